/* Stand-in for Compose's SemanticsPropertyReceiver under the name the code uses: the properties one semantics block sets. */
package x0;

public final class x_2 {
    /** Whether the block replaces the semantics of the node's content (clearAndSetSemantics). */
    public final boolean clear;
    public String contentDescription;
    public boolean heading;
    public boolean traversalGroup;

    public x_2(boolean clear) {
        this.clear = clear;
    }
}
