/* Stand-in for the saveable runtime's SaveableHolder: keeps the value (g) and inputs (h), registered under its key while remembered. */
package O

import D.e0_2

class b_2(
  private var saver: e0_2,
  private var registry: c_2?,
  private var key: String,
  @JvmField var g: Any?,
  @JvmField var h: Array<Any?>,
) : D.RememberObserver {
  private var entry: (() -> Unit)? = null

  private fun register() {
    entry = registry?.register(key) { g?.let { saver.e(this, it) } }
  }

  fun update(saver: e0_2, registry: c_2?, key: String, value: Any?, inputs: Array<Any?>) {
    val moved = registry !== this.registry || key != this.key
    this.saver = saver; this.g = value; this.h = inputs
    if (!moved) return
    val was = entry != null
    entry?.invoke()
    this.registry = registry; this.key = key
    if (was) register()
  }

  override fun onRemembered() = register()

  override fun onForgotten() { entry?.invoke(); entry = null }
}
