/*
 * Robolectric tests, under native graphics, that a node drawn through a layer is clipped to its
 * 40x40 bounds and drawn at half alpha, for both layer kinds. layered builds an OwnerView with one
 * leaf node, lays it out and returns the coordinator whose layer the tests inspect. Each test
 * draws the owner, checks which layer class was chosen and reads pixels through
 * assertClippedHalfRed.
 */
package render.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.DisplayListCanvas;
import android.view.RenderNode;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.RuntimeEnvironment;
import layout.F_2;
import modifier.Modifiers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import ui.layout.LayoutNode;
import ui.layout.NodeCoordinator;
import viewtag.OwnerView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayerTest {
    private OwnerView owner;

    /** A 40x40 node at (10, 10), drawn through a layer, whose content paints 80x80 red. */
    private NodeCoordinator layered(float radius, float elevation) {
        owner = new OwnerView(RuntimeEnvironment.getApplication());
        LayoutNode n = new LayoutNode(3);
        n.measurePolicy = F_2.LEAF;
        Paint red = new Paint();
        red.setColor(Color.RED);
        R.o_2 m = Modifiers.layer(F_2.g(R.l_2.a, 10), 0.5f, true, radius, elevation);
        // The content paints 80x80 though the node is only 40x40, so the red stops at the node's
        // edge only if the layer clips.
        n.setModifier(Modifiers.drawBehind(Modifiers.size(m, 40, 40), (c, w, h) -> c.drawRect(0, 0, 80, 80, red)));
        owner.root.insertAt(0, n);
        owner.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, 100, 100);
        return n.outer.wrappedCoordinator.wrappedCoordinator;
    }

    private static void assertClippedHalfRed(Bitmap b) {
        assertEquals(Color.RED & 0xffffff, b.getPixel(30, 30) & 0xffffff);
        // Half alpha is 127.5 of 255, so either 127 or 128 may come out, and the delta of 2
        // accepts both.
        assertEquals(128, Color.alpha(b.getPixel(30, 30)), 2);
        // The node spans 10 to 50, so (60, 60) is inside the painted 80x80 but outside the clip,
        // and (5, 5) lies before the node's offset.
        assertEquals(0, b.getPixel(60, 60));
        assertEquals(0, b.getPixel(5, 5));
    }

    @Test
    public void renderNodeLayerRecordsAndReplaysWithClipAndAlpha() {
        NodeCoordinator c = layered(0, 0);
        RenderNode frame = RenderNode.create("frame", null);
        DisplayListCanvas canvas = frame.start(100, 100);
        owner.draw(canvas);
        frame.end(canvas);
        // Drawing into a display-list canvas is what makes the owner pick a RenderNodeLayer here,
        // unlike the bitmap canvas in the next test.
        assertTrue(c.layer instanceof RenderNodeLayer);
        assertTrue(((RenderNodeLayer) c.layer).isValid());
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The recorded frame is replayed into a bitmap so that the layer's clip and alpha can be
        // read back as pixels.
        frame.replay(new Canvas(b));
        assertClippedHalfRed(b);
    }

    @Test
    public void layerViewOnSoftwareCanvasGivesItsOutlineToThePlatform() {
        NodeCoordinator c = layered(8, 4);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(owner, new ViewGroup.LayoutParams(-2, -2));
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(b));
        assertTrue(c.layer instanceof LayerView);
        assertClippedHalfRed(b);
        LayerView v = (LayerView) c.layer;
        assertTrue(v.getOutlineProvider() instanceof LayerOutlineProvider);
        android.graphics.RenderNode platform = ReflectionHelpers.getField(v, "mRenderNode");
        assertTrue(platform.hasShadow());
        // Clearing layerOutline and invalidating the outline must remove the shadow, so the
        // provider's outline has to come from that field.
        v.layerOutline = null;
        v.invalidateOutline();
        assertFalse(platform.hasShadow());
    }
}
