/* Stand-in for Kotlin's Lambda base class under the name the code uses; hands on to kotlin-stdlib. */
package support;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    protected Lambda(int arity) {
        super(arity);
    }
}
