/* Stand-in for Compose's Modifier.semantics under the name the code uses. */
package x0;

import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    public static R.o_2 a(R.o_2 modifier, Function1 properties) {
        return modifier.c(new c_2(properties, false));
    }
}
