/*
 * Runs k's work in context k.a and, when j.element is set, keeps that consumer fed from the float
 * flow of N0_2.a in parallel. On exit, even by cancellation, the feed is cancelled and l.a().f(m)
 * is called.
 */
package r0

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

class J0_2(
  private val j: Ref.ObjectRef<Any?>,
  private val k: D.K0_2,
  private val l: androidx.lifecycle.u_2,
  private val m: K0_2,
  private val n: View,
) : suspend (CoroutineScope) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    var scaleJob: Job? = null
    try {
      // A null j.element skips the scale feed entirely.
      val consumer = j.element as r0_2?
      scaleJob = if (consumer != null) {
        val scaleFlow = N0_2.a(n.context.applicationContext)
        // The current value is pushed at once, so the consumer holds it before the launched
        // collector first runs.
        consumer.d.g(scaleFlow.value)
        scope.launch(block = I0_2(scaleFlow, consumer))
      } else {
        null
      }
      val block = D.J0_2(k, null)
      val parentClock = D.t_2.l(coroutineContext)
      withContext(k.a, D.H0_2(k, block, parentClock, null) as suspend CoroutineScope.() -> Unit)
    } finally {
      // The collector launched by I0_2 never ends by itself, so it has to be cancelled here or it
      // would keep running in scope.
      scaleJob?.cancel(null)
      l.a().f(m)
    }
  }
}
