/*
 * The lifecycle observer of a window recomposer: on create it runs J0_2 (the recompose loop and the
 * scale feed), on start and stop it resumes and pauses the frame clock, on destroy it shuts the
 * recomposer down.
 */
package r0

import android.view.View
import androidx.lifecycle.LifecycleEvent
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.u_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class K0_2(
  private val ref: Ref.ObjectRef<Any?>,
  private val recomposer: D.K0_2,
  private val scope: CoroutineScope,
  private val clock: D.PausableClock,
  private val view: View,
) : LifecycleEventObserver {
  override fun onStateChanged(source: u_2, event: LifecycleEvent) {
    when (event) {
      LifecycleEvent.ON_CREATE -> scope.launch(start = CoroutineStart.UNDISPATCHED, block = J0_2(ref, recomposer, source, this, view))
      LifecycleEvent.ON_START -> clock.resume()
      LifecycleEvent.ON_STOP -> clock.pause()
      LifecycleEvent.ON_DESTROY -> recomposer.cancel()
      else -> {}
    }
  }
}
