/* Stand-in for Kotlin's Function1 under the name the code uses: h(p) is invoke(p). */
package F1;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object h(Object p);

    @Override
    default Object invoke(Object p) {
        return h(p);
    }
}
