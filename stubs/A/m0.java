/*
 * Stand-in for Material's Text under the name the code uses: b(text, modifier, color, fontSize,
 * ..., style, composer, changed, defaults). A specified colour or size overrides the style's; with
 * no style the body style is used at the owner's default size (TextDefaults).
 */
package A;

import A0.K_2;
import D.s_2;
import measuring.TextPolicy;

public final class m0 {
    private m0() {
    }

    public static void b(String text, R.o_2 modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, K_2 style, s_2 composer, int changed, int defaults) {
        K_2 body = ((n0_2) composer.i(o0_2.a)).k;
        long textColor = Y.q_2.isSpecified(color) ? color : (style != null ? style : body).color;
        float size = fontSize != 0L ? Float.intBitsToFloat((int) fontSize) : style != null ? style.fontSize : 0f;
        boolean bold = style != null && style.bold;
        layout.F_2.leaf(composer, new TextPolicy(text, size, Y.q_2.argb(textColor), bold), modifier == null ? R.l_2.a : modifier);
    }
}
