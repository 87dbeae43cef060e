/* Stand-in for Compose's modifier functions the material pieces call (sizes in dp, colours ARGB); each appends its element to m. */
package modifier

object Modifiers {
  @JvmStatic fun background(m: R.o_2, argb: Int, radius: Float): R.o_2 = m.c(Background(argb, radius, 0f))

  @JvmStatic fun border(m: R.o_2, width: Float, argb: Int, radius: Float): R.o_2 = m.c(Background(argb, radius, width))

  @JvmStatic fun clickable(m: R.o_2, enabled: Boolean, onClick: () -> Any?): R.o_2 = m.c(Clickable(enabled, onClick))

  @JvmStatic fun padding(m: R.o_2, start: Float, top: Float, end: Float, bottom: Float): R.o_2 = m.c(Padding(start, top, end, bottom))

  @JvmStatic fun size(m: R.o_2, width: Float, height: Float): R.o_2 = m.c(Size(width, height, false, false))

  @JvmStatic fun drawBehind(m: R.o_2, callback: DrawCallback): R.o_2 = m.c(DrawBehind(callback))

  /** Draws the content through a graphics layer: alpha, clip (to the rounded outline when radius > 0), shadow elevation. */
  @JvmStatic fun layer(m: R.o_2, alpha: Float, clip: Boolean, radius: Float, elevation: Float): R.o_2 = m.c(Layer(alpha, clip, radius, elevation))
}
