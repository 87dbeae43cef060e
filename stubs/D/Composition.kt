/* Stand-in for the Compose runtime's Composition: composes content into an Applier under a recomposer and applies the changes. */
package D

class Composition(@JvmField val parent: K0_2, @JvmField val applier: Applier) {
  private val composer = s_2(this)
  private val root = Group(0, null, 0, false)
  private var content: ((Any?, Any?) -> Any?)? = null
  private val invalid = ArrayList<x_2>()
  internal val remembering = ArrayList<RememberObserver>()
  internal val forgetting = LinkedHashSet<RememberObserver>()
  private var disposed = false

  init {
    parent.comps.add(this)
  }

  /** Composes content now (again from the root when already composed) and applies the changes. */
  fun setContent(content: (Any?, Any?) -> Any?) {
    this.content = content
    composer.composeRoot(root, content)
    apply()
  }

  internal fun invalidate(s: x_2) {
    invalid.add(s)
    parent.wake()
  }

  internal fun hasInvalid() = invalid.any { it.invalid && !it.dead }

  /** Recomposes the invalid restart scopes, outermost first, then applies the changes. */
  internal fun recompose() {
    if (disposed) return
    while (true) {
      invalid.removeAll { !it.invalid || it.dead }
      val s = invalid.minByOrNull { it.depth() } ?: break
      if (s.update == null) composer.composeRoot(root, content!!) else composer.recompose(s)
      s.invalid = false
    }
    apply()
  }

  private fun apply() {
    val ops = composer.M.b.a
    val effects = ops.take()
    val f = forgetting.toList(); forgetting.clear()
    val r = remembering.toList(); remembering.clear()
    f.forEach { it.onForgotten() }
    r.forEach { it.onRemembered() }
    effects.forEach { @Suppress("UNCHECKED_CAST") (it as () -> Any?)() }
    applier.onEndChanges()
  }

  /** Drops a removed group: its scopes die and its remembered values are forgotten. */
  internal fun discard(g: Group) {
    g.scope?.dead = true
    g.slots.forEach { if (it is RememberObserver) forgetting.add(it) }
    g.kids.forEach { discard(it) }
  }

  fun dispose() {
    if (disposed) return
    disposed = true
    parent.comps.remove(this)
    discard(root)
    root.kids.clear()
    applier.clear()
    apply()
  }
}
