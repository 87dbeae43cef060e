/* Stand-in for Kotlin's createFailure (Result) under the name the code uses. */
package W;

public final class v_2 {
    private v_2() {
    }

    public static Object x(Throwable exception) {
        return new t1.i_2(exception);
    }
}
