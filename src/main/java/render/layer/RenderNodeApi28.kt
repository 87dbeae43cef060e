/* Shadow colours of a RenderNode (API 28 methods). */
package render.layer

import android.view.RenderNode

/**
 * Thin accessors over RenderNode's ambient and spot shadow colours, passed as ints.
 */
object RenderNodeApi28 {
  fun getAmbientShadowColor(node: RenderNode) = node.ambientShadowColor

  fun setAmbientShadowColor(node: RenderNode, color: Int) { node.ambientShadowColor = color }

  fun getSpotShadowColor(node: RenderNode) = node.spotShadowColor

  fun setSpotShadowColor(node: RenderNode, color: Int) { node.spotShadowColor = color }
}
