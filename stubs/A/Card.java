/* Stand-in for Material's Card: a plain filled rounded shape, full width, drawn through a graphics layer (clipped, raised 1 dp), holding its content (a ColumnScope body). */
package A;

import D.s_2;
import modifier.Modifiers;

public final class Card {
    private Card() {
    }

    public static void a(R.o_2 modifier, L.f_2 content, s_2 composer, int changed) {
        R.o_2 m = (modifier == null ? R.l_2.a : modifier).c(layout.F_2.a);
        layout.F_2.open(composer, r.o_2.a(r.i_2.g(0), composer, 6), Modifiers.background(Modifiers.layer(m, 1f, true, 12, 1), 0xFFEEF1F8, 12));
        content.invoke(layout.r_2.a, composer, 0);
        composer.o(true);
    }
}
