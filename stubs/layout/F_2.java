/*
 * Stand-in for Compose's layout modifiers and Spacer under the names the code uses: a fillMaxWidth,
 * b fillMaxSize, c(m, h) height, f(m, values) / g(m, all) / h(m, horizontal, vertical) padding,
 * a(composer, m) Spacer; open(composer, policy, m) opens any node, leaf(...) emits a leaf, LEAF sizes one to its
 * minimum constraints.
 */
package layout;

import D.s_2;
import D.t_2;
import modifier.Padding;
import modifier.Size;
import ui.layout.LayoutDirectionSource;
import ui.layout.MeasurePolicy;
import unit.Constraints;

public final class F_2 {
    public static final R.o_2 a = new Size(Float.NaN, Float.NaN, true, false);
    public static final R.o_2 b = new Size(Float.NaN, Float.NaN, true, true);
    public static final MeasurePolicy LEAF = new MeasurePolicy() {
        @Override
        public measuring.MeasureResult measure(LayoutDirectionSource scope, java.util.List measurables, long c) {
            return scope.layout(Constraints.minWidth(c), Constraints.minHeight(c), p -> kotlin.Unit.INSTANCE);
        }
    };

    private F_2() {
    }

    public static R.o_2 c(R.o_2 modifier, float height) {
        return modifier.c(new Size(Float.NaN, height, false, false));
    }

    public static R.o_2 f(R.o_2 modifier, H_2 values) {
        return modifier.c(new Padding(values.a, values.b, values.c, values.d));
    }

    public static R.o_2 g(R.o_2 modifier, float all) {
        return modifier.c(new Padding(all, all, all, all));
    }

    public static R.o_2 h(R.o_2 modifier, float horizontal, float vertical) {
        return modifier.c(new Padding(horizontal, vertical, horizontal, vertical));
    }

    public static void a(s_2 composer, R.o_2 modifier) {
        leaf(composer, LEAF, modifier);
    }

    public static void leaf(s_2 composer, MeasurePolicy policy, R.o_2 modifier) {
        open(composer, policy, modifier);
        composer.o(true);
    }

    /** Opens a node the way the screen classes do; the caller emits its children and closes it with o(true). */
    public static void open(s_2 composer, MeasurePolicy policy, R.o_2 modifier) {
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
