/* A layout modifier: measures the measurable it wraps within the given scope. */
package ui.layout;

import measuring.MeasureResult;

public interface LayoutModifier {
    MeasureResult measure(LayoutDirectionSource scope, o0.z_2 measurable, long constraints);
}
