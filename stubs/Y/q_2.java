/* Stand-in for Compose graphics' Color companion under the name the code uses: colours are longs with the ARGB in the high 32 bits. */
package Y;

public final class q_2 {
    /** Black. */
    public static final long b = 0xFF000000L << 32;
    /** Unspecified: the user of the colour picks its own. */
    public static final long f = 0x10L;

    private q_2() {
    }

    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    public static boolean isSpecified(long color) {
        return color != f && color != 0L;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
