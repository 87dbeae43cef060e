/* Stand-in for AndroidX's ViewModelStore and ViewModelStoreOwner: view models by key, cleared with their owner. */
package androidx.lifecycle

class ViewModelStore {
  private val map = HashMap<String, V_2>()

  operator fun get(key: String): V_2? = map[key]

  fun put(key: String, vm: V_2) { map.put(key, vm)?.clear() }

  fun clear() { map.values.forEach { it.clear() }; map.clear() }
}

interface ViewModelStoreOwner {
  fun getViewModelStore(): ViewModelStore
}
