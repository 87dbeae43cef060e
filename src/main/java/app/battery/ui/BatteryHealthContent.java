/*
 * Renders the battery health screen and its cards as three slot bodies chosen by caseId. Case 0
 * builds a scrolling column with the title, optional summary, Shizuku status row, refresh button,
 * optional error row and, once a snapshot exists, the status, sources and raw detail cards. Case 1
 * draws the raw details card from a BatterySnapshot and a d0 toggle. The default case draws a
 * two-line card from two strings. Each branch reads cached values with composer.K() and builds a
 * replacement only when the slot holds the empty marker or an input changed.
 */
package app.battery.ui;

import A.Q_2;
import A.m0;
import A.n0_2;
import A.o0_2;
import A.q_2;

import A0.K_2;

import D.d0;
import D.d1_2;
import D.e0_2;
import D.e1;
import D.m_2;
import D.s_2;
import D.t_2;
import D.v0_2;

import E.A_2;
import E.L_2;

import L.k_2;

import R.l_2;
import R.o_2;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import n.l0_2;
import n.v_2;

import ui.layout.w_2;

import layout.F_2;
import layout.H_2;
import layout.r_2;

import x0.n_2;

import battery.BatterySnapshot;
import battery.RawDetails;
import battery.ShizukuStatus;

import components.BatteryCards;
import components.BoundMethodReference;

import handlers.StateActions;

public final class BatteryHealthContent implements Function3 {
    public final int caseId;
    /**
     * The type depends on caseId: a BatteryHealthUiState for 0, a BatterySnapshot for 1 and the
     * title String otherwise.
     */
    public final Object uiState;
    /**
     * The type depends on caseId: the BatteryHealthViewModel for 0, the d0 raw-details toggle for
     * 1 and the body String otherwise.
     */
    public final Object dependency;

    public BatteryHealthContent(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.uiState = obj;
        this.dependency = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i5 = this.caseId;
        switch (i5) {
            case 0: {
                H_2 padding = (H_2) obj;
                s_2 composer = (s_2) obj2;
                int i6 = ((Number) obj3).intValue();
                int i3;
                Intrinsics.checkNotNullParameter(padding, "padding");
                // Bits 1 and 2 are filled in only when the caller left them clear: 4 when
                // composer.e(padding) reports a change and 2 when it does not. An incoming 0
                // becomes 4 or 2, and in both cases (value & 19) is not 18, so the column is
                // drawn.
                if ((i6 & 6) == 0) {
                    if (composer.e(padding)) {
                        i3 = 4;
                    } else {
                        i3 = 2;
                    }
                    i6 = i6 | i3;
                }
                // Only a mask whose bits 0, 1 and 4 read exactly 18 can reach Q. An example is an
                // incoming 18, which skipped the step above because 18 & 6 is 2. Even then Q runs
                // only when composer.z() is true.
                if ((i6 & 19) == 18 && composer.z()) {
                    composer.Q();
                } else {
                    l_2 companion = l_2.a;
                    // The received padding is applied before F_2.b, so that order is kept in the
                    // chain.
                    o_2 modifier = F_2.f(companion, padding).c(F_2.b);
                    Object[] noInputs = new Object[0];
                    // The q_2(21) initializer is rebuilt only when composer.c(0) reports a change
                    // or the slot is empty.
                    boolean initChanged = composer.c(0);
                    Object initValue = composer.K();
                    D.i_2 empty = m_2.a;
                    if (initChanged || initValue == empty) {
                        initValue = new q_2(21);
                        composer.e0(initValue);
                    }
                    Function0 init = (Function0) initValue;
                    e0_2 saver = l0_2.j;
                    // This is an empty input array. It goes into a new holder and is compared with
                    // holder.h below.
                    Object[] inputs = Arrays.copyOf(noInputs, 0);
                    long compoundKey = composer.T;
                    CharsKt.checkRadix(36);
                    // The save key is composer.T written in base 36. For example, 36 becomes "10"
                    // and 71 becomes "1z".
                    String key = Long.toString(compoundKey, 36);
                    Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
                    // Restores the scroll state from the saveable registry when one is present
                    O.c_2 registry = (O.c_2) composer.i(O.e_2.a);
                    Object holderValue = composer.K();
                    Object restored = null;
                    // The registry is consulted only on the first pass, when the slot is empty. A
                    // missing registry or no saved entry under key leaves restoredValue null, and
                    // then init.invoke() supplies the starting value.
                    if (holderValue == empty) {
                        Object saved;
                        Object restoredValue;
                        if (registry != null && (saved = registry.a(key)) != null) {
                            restoredValue = saver.f.invoke(saved);
                        } else {
                            restoredValue = null;
                        }
                        Object initial = restoredValue == null ? init.invoke() : restoredValue;
                        O.b_2 newHolder = new O.b_2(saver, registry, key, initial, inputs);
                        composer.e0(newHolder);
                        holderValue = newHolder;
                    }
                    O.b_2 holder = (O.b_2) holderValue;
                    // When holder.h differs from inputs, restored stays null and scrollState falls
                    // back to a fresh init.invoke() value.
                    if (Arrays.equals(inputs, holder.h)) {
                        restored = holder.g;
                    }
                    Object scrollState = restored == null ? init.invoke() : restored;
                    // This uses | rather than ||, so every composer.g and composer.e call runs
                    // even after an earlier one returns true.
                    boolean changed = composer.g(holder) | composer.g(saver) | composer.g(registry) | composer.e(key) | composer.g(scrollState) | composer.g(inputs);
                    Object updateValue = composer.K();
                    if (changed || updateValue == empty) {
                        // A new O.a_2 is built whenever any of the six values changed or the slot
                        // is empty. The queued update therefore always carries the current holder,
                        // key and value.
                        updateValue = new O.a_2(holder, saver, registry, key, scrollState, inputs);
                        composer.e0(updateValue);
                    }
                    Function0 update = (Function0) updateValue;
                    E.a_2 changeList = composer.M.b;
                    changeList.getClass();
                    A_2 sideEffect = A_2.c;
                    L_2 operations = changeList.a;
                    // update is not called here. It is passed as argument 0 of the A_2.c entry
                    // that was just pushed onto the operation list from composer.M.b.
                    operations.Y(sideEffect);
                    I1.a_2.Q(operations, 0, update);
                    // The value taken from the holder is cast to l0_2 for v_2.g. Then 16 and the
                    // spacing of 12 go to F_2.h.
                    o_2 scrolled = v_2.g(modifier, (l0_2) scrollState);
                    float spacing = 12;
                    o_2 padded = F_2.h(scrolled, 16, spacing);
                    // The same 12 sets the gap between children, so the gap matches one of the
                    // outer padding values.
                    r.q_2 columnPolicy = r.o_2.a(r.i_2.g(spacing), composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    v0_2 locals = composer.k();
                    o_2 materialized = I1.a_2.A(composer, padded);
                    q0.f_2.c.getClass();
                    w_2 nodeFactory = q0.e_2.b;
                    // This opens the column node. composer.S selects j(nodeFactory) or h0(), then
                    // the t_2 calls attach the policy, locals, hash and modifier. The
                    // composer.o(true) after the last child closes the node.
                    composer.X();
                    if (composer.S) {
                        composer.j(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    t_2.t(composer, q0.e_2.e, columnPolicy);
                    t_2.t(composer, q0.e_2.d, locals);
                    t_2.m(composer, hashCode, q0.e_2.f);
                    t_2.q(composer, q0.e_2.g);
                    t_2.t(composer, q0.e_2.c, materialized);
                    e1 typography = o0_2.a;
                    K_2 titleStyle = ((n0_2) composer.i(typography)).e;
                    // Each V call is paired with an o(false) after the guarded work, so the groups
                    // stay balanced whether the inner branch runs or not.
                    composer.V(-1937306324);
                    Object titleSemanticsValue = composer.K();
                    if (titleSemanticsValue == empty) {
                        // The semantics objects take no inputs, so each is built once while its
                        // slot is empty and then reused.
                        titleSemanticsValue = new SectionSemantics(1);
                        composer.e0(titleSemanticsValue);
                    }
                    Function1 titleSemantics = (Function1) titleSemanticsValue;
                    composer.o(false);
                    m0.b("Samsung Battery Health", n_2.a(companion, titleSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 6, 131068);
                    K_2 bodyStyle = ((n0_2) composer.i(typography)).k;
                    composer.V(-1937297469);
                    Object subtitleSemanticsValue = composer.K();
                    if (subtitleSemanticsValue == empty) {
                        subtitleSemanticsValue = new SectionSemantics(2);
                        composer.e0(subtitleSemanticsValue);
                    }
                    Function1 subtitleSemantics = (Function1) subtitleSemanticsValue;
                    composer.o(false);
                    // The subtitle wrapper carries SectionSemantics(2), which gives v_2.b the same
                    // sentence as the visible text.
                    m0.b("Battery health and cycle count from Android and Samsung data.", new x0.c_2(subtitleSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 131068);
                    BatteryHealthUiState batteryHealthUiState3 = (BatteryHealthUiState) this.uiState;
                    BatterySnapshot summarySnapshot = batteryHealthUiState3.snapshot;
                    composer.V(-1937291537);
                    // Until a snapshot exists, the screen shows only the titles, the status row,
                    // the refresh button and any error row.
                    if (summarySnapshot != null) {
                        BatteryCards.HealthSummary(summarySnapshot, composer, 0);
                    }
                    composer.o(false);
                    ShizukuStatus statuses = batteryHealthUiState3.shizukuStatus;
                    // The Shizuku status row is drawn on every pass, whether or not a snapshot
                    // exists.
                    BatteryCards.InfoRow(statuses.title, statuses.detail, composer, 0);
                    composer.V(-1937282031);
                    BatteryHealthViewModel viewModel = (BatteryHealthViewModel) this.dependency;
                    boolean changed2 = composer.g(viewModel);
                    Object refreshValue = composer.K();
                    // The bound reference to viewModel.refresh is rebuilt only when
                    // composer.g(viewModel) reports a change. Otherwise the same handler object is
                    // reused.
                    if (changed2 || refreshValue == empty) {
                        BoundMethodReference refreshReference = new BoundMethodReference(0, viewModel, BatteryHealthViewModel.class, "refresh", "refresh()V", 0, 3);
                        composer.e0(refreshReference);
                        refreshValue = refreshReference;
                    }
                    FunctionReferenceImpl refreshFunction = (FunctionReferenceImpl) refreshValue;
                    composer.o(false);
                    // While isRefreshing is true, the button gets enabled false and its label
                    // reads "Refreshing".
                    boolean enabled = !batteryHealthUiState3.isRefreshing;
                    Function0 onRefresh = (Function0) refreshFunction;
                    L.f_2 refreshContent = k_2.c(-1752401341, new ButtonContent(0, batteryHealthUiState3), composer);
                    Q_2.a(onRefresh, F_2.a, enabled, null, null, null, null, null, refreshContent, composer, 805306416, 504);
                    composer.V(-1937270356);
                    String errorMessage = batteryHealthUiState3.errorMessage;
                    // A non-null errorMessage adds a "Refresh failed" row. It does not remove the
                    // snapshot cards below, which depend only on snapshot.
                    if (errorMessage != null) {
                        BatteryCards.InfoRow("Refresh failed", errorMessage, composer, 6);
                    }
                    composer.o(false);
                    composer.V(-1937265650);
                    // snapshot is read again here instead of reusing summarySnapshot. Both values
                    // come from the same field.
                    BatterySnapshot detailSnapshot = batteryHealthUiState3.snapshot;
                    if (detailSnapshot != null) {
                        BatteryCards.BatteryStatusCard(detailSnapshot, composer, 0);
                        BatteryCards.HealthSourcesCard(detailSnapshot, composer, 0);
                        BatteryCards.RawDetailsCard(detailSnapshot, composer, 0);
                    }
                    composer.o(false);
                    composer.o(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                r_2 cardScope = (r_2) obj;
                s_2 composer = (s_2) obj2;
                int i8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // The skip rule matches ButtonContent: a masked value of 16 with composer.z() true
                // leads only to Q, while an incoming 17 always draws.
                if ((i8 & 17) == 16 && composer.z()) {
                    composer.Q();
                } else {
                    l_2 companion = l_2.a;
                    // The card is inset by 16, and its children are spaced 10 apart.
                    o_2 modifier = F_2.g(companion, 16);
                    r.q_2 columnPolicy = r.o_2.a(r.i_2.g(10), composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    v0_2 locals = composer.k();
                    o_2 materialized = I1.a_2.A(composer, modifier);
                    q0.f_2.c.getClass();
                    w_2 nodeFactory = q0.e_2.b;
                    composer.X();
                    if (composer.S) {
                        composer.j(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    t_2.t(composer, q0.e_2.e, columnPolicy);
                    t_2.t(composer, q0.e_2.d, locals);
                    t_2.m(composer, hashCode, q0.e_2.f);
                    t_2.q(composer, q0.e_2.g);
                    t_2.t(composer, q0.e_2.c, materialized);
                    e1 typography = o0_2.a;
                    K_2 headerStyle = ((n0_2) composer.i(typography)).g;
                    composer.V(-916774209);
                    Object headerSemanticsValue = composer.K();
                    D.i_2 empty = m_2.a;
                    if (headerSemanticsValue == empty) {
                        headerSemanticsValue = new SectionSemantics(4);
                        composer.e0(headerSemanticsValue);
                    }
                    Function1 headerSemantics = (Function1) headerSemanticsValue;
                    composer.o(false);
                    m0.b("Raw details", n_2.a(companion, headerSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, headerStyle, composer, 6, 131068);
                    K_2 bodyStyle = ((n0_2) composer.i(typography)).k;
                    composer.V(-916764822);
                    Object hintSemanticsValue = composer.K();
                    if (hintSemanticsValue == empty) {
                        hintSemanticsValue = new SectionSemantics(5);
                        composer.e0(hintSemanticsValue);
                    }
                    Function1 hintSemantics = (Function1) hintSemanticsValue;
                    composer.o(false);
                    // The wrapper carries SectionSemantics(5), whose v_2.b sentence is shorter
                    // than this visible text.
                    m0.b("Use this when Samsung field names change or you want to compare what Android and Shizuku returned.", new x0.c_2(hintSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 131068);
                    composer.V(-916759382);
                    Object toggleValue = composer.K();
                    d1_2 showRawState = (d0) this.dependency;
                    // The toggle action StateActions(8, showRawState) is built only when its slot
                    // is empty.
                    if (toggleValue == empty) {
                        toggleValue = new StateActions(8, showRawState);
                        composer.e0(toggleValue);
                    }
                    Function0 onToggle = (Function0) toggleValue;
                    composer.o(false);
                    Q_2.d(onToggle, null, false, null, null, null, null, k_2.c(-20793841, new ButtonContent(2, showRawState), composer), composer, 805306374);
                    composer.V(-916754111);
                    // The raw sections are emitted only while the toggle holds true. The
                    // surrounding V and o(false) pair keeps the group count the same when it is
                    // false.
                    if ((Boolean) showRawState.getValue()) {
                        Q_2.c(null, 0.0F, 0L, composer, 0);
                        K_2 androidStyle = ((n0_2) composer.i(typography)).h;
                        composer.V(-916747809);
                        Object androidSemanticsValue = composer.K();
                        if (androidSemanticsValue == empty) {
                            androidSemanticsValue = new SectionSemantics(6);
                            composer.e0(androidSemanticsValue);
                        }
                        Function1 androidSemantics = (Function1) androidSemanticsValue;
                        composer.o(false);
                        m0.b("Android summary", n_2.a(companion, androidSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, androidStyle, composer, 6, 131068);
                        // Here uiState is a BatterySnapshot, not the screen state used in case 0.
                        BatterySnapshot battery16 = (BatterySnapshot) this.uiState;
                        BatteryCards.RawText(battery16.rawDetails.androidSummary, composer, 0);
                        // A spacer of 4 separates each raw block from the next heading.
                        float gap = 4;
                        F_2.a(composer, F_2.c(companion, gap));
                        K_2 dumpsysStyle = ((n0_2) composer.i(typography)).h;
                        composer.V(-916736961);
                        Object dumpsysSemanticsValue = composer.K();
                        if (dumpsysSemanticsValue == empty) {
                            dumpsysSemanticsValue = new SectionSemantics(7);
                            composer.e0(dumpsysSemanticsValue);
                        }
                        Function1 dumpsysSemantics = (Function1) dumpsysSemanticsValue;
                        composer.o(false);
                        m0.b("Privileged dumpsys battery", n_2.a(companion, dumpsysSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, dumpsysStyle, composer, 6, 131068);
                        RawDetails rawDetails = battery16.rawDetails;
                        String string21 = rawDetails.privilegedDump;
                        // Null dumpsys output is shown as "Unavailable" rather than skipped, so
                        // the heading always has a body.
                        String str32 = "Unavailable";
                        if (string21 != null) {
                            str32 = string21;
                        }
                        BatteryCards.RawText(str32, composer, 0);
                        F_2.a(composer, F_2.c(companion, gap));
                        K_2 sysfsStyle = ((n0_2) composer.i(typography)).h;
                        composer.V(-916725793);
                        Object sysfsSemanticsValue = composer.K();
                        if (sysfsSemanticsValue == empty) {
                            sysfsSemanticsValue = new SectionSemantics(8);
                            composer.e0(sysfsSemanticsValue);
                        }
                        Function1 sysfsSemantics = (Function1) sysfsSemanticsValue;
                        composer.o(false);
                        m0.b("Sysfs probe summary", n_2.a(companion, sysfsSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, sysfsStyle, composer, 6, 131068);
                        String string22 = rawDetails.sysfsSummary;
                        // The sysfs summary gets the same "Unavailable" fallback, while
                        // androidSummary above is passed on without one.
                        String str33 = "Unavailable";
                        if (string22 != null) {
                            str33 = string22;
                        }
                        BatteryCards.RawText(str33, composer, 0);
                    }
                    composer.o(false);
                    composer.o(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A plain two-line card: uiState is the title and dependency is the body, and both
                // are cast to String.
                r_2 cardScope = (r_2) obj;
                s_2 composer = (s_2) obj2;
                int i10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((i10 & 17) == 16 && composer.z()) {
                    composer.Q();
                } else {
                    o_2 modifier = F_2.g(l_2.a, 16);
                    // The card uses padding 16 and a gap of 6. It keeps no cached values, so no V
                    // and o(false) groups are opened, only the node closed by o(true).
                    r.q_2 columnPolicy = r.o_2.a(r.i_2.g(6), composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    v0_2 locals = composer.k();
                    o_2 materialized = I1.a_2.A(composer, modifier);
                    q0.f_2.c.getClass();
                    w_2 nodeFactory = q0.e_2.b;
                    composer.X();
                    if (composer.S) {
                        composer.j(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    t_2.t(composer, q0.e_2.e, columnPolicy);
                    t_2.t(composer, q0.e_2.d, locals);
                    t_2.m(composer, hashCode, q0.e_2.f);
                    t_2.q(composer, q0.e_2.g);
                    t_2.t(composer, q0.e_2.c, materialized);
                    e1 typography = o0_2.a;
                    K_2 titleStyle = ((n0_2) composer.i(typography)).h;
                    // The title uses style field h and the body uses field k of the value from
                    // o0_2.a. Neither text gets a modifier.
                    m0.b((String) this.uiState, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 131070);
                    K_2 bodyStyle = ((n0_2) composer.i(typography)).k;
                    m0.b((String) this.dependency, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 131070);
                    composer.o(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
