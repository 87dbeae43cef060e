/* Stand-in for the UI toolkit's ComposeView under the name the code uses: composes its content, once attached, into an OwnerView's root node. */
package viewtag

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

/**
 * Composes the content into an OwnerView once attached, and disposes and removes both on detach.
 */
class c0_2(context: Context) : FrameLayout(context) {
  private var parentContext: Any? = null
  private var content: ((Any?, Any?) -> Any?)? = null
  private var composition: D.Composition? = null
  private var registry: O.c_2? = null
  private var owner: OwnerView? = null
  private val savedKey get() = "SaveableStateRegistry:$id"

  fun setParentCompositionContext(parent: Any?) { parentContext = parent }

  fun setContent(content: (Any?, Any?) -> Any?) {
    this.content = content
    if (isAttachedToWindow) compose()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    compose()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    composition?.dispose()
    composition = null
    W.v_2.E(this)?.getSavedStateRegistry()?.unregister(savedKey)
    owner?.let { removeView(it) }
    owner = null
  }

  private fun compose() {
    val content = content ?: return
    val comp = composition ?: run {
      val o = OwnerView(context)
      addView(o)
      owner = o
      registry = saveableRegistry()
      val recomposer = (parentContext ?: r0.N0_2.c(this)) as D.K0_2
      D.Composition(recomposer, ui.layout.NodeApplier(o.root)).also { composition = it }
    }
    val registry = registry
    comp.setContent { composer, _ ->
      val c = composer as D.s_2
      // Provides only the saveable registry, unlike ComposeView, which also provides Android
      // locals such as the context and configuration.
      c.startProviders(arrayOf(O.e_2.a), arrayOf(registry))
      content(c, 1)
      c.endProviders()
    }
  }

  /** The composition's saveable registry, restored from and saved into the activity's saved state. */
  private fun saveableRegistry(): O.c_2 {
    val states = W.v_2.E(this)?.getSavedStateRegistry()
    val restored = states?.consume(savedKey)
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val registry = O.c_2(restored?.keySet()?.associateWith { restored.getSerializable(it) as List<Any?> })
    states?.register(savedKey) {
      Bundle().apply { registry.save().forEach { (k, v) -> putSerializable(k, ArrayList(v)) } }
    }
    return registry
  }
}
