/* Stand-in for small Material lambdas under the name the code uses, chosen by caseId: 21 gives a new scroll state at 0. */
package A;

import kotlin.jvm.functions.Function0;

public final class q_2 implements Function0 {
    public final int caseId;

    public q_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Object invoke() {
        switch (caseId) {
            default:
                return new n.l0_2(0);
        }
    }
}
