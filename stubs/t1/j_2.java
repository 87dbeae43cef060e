/* Stand-in for Kotlin's Result.exceptionOrNull under the name the code uses. */
package t1;

public final class j_2 {
    private j_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof i_2 ? ((i_2) result).a : null;
    }
}
