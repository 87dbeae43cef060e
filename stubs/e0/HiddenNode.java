/* Stand-in for the vector path commands that carry only an int: they hide their data, so they cannot be drawn. */
package e0;

import android.graphics.Path;

public abstract class HiddenNode extends PathNode {
    public final int a;

    protected HiddenNode(int a) {
        this.a = a;
    }

    @Override
    public boolean addTo(Path path, float[] pen) {
        return false;
    }
}
