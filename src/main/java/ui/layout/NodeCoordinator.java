/* One link of a node's coordinator chain: measure result, position, hosted draw and pointer elements, drawing (through a layer when placed with one). */
package ui.layout;

import java.util.ArrayList;

import drawing.DrawContext;
import graphics.Canvas;
import measuring.MeasureResult;
import modifier.DrawElement;
import modifier.LayoutModifierNode;

import kotlin.jvm.functions.Function1;

public abstract class NodeCoordinator extends LayoutDirectionSource {
    public NodeCoordinator wrappedCoordinator;
    public final ArrayList<Object> elements = new ArrayList<>();
    public Function1 layerBlock;
    /** The layer the owner chose (RenderNodeLayer or LayerView), or null. */
    public Object layer;
    /**
     * These are kept from the last placeSelf so that replace can place again with the same values.
     */
    public float zIndex;
    private MeasureResult measureResult;

    protected NodeCoordinator(LayoutNode layoutNode) {
        super(layoutNode);
    }

    public abstract LookaheadPlaceable getLookaheadDelegate();

    public abstract void ensureLookaheadDelegate();

    public abstract LayoutModifierNode getNodeKind();

    public abstract void drawWithBounds(Canvas canvas, DrawContext drawContext);

    @Override
    public LayoutDirectionSource getChild() {
        return wrappedCoordinator;
    }

    @Override
    public void replace() {
        // Places again with the last position, zIndex and layerBlock, which is what NodeUtils
        // relies on when placing for an alignment line.
        placeWithLayer(position, zIndex, layerBlock);
    }

    public final MeasureResult getMeasureResult() {
        return measureResult;
    }

    protected final void setMeasureResult(MeasureResult result) {
        measureResult = result;
        // The measured size always follows the result, so getWidth and getHeight match the stored
        // result.
        setMeasuredSize(result.width, result.height);
    }

    protected void onMeasured() {
    }

    protected void onPlaced() {
        // The node counts as placed from its first placement on; nothing shown here resets the
        // flag.
        layoutNode.isPlaced = true;
    }

    protected final void placeSelf(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        // Placing without a layer block after having had a layer gives the layer back to the
        // owner. The new block is stored either way.
        if (layerBlock == null && layer != null && layoutNode.owner != null) {
            layoutNode.owner.releaseLayer(this);
        }
        this.layerBlock = layerBlock;
    }

    public final void draw(Canvas canvas, DrawContext drawContext) {
        // With a layer block and an owner, drawing goes through the owner's layer, which is
        // expected to apply the position itself; otherwise the content is drawn inline.
        if (layerBlock != null && layoutNode.owner != null) {
            layoutNode.owner.drawLayer(this, canvas);
            return;
        }
        android.graphics.Canvas c = canvas.internalCanvas;
        // save and restoreToCount keep the translation from leaking into siblings drawn later on
        // the same canvas.
        int count = c.save();
        // The position is decoded with x from the high 32 bits and y from the low 32. For example,
        // (10L << 32) | 20 translates by (10, 20).
        c.translate((int) (position >> 32), (int) position);
        drawContent(canvas, drawContext);
        c.restoreToCount(count);
    }

    /** Draws the hosted draw elements, then this coordinator's content, at the origin. */
    public final void drawContent(Canvas canvas, DrawContext drawContext) {
        android.graphics.Canvas c = canvas.internalCanvas;
        int count = c.save();
        // Hosted draw elements paint in list order under this coordinator's content. Each gets
        // this coordinator's width, height and density scale.
        for (Object e : elements) {
            if (e instanceof DrawElement d) {
                d.draw(c, getWidth(), getHeight(), getDensity().density);
            }
        }
        drawWithBounds(canvas, drawContext);
        c.restoreToCount(count);
    }
}
