/* Stand-in for Compose's vector RelativeHorizontalTo path command under the name the code uses. */
package e0;

import android.graphics.Path;

public final class l_2 extends PathNode {
    public final float a;

    public l_2(float dx) {
        this.a = dx;
    }

    @Override
    public boolean addTo(Path path, float[] pen) {
        path.rLineTo(a, 0);
        moveTo(pen, pen[0] + a, pen[1], pen[0] + a, pen[1]);
        return true;
    }
}
