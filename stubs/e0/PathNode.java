/* Stand-in for Compose's vector PathNode: one command of a vector path. */
package e0;

import android.graphics.Path;

public abstract class PathNode {
    /**
     * Adds this command to path; pen holds the current point (0, 1) and the last control point
     * (2, 3). False when the node holds no drawable data.
     */
    public abstract boolean addTo(Path path, float[] pen);

    static void moveTo(float[] pen, float x, float y, float controlX, float controlY) {
        pen[2] = controlX;
        pen[3] = controlY;
        pen[0] = x;
        pen[1] = y;
    }
}
