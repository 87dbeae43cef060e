/*
 * A View that serves as a node's graphics layer where the canvas is not hardware accelerated: the
 * owner lays it out over the node and draws it as its child, so the platform applies its position
 * and alpha; it clips itself (to its outline when it has one). LayerOutlineProvider(0) hands
 * layerOutline to the platform.
 */
package render.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

class LayerView(context: Context) : View(context) {
  @JvmField var layerOutline: Outline? = null
  @JvmField var clip = false
  @JvmField var block: GraphicsLayerBlock? = null
  @JvmField var content: java.util.function.Consumer<Canvas>? = null

  init {
    outlineProvider = LayerOutlineProvider(0)
  }

  override fun onDraw(canvas: Canvas) {
    if (clip) {
      val o = layerOutline
      val r = Rect()
      if (o != null && o.getRect(r)) {
        canvas.clipPath(Path().apply { addRoundRect(RectF(r), o.radius, o.radius, Path.Direction.CW) })
      } else {
        canvas.clipRect(0, 0, width, height)
      }
    }
    content?.accept(canvas)
  }
}
