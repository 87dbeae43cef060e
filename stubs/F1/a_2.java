/* Stand-in for Kotlin's Function0 under the name the code uses: a() is invoke(). */
package F1;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
