/*
 * Window recomposers: a(context) the animator duration scale as a state flow, b(view) the composition
 * context a view's tag holds, c(view) the window recomposer a view composes under (created on the
 * root view by d when there is none yet).
 */
package r0

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

object N0_2 {
  private const val TAG = 2131034154
  private val scales = HashMap<Context, StateFlow<Float>>()

  @JvmStatic
  fun a(context: Context): StateFlow<Float> = synchronized(scales) {
    scales.getOrPut(context) {
      val resolver = context.contentResolver
      val read = { Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) }
      callbackFlow {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
          override fun onChange(selfChange: Boolean) { trySend(read()) }
        }
        resolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false, observer)
        awaitClose { resolver.unregisterContentObserver(observer) }
      }.stateIn(CoroutineScope(Dispatchers.Main), SharingStarted.WhileSubscribed(), read())
    }
  }

  @JvmStatic
  fun b(view: View): Any? = view.getTag(TAG)

  @JvmStatic
  fun c(view: View): D.K0_2 {
    var v: View? = view
    while (v != null) {
      (b(v) as? D.K0_2)?.let { return it }
      v = v.parent as? View
    }
    return d(view.rootView)
  }

  /** Creates a recomposer for root's window, bound to root's view-tree lifecycle, and sets root's tag. */
  @JvmStatic
  fun d(root: View): D.K0_2 {
    val lifecycle = checkNotNull(androidx.lifecycle.O_2.d(root)) { "no lifecycle owner above $root" }.a()
    val clock = D.PausableClock(D.ChoreographerClock).apply { pause() }
    val ref = Ref.ObjectRef<Any?>()
    val scale = r0_2()
    ref.element = scale
    val context = Dispatchers.Main + clock + scale
    val recomposer = D.K0_2(context)
    root.setTag(TAG, recomposer)
    CoroutineScope(Dispatchers.Main.immediate).launch(block = E0_2(recomposer, root))
    root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {}

      override fun onViewDetachedFromWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        recomposer.cancel()
      }
    })
    lifecycle.addObserver(K0_2(ref, recomposer, CoroutineScope(context), clock, root))
    return recomposer
  }
}
