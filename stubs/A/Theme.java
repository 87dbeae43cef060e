/* Stand-in for MaterialTheme: provides the typography to its content. */
package A;

import D.e1;
import D.s_2;

import kotlin.jvm.functions.Function2;

public final class Theme {
    private Theme() {
    }

    public static void a(Function2 content, s_2 composer, int changed) {
        composer.V(-1802426491);
        Object typography = composer.K();
        if (typography == D.m_2.a) {
            typography = new n0_2();
            composer.e0(typography);
        }
        composer.o(false);
        // Only typography is provided; MaterialTheme also provides colours and shapes.
        composer.startProviders(new e1[]{o0_2.a}, new Object[]{typography});
        content.invoke(composer, 0);
        composer.endProviders();
    }
}
