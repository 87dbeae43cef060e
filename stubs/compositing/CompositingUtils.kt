/* Stand-in for Compose's CompositingStrategy equality. */
package compositing

object CompositingUtils {
  fun matches(a: Int, b: Int) = a == b
}
