/*
 * Column and Row measurement: children measured along the main axis (weighted ones share what is
 * left), spaced by the arrangement and aligned across; r.m_2 places them with b.
 */
package r

import measuring.MeasureResult
import measuring.Placeable
import o0.F_2
import o0.z_2
import ui.layout.K_2
import unit.Constraints
import unit.Constraints.INF
import unit.LayoutDirection
import java.util.IdentityHashMap
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

object k_2 {
  /** align: 0 start, 1 centre, 2 end of the cross axis. */
  fun measure(scope: K_2, list: List<*>, c: Long, vertical: Boolean, arrangement: i_2, align: Int): MeasureResult {
    @Suppress("UNCHECKED_CAST") val ms = list as List<z_2>
    val gap = (arrangement.space * scope.density.density).roundToInt()
    val mainMin = if (vertical) Constraints.minHeight(c) else Constraints.minWidth(c)
    val mainMax = if (vertical) Constraints.maxHeight(c) else Constraints.maxWidth(c)
    val crossMin = if (vertical) Constraints.minWidth(c) else Constraints.minHeight(c)
    val crossMax = if (vertical) Constraints.maxWidth(c) else Constraints.maxHeight(c)
    fun cons(min: Int, max: Int) = if (vertical) Constraints.make(0, crossMax, min, max) else Constraints.make(min, max, 0, crossMax)
    fun main(p: Placeable) = if (vertical) p.height else p.width
    fun cross(p: Placeable) = if (vertical) p.width else p.height
    val placeables = arrayOfNulls<Placeable>(ms.size)
    // Gaps sit only between children, so zero or one child reserves nothing.
    var used = gap * maxOf(0, ms.size - 1)
    var totalWeight = 0f
    ms.forEachIndexed { i, m ->
      val w = (m.parentData as? modifier.Weight)?.weight ?: 0f
      if (w > 0f) totalWeight += w
      else placeables[i] = m.measure(cons(0, if (mainMax == INF) INF else maxOf(0, mainMax - used))).also { used += main(it) }
    }
    if (totalWeight > 0f) {
      // With an unbounded main axis the weighted children get 0.
      val rest = if (mainMax == INF) 0 else maxOf(0, mainMax - used)
      ms.forEachIndexed { i, m ->
        val w = (m.parentData as? modifier.Weight)?.weight ?: 0f
        if (w > 0f) {
          // The share is truncated: rest 100 with weights 1 and 2 gives 33 and 66, leaving 1px
          // unused.
          val share = (rest * w / totalWeight).toInt()
          placeables[i] = m.measure(cons(share, share)).also { used += main(it) }
        }
      }
    }
    val mainSize = Constraints.clamp(used, mainMin, mainMax)
    // Every child was measured by now, since any weighted child makes totalWeight positive, so the
    // non-null assertion holds.
    val crossSize = Constraints.clamp(placeables.maxOfOrNull { cross(it!!) } ?: 0, crossMin, crossMax)
    var pos = 0
    val plan = IdentityHashMap<Any, Long>()
    ms.forEachIndexed { i, m ->
      val p = placeables[i]!!
      // Centre example: crossSize 100, child 40, align 1 gives (60 * 1) / 2 = 30.
      val across = (crossSize - cross(p)) * align / 2
      plan[m] = if (vertical) pack(across, pos) else pack(pos, across)
      pos += main(p) + gap
    }
    val width = Ref.IntRef().apply { element = if (vertical) crossSize else mainSize }
    val height = Ref.IntRef().apply { element = if (vertical) mainSize else crossSize }
    return scope.layout(width.element, height.element, m_2(placeables, ms, scope, width, height, n_2(plan)))
  }

  /**
   * y is masked to 32 bits so a negative y does not overwrite x; x 3, y -1 packs to
   * 0x00000003FFFFFFFF.
   */
  private fun pack(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

  /** Places one child at its planned offset, mirrored in x for right-to-left. */
  fun b(scope: F_2, p: Placeable, m: z_2, direction: LayoutDirection, width: Int, height: Int, plan: Map<Any, Long>) {
    val o = plan[m] ?: 0L
    // The arithmetic shift restores a negative x; o.toInt() keeps the low half, y.
    val x = (o shr 32).toInt()
    // Right-to-left example: width 200, x 10, child width 50 gives 140.
    scope.place(p, if (direction == LayoutDirection.Rtl) width - x - p.width else x, o.toInt())
  }
}
