/* Stand-in for Kotlin's radix check under the name the code uses. */
package util;

public final class Checks {
    private Checks() {
    }

    public static void checkRadix(int radix) {
        kotlin.text.CharsKt.checkRadix(radix);
    }
}
