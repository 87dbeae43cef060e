/* Stand-ins for Compose's size helpers: packed int sizes compared, and turned into packed float sizes. */
package geometry

object SizeUtils {
  @JvmStatic fun sizesEqual(a: Long, b: Long) = a == b
}

object SizeConversions {
  @JvmStatic fun toSize(size: Long): Long =
    (java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong() shl 32) or
      (java.lang.Float.floatToRawIntBits(size.toInt().toFloat()).toLong() and 0xffffffffL)
}
