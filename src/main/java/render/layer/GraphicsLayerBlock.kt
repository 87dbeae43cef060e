/* The layer settings a node is placed with (alpha, clip, corner radius and elevation in pixels): invoke applies them to a GraphicsLayer or a LayerView. */
package render.layer

import android.graphics.Outline

class GraphicsLayerBlock(
  @JvmField val alpha: Float,
  @JvmField val clip: Boolean,
  @JvmField val radius: Float,
  @JvmField val elevation: Float,
) : (Any?) -> Any? {
  override fun invoke(target: Any?): Any? {
    if (target is GraphicsLayer) {
      target.alpha = alpha
      target.setClip(clip)
      target.shadowElevation = elevation
    } else if (target is LayerView) {
      target.alpha = alpha
      target.clip = clip
      target.elevation = elevation
    }
    return Unit
  }

  /** The rounded outline for a w x h layer, or null when the layer has neither corners nor elevation. */
  fun outline(w: Int, h: Int): Outline? =
    if (radius <= 0f && elevation <= 0f) null else Outline().also { it.setRoundRect(0, 0, w, h, radius); it.alpha = alpha }
}
