/* Stand-ins for Compose's graphics Canvas and Paint (wrapping the android ones), PaintFactory, PaintingStyle, DrawScope, DrawContext, LayerPath and LayerUtils (colour and blend-mode helpers). */
package graphics

import android.graphics.PorterDuff

class Canvas {
  lateinit var internalCanvas: android.graphics.Canvas

  fun drawRect(l: Float, t: Float, r: Float, b: Float, paint: Paint) = internalCanvas.drawRect(l, t, r, b, paint.internalPaint)

  fun save() = internalCanvas.save()

  fun restore() = internalCanvas.restore()
}

class Paint {
  @JvmField val internalPaint = android.graphics.Paint()

  fun setStyle(style: PaintingStyle) {
    internalPaint.style = if (style == PaintingStyle.STROKE) android.graphics.Paint.Style.STROKE else android.graphics.Paint.Style.FILL
  }

  fun setFlags(flags: Int) {
    internalPaint.flags = flags
  }
}

object PaintFactory {
  @JvmStatic fun create() = Paint()
}

enum class PaintingStyle { FILL, STROKE }

interface DrawScope {
  val canvas: Canvas
}

/** The owner's shared drawing state: one canvas wrapper whose android canvas is swapped as drawing moves between targets. */
class DrawContext : drawing.DrawContext(), DrawScope {
  override val canvas = Canvas()
}

fun DrawScope.asAndroidCanvas(): android.graphics.Canvas = canvas.internalCanvas

class LayerPath

object LayerUtils {
  /** Compose's Color.Unspecified. */
  fun unspecified() = 0x10L

  /** An sRGB colour long keeps its ARGB in the high 32 bits. */
  fun toArgb(color: Long) = (color ushr 32).toInt()

  fun isEqual(a: Int, b: Int) = a == b

  /** Blend modes 0-11 (Clear ... Xor) are PorterDuff's first twelve; others draw as SrcOver. */
  fun toPorterDuffMode(mode: Int): PorterDuff.Mode = if (mode in 0..11) PorterDuff.Mode.values()[mode] else PorterDuff.Mode.SRC_OVER
}
