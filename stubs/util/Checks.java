/* Stand-in for Kotlin's radix check under the name the code uses, and Compose's IntOffset equality. */
package util;

public final class Checks {
    private Checks() {
    }

    public static void checkRadix(int radix) {
        kotlin.text.CharsKt.checkRadix(radix);
    }

    public static boolean offsetsEqual(long a, long b) {
        return a == b;
    }
}
