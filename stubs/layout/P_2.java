/* Stand-in for Compose's RowScope under the name the code uses: b the scope, a() is Modifier.weight(1f). */
package layout;

public final class P_2 {
    public static final P_2 b = new P_2();

    private P_2() {
    }

    public static R.o_2 a() {
        return new modifier.Weight(1f);
    }
}
