/*
 * A reference to a method bound to its receiver, handed to a composable as its callback. caseId
 * picks the method: 3 (the only one the screen uses) calls BatteryHealthViewModel.refresh().
 */
package components;

import app.battery.ui.BatteryHealthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundMethodReference extends FunctionReferenceImpl implements Function0 {
    public final int caseId;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            default:
                ((BatteryHealthViewModel) this.receiver).refresh();
                return Unit.INSTANCE;
        }
    }
}
