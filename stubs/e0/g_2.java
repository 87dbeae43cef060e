/* Stand-in for Compose's vector Close path command under the name the code uses. */
package e0;

import android.graphics.Path;

public final class g_2 extends PathNode {
    public static final g_2 b = new g_2();

    private g_2() {
    }

    @Override
    public boolean addTo(Path path, float[] pen) {
        path.close();
        return true;
    }
}
