/* A node's measure policy: measures its children (o0.z_2) into a size and placement; draw paints leaf content such as text. */
package ui.layout;

import java.util.List;

import measuring.MeasureResult;

public abstract class MeasurePolicy {
    public abstract MeasureResult measure(LayoutDirectionSource layoutDirectionSource, List measurables, long constraints);

    public void draw(LayoutDirectionSource scope, android.graphics.Canvas canvas) {
    }
}
