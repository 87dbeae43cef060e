/* Stand-in for Compose's Placeable.PlacementScope under the name the code uses. */
package o0;

import measuring.Placeable;

public final class F_2 {
    public static final F_2 a = new F_2();

    public void place(Placeable placeable, int x, int y) {
        placeWithLayer(placeable, x, y, null);
    }

    public void placeWithLayer(Placeable placeable, int x, int y, kotlin.jvm.functions.Function1 layerBlock) {
        placeable.placeWithLayer(((long) x << 32) | (y & 0xffffffffL), 0f, layerBlock);
    }
}
