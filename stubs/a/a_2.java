/* Stand-in for Kotlin's closeFinally (use {}) under the name the code uses: closes, keeping the first failure. */
package a;

import java.io.Closeable;

public final class a_2 {
    private a_2() {
    }

    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
