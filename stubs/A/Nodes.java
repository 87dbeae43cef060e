/* Opens a layout node the way the screen classes do, for the material stand-ins' containers; the caller closes it with o(true). */
package A;

import D.s_2;
import D.t_2;

final class Nodes {
    private Nodes() {
    }

    static void open(s_2 composer, ui.layout.MeasurePolicy policy, R.o_2 modifier) {
        composer.X();
        if (composer.S) {
            composer.j(q0.e_2.b);
        } else {
            composer.h0();
        }
        t_2.t(composer, q0.e_2.e, policy);
        t_2.t(composer, q0.e_2.d, composer.k());
        t_2.m(composer, Long.hashCode(composer.T), q0.e_2.f);
        t_2.t(composer, q0.e_2.c, I1.a_2.A(composer, modifier));
    }
}
