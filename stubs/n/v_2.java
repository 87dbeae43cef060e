/* Stand-in for Compose's verticalScroll under the name the code uses. */
package n;

public final class v_2 {
    private v_2() {
    }

    public static R.o_2 g(R.o_2 modifier, l0_2 state) {
        return modifier.c(new modifier.VerticalScroll(state));
    }
}
