/* Stand-in for Kotlin's Result.exceptionOrNull under the name the code uses (the stdlib's own name, exceptionOrNull-impl, can't be written in Java). */
package t1;

public final class j_2 {
    private j_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
