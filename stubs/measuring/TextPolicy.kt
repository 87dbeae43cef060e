/* Stand-in for Compose's text layout: a leaf measure policy that lays a string out with StaticLayout, wrapping it to the width it gets, and draws it. Size in sp (0: the owner's TextDefaults), ARGB colour, bold. */
package measuring

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import ui.layout.LayoutDirectionSource
import unit.Constraints
import kotlin.math.ceil

data class TextPolicy(val text: String, val sizeSp: Float, val argb: Int, val bold: Boolean) : ui.layout.MeasurePolicy() {
  private var layout: StaticLayout? = null
  private var key = 0L

  override fun measure(scope: LayoutDirectionSource, measurables: List<*>, constraints: Long): MeasureResult {
    val defaults = scope.layoutNode.owner?.textDefaults
    val d = scope.density
    val maxW = Constraints.maxWidth(constraints)
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    // When neither a size nor owner defaults are given, 16sp is used here, whereas Compose's text
    // style falls back to 14sp.
    paint.textSize = (if (sizeSp > 0f) sizeSp else defaults?.defaultFontSize ?: 16f) * d.density * d.fontScale
    paint.letterSpacing = java.lang.Float.intBitsToFloat((defaults?.defaultSpacing ?: 0L).toInt())
    paint.color = argb
    if (bold) paint.typeface = Typeface.DEFAULT_BOLD
    val want = minOf(ceil(Layout.getDesiredWidth(text, paint)).toInt(), maxW)
    val k = (want.toLong() shl 32) or java.lang.Float.floatToRawIntBits(paint.textSize).toLong()
    val l = layout?.takeIf { key == k } ?: StaticLayout.Builder.obtain(text, 0, text.length, paint, want).setIncludePad(false).build()
    layout = l
    key = k
    var w = 0f
    for (i in 0 until l.lineCount) w = maxOf(w, l.getLineWidth(i))
    return scope.layout(
      Constraints.clamp(ceil(w).toInt(), Constraints.minWidth(constraints), maxW),
      Constraints.clamp(l.height, Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
    ) {}
  }

  override fun draw(scope: LayoutDirectionSource, canvas: Canvas) {
    layout?.draw(canvas)
  }
}
