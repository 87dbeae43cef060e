/* Stand-in for the Compose runtime's collectAsState: a state that follows a StateFlow while it is in the composition. */
package D

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object FlowState {
  @JvmStatic fun collect(flow: StateFlow<*>, composer: s_2): d1_2 {
    composer.V(-1439883919)
    var v = composer.K()
    if ((v as? Collector)?.flow !== flow) {
      v = Collector(flow, composer.effectContext())
      composer.e0(v)
    }
    composer.o(false)
    return (v as Collector).state
  }

  private class Collector(val flow: StateFlow<*>, private val context: CoroutineContext) : RememberObserver {
    val state = d0(flow.value)
    private var job: Job? = null

    override fun onRemembered() {
      job = CoroutineScope(context).launch { flow.collect { state.setValue(it) } }
    }

    override fun onForgotten() { job?.cancel() }
  }
}
