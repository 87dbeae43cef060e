/* Stand-in for Compose's TextStyle under the name the code uses: colour (Y.q_2 long), font size in sp (0 = the owner's default) and weight. */
package A0;

public final class K_2 {
    public final long color;
    public final float fontSize;
    public final boolean bold;

    public K_2(long color, float fontSize, boolean bold) {
        this.color = color;
        this.fontSize = fontSize;
        this.bold = bold;
    }
}
