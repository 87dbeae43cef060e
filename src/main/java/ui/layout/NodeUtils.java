/* Coordinator helpers: a node's owner, and an alignment line read through the wrapped child. */
package ui.layout;

import measuring.AlignmentLine;
import viewtag.OwnerView;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static OwnerView requireOwner(LayoutNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }

    /** The line's position in the child plus the child's offset, placing the child (shallowly) to learn it. */
    public static int calculateAlignmentAndPlaceChildAsNeeded(LayoutDirectionSource scope, AlignmentLine line) {
        LayoutDirectionSource child = scope.getChild();
        int inChild = child == null ? Integer.MIN_VALUE : child.calculateAlignmentLine(line);
        if (inChild == Integer.MIN_VALUE) {
            return inChild;
        }
        child.isShallowPlacing = true;
        scope.isPlacingForAlignment = true;
        scope.replace();
        child.isShallowPlacing = false;
        scope.isPlacingForAlignment = false;
        return inChild + (int) (line.horizontal ? child.position : child.position >> 32);
    }
}
