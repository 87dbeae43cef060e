/* Stand-in for Kotlin's Function1 under the name the toolkit uses (layer blocks). */
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
