/*
 * A labelled value with its source, as a full-width row (InfoRow) or as a cell of a row
 * (InfoCell). Each is read out as one sentence through SourceSummarySemantics, and emits its
 * layout nodes the way the screen classes do.
 */
package components;

import A.m0;
import A.n0_2;
import A.o0_2;

import D.s_2;
import D.x_2;

import R.o_2;

import app.battery.ui.SourceSummarySemantics;

import kotlin.Unit;

import layout.F_2;
import layout.N_2;

public final class InfoRows {
    private InfoRows() {
    }

    /** The label and its source on the left, the value on the right. */
    public static void InfoRow(String label, String value, String source, s_2 composer, int changed) {
        s_2 c = composer.Y(1867354420);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.e(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= c.e(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= c.e(source) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && c.z()) {
            c.Q();
        } else {
            n0_2 typography = (n0_2) c.i(o0_2.a);
            o_2 rowModifier = F_2.a.c(new x0.c_2(new SourceSummarySemantics(label, value, source, 0)));
            F_2.open(c, N_2.a(r.i_2.g(12), R.c_2.m, c, 6), rowModifier);
            F_2.open(c, r.o_2.a(r.i_2.g(2), c, 6), layout.P_2.a());
            m0.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, typography.k, c, 0, 131070);
            m0.b(source, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, typography.l, c, 0, 131070);
            c.o(true);
            m0.b(value, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, typography.h, c, 0, 131070);
            c.o(true);
        }
        x_2 scope = c.u();
        if (scope != null) {
            scope.a((next, flags) -> {
                InfoRow(label, value, source, (s_2) next, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** The label, the value in large type, then the source, in the given (weighted) modifier. */
    public static void InfoCell(String label, String value, String source, o_2 modifier, s_2 composer, int changed) {
        s_2 c = composer.Y(-1139251203);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.e(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= c.e(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= c.e(source) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= c.e(modifier) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && c.z()) {
            c.Q();
        } else {
            n0_2 typography = (n0_2) c.i(o0_2.a);
            o_2 cellModifier = modifier.c(new x0.c_2(new SourceSummarySemantics(label, value, source, 1)));
            F_2.open(c, r.o_2.a(r.i_2.g(2), c, 6), cellModifier);
            m0.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, typography.l, c, 0, 131070);
            m0.b(value, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, typography.e, c, 0, 131070);
            m0.b(source, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, typography.l, c, 0, 131070);
            c.o(true);
        }
        x_2 scope = c.u();
        if (scope != null) {
            scope.a((next, flags) -> {
                InfoCell(label, value, source, modifier, (s_2) next, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
