/* Stand-ins for Compose's modifier elements (sizes in dp): padding, size, vertical scroll, graphics layer, background/border, drawBehind, clickable, weight, and a chain of two. */
package modifier

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import measuring.MeasureResult
import o0.z_2
import ui.layout.LayoutDirectionSource
import unit.Constraints
import unit.Constraints.INF
import kotlin.math.roundToInt

/** Draws behind what its coordinator draws, in a w x h pixel box. */
interface DrawElement {
  fun draw(c: Canvas, w: Float, h: Float, density: Float)
}

fun interface DrawCallback {
  fun draw(canvas: Canvas, width: Float, height: Float)
}

data class Chain(val first: R.o_2, val second: R.o_2) : R.o_2 {
  override fun addTo(out: MutableList<Any>) {
    first.addTo(out)
    second.addTo(out)
  }
}

data class Weight(@JvmField val weight: Float) : R.o_2

class Clickable(@JvmField val enabled: Boolean, @JvmField val onClick: () -> Any?) : R.o_2

class DrawBehind(private val callback: DrawCallback) : R.o_2, DrawElement {
  override fun draw(c: Canvas, w: Float, h: Float, density: Float) = callback.draw(c, w, h)
}

/** A filled rounded rectangle, or its outline when stroke > 0. */
data class Background(val argb: Int, val radius: Float, val stroke: Float) : R.o_2, DrawElement {
  override fun draw(c: Canvas, w: Float, h: Float, density: Float) {
    val p = Paint(Paint.ANTI_ALIAS_FLAG)
    p.color = argb
    val s = stroke * density
    if (s > 0f) {
      p.style = Paint.Style.STROKE
      p.strokeWidth = s
    }
    val r = radius * density
    c.drawRoundRect(RectF(s / 2, s / 2, w - s / 2, h - s / 2), r, r, p)
  }
}

private fun px(dp: Float, scope: LayoutDirectionSource) = (dp * scope.density.density).roundToInt()

data class Padding(val start: Float, val top: Float, val end: Float, val bottom: Float) : LayoutModifierNode() {
  override fun measure(scope: LayoutDirectionSource, measurable: z_2, constraints: Long): MeasureResult {
    // Negative padding is not rejected here, whereas Compose's padding throws on a negative value.
    val l = px(start, scope)
    val t = px(top, scope)
    val dw = l + px(end, scope)
    val dh = t + px(bottom, scope)
    val p = measurable.measure(Constraints.offset(constraints, dw, dh))
    val w = Constraints.clamp(p.width + dw, Constraints.minWidth(constraints), Constraints.maxWidth(constraints))
    val h = Constraints.clamp(p.height + dh, Constraints.minHeight(constraints), Constraints.maxHeight(constraints))
    // Content is placed start pixels from the left in either layout direction, whereas Compose
    // places padded content relative to the direction, so in a right-to-left layout the start
    // padding lands on the right.
    return scope.layout(w, h) { it.place(p, l, t) }
  }
}

/** Fixed width and/or height (NaN leaves one free), or filling the maximum width and/or height. */
data class Size(val width: Float, val height: Float, val fillWidth: Boolean, val fillHeight: Boolean) : LayoutModifierNode() {
  override fun measure(scope: LayoutDirectionSource, measurable: z_2, constraints: Long): MeasureResult {
    var minW = Constraints.minWidth(constraints)
    var maxW = Constraints.maxWidth(constraints)
    var minH = Constraints.minHeight(constraints)
    var maxH = Constraints.maxHeight(constraints)
    if (fillWidth && maxW != INF) minW = maxW
    if (fillHeight && maxH != INF) minH = maxH
    if (!width.isNaN()) { minW = Constraints.clamp(px(width, scope), minW, maxW); maxW = minW }
    if (!height.isNaN()) { minH = Constraints.clamp(px(height, scope), minH, maxH); maxH = minH }
    val p = measurable.measure(Constraints.make(minW, maxW, minH, maxH))
    return scope.layout(p.width, p.height) { it.place(p, 0, 0) }
  }
}

/** Measures the content unbounded in height, shows the state's window of it (clipped), scrolls by drag. */
class VerticalScroll(@JvmField val state: n.l0_2) : LayoutModifierNode(), DrawElement {
  override fun measure(scope: LayoutDirectionSource, measurable: z_2, constraints: Long): MeasureResult {
    // An infinite maximum height from the parent is accepted here, whereas Compose's
    // verticalScroll throws when it is measured with an infinite maximum height.
    val p = measurable.measure(Constraints.make(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), 0, INF))
    val h = Constraints.clamp(p.height, Constraints.minHeight(constraints), Constraints.maxHeight(constraints))
    state.maxValue = maxOf(0, p.height - h)
    state.scrollBy(0f)
    val w = Constraints.clamp(p.width, Constraints.minWidth(constraints), Constraints.maxWidth(constraints))
    return scope.layout(w, h) { it.place(p, 0, -state.value) }
  }

  override fun draw(c: Canvas, w: Float, h: Float, density: Float) {
    c.clipRect(0f, 0f, w, h)
  }
}

/** Places its content through a graphics layer with these settings (radius and elevation in dp). */
class Layer(private val alpha: Float, private val clip: Boolean, private val radius: Float, private val elevation: Float) : LayoutModifierNode() {
  private var block: render.layer.GraphicsLayerBlock? = null
  private var density = 0f

  override fun measure(scope: LayoutDirectionSource, measurable: z_2, constraints: Long): MeasureResult {
    val d = scope.density.density
    if (block == null || density != d) {
      density = d
      block = render.layer.GraphicsLayerBlock(alpha, clip, radius * d, elevation * d)
    }
    val b = block
    val p = measurable.measure(constraints)
    return scope.layout(p.width, p.height) { it.placeWithLayer(p, 0, 0, b) }
  }
}
