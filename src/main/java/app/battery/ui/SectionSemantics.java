/*
 * Holds a family of semantics callbacks selected by caseId. Each one casts its argument to x_2,
 * passes it to G1.j_2.e with a receiver label, applies one v_2 operation and returns m_2.a.
 * Callers in BatteryHealthContent keep one instance per case number and attach it to a heading or
 * text modifier.
 */
package app.battery.ui;

import t1.m_2;

import x0.v_2;
import x0.x_2;

public final class SectionSemantics implements F1.c_2 {
    public final int caseId;

    /**
     * caseId is final, so an instance always runs the same branch.
     */
    public SectionSemantics(int i) {
        this.caseId = i;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.caseId;
        x_2 receiver = (x_2) obj;
        switch (i) {
            case 0:
                G1.j_2.e(receiver, "$this$semantics");
                // Case 0 is the only branch that calls v_2.d. Every other label-only case calls
                // v_2.a instead.
                v_2.d(receiver);
                return m_2.a;
            case 1:
                G1.j_2.e(receiver, "$this$semantics");
                v_2.a(receiver);
                return m_2.a;
            case 2:
                G1.j_2.e(receiver, "$this$clearAndSetSemantics");
                // Cases 2 and 5 are the only ones that carry the clearAndSetSemantics label and
                // give v_2.b a fixed sentence. Case 5 is attached to a displayed hint whose
                // wording is longer than its own sentence.
                v_2.b(receiver, "Battery health and cycle count from Android and Samsung data.");
                return m_2.a;
            case 3:
                G1.j_2.e(receiver, "$this$semantics");
                v_2.a(receiver);
                return m_2.a;
            case 4:
                G1.j_2.e(receiver, "$this$semantics");
                v_2.a(receiver);
                return m_2.a;
            case 5:
                G1.j_2.e(receiver, "$this$clearAndSetSemantics");
                v_2.b(receiver, "Use this section to compare raw Android and Samsung data.");
                return m_2.a;
            case 6:
                G1.j_2.e(receiver, "$this$semantics");
                v_2.a(receiver);
                return m_2.a;
            case 7:
                G1.j_2.e(receiver, "$this$semantics");
                v_2.a(receiver);
                return m_2.a;
            case 8:
                G1.j_2.e(receiver, "$this$semantics");
                v_2.a(receiver);
                return m_2.a;
            // Any unlisted case number, including negatives and values of 9 or more, behaves like
            // case 1.
            default:
                G1.j_2.e(receiver, "$this$semantics");
                v_2.a(receiver);
                return m_2.a;
        }
    }
}
