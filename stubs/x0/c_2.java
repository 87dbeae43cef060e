/* Stand-in for Compose's semantics modifier element under the name the code uses (one argument: clearAndSetSemantics). */
package x0;

import kotlin.jvm.functions.Function1;

public final class c_2 implements R.o_2 {
    public final Function1 properties;
    public final boolean clear;

    public c_2(Function1 properties) {
        this(properties, true);
    }

    public c_2(Function1 properties, boolean clear) {
        this.properties = properties;
        this.clear = clear;
    }

    /** Runs the block on a new receiver: what the node keeps. */
    public x_2 apply() {
        x_2 receiver = new x_2(clear);
        properties.invoke(receiver);
        return receiver;
    }
}
