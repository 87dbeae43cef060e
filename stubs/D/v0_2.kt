/* Stand-in for the Compose runtime's PersistentCompositionLocalMap: an immutable map of provided locals. */
package D

class v0_2(private val m: Map<e1, Any?>) {
  fun get(l: e1): Any? = if (m.containsKey(l)) m[l] else l.defaultValue()

  fun plus(keys: Array<out e1>, values: Array<out Any?>): v0_2 =
    v0_2(HashMap(m).apply { keys.forEachIndexed { i, k -> put(k, values[i]) } })

  override fun equals(other: Any?) = other is v0_2 && other.m == m
  override fun hashCode() = m.hashCode()

  companion object {
    @JvmField val EMPTY = v0_2(emptyMap())
  }
}
