/* Stand-in for Compose's IntOffset equality under the name the code uses. */
package util;

public final class Checks {
    private Checks() {
    }

    public static boolean offsetsEqual(long a, long b) {
        return a == b;
    }
}
