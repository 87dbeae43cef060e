/* Stand-in for Kotlin's Result helpers (createFailure, throwOnFailure) under the name the code uses. */
package W;

public final class v_2 {
    private v_2() {
    }

    public static Object x(Throwable exception) {
        return new t1.i_2(exception);
    }

    /** Rethrows the exception of a failed result that Kotlin's continuations pass on. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
