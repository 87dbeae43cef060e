/* Drops a RenderNode's recorded display list. */
package render.layer

import android.view.RenderNode

object RenderNodeDiscard {
  fun discardDisplayList(node: RenderNode) = node.discardDisplayList()
}
