/* Stand-in for a vector path command under the name the code uses; it carries only an int, so it cannot be drawn. */
package e0;

import android.graphics.Path;

public final class h_2 extends PathNode {
    public final int a;

    public h_2(int a) {
        this.a = a;
    }

    @Override
    public boolean addTo(Path path, float[] pen) {
        return false;
    }
}
