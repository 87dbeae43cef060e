/* Measure scope: what a measure policy or layout modifier reads (direction, density) and layout(w, h, place) to build its result. */
package ui.layout;

import measuring.MeasureResult;
import unit.Density;
import unit.LayoutDirection;

public interface K_2 {
    LayoutDirection getLayoutDirection();

    Density getDensity();

    default MeasureResult layout(int width, int height, kotlin.jvm.functions.Function1<? super o0.F_2, ?> place) {
        return new MeasureResult(width, height, place);
    }
}
