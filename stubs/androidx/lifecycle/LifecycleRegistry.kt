/* Stand-in for AndroidX's Lifecycle (LifecycleRegistry), its events and LifecycleEventObserver; f(observer) removes an observer. */
package androidx.lifecycle

enum class LifecycleEvent(val state: Int) { ON_CREATE(2), ON_START(3), ON_RESUME(4), ON_PAUSE(3), ON_STOP(2), ON_DESTROY(0) }

fun interface LifecycleEventObserver {
  fun onStateChanged(source: u_2, event: LifecycleEvent)
}

class LifecycleRegistry(private val owner: u_2) {
  /** 0 destroyed, 1 initialized, 2 created, 3 started, 4 resumed. */
  var state = 1
    private set
  private val observers = ArrayList<LifecycleEventObserver>()

  val observerCount get() = observers.size

  /** Adds an observer and brings it up to the current state. */
  fun addObserver(o: LifecycleEventObserver) {
    observers.add(o)
    for (e in listOf(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME)) {
      if (e.state > state || o !in observers) break
      o.onStateChanged(owner, e)
    }
  }

  fun f(o: LifecycleEventObserver) { observers.remove(o) }

  fun handleLifecycleEvent(e: LifecycleEvent) {
    state = e.state
    observers.toList().forEach { if (it in observers) it.onStateChanged(owner, e) }
  }
}
