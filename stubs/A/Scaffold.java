/* Stand-in for Material's Scaffold: fills the window with the screen background and gives its content no extra padding. */
package A;

import D.s_2;
import modifier.Modifiers;

public final class Scaffold {
    private static final layout.H_2 NO_PADDING = new layout.H_2(0, 0, 0, 0);

    private Scaffold() {
    }

    public static void a(L.f_2 content, s_2 composer, int changed) {
        layout.F_2.open(composer, r.o_2.a(r.i_2.g(0), composer, 6), Modifiers.background(layout.F_2.b, 0xFFFFFFFF, 0));
        content.invoke(NO_PADDING, composer, 0);
        composer.o(true);
    }
}
