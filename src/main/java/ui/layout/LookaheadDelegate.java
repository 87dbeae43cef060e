/*
 * Measures and resolves alignment lines for a modifier-wrapped coordinator during the lookahead
 * pass, keeping results in its own alignment cache. measure runs the wrapper's layout modifier
 * with the wrapped coordinator's own lookahead delegate as the child, so lookahead measurement
 * runs down the coordinator chain one delegate at a time.
 */
package ui.layout;

import kotlin.jvm.internal.Intrinsics;

import measuring.AlignmentLine;
import measuring.Placeable;
import unit.Constraints;

public final class LookaheadDelegate extends LookaheadPlaceable {
    public final ModifiedNodeWrapper wrapped;

    public LookaheadDelegate(ModifiedNodeWrapper nodeWrapper) {
        super(nodeWrapper);
        this.wrapped = nodeWrapper;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        int position = NodeUtils.calculateAlignmentAndPlaceChildAsNeeded(this, alignmentLine);
        // Stores the computed position so ModifiedNodeWrapper.calculateAlignmentLine can later
        // read it from this cache instead of computing it again.
        alignmentLinesCache.set(position, alignmentLine);
        return position;
    }

    @Override
    public final Placeable measure(long constraints) {
        setMeasurementConstraints(constraints);
        new Constraints(constraints);
        ModifiedNodeWrapper nodeWrapper = this.wrapped;
        LayoutModifier layoutModifier = nodeWrapper.modifier;
        NodeCoordinator nodeCoordinator = nodeWrapper.wrappedCoordinator;
        // These checks throw if the wrapped coordinator or its lookahead delegate is null, so
        // every coordinator below must already have a delegate.
        Intrinsics.checkNotNull(nodeCoordinator);
        LookaheadPlaceable lookaheadDelegate = nodeCoordinator.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        // The modifier's result becomes this delegate's size and placement data, and the delegate
        // itself is returned as the Placeable.
        LookaheadPlaceable.applyMeasureResult(this, layoutModifier.measure(this, lookaheadDelegate, constraints));
        return this;
    }
}
