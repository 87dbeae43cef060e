/* Stand-in for Compose's IntSize equality. */
package sizes

object SizeUtils {
  fun isSame(a: Long, b: Long) = a == b
}
