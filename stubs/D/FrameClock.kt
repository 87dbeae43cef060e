/* Stand-in for the Compose runtime's MonotonicFrameClock, with Choreographer, pausable and broadcast clocks. */
package D

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

interface FrameClock : CoroutineContext.Element {
  suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R

  override val key: CoroutineContext.Key<*> get() = FrameClock

  companion object Key : CoroutineContext.Key<FrameClock>
}

/** Frames from the main thread's Choreographer. */
object ChoreographerClock : FrameClock {
  override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { c ->
    val cb = Choreographer.FrameCallback { t -> c.resumeWith(runCatching { onFrame(t) }) }
    Choreographer.getInstance().postFrameCallback(cb)
    c.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(cb) }
  }
}

/** Passes frames on from parent while not paused. */
class PausableClock(private val parent: FrameClock) : FrameClock {
  @Volatile private var paused = false
  private val waiting = ArrayList<CancellableContinuation<Unit>>()

  fun pause() { paused = true }

  fun resume() {
    paused = false
    synchronized(waiting) { waiting.toList().also { waiting.clear() } }.forEach { it.resume(Unit) }
  }

  override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    while (paused) suspendCancellableCoroutine<Unit> { c ->
      synchronized(waiting) { if (paused) waiting.add(c) else c.resume(Unit) }
    }
    return parent.withFrameNanos(onFrame)
  }
}

/** The recomposer's clock: its awaiters get the recomposer's next frame. */
class BroadcastClock(private val onAwait: () -> Unit) : FrameClock {
  private val awaiters = ArrayList<(Long) -> Unit>()

  val hasAwaiters get() = synchronized(awaiters) { awaiters.isNotEmpty() }

  override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { c ->
    val a: (Long) -> Unit = { t -> c.resumeWith(runCatching { onFrame(t) }) }
    synchronized(awaiters) { awaiters.add(a) }
    c.invokeOnCancellation { synchronized(awaiters) { awaiters.remove(a) } }
    // onAwait runs on every await here, whereas Compose's BroadcastFrameClock calls its callback
    // only when an awaiter arrives while none are waiting.
    onAwait()
  }

  fun send(t: Long) = synchronized(awaiters) { awaiters.toList().also { awaiters.clear() } }.forEach { it(t) }
}
