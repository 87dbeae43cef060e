/*
 * Zero-argument function that builds a new LayoutNode(3) on every call, shared through the DEFAULT
 * instance.
 */
package ui.layout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultNodeFactory extends Lambda implements Function0, w_2 {
    public static final DefaultNodeFactory DEFAULT = new DefaultNodeFactory(0);

    @Override
    public final Object invoke() {
        return new LayoutNode(3);
    }

    public DefaultNodeFactory(int arity) {
        super(arity);
    }
}
