/* The innermost coordinator of a node: measures the children with the node's measure policy and draws the policy's content and the children. */
package ui.layout;

import drawing.DrawContext;
import graphics.Canvas;
import measuring.AlignmentLine;
import measuring.Placeable;
import modifier.LayoutModifierNode;

import kotlin.jvm.functions.Function1;

/**
 * Measuring, placing and drawing all run the node's measurePolicy against layoutNode.children.
 */
final class InnerCoordinator extends NodeCoordinator {
    private LookaheadPlaceable lookahead;

    InnerCoordinator(LayoutNode layoutNode) {
        super(layoutNode);
    }

    @Override
    public Placeable measure(long constraints) {
        // Constraints are stored before the policy runs, and onMeasured only follows once the
        // result is set.
        setMeasurementConstraints(constraints);
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.children, constraints));
        onMeasured();
        // The coordinator itself is the returned Placeable.
        return this;
    }

    @Override
    public void placeWithLayer(long position, float zIndex, Function1 layerBlock) {
        // The node's own position is always applied; its children are placed only when this is not
        // a shallow placement.
        placeSelf(position, zIndex, layerBlock);
        if (!isShallowPlacing) {
            onPlaced();
            getMeasureResult().placeChildren();
        }
    }

    @Override
    public void drawWithBounds(Canvas canvas, DrawContext drawContext) {
        // The policy draws first, then each child in list order on the same canvas, so later
        // children cover earlier ones.
        layoutNode.measurePolicy.draw(this, canvas.internalCanvas);
        for (LayoutNode child : layoutNode.children) {
            child.outer.draw(canvas, drawContext);
        }
    }

    @Override
    public int calculateAlignmentLine(AlignmentLine alignmentLine) {
        // Integer.MIN_VALUE reports that no alignment line is provided here.
        return Integer.MIN_VALUE;
    }

    @Override
    public LookaheadPlaceable getLookaheadDelegate() {
        return lookahead;
    }

    @Override
    public void ensureLookaheadDelegate() {
        // Created at most once and then reused.
        if (lookahead == null) {
            lookahead = new LookaheadPlaceable(this);
        }
    }

    @Override
    public LayoutModifierNode getNodeKind() {
        // No layout modifier node stands behind this coordinator.
        return null;
    }
}
