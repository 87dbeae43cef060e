/* Stand-in for Compose's owner debug setting: whether layout bounds are outlined. */
package viewtag;

public interface LayoutDebugSettings {
    boolean getShowLayoutBounds();
}
