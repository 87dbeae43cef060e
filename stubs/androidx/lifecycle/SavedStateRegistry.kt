/* Stand-in for AndroidX's SavedStateRegistry and SavedStateRegistryOwner: Bundles restored by key, and providers saved into the instance state. */
package androidx.lifecycle

import android.os.Bundle

class SavedStateRegistry {
  private var restored: Bundle? = null
  private val providers = LinkedHashMap<String, () -> Bundle>()

  fun restore(state: Bundle?) { restored = state }

  /** The Bundle saved under key, once. */
  fun consume(key: String): Bundle? = restored?.getBundle(key)?.also { restored!!.remove(key) }

  fun register(key: String, provider: () -> Bundle) { providers[key] = provider }

  fun unregister(key: String) { providers.remove(key) }

  fun save(): Bundle = Bundle().also { b -> providers.forEach { (k, p) -> b.putBundle(k, p()) } }
}

interface SavedStateRegistryOwner {
  fun getSavedStateRegistry(): SavedStateRegistry
}
