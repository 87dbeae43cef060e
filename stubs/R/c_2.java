/* Stand-in for Compose's vertical Alignment under the name the code uses: k top, m centred, n bottom. */
package R;

public final class c_2 {
    public static final c_2 k = new c_2(0);
    public static final c_2 m = new c_2(1);
    public static final c_2 n = new c_2(2);
    /** 0 top, 1 centre, 2 bottom. */
    public final int a;

    private c_2(int a) {
        this.a = a;
    }
}
