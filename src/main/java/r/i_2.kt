/* Column and Row arrangement: g(space) puts children space dp apart from the start; a centres them. */
package r

data class i_2(@JvmField val space: Float, @JvmField val center: Boolean) {
  companion object {
    @JvmField val a = i_2(0f, true)

    @JvmStatic fun g(space: Float) = i_2(space, false)
  }
}
