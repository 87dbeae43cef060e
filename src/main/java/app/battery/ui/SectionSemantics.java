/*
 * Holds a family of semantics callbacks selected by caseId. Each one casts its argument to x_2,
 * passes it to Intrinsics.checkNotNullParameter with a receiver label, applies one v_2 operation
 * and returns Unit.INSTANCE.
 * Callers in BatteryHealthContent keep one instance per case number and attach it to a heading or
 * text modifier.
 */
package app.battery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import x0.v_2;
import x0.x_2;

public final class SectionSemantics implements Function1 {
    public final int caseId;

    /**
     * caseId is final, so an instance always runs the same branch.
     */
    public SectionSemantics(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        x_2 receiver = (x_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Case 0 is the only branch that calls v_2.d. Every other label-only case calls
                // v_2.a instead.
                v_2.d(receiver);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                v_2.a(receiver);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                // Cases 2 and 5 are the only ones that carry the clearAndSetSemantics label and
                // give v_2.b a fixed sentence. Case 5 is attached to a displayed hint whose
                // wording is longer than its own sentence.
                v_2.b(receiver, "Battery health and cycle count from Android and Samsung data.");
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                v_2.a(receiver);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                v_2.a(receiver);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                v_2.b(receiver, "Use this section to compare raw Android and Samsung data.");
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                v_2.a(receiver);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                v_2.a(receiver);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                v_2.a(receiver);
                return Unit.INSTANCE;
            // Any unlisted case number, including negatives and values of 9 or more, behaves like
            // case 1.
            default:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                v_2.a(receiver);
                return Unit.INSTANCE;
        }
    }
}
