/* Stand-in for Shizuku's listener holder (the entries of g_2.i, g_2.j and g_2.k). */
package Y1;

public final class e_2 {
    public final Object a;

    public e_2(Object listener) {
        this.a = listener;
    }
}
