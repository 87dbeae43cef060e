/* Stand-in for Compose's VectorPath under the name the code uses: path commands and their fill. */
package e0;

import java.util.List;

public final class x_2 {
    public final List<PathNode> nodes;
    public final Y.I_2 fill;

    public x_2(List nodes, Y.I_2 fill) {
        this.nodes = nodes;
        this.fill = fill;
    }
}
