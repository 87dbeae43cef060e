/* Stand-in for the platform's API-28 android.view.RenderNode (absent from SDK 35): records a display list into an android.graphics.Picture and replays it with its bounds, transform, clip and alpha. */
package android.view

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Picture
import android.graphics.Rect
import android.graphics.RectF

class RenderNode private constructor() {
  var scaleX = 1f
  var scaleY = 1f
  var translationX = 0f
  var translationY = 0f
  var elevation = 0f
  var rotation = 0f
  var rotationX = 0f
  var rotationY = 0f
  var cameraDistance = 0f
  var pivotX = 0f
  var pivotY = 0f
  var clipToOutline = false
  var alpha = 1f
  var ambientShadowColor = 0xff000000.toInt()
  var spotShadowColor = 0xff000000.toInt()
  private var clipToBounds = false
  private var outline: Outline? = null
  private var picture: Picture? = null
  private val bounds = Rect()
  private var layerType = View.LAYER_TYPE_NONE
  private var layerPaint: Paint? = null
  private var overlapping = true

  /** Whether a display list is recorded. */
  val isValid get() = picture != null

  fun setClipToBounds(clip: Boolean) { clipToBounds = clip }

  fun setLeftTopRightBottom(l: Int, t: Int, r: Int, b: Int) = bounds.set(l, t, r, b)

  fun offsetLeftAndRight(d: Int) = bounds.offset(d, 0)

  fun offsetTopAndBottom(d: Int) = bounds.offset(0, d)

  fun setLayerType(type: Int) { layerType = type }

  fun setLayerPaint(paint: Paint?) { layerPaint = paint }

  fun setHasOverlappingRendering(b: Boolean) { overlapping = b }

  fun hasOverlappingRendering() = overlapping

  fun setOutline(o: Outline?) { outline = o?.let { Outline(it) } }

  fun start(width: Int, height: Int) = DisplayListCanvas(Picture(), width, height)

  fun end(canvas: DisplayListCanvas) { picture = canvas.end() }

  fun discardDisplayList() { picture = null }

  /** The node's transform (translation, rotation and scale about the pivot), without its position. */
  fun getMatrix(m: Matrix) {
    m.setTranslate(translationX, translationY)
    m.preRotate(rotation, pivotX, pivotY)
    m.preScale(scaleX, scaleY, pivotX, pivotY)
  }

  /** Draws the display list at the node's position with its transform, clip and alpha. */
  fun replay(canvas: Canvas) {
    val p = picture ?: return
    val w = bounds.width().toFloat()
    val h = bounds.height().toFloat()
    val count = canvas.save()
    canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
    canvas.concat(Matrix().also { getMatrix(it) })
    val o = outline
    val r = Rect()
    if (clipToOutline && o != null && o.getRect(r)) {
      canvas.clipPath(Path().apply { addRoundRect(RectF(r), o.radius, o.radius, Path.Direction.CW) })
    } else if (clipToBounds) {
      canvas.clipRect(0f, 0f, w, h)
    }
    if (alpha < 1f) canvas.saveLayerAlpha(0f, 0f, w, h, (alpha * 255).toInt())
    else if (layerType == View.LAYER_TYPE_HARDWARE && layerPaint != null) canvas.saveLayer(0f, 0f, w, h, layerPaint)
    canvas.drawPicture(p)
    canvas.restoreToCount(count)
  }

  companion object {
    @JvmStatic fun create(name: String, owner: View?) = RenderNode()
  }
}
