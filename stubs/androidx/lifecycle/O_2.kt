/* Stand-in for AndroidX's lifecycle helpers under the name the code uses: g is viewModelScope. */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object O_2 {
  @JvmStatic
  fun g(viewModel: V_2): CoroutineScope = viewModel.scope
}
