/*
 * Placement callback that passes each entry of d, with the element of e at the same index, to
 * k_2.b along with f's layout direction and values from g, h and i.
 */
package r

import measuring.Placeable
import o0.F_2
import o0.z_2
import ui.layout.K_2
import kotlin.jvm.internal.Ref

class m_2(
  private val d: Array<Placeable?>,
  private val e: List<z_2>,
  private val f: K_2,
  private val g: Ref.IntRef,
  private val h: Ref.IntRef,
  private val i: n_2,
) : (F_2) -> Unit {
  override fun invoke(scope: F_2) {
    d.forEachIndexed { index, placeable ->
      placeable as Placeable
      k_2.b(scope, placeable, e[index], f.layoutDirection, g.element, h.element, i.a)
    }
  }
}
