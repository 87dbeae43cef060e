/* The lookahead pass of a coordinator: its own measure result, position and alignment cache; for the inner coordinator it measures the children through their lookahead placeables. */
package ui.layout;

import collection.AlignmentLineMap;
import measuring.AlignmentLine;
import measuring.MeasureResult;
import measuring.Placeable;

import kotlin.jvm.functions.Function1;

public class LookaheadPlaceable extends LayoutDirectionSource {
    public final NodeCoordinator coordinator;
    public final AlignmentLineMap alignmentLinesCache = new AlignmentLineMap();
    public MeasureResult measureResult;

    public LookaheadPlaceable(NodeCoordinator coordinator) {
        super(coordinator.layoutNode);
        this.coordinator = coordinator;
    }

    /**
     * Keeps the result for later placement and takes the measured size from its width and height.
     */
    public static void applyMeasureResult(LookaheadPlaceable placeable, MeasureResult result) {
        placeable.measureResult = result;
        placeable.setMeasuredSize(result.width, result.height);
    }

    @Override
    public Placeable measure(long constraints) {
        setMeasurementConstraints(constraints);
        // Whichever coordinator this delegates for, the node's measure policy runs here, with this
        // placeable as scope and the children's lookahead placeables as measurables. The
        // coordinator's layout modifier is not consulted.
        applyMeasureResult(this, layoutNode.measurePolicy.measure(this, layoutNode.lookaheadChildren(), constraints));
        return this;
    }

    @Override
    public void placeWithLayer(long position, float zIndex, Function1 layerBlock) {
        // Only the position is recorded; zIndex and layerBlock play no part in the lookahead pass.
        this.position = position;
        // Shallow placing, set by NodeUtils while reading an alignment line, updates the position
        // without placing the children again.
        if (!isShallowPlacing) {
            measureResult.placeChildren();
        }
    }

    @Override
    public int calculateAlignmentLine(AlignmentLine alignmentLine) {
        return NodeUtils.calculateAlignmentAndPlaceChildAsNeeded(this, alignmentLine);
    }

    @Override
    public LayoutDirectionSource getChild() {
        // This is null for the last coordinator, or when the wrapped coordinator's delegate has
        // not been ensured yet (LayoutNode.lookahead ensures it).
        NodeCoordinator wrapped = coordinator.wrappedCoordinator;
        return wrapped == null ? null : wrapped.getLookaheadDelegate();
    }

    @Override
    public void replace() {
        // Places again at the last recorded position; a null measureResult here would fail unless
        // shallow placing is set.
        placeWithLayer(position, 0f, null);
    }
}
