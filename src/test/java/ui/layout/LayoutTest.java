/*
 * Robolectric tests of layout that measure and place a column and a row and check each child's
 * position and size. They also check that the bounds outline is drawn only when the owner's
 * setting is on, that a lookahead root measures through a delegate, and that a node with no policy
 * fails. Each placement check is one string comparison built by at.
 */
package ui.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import layout.F_2;
import layout.N_2;
import layout.P_2;
import modifier.Modifiers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unit.Constraints;
import viewtag.OwnerView;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    private static LayoutNode leaf(LayoutNode parent, R.o_2 modifier) {
        LayoutNode n = new LayoutNode(3);
        n.measurePolicy = F_2.LEAF;
        n.setModifier(modifier);
        parent.insertAt(parent.children.size(), n);
        return n;
    }

    private static String at(LayoutNode n) {
        long p = n.outer.position;
        // position packs x into the high 32 bits and y into the low 32, so 10L << 32 | 10 prints
        // as "10,10".
        return (p >> 32) + "," + (int) p + " " + n.outer.getWidth() + "x" + n.outer.getHeight();
    }

    private static void measureAndPlace(LayoutNode n, int maxW) {
        n.measure(Constraints.make(0, maxW, 0, 1000));
        o0.F_2.a.place(n.outer, 0, 0);
    }

    @Test
    public void paddedSpacedColumnAndWeightedRow() {
        LayoutNode column = new LayoutNode(3);
        column.measurePolicy = r.o_2.a(r.i_2.g(5), null, 6);
        column.setModifier(F_2.g(R.l_2.a, 10));
        LayoutNode a = leaf(column, Modifiers.size(R.l_2.a, 30, 20));
        LayoutNode b = leaf(column, Modifiers.size(R.l_2.a, 50, 10));
        measureAndPlace(column, 300);
        assertTrue(column.outer instanceof ModifiedNodeWrapper);
        // The width is the wider child's 50 plus 10 on each side, giving 70. The height is 20 + 5
        // + 10 = 35 plus 10 above and below, giving 55.
        assertEquals("0,0 70x55", at(column));
        assertEquals(10L << 32 | 10, column.inner.position);
        assertEquals("0,0 30x20", at(a));
        // The second child starts at 25, after the first child's 20 and the 5 gap.
        assertEquals("0,25 50x10", at(b));

        LayoutNode row = new LayoutNode(3);
        row.measurePolicy = N_2.a(r.i_2.g(10), R.c_2.m, null, 6);
        row.setModifier(F_2.a);
        LayoutNode fixed = leaf(row, Modifiers.size(R.l_2.a, 40, 20));
        LayoutNode w1 = leaf(row, F_2.c(P_2.a(), 10));
        LayoutNode w2 = leaf(row, F_2.c(P_2.a(), 30));
        measureAndPlace(row, 200);
        // The row takes its full 200 max width and the tallest child's 30 height. After the 40 px
        // child and two 10 px gaps, 140 px are left, 70 for each later child. Each child is
        // centred vertically, so w1 sits at (30 - 10) / 2 = 10.
        assertEquals("0,0 200x30", at(row));
        assertEquals("0,5 40x20", at(fixed));
        assertEquals("50,10 70x10", at(w1));
        assertEquals("130,0 70x30", at(w2));
    }

    @Test
    public void boundsOutlineOnlyWithDebugSetting() {
        OwnerView owner = new OwnerView(RuntimeEnvironment.getApplication());
        leaf(owner.root, Modifiers.size(F_2.g(R.l_2.a, 4), 20, 20));
        owner.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        owner.layout(0, 0, 100, 100);
        int[] rects = new int[1];
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float l, float t, float r, float b, Paint paint) {
                rects[0]++;
            }
        };
        owner.showLayoutBounds = false;
        owner.draw(canvas);
        // rects is never reset between the two draws, so 0 then 1 means the setting added exactly
        // one rectangle for the whole tree. The leaf draws nothing of its own.
        assertEquals(0, rects[0]);
        owner.showLayoutBounds = true;
        owner.draw(canvas);
        assertEquals(1, rects[0]);
    }

    @Test
    public void lookaheadMeasuresThroughDelegate() {
        LayoutNode root = new LayoutNode(3);
        root.measurePolicy = F_2.LEAF;
        root.setLookaheadRoot(root);
        LayoutNode child = leaf(root, Modifiers.size(F_2.g(R.l_2.a, 5), 20, 10));
        child.measure(Constraints.make(0, 100, 0, 100));
        LookaheadDelegate delegate = ((ModifiedNodeWrapper) child.outer).lookaheadDelegate;
        assertNotNull(delegate);
        // The delegate's 30x20 is the 20x10 size plus 5 on each side, and the outer coordinator
        // reports the same width.
        assertEquals(30, delegate.getWidth());
        assertEquals(20, delegate.getHeight());
        assertEquals(30, child.outer.getWidth());
    }

    @Test
    public void nodeWithoutPolicyFailsToMeasure() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new LayoutNode(3).measure(0L));
        assertEquals("Undefined measure and it is required", e.getMessage());
    }
}
