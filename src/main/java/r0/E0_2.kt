/*
 * Suspends until i.u emits a value that the D.F0_2 predicate accepts, then clears the view's tag,
 * also on cancellation or failure.
 */
package r0

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class E0_2(
  private val i: D.K0_2,
  private val j: View,
) : suspend (CoroutineScope) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      i.u.first(D.F0_2(2, null) as suspend (Any?) -> Boolean)
    } finally {
      // Clear the tag only while it still refers to this recomposer.
      if (N0_2.b(j) === i) {
        j.setTag(2131034154, null)
      }
    }
  }
}
