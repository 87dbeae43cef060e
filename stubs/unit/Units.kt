/* Stand-ins for Compose's Density (pixels per dp, font scale) and LayoutDirection. */
package unit

class Density(@JvmField val density: Float, @JvmField val fontScale: Float) {
  companion object {
    @JvmField val DEFAULT = Density(1f, 1f)
  }
}

enum class LayoutDirection { Ltr, Rtl }
