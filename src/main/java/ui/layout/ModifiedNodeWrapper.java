/*
 * Wraps an inner coordinator with a layout modifier. Measuring runs the modifier's measure against
 * the wrapped coordinator. Placing positions this coordinator and then lets the stored measure
 * result place the children. Drawing draws the wrapped content first, then an optional debug
 * outline. A LookaheadDelegate is created at once when the node has a lookahead root, or later
 * through ensureLookaheadDelegate; once it exists, alignment queries read its cache. setModifier
 * repeats the constructor's node-kind check.
 */
package ui.layout;

import collection.AlignmentLineMap;
import drawing.DrawContext;
import geometry.SizeUtils;
import graphics.Canvas;
import graphics.Paint;
import graphics.PaintFactory;
import graphics.PaintingStyle;
import measuring.AlignmentLine;
import measuring.Placeable;
import modifier.LayoutModifierNode;
import util.Checks;
import viewtag.LayoutDebugSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModifiedNodeWrapper extends NodeCoordinator {
    public LayoutModifier modifier;
    public LookaheadDelegate lookaheadDelegate;
    /**
     * One-pixel stroke paint shared by all instances for the layout-bounds outline; the static
     * block builds it once.
     */
    public static final Paint BOUNDS_PAINT;

    public ModifiedNodeWrapper(LayoutNode layoutNode, LayoutModifier layoutModifier) {
        super(layoutNode);
        this.modifier = layoutModifier;
        if (layoutNode.lookaheadRoot != null) {
            this.lookaheadDelegate = new LookaheadDelegate(this);
        }
        // Nodes whose kind set carries bit 0x200 are rejected
        if ((((LayoutModifierNode) layoutModifier).node.kindSet & 512) != 0) {
            throw new ClassCastException();
        }
    }

    @Override
    public final LookaheadPlaceable getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final LayoutModifierNode getNodeKind() {
        return ((LayoutModifierNode) this.modifier).node;
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, Function1 layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // A shallow placement only positions this coordinator; onPlaced and child placement run
        // only on a full placement.
        if (!this.isShallowPlacing) {
            onPlaced();
            LayoutDirectionSource layoutDirectionSource = this.wrappedCoordinator;
            Intrinsics.checkNotNull(layoutDirectionSource);
            boolean placingForAlignment = this.isPlacingForAlignment;
            // The alignment flag reaches the wrapped coordinator only while children are placed
            // and is cleared afterwards, so a later ordinary placement doesn't inherit it.
            layoutDirectionSource.isPlacingForAlignment = placingForAlignment;
            getMeasureResult().placeChildren();
            layoutDirectionSource.isPlacingForAlignment = false;
        }
    }

    @Override
    public final void drawWithBounds(Canvas canvas, DrawContext drawContext) {
        NodeCoordinator nodeCoordinator = this.wrappedCoordinator;
        Intrinsics.checkNotNull(nodeCoordinator);
        // Wrapped content is drawn first, so the debug outline lands on top of it.
        nodeCoordinator.draw(canvas, drawContext);
        if (((LayoutDebugSettings) NodeUtils.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            NodeCoordinator inner = this.wrappedCoordinator;
            // Outline only when the wrapped coordinator differs in size or is offset
            if (inner != null && (!SizeUtils.sizesEqual(this.measuredSize, inner.measuredSize) || !Checks.offsetsEqual(inner.position, 0L))) {
                long size = this.measuredSize;
                float inset = 0.5f;
                // measuredSize packs the width in the high 32 bits and the height in the low 32.
                // The half-pixel inset keeps the 1-pixel stroke inside the bounds; for example, a
                // 100x40 size draws from (0.5, 0.5) to (99.5, 39.5).
                canvas.drawRect(inset, inset, ((int) (size >> 32)) - 0.5f, ((int) (size & 4294967295L)) - 0.5f, BOUNDS_PAINT);
            }
        }
    }

    public final void setModifier(LayoutModifier layoutModifier) {
        // Passing a modifier equal to the current one skips the kind check; a different modifier
        // with bit 512 set throws before the field changes.
        if (!layoutModifier.equals(this.modifier) && (((LayoutModifierNode) layoutModifier).node.kindSet & 512) != 0) {
            throw new ClassCastException();
        }
        this.modifier = layoutModifier;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadPlaceable lookaheadPlaceable = this.lookaheadDelegate;
        // With a lookahead delegate, only its cache is consulted: a line that was never cached
        // returns Integer.MIN_VALUE instead of triggering a computation.
        if (lookaheadPlaceable != null) {
            AlignmentLineMap alignmentLineMap = lookaheadPlaceable.alignmentLinesCache;
            int index = alignmentLineMap.findKeyIndex(alignmentLine);
            return index >= 0 ? alignmentLineMap.values[index] : Integer.MIN_VALUE;
        }
        return NodeUtils.calculateAlignmentAndPlaceChildAsNeeded(this, alignmentLine);
    }

    @Override
    public final Placeable measure(long constraints) {
        setMeasurementConstraints(constraints);
        LayoutModifier layoutModifier = this.modifier;
        NodeCoordinator nodeCoordinator = this.wrappedCoordinator;
        Intrinsics.checkNotNull(nodeCoordinator);
        // The result is stored before onMeasured runs, so onMeasured sees the new measurement.
        setMeasureResult(layoutModifier.measure(this, nodeCoordinator, constraints));
        onMeasured();
        return this;
    }

    @Override
    public final void ensureLookaheadDelegate() {
        // Calling this again keeps the existing delegate and its cached alignment lines.
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadDelegate(this);
        }
    }

    static {
        Paint paint = PaintFactory.create();
        paint.setStyle(PaintingStyle.STROKE);
        paint.internalPaint.setStrokeWidth(1.0f);
        paint.setFlags(1);
        BOUNDS_PAINT = paint;
    }
}
