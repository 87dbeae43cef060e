/* Stand-in for Kotlin's Function2 under the name the code uses: e(p1, p2) is invoke(p1, p2). */
package F1;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
