/* Stand-in for Kotlin's FunctionReferenceImpl (a bound callable reference) under the name the code uses; hands on to kotlin-stdlib. */
package G1;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
