/* Stand-in for Compose's VectorGroup under the name the code uses: children (groups and paths) and a clip path. */
package e0;

import java.util.List;

public final class t_2 {
    public final List children;
    public final List clipPath;

    public t_2(List children, List clipPath) {
        this.children = children;
        this.clipPath = clipPath;
    }
}
