/* Stand-in for Compose's AlignmentLine: horizontal lines (baselines) give a y position, vertical ones an x. */
package measuring;

public final class AlignmentLine {
    public final boolean horizontal;

    public AlignmentLine(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
