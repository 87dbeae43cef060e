/*
 * Supplies the bodies of three small composable slots chosen by caseId: the refresh button's icon
 * and label, a padded text card, and the show or hide raw details label. payload changes type with
 * the case: a BatteryHealthUiState for 0, a String for 1 and a d0 holding a Boolean otherwise. A
 * mismatched pairing fails at the cast. Each branch first tests the changed mask, and when bits 0
 * and 4 read 16 and composer.z() is true it only calls Q.
 */
package app.battery.ui;

import A.F_2;
import A.m0;
import A.n0_2;
import A.o0_2;

import A0.K_2;

import D.d0;
import D.s_2;

import Y.I_2;
import Y.q_2;

import components.BatteryCards;

import e0.k_2;
import e0.l_2;
import e0.n_2;
import e0.o_2;
import e0.u_2;
import e0.x_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.P_2;
import layout.r_2;

public final class ButtonContent implements Function3 {
    public final int caseId;
    /**
     * payload is cast separately in each branch, and the constructor never checks its type.
     */
    public final Object payload;

    public ButtonContent(int i, Object obj) {
        this.caseId = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        int i6 = this.caseId;
        Object obj5 = this.payload;
        switch (i6) {
            case 0:
                P_2 rowScope = (P_2) obj;
                s_2 composer = (s_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // The mask 17 keeps bits 0 and 4. An incoming 16 gives 16, so the outcome depends
                // on composer.z(). An incoming 17 or 0 gives a value other than 16, so the content
                // is always drawn.
                if ((intValue & 17) != 16 || !composer.z()) {
                    e0.d_2 icon = BatteryCards.refreshIcon;
                    // refreshIcon is a static field on BatteryCards, so every instance shares one
                    // vector. Setting that field to null makes the block below run again.
                    if (icon == null) {
                        // Builds and caches the outlined refresh icon on first use
                        long tintColor = q_2.f;
                        ArrayList groups = new ArrayList<>();
                        int defaultFillType = u_2.a;
                        EmptyList clipPathData = EmptyList.INSTANCE;
                        ArrayList rootChildren = new ArrayList<>();
                        // groups works as a stack of open groups with root at the bottom. Each
                        // path is added to whichever group is on top.
                        e0.c_2 root = new e0.c_2();
                        root.a = clipPathData;
                        root.b = rootChildren;
                        groups.add(root);
                        int pathFillType = u_2.a;
                        long fillColor = q_2.b;
                        I_2 fill = new I_2(fillColor);
                        // Path commands are appended in drawing order and end with e0.g_2.b.
                        // Reordering them changes the shape.
                        ArrayList pathNodes = new ArrayList<>(32);
                        pathNodes.add(new e0.j_2(3));
                        pathNodes.add(new e0.h_2(2));
                        pathNodes.add(new k_2(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F));
                        pathNodes.add(new n_2(3.57F, 8.0F, 7.99F, 8.0F));
                        pathNodes.add(new k_2(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F));
                        pathNodes.add(new l_2(-2.08F));
                        pathNodes.add(new k_2(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F));
                        pathNodes.add(new k_2(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F));
                        pathNodes.add(new n_2(2.69F, -6.0F, 6.0F, -6.0F));
                        pathNodes.add(new k_2(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F));
                        pathNodes.add(new e0.i_2(3));
                        pathNodes.add(new l_2(7.0F));
                        pathNodes.add(new o_2(3));
                        pathNodes.add(new e0.m_2(3));
                        pathNodes.add(e0.g_2.b);
                        ((e0.c_2) groups.get(groups.size() - 1)).b.add(new x_2(pathNodes, fill));
                        // This loop folds nested groups into their parents. Here only root is on
                        // the stack, so the size is 1 and the loop body never runs.
                        while (groups.size() > 1) {
                            e0.c_2 group = (e0.c_2) groups.remove(groups.size() - 1);
                            ArrayList parentChildren = ((e0.c_2) groups.get(groups.size() - 1)).b;
                            group.getClass();
                            List groupClipPath = group.a;
                            ArrayList groupChildren = group.b;
                            parentChildren.add(new e0.t_2(groupChildren, groupClipPath));
                        }
                        List rootClipPath = root.a;
                        ArrayList rootGroupChildren = root.b;
                        e0.t_2 rootGroup = new e0.t_2(rootGroupChildren, rootClipPath);
                        // The declared size and viewport values are all 24, and the icon is tinted
                        // with q_2.f.
                        icon = new e0.d_2("Outlined.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, rootGroup, tintColor, 5);
                        BatteryCards.refreshIcon = icon;
                    }
                    F_2.a(icon, null, 0L, composer, 48);
                    // The label follows isRefreshing: it reads "Refreshing" while a refresh runs
                    // and "Refresh" otherwise. BatteryHealthContent also disables the button in
                    // that state.
                    m0.b(((BatteryHealthUiState) obj5).isRefreshing ? "Refreshing" : "Refresh", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 1:
                r_2 cardScope = (r_2) obj;
                s_2 cardComposer = (s_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue & 17) != 16 || !cardComposer.z()) {
                    // The text is inset by 12 through F_2.g and styled with field l of the value
                    // read from o0_2.a.
                    R.o_2 modifier = layout.F_2.g(R.l_2.a, 12);
                    K_2 style = ((n0_2) cardComposer.i(o0_2.a)).l;
                    m0.b((String) obj5, modifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, cardComposer, 48, 131068);
                } else {
                    cardComposer.Q();
                }
                return Unit.INSTANCE;
            default:
                P_2 outlinedRowScope = (P_2) obj;
                s_2 outlinedComposer = (s_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(outlinedRowScope, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !outlinedComposer.z()) {
                    // The d0 is read on every pass, so the label reads "Hide raw details" when it
                    // holds true and "Show raw details" when it holds false.
                    m0.b(((Boolean) ((d0) obj5).getValue()).booleanValue() ? "Hide raw details" : "Show raw details", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, outlinedComposer, 0, 262142);
                } else {
                    outlinedComposer.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
