/*
 * Builds one spoken summary string from three stored strings and hands it to v_2.b for the x_2
 * receiver. caseId picks a branch, but both branches produce the same text.
 */
package app.battery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import x0.v_2;
import x0.x_2;

public final class SourceSummarySemantics implements Function1 {
    public final int caseId;
    public final String title;
    public final String detail;
    public final String source;

    /**
     * Parameters arrive as title, detail, source and then caseId, so callers must pass the integer
     * last.
     */
    public SourceSummarySemantics(String str, String str2, String str3, int i) {
        this.caseId = i;
        this.title = str;
        this.detail = str2;
        this.source = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        x_2 receiver = (x_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                // Joins the parts with fixed punctuation, so title "Health", detail "92%" and
                // source "Android" give "Health, 92%. Source, Android.".
                v_2.b(receiver, this.title + ", " + this.detail + ". Source, " + this.source + ".");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                v_2.b(receiver, this.title + ", " + this.detail + ". Source, " + this.source + ".");
                return Unit.INSTANCE;
        }
    }
}
