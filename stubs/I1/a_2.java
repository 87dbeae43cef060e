/* Stand-in for two toolkit helpers under the name the code uses: Q sets an argument of the last change-list operation, A materializes a modifier. */
package I1;

public final class a_2 {
    private a_2() {
    }

    public static void Q(E.L_2 operations, int index, Object value) {
        operations.set(index, value);
    }

    /** Materializes a modifier for a node: this toolkit has no composed modifiers, so it is returned as is. */
    public static R.o_2 A(D.s_2 composer, R.o_2 modifier) {
        return modifier;
    }
}
