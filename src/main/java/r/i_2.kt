/* Column and Row arrangement: g(space) puts children space dp apart from the start. */
package r

data class i_2(@JvmField val space: Float) {
  companion object {
    @JvmStatic fun g(space: Float) = i_2(space)
  }
}
