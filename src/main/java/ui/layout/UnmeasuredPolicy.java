/*
 * Measure policy that always throws, so a node left with it fails as soon as something measures
 * it.
 */
package ui.layout;

import java.util.List;

import measuring.MeasureResult;

public final class UnmeasuredPolicy extends MeasurePolicy {
    @Override
    public final MeasureResult measure(LayoutDirectionSource layoutDirectionSource, List measurables, long constraints) {
        throw new IllegalStateException("Undefined measure and it is required");
    }
}
