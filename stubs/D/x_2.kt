/* Stand-in for the Compose runtime's RecomposeScope: a restart group that a (updateScope) gives the lambda that re-runs it. */
package D

class x_2(@JvmField val group: Group, private val comp: Composition) {
  @JvmField var update: ((Any?, Any?) -> Any?)? = null
  @JvmField var invalid = false
  @JvmField var dead = false
  internal var forced = false
  internal var locals: v0_2 = v0_2.EMPTY

  /** updateScope: update(composer, changed) re-invokes the composable. */
  fun a(update: (Any?, Any?) -> Any?) {
    this.update = update
  }

  fun invalidate() {
    if (dead || invalid) return
    invalid = true
    comp.invalidate(this)
  }

  internal fun depth(): Int {
    var d = 0
    var g = group.parent
    while (g != null) { d++; g = g.parent }
    return d
  }
}
