/* Stand-in for Compose's ComposeUiNode companion under the name the code uses: b the node factory; c, d, e, f set the modifier, locals, measure policy and key hash; g the init block. */
package q0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.layout.LayoutNode;

public final class e_2 {
    public static final ui.layout.w_2 b = ui.layout.DefaultNodeFactory.DEFAULT;
    public static final Function2 c = (node, v) -> {
        ((LayoutNode) node).setModifier((R.o_2) v);
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 d = (node, v) -> {
        ((LayoutNode) node).locals = v;
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 e = (node, v) -> {
        ((LayoutNode) node).measurePolicy = (ui.layout.MeasurePolicy) v;
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 f = (node, v) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) v;
        return kotlin.Unit.INSTANCE;
    };
    public static final Function1 g = node -> kotlin.Unit.INSTANCE;

    private e_2() {
    }
}
