/* The composer's Applier over LayoutNode: walks down and up, inserts, removes and moves children; onEndChanges asks the owner to measure and draw again. */
package ui.layout;

import java.util.ArrayDeque;

public final class NodeApplier implements D.Applier {
    public final LayoutNode root;
    private LayoutNode current;
    /**
     * Each down pushes the previous current and each up pops it, so the calls must be balanced. An
     * unmatched up makes ArrayDeque.pop throw NoSuchElementException.
     */
    private final ArrayDeque<LayoutNode> stack = new ArrayDeque<>();

    public NodeApplier(LayoutNode root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public Object getCurrent() {
        return current;
    }

    @Override
    public void down(Object node) {
        stack.push(current);
        current = (LayoutNode) node;
    }

    @Override
    public void up() {
        current = stack.pop();
    }

    @Override
    public void insert(int index, Object instance) {
        // Insert, remove and move all act on whichever node down last made current.
        current.insertAt(index, (LayoutNode) instance);
    }

    @Override
    public void remove(int index, int count) {
        current.removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        current.move(from, to, count);
    }

    @Override
    public void clear() {
        // Every root child is removed and detached, and the walk state goes back to the root.
        root.removeAt(0, root.children.size());
        stack.clear();
        current = root;
    }

    @Override
    public void onEndChanges() {
        // A relayout is requested once per batch of changes, and only while the root is attached
        // to an owner.
        if (root.owner != null) {
            root.owner.requestRelayout();
        }
    }
}
