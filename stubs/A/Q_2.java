/*
 * Stand-in for Material's buttons and divider under the name the code uses: a Button, d
 * OutlinedButton, c HorizontalDivider. Plain looks: a filled rounded shape whose colour tells an
 * enabled button from a disabled one, an outlined one, a thin line.
 */
package A;

import D.s_2;
import modifier.Modifiers;

import kotlin.jvm.functions.Function0;

public final class Q_2 {
    static final int ENABLED = 0xFFB6D4FF;
    static final int DISABLED = 0xFFE0E0E0;
    static final int OUTLINE = 0xFF6B7A99;

    private Q_2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content): no click while disabled. */
    public static void a(Function0 onClick, R.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                         Object contentPadding, L.f_2 content, s_2 composer, int changed, int defaults) {
        R.o_2 m = Modifiers.background(modifier == null ? R.l_2.a : modifier, enabled ? ENABLED : DISABLED, 20);
        button(Modifiers.clickable(m, enabled, onClick), content, composer);
    }

    /** OutlinedButton(onClick, modifier, filled, shape, colors, border, contentPadding, content): filled false draws only the outline. */
    public static void d(Function0 onClick, R.o_2 modifier, boolean filled, Object shape, Object colors, Object border, Object contentPadding,
                         L.f_2 content, s_2 composer, int changed) {
        R.o_2 m = modifier == null ? R.l_2.a : modifier;
        m = filled ? Modifiers.background(m, ENABLED, 20) : Modifiers.border(m, 1, OUTLINE, 20);
        button(Modifiers.clickable(m, true, onClick), content, composer);
    }

    private static void button(R.o_2 modifier, L.f_2 content, s_2 composer) {
        layout.F_2.open(composer, layout.N_2.a(r.i_2.g(8), R.c_2.m, composer, 6), Modifiers.padding(modifier, 24, 10, 24, 10));
        content.invoke(layout.P_2.b, composer, 0);
        composer.o(true);
    }

    /** HorizontalDivider(modifier, thickness, color): 0 takes the default 1 dp line in the outline grey. */
    public static void c(R.o_2 modifier, float thickness, long color, s_2 composer, int changed) {
        R.o_2 m = layout.F_2.c((modifier == null ? R.l_2.a : modifier).c(layout.F_2.a), thickness > 0 ? thickness : 1);
        layout.F_2.leaf(composer, layout.F_2.LEAF, Modifiers.background(m, Y.q_2.isSpecified(color) ? Y.q_2.argb(color) : 0xFFC4C6D0, 0));
    }
}
