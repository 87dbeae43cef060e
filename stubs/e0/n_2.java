/* Stand-in for Compose's vector RelativeReflectiveCurveTo path command under the name the code uses. */
package e0;

import android.graphics.Path;

public final class n_2 extends PathNode {
    public final float a, b, c, d;

    public n_2(float dx2, float dy2, float dx3, float dy3) {
        this.a = dx2;
        this.b = dy2;
        this.c = dx3;
        this.d = dy3;
    }

    @Override
    public boolean addTo(Path path, float[] pen) {
        // The first control point reflects the last one about the current point.
        path.rCubicTo(pen[0] - pen[2], pen[1] - pen[3], a, b, c, d);
        moveTo(pen, pen[0] + c, pen[1] + d, pen[0] + a, pen[1] + b);
        return true;
    }
}
