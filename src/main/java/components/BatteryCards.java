/*
 * The screen's cards. Each composable opens a restart group, skips when its input is unchanged
 * and skipping is allowed, draws a Card whose body is one of the screen's slot bodies, and ends
 * its restart group with ActionHandler (or its own lambda for the text cards) as the update that
 * recomposes it.
 */
package components;

import A.Card;

import D.d0;
import D.m_2;
import D.s_2;
import D.x_2;

import L.k_2;

import app.battery.ui.ActionHandler;
import app.battery.ui.BatteryCardContent;
import app.battery.ui.BatteryHealthContent;
import app.battery.ui.ButtonContent;

import battery.BatterySnapshot;

import kotlin.Unit;

public final class BatteryCards {
    /** The outlined refresh icon, built once by ButtonContent on first use. */
    public static e0.d_2 refreshIcon;

    private BatteryCards() {
    }

    /** Compact health and cycle cells. */
    public static void HealthSummary(BatterySnapshot snapshot, s_2 composer, int changed) {
        snapshotCard(snapshot, composer, changed, -1211536431, 2, 2);
    }

    /** "Main values": Android's figures. */
    public static void BatteryStatusCard(BatterySnapshot snapshot, s_2 composer, int changed) {
        snapshotCard(snapshot, composer, changed, 1683049128, 0, 1);
    }

    /** "Samsung details": the dumpsys figures. */
    public static void HealthSourcesCard(BatterySnapshot snapshot, s_2 composer, int changed) {
        snapshotCard(snapshot, composer, changed, -1468214066, 1, 0);
    }

    private static void snapshotCard(BatterySnapshot snapshot, s_2 composer, int changed, int key, int cardIndex, int caseId) {
        s_2 c = composer.Y(key);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.g(snapshot) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && c.z()) {
            c.Q();
        } else {
            Card.a(null, k_2.c(key + 1, new BatteryCardContent(snapshot, cardIndex), c), c, 0);
        }
        x_2 scope = c.u();
        if (scope != null) {
            scope.a(new ActionHandler(snapshot, changed, caseId));
        }
    }

    /** "Raw details" with its show/hide toggle, which the card remembers. */
    public static void RawDetailsCard(BatterySnapshot snapshot, s_2 composer, int changed) {
        s_2 c = composer.Y(-1927040310);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.g(snapshot) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && c.z()) {
            c.Q();
        } else {
            c.V(-1927036904);
            Object toggle = c.K();
            if (toggle == m_2.a) {
                toggle = new d0(Boolean.FALSE);
                c.e0(toggle);
            }
            c.o(false);
            Card.a(null, k_2.c(-1927032135, new BatteryHealthContent(1, snapshot, toggle), c), c, 0);
        }
        x_2 scope = c.u();
        if (scope != null) {
            scope.a(new ActionHandler(snapshot, changed, 3));
        }
    }

    /** A two-line card: a title and its body. */
    public static void InfoRow(String title, String body, s_2 composer, int changed) {
        s_2 c = composer.Y(-330276519);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.e(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= c.e(body) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && c.z()) {
            c.Q();
        } else {
            Card.a(null, k_2.c(-330272117, new BatteryHealthContent(2, title, body), c), c, 0);
        }
        x_2 scope = c.u();
        if (scope != null) {
            scope.a((next, flags) -> {
                InfoRow(title, body, (s_2) next, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** A block of raw text in a card of its own. */
    public static void RawText(String text, s_2 composer, int changed) {
        s_2 c = composer.Y(1502390775);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.e(text) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && c.z()) {
            c.Q();
        } else {
            Card.a(null, k_2.c(1502394512, new ButtonContent(1, text), c), c, 0);
        }
        x_2 scope = c.u();
        if (scope != null) {
            scope.a((next, flags) -> {
                RawText(text, (s_2) next, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
