/* Stand-in for the Compose runtime's Recomposer: recomposes invalid scopes of its compositions on frames and applies the changes. */
package D

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, Idle, PendingWork }

class K0_2(context: CoroutineContext) {
  /** The recomposer's own frame clock, the context its run loop works in. */
  @JvmField val a = BroadcastClock { wake() }
  /** The recomposer's state. */
  @JvmField val u = MutableStateFlow(RecomposerState.Inactive)
  private val effectJob = SupervisorJob(context[Job])
  @JvmField val effectContext: CoroutineContext = context + a + effectJob
  internal val comps = ArrayList<Composition>()
  private var runner: Job? = null
  private var waiter: CancellableContinuation<Unit>? = null

  private fun hasWork() = a.hasAwaiters || comps.any { it.hasInvalid() }

  internal fun wake() {
    if (u.value == RecomposerState.Idle && hasWork()) u.value = RecomposerState.PendingWork
    waiter?.let { waiter = null; it.resume(Unit) }
  }

  internal suspend fun runLoop(scope: CoroutineScope, block: suspend (CoroutineScope, FrameClock) -> Unit, clock: FrameClock) {
    check(u.value > RecomposerState.ShuttingDown) { "Recomposer shut down" }
    runner = coroutineContext[Job]
    u.value = if (hasWork()) RecomposerState.PendingWork else RecomposerState.Idle
    try {
      block(scope, clock)
    } finally {
      runner = null
      u.value = if (u.value <= RecomposerState.ShuttingDown) RecomposerState.ShutDown else RecomposerState.Inactive
    }
  }

  internal suspend fun awaitWork() {
    while (!hasWork()) suspendCancellableCoroutine { waiter = it }
  }

  internal fun frame(t: Long) {
    a.send(t)
    comps.toList().forEach { it.recompose() }
    if (u.value == RecomposerState.PendingWork) u.value = RecomposerState.Idle
  }

  /** Shuts down: stops the run loop and the effects. */
  fun cancel() {
    effectJob.cancel()
    val r = runner
    if (u.value > RecomposerState.ShuttingDown) u.value = if (r == null) RecomposerState.ShutDown else RecomposerState.ShuttingDown
    r?.cancel()
  }
}

/** runRecomposeAndApplyChanges' loop: waits for work, then recomposes on the parent clock's next frame. */
class J0_2(private val k: K0_2, c: Continuation<*>?) : suspend (CoroutineScope, FrameClock) -> Unit {
  override suspend fun invoke(scope: CoroutineScope, clock: FrameClock) {
    while (true) {
      k.awaitWork()
      clock.withFrameNanos { k.frame(it) }
    }
  }
}

/** recompositionRunner's body: registers the running loop, runs block with the parent clock, then settles the state. */
class H0_2(
  private val k: K0_2,
  private val block: suspend (CoroutineScope, FrameClock) -> Unit,
  private val clock: FrameClock,
  c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = k.runLoop(scope, block, clock)
}

/** Predicates on the recomposer's state; case 2: shut down. */
class F0_2(private val i: Int, c: Continuation<*>?) : suspend (Any?) -> Boolean {
  override suspend fun invoke(p: Any?): Boolean = (p as RecomposerState) <= RecomposerState.ShutDown
}
