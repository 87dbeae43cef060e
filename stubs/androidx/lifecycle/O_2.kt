/* Stand-in for AndroidX's lifecycle helpers under the name the code uses: g is viewModelScope, d and e the view-tree lifecycle and view-model-store owners. */
package androidx.lifecycle

import android.view.View
import com.garnofen.batteryhealth.R
import kotlinx.coroutines.CoroutineScope

object O_2 {
  @JvmStatic
  fun g(viewModel: V_2): CoroutineScope = viewModel.scope

  @JvmStatic
  fun d(view: View): u_2? = find(view, R.id.view_tree_lifecycle_owner) as u_2?

  @JvmStatic
  fun e(view: View): ViewModelStoreOwner? = find(view, R.id.view_tree_view_model_store_owner) as ViewModelStoreOwner?

  /** The tag id of view or of its nearest ancestor that has one. */
  @JvmStatic
  fun find(view: View, id: Int): Any? {
    var v: View? = view
    while (v != null) {
      v.getTag(id)?.let { return it }
      v = v.parent as? View
    }
    return null
  }
}
