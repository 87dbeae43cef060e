/*
 * A layout tree node: children, measure policy, modifier (a ModifiedNodeWrapper per layout modifier,
 * InnerCoordinator last), semantics, parent data, owner. Under a lookahead root it measures through
 * its lookahead delegates first.
 */
package ui.layout;

import java.util.ArrayList;
import java.util.List;

import measuring.Placeable;
import viewtag.OwnerView;

/**
 * The inner coordinator is fixed for the node's life, while outer starts equal to inner and is
 * replaced by setModifier with the outermost wrapper. Every walk down the chain goes from outer
 * through wrappedCoordinator.
 */
public class LayoutNode implements o0.z_2 {
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public LayoutNode lookaheadRoot;
    public OwnerView owner;
    public MeasurePolicy measurePolicy = new UnmeasuredPolicy();
    public R.o_2 modifier = R.l_2.a;
    public Object locals;
    public Object parentData;
    public int compositeKeyHash;
    public boolean isPlaced;
    public final ArrayList<x0.x_2> semantics = new ArrayList<>();
    public final NodeCoordinator inner = new InnerCoordinator(this);
    public NodeCoordinator outer = inner;

    public LayoutNode(int defaults) {
    }

    /**
     * The child takes this node's lookahead root, when there is one, and its owner. Attaching
     * recurses, so a whole inserted subtree ends up with the same owner.
     */
    public void insertAt(int index, LayoutNode child) {
        children.add(index, child);
        child.parent = this;
        if (lookaheadRoot != null) {
            child.setLookaheadRoot(lookaheadRoot);
        }
        child.attach(owner);
    }

    /**
     * Each removal shifts the next child into index, so count children starting at index go. Each
     * one is detached (releasing its layers) before its parent link is cleared.
     */
    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.remove(index);
            child.attach(null);
            child.parent = null;
        }
    }

    /**
     * The target index is taken as if the moved run were still present. For example, [a,b,c,d,e]
     * with move(0,3,2) removes [a,b], leaving [c,d,e], and inserts at 3-2=1, giving [c,a,b,d,e].
     * With move(3,1,1), d is removed and reinserted at 1, giving [a,d,b,c,e].
     */
    public void move(int from, int to, int count) {
        List<LayoutNode> moved = children.subList(from, from + count);
        ArrayList<LayoutNode> copy = new ArrayList<>(moved);
        moved.clear();
        children.addAll(from > to ? to : to - count, copy);
    }

    /** Attaches this subtree to owner, or detaches it (null), dropping its layers. */
    public void attach(OwnerView owner) {
        // Layers are released only when going from attached to detached, walking every coordinator
        // from outer until wrappedCoordinator is null. Reattaching to a new owner releases
        // nothing.
        if (this.owner != null && owner == null) {
            for (NodeCoordinator c = outer; c != null; c = c.wrappedCoordinator) {
                this.owner.releaseLayer(c);
            }
        }
        this.owner = owner;
        for (LayoutNode child : children) {
            child.attach(owner);
        }
    }

    public void setLookaheadRoot(LayoutNode root) {
        lookaheadRoot = root;
        for (LayoutNode child : children) {
            child.setLookaheadRoot(root);
        }
    }

    /** Rebuilds the coordinator chain, reusing the wrappers it already has. */
    public void setModifier(R.o_2 modifier) {
        this.modifier = modifier;
        ArrayList<Object> els = new ArrayList<>();
        modifier.addTo(els);
        ArrayList<ModifiedNodeWrapper> old = new ArrayList<>();
        // The walk goes outer to inner and prepends each wrapper, so old.get(0) is the wrapper
        // nearest inner. That matches the order in which the backward loop below reuses them.
        for (NodeCoordinator c = outer; c != inner; c = c.wrappedCoordinator) {
            old.add(0, (ModifiedNodeWrapper) c);
        }
        semantics.clear();
        parentData = null;
        NodeCoordinator current = inner;
        current.elements.clear();
        int reused = 0;
        // Elements are visited last to first, so the chain is built inside out. For [A layout, D
        // draw, B layout], B wraps inner, D is hosted by B's wrapper, and A wraps B's wrapper,
        // making A's wrapper outer. Elements after the last layout modifier are hosted by inner.
        for (int i = els.size() - 1; i >= 0; i--) {
            Object e = els.get(i);
            if (e instanceof LayoutModifier lm) {
                // Existing wrappers are reused by position from the inside outward and given the
                // new modifier. A wrapper is created only when the new list has more layout
                // modifiers than before.
                ModifiedNodeWrapper w = reused < old.size() ? old.get(reused) : new ModifiedNodeWrapper(this, lm);
                reused++;
                w.setModifier(lm);
                w.elements.clear();
                w.wrappedCoordinator = current;
                current = w;
            }
            if (e instanceof x0.c_2 s) {
                // Prepending while walking backwards keeps the semantics in the modifier's own
                // order.
                semantics.add(0, s.apply());
            } else if (e instanceof modifier.Weight) {
                // Because the walk runs backwards, the first Weight in the modifier is the one
                // that stays as parentData.
                parentData = e;
            } else if (!(e instanceof LayoutModifier) || e instanceof modifier.DrawElement) {
                current.elements.add(0, e);
            }
        }
        // Wrappers left over from a longer previous chain get their layers released, but only
        // while the node is attached.
        for (; reused < old.size(); reused++) {
            if (owner != null) {
                owner.releaseLayer(old.get(reused));
            }
        }
        outer = current;
    }

    @Override
    public Placeable measure(long constraints) {
        // Under a lookahead root the lookahead pass measures first with the same constraints, then
        // the real pass runs through the outer coordinator.
        if (lookaheadRoot != null) {
            lookahead().measure(constraints);
        }
        return outer.measure(constraints);
    }

    @Override
    public Object getParentData() {
        return parentData;
    }

    /** The outer lookahead placeable, creating the chain's delegates as needed. */
    public LookaheadPlaceable lookahead() {
        // A delegate is ensured on every coordinator down the chain, so each getChild of a
        // lookahead placeable finds its wrapped delegate.
        for (NodeCoordinator c = outer; c != null; c = c.wrappedCoordinator) {
            c.ensureLookaheadDelegate();
        }
        return outer.getLookaheadDelegate();
    }

    /**
     * Used by LookaheadPlaceable.measure as the measurables handed to the measure policy. This
     * creates delegates in each child's chain as needed.
     */
    List<LookaheadPlaceable> lookaheadChildren() {
        ArrayList<LookaheadPlaceable> list = new ArrayList<>();
        for (LayoutNode child : children) {
            list.add(child.lookahead());
        }
        return list;
    }
}
