/* Stand-in for AndroidX's ViewModel under the name the code uses: owns a scope that clear() cancels. */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class V_2 {
  internal val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

  fun clear() = scope.cancel()
}
