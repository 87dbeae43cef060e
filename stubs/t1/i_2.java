/* Stand-in for Kotlin's Result.Failure under the name the code uses: a failed result holding its exception. */
package t1;

public final class i_2 {
    public final Throwable a;

    public i_2(Throwable exception) {
        this.a = exception;
    }
}
