/*
 * Stand-in for Kotlin's ContinuationImpl under the name the code uses: l(result) is invokeSuspend,
 * and resumption, interception and completion are Kotlin's own.
 */
package z1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object l(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
