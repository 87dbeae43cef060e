/* Stand-in for Kotlin's Function0 under the name the toolkit uses: createNode() is invoke(). */
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0 {
    Object createNode();

    @Override
    default Object invoke() {
        return createNode();
    }
}
