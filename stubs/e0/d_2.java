/* Stand-in for Compose's ImageVector under the name the code uses. */
package e0;

/**
 * Unlike Compose's ImageVector, this stub holds no autoMirror flag.
 */
public final class d_2 {
    public final String name;
    public final float width, height, viewportWidth, viewportHeight;
    public final t_2 root;
    public final long tint;
    public final int blendMode;

    public d_2(String name, float width, float height, float viewportWidth, float viewportHeight, t_2 root, long tint, int blendMode) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tint = tint;
        this.blendMode = blendMode;
    }
}
