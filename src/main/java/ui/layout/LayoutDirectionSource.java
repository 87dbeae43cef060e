/* Base of coordinators and lookahead placeables: the measure scope they give, their position and placement flags. */
package ui.layout;

import measuring.AlignmentLine;
import unit.Density;
import unit.LayoutDirection;

public abstract class LayoutDirectionSource extends measuring.Placeable implements K_2, o0.z_2 {
    public final LayoutNode layoutNode;
    /** x in the high 32 bits, y in the low 32, relative to the parent coordinator. */
    public long position;
    public boolean isPlacingForAlignment;
    public boolean isShallowPlacing;

    protected LayoutDirectionSource(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutNode.owner != null && layoutNode.owner.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    @Override
    public Density getDensity() {
        return layoutNode.owner != null ? layoutNode.owner.density : Density.DEFAULT;
    }

    @Override
    public Object getParentData() {
        return layoutNode.parentData;
    }

    public abstract int calculateAlignmentLine(AlignmentLine alignmentLine);

    /** The placeable this one wraps, or null. */
    public abstract LayoutDirectionSource getChild();

    /** Places again at the last position. */
    public abstract void replace();
}
