/* Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda that is a restart scope of its own. */
package L

import D.s_2
import D.x_2

class f_2(private val key: Int, private val tracked: Boolean, private var block: Any) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
  private val scopes = ArrayList<x_2>()

  /** Takes a new block; the scopes that ran the old one recompose. */
  fun update(block: Any) {
    if (block == this.block) return
    this.block = block
    if (tracked) { scopes.forEach { it.invalidate() }; scopes.clear() }
  }

  private fun begin(composer: Any?): s_2 {
    val c = (composer as s_2).Y(key)
    val s = c.scope!!
    if (tracked && scopes.none { it === s }) { scopes.removeAll { it.dead }; scopes.add(s) }
    return c
  }

  /** (composer, changed). */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val c = begin(p1)
    val ch = p2 as Int
    val r = (block as (Any?, Any?) -> Any?)(c, ch or if (c.g(this)) 4 else 2)
    c.u().a { nc, _ -> invoke(nc, ch or 1) }
    return r
  }

  /** (param, composer, changed). */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val c = begin(p2)
    val ch = p3 as Int
    val r = (block as (Any?, Any?, Any?) -> Any?)(p1, c, ch or if (c.g(this)) 32 else 16)
    c.u().a { nc, _ -> invoke(p1, nc, ch or 1) }
    return r
  }
}
