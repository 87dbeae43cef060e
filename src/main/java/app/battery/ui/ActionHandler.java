/*
 * Turns a two-argument callback into a call on one of four BatteryCards renderers. Each renderer
 * draws the captured snapshot with the composer received as the first argument, and caseId, fixed
 * at construction, decides which card is drawn.
 */
package app.battery.ui;

import D.s_2;
import D.t_2;

import battery.BatterySnapshot;

import components.BatteryCards;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2 {
    public final int caseId;
    public final BatterySnapshot state;

    public ActionHandler(BatterySnapshot batterySnapshot, int i, int i2) {
        this.caseId = i2;
        this.state = batterySnapshot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = this.caseId;
        s_2 composer = (s_2) obj;
        ((Integer) obj2).getClass();
        switch (i2) {
            case 0:
                i = t_2.v(1);
                BatteryCards.HealthSourcesCard(this.state, composer, i);
                return Unit.INSTANCE;
            case 1:
                i = t_2.v(1);
                BatteryCards.BatteryStatusCard(this.state, composer, i);
                return Unit.INSTANCE;
            case 2:
                i = t_2.v(1);
                BatteryCards.HealthSummary(this.state, composer, i);
                return Unit.INSTANCE;
            // Any caseId other than 0, 1 or 2 lands here and draws the raw details card.
            default:
                i = t_2.v(1);
                BatteryCards.RawDetailsCard(this.state, composer, i);
                return Unit.INSTANCE;
        }
    }
}
