/*
 * Draws the body of a battery card, choosing one of three layouts by cardIndex: 0 shows the main
 * Android values, 1 shows the Samsung dumpsys details, and any other value shows a compact pair of
 * health and cycle cells. Every branch reads the single BatterySnapshot given at construction and
 * shows "Unavailable" for any value that is null. The three branches share the same node setup
 * sequence and differ only in the layout policy, the title block and the rows they emit.
 */
package app.battery.ui;

import A.m0;
import A.n0_2;
import A.o0_2;

import A0.K_2;

import D.m_2;
import D.s_2;
import D.t_2;
import D.v0_2;

import R.l_2;
import R.o_2;

import battery.BatterySnapshot;

import components.InfoRows;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.layout.w_2;

import layout.F_2;
import layout.N_2;
import layout.O_2;
import layout.P_2;
import layout.q_2;
import layout.r_2;

import x0.n_2;

public final class BatteryCardContent implements Function3 {
    /**
     * Only 0 and 1 are matched explicitly, so every other value, negative ones included, falls
     * into the compact two-cell layout.
     */
    public final int cardIndex;
    /**
     * Must be non-null whenever the body is drawn, because its fields are read without a check.
     */
    public final BatterySnapshot snapshot;

    public BatteryCardContent(BatterySnapshot batterySnapshot, int i) {
        this.cardIndex = i;
        this.snapshot = batterySnapshot;
    }

    @Override // Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.cardIndex) {
            case 0: {
                r_2 scope = (r_2) receiver;
                s_2 composer = (s_2) composerArg;
                // The test below masks with 17 (bits 0 and 4) and needs exactly 16: for example 16
                // passes, while 17 or 0 does not.
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed & 17) == 16 && composer.z()) {
                    composer.Q();
                } else {
                    l_2 baseModifier = l_2.a;
                    o_2 padded = F_2.g(baseModifier, 16);
                    q_2 measurePolicy = r.o_2.a(r.i_2.g(10), composer, 6);
                    // Branches 0 and 1 run this setup identically and differ only in the key given
                    // to composer.V and the SectionSemantics argument.
                    int compositeKey = Long.hashCode(composer.T);
                    v0_2 localMap = composer.k();
                    o_2 materialized = I1.a_2.A(composer, padded);
                    q0.f_2.c.getClass();
                    w_2 nodeFactory = q0.e_2.b;
                    composer.X();
                    if (composer.S) {
                        composer.j(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    t_2.t(composer, q0.e_2.e, measurePolicy);
                    t_2.t(composer, q0.e_2.d, localMap);
                    t_2.m(composer, compositeKey, q0.e_2.f);
                    t_2.q(composer, q0.e_2.g);
                    t_2.t(composer, q0.e_2.c, materialized);
                    K_2 titleStyle = ((n0_2) composer.i(o0_2.a)).g;
                    composer.V(-374373691);
                    // A new SectionSemantics(3) is built and passed to composer.e0 only when
                    // composer.K() returns m_2.a. Otherwise the object returned earlier is reused.
                    Object cached = composer.K();
                    if (cached == m_2.a) {
                        cached = new SectionSemantics(3);
                        composer.e0(cached);
                    }
                    Function1 semantics = (Function1) cached;
                    composer.o(false);
                    m0.b("Main values", n_2.a(baseModifier, semantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 6, 131068);
                    BatterySnapshot batterySnapshot = this.snapshot;
                    Number level = batterySnapshot.levelPercent;
                    // intValue truncates rather than rounds, so a level of 87.9 shows as "87%".
                    InfoRows.InfoRow("Battery level", level != null ? level.intValue() + "%" : "Unavailable", "Android API", composer, 390);
                    String status = batterySnapshot.statusLabel;
                    InfoRows.InfoRow("Status", status == null ? "Unavailable" : status, "Android API", composer, 390);
                    String health = batterySnapshot.healthLabel;
                    InfoRows.InfoRow("Health", health == null ? "Unavailable" : health, "Android API", composer, 390);
                    Integer cycles = batterySnapshot.cycleCount;
                    // Label and source come from the snapshot instead of fixed strings, and this
                    // row passes 0 where the neighbouring rows pass 390.
                    InfoRows.InfoRow(batterySnapshot.cycleCountLabel, cycles != null ? cycles.toString() : "Unavailable", batterySnapshot.cycleCountSource, composer, 0);
                    Number temperature = batterySnapshot.temperatureCelsius;
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma. A reading of 31.25 becomes "31.3 C" under half-up rounding.
                    InfoRows.InfoRow("Temperature", temperature != null ? String.format("%.1f C", Arrays.copyOf(new Object[]{Double.valueOf(temperature.doubleValue())}, 1)) : "Unavailable", "Android API", composer, 390);
                    Number voltage = batterySnapshot.voltageVolts;
                    // Three decimals are kept, so 4.1234 becomes "4.123 V".
                    InfoRows.InfoRow("Voltage", voltage != null ? String.format("%.3f V", Arrays.copyOf(new Object[]{Double.valueOf(voltage.doubleValue())}, 1)) : "Unavailable", "Android API", composer, 390);
                    Number chargeCounter = batterySnapshot.chargeCounterMah;
                    // "%.0f" rounds to a whole number, so 3210.6 shows as "3211 mAh".
                    InfoRows.InfoRow("Charge counter", chargeCounter != null ? String.format("%.0f mAh", Arrays.copyOf(new Object[]{Double.valueOf(chargeCounter.doubleValue())}, 1)) : "Unavailable", "Android API", composer, 390);
                    // Always shown, with no "Unavailable" fallback. The timestamp is formatted in
                    // the default locale and time zone.
                    m0.b("Last refresh: " + DateFormat.getDateTimeInstance().format(new Date(batterySnapshot.refreshedAtMillis)), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((n0_2) composer.i(o0_2.a)).l, composer, 0, 131070);
                    composer.o(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                r_2 scope = (r_2) receiver;
                s_2 composer = (s_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed & 17) == 16 && composer.z()) {
                    composer.Q();
                } else {
                    l_2 baseModifier = l_2.a;
                    o_2 padded = F_2.g(baseModifier, 16);
                    q_2 measurePolicy = r.o_2.a(r.i_2.g(10), composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    v0_2 localMap = composer.k();
                    o_2 materialized = I1.a_2.A(composer, padded);
                    q0.f_2.c.getClass();
                    w_2 nodeFactory = q0.e_2.b;
                    composer.X();
                    if (composer.S) {
                        composer.j(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    t_2.t(composer, q0.e_2.e, measurePolicy);
                    t_2.t(composer, q0.e_2.d, localMap);
                    t_2.m(composer, compositeKey, q0.e_2.f);
                    t_2.q(composer, q0.e_2.g);
                    t_2.t(composer, q0.e_2.c, materialized);
                    K_2 titleStyle = ((n0_2) composer.i(o0_2.a)).g;
                    composer.V(192022989);
                    Object cached = composer.K();
                    if (cached == m_2.a) {
                        // Same reuse rule as the main card, but keyed by 192022989 and built with
                        // argument 9.
                        cached = new SectionSemantics(9);
                        composer.e0(cached);
                    }
                    Function1 semantics = (Function1) cached;
                    composer.o(false);
                    m0.b("Samsung details", n_2.a(baseModifier, semantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 6, 131068);
                    BatterySnapshot batterySnapshot = this.snapshot;
                    Number asoc = batterySnapshot.samsungAsocPercent;
                    // The source column reads "Samsung dumpsys" only when a value exists. When the
                    // value is missing, both the value and the source show "Unavailable"; the rows
                    // below follow the same rule.
                    InfoRows.InfoRow("Samsung ASOC", asoc != null ? asoc.intValue() + "%" : "Unavailable", batterySnapshot.samsungAsocPercent == null ? "Unavailable" : "Samsung dumpsys", composer, 6);
                    Long usage = batterySnapshot.samsungUsageRaw;
                    InfoRows.InfoRow("mSavedBatteryUsage", usage != null ? usage.toString() : "Unavailable", usage == null ? "Unavailable" : "Samsung dumpsys", composer, 6);
                    Number estimatedCycles = batterySnapshot.samsungEstimatedCycles;
                    // Two decimals are kept, so 312.456 shows as "312.46".
                    InfoRows.InfoRow("Estimated cycles", estimatedCycles != null ? String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(estimatedCycles.doubleValue())}, 1)) : "Unavailable", estimatedCycles == null ? "Unavailable" : "Samsung dumpsys", composer, 6);
                    Number bsoh = batterySnapshot.samsungBsohPercent;
                    // "%%" emits a literal percent sign, so 93.5 shows as "93.50%".
                    InfoRows.InfoRow("Battery BSOH", bsoh != null ? String.format("%.2f%%", Arrays.copyOf(new Object[]{Double.valueOf(bsoh.doubleValue())}, 1)) : "Unavailable", bsoh == null ? "Unavailable" : "Samsung dumpsys", composer, 6);
                    String firstUseDate = batterySnapshot.samsungFirstUseDate;
                    InfoRows.InfoRow("First use date", firstUseDate == null ? "Unavailable" : firstUseDate, firstUseDate == null ? "Unavailable" : "Samsung dumpsys", composer, 6);
                    composer.o(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                r_2 scope = (r_2) receiver;
                s_2 composer = (s_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed & 17) == 16 && composer.z()) {
                    composer.Q();
                } else {
                    float padding = 16;
                    o_2 padded = F_2.g(F_2.a, padding);
                    O_2 measurePolicy = N_2.a(r.i_2.g(12), R.c_2.m, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    v0_2 localMap = composer.k();
                    o_2 materialized = I1.a_2.A(composer, padded);
                    q0.f_2.c.getClass();
                    w_2 nodeFactory = q0.e_2.b;
                    composer.X();
                    if (composer.S) {
                        composer.j(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    t_2.t(composer, q0.e_2.e, measurePolicy);
                    t_2.t(composer, q0.e_2.d, localMap);
                    t_2.m(composer, compositeKey, q0.e_2.f);
                    t_2.q(composer, q0.e_2.g);
                    t_2.t(composer, q0.e_2.c, materialized);
                    BatterySnapshot batterySnapshot = this.snapshot;
                    // The source follows the same choice as the value. Given ASOC 92, the cell
                    // shows "92%" from "Samsung dumpsys". Given no ASOC and health "Good", it
                    // shows "Good" from "Android API". If both are null, it shows "Unavailable"
                    // with source "Android API".
                    Number asoc = batterySnapshot.samsungAsocPercent;
                    // Prefer the Samsung ASOC percentage, fall back to the Android health label
                    InfoRows.InfoCell("Health", asoc != null ? asoc.intValue() + "%" : (batterySnapshot.healthLabel == null ? "Unavailable" : batterySnapshot.healthLabel), batterySnapshot.samsungAsocPercent != null ? "Samsung dumpsys" : "Android API", P_2.a(), composer, 6);
                    Integer cycles = batterySnapshot.cycleCount;
                    // Unlike the other branches, this one emits InfoCell entries, each given its
                    // own P_2.a() value, instead of InfoRow entries.
                    InfoRows.InfoCell(batterySnapshot.cycleCountLabel, cycles != null ? cycles.toString() : "Unavailable", batterySnapshot.cycleCountSource, P_2.a(), composer, 0);
                    composer.o(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
