/*
 * Click actions on a piece of screen state, chosen by caseId: 8 flips the raw-details toggle.
 */
package handlers;

import D.d1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateActions implements Function0 {
    public final int caseId;
    public final d1_2 state;

    public StateActions(int i, d1_2 state) {
        this.caseId = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            default:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
