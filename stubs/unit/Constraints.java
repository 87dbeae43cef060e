/* Stand-in for Compose's Constraints: min and max width and height, 16 bits each in a long (0xFFFF is INF). */
package unit;

public final class Constraints {
    public static final int INF = Integer.MAX_VALUE;
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static long make(int minW, int maxW, int minH, int maxH) {
        return e(minW) | e(maxW) << 16 | e(minH) << 32 | e(maxH) << 48;
    }

    private static long e(int v) {
        return v >= 0xFFFF ? 0xFFFF : Math.max(v, 0);
    }

    private static int d(long c, int shift) {
        int v = (int) (c >>> shift) & 0xFFFF;
        return v == 0xFFFF ? INF : v;
    }

    public static int minWidth(long c) {
        return d(c, 0);
    }

    public static int maxWidth(long c) {
        return d(c, 16);
    }

    public static int minHeight(long c) {
        return d(c, 32);
    }

    public static int maxHeight(long c) {
        return d(c, 48);
    }

    /** Shrinks every bound by dw and dh (INF stays INF). */
    public static long offset(long c, int dw, int dh) {
        return make(minWidth(c) - dw, sub(maxWidth(c), dw), minHeight(c) - dh, sub(maxHeight(c), dh));
    }

    private static int sub(int v, int d) {
        return v == INF ? INF : v - d;
    }

    public static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }
}
