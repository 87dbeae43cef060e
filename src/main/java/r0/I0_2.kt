/*
 * Forwards every value of the float state flow i to an A.c_2 built with j until the calling
 * coroutine is cancelled.
 */
package r0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class I0_2(
  private val i: StateFlow<Float>,
  private val j: r0_2,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Collecting a state flow never completes normally.
    i.collect(A.c_2(1, j))
  }
}
