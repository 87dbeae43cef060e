/* Stand-in for the saveable runtime's SaveableStateRegistry: restored values by key, and providers that save them. */
package O

class c_2(restored: Map<String, List<Any?>>?) {
  private val restored = HashMap(restored ?: emptyMap())
  private val providers = LinkedHashMap<String, MutableList<() -> Any?>>()

  /** consumeRestored: the next value saved under key, or null. */
  fun a(key: String): Any? {
    val l = restored.remove(key) ?: return null
    if (l.size > 1) restored[key] = l.subList(1, l.size)
    return l.firstOrNull()
  }

  /** registerProvider; the returned function unregisters it. */
  fun register(key: String, provider: () -> Any?): () -> Unit {
    providers.getOrPut(key) { ArrayList() }.add(provider)
    return { providers[key]?.remove(provider) }
  }

  /** performSave: every provider's current value, by key (null values left out). */
  fun save(): Map<String, List<Any?>> =
    providers.mapValues { e -> e.value.mapNotNull { it.invoke() } }.filterValues { it.isNotEmpty() }
}
