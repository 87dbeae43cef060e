/* Stand-in for Compose's vector RelativeCurveTo path command under the name the code uses. */
package e0;

import android.graphics.Path;

public final class k_2 extends PathNode {
    public final float a, b, c, d, e, f;

    public k_2(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.a = dx1;
        this.b = dy1;
        this.c = dx2;
        this.d = dy2;
        this.e = dx3;
        this.f = dy3;
    }

    @Override
    public boolean addTo(Path path, float[] pen) {
        path.rCubicTo(a, b, c, d, e, f);
        moveTo(pen, pen[0] + e, pen[1] + f, pen[0] + c, pen[1] + d);
        return true;
    }
}
