/* The window's motion duration scale: a coroutine-context element whose scale d follows the system's animator duration scale. */
package r0

import kotlin.coroutines.CoroutineContext

class r0_2 : CoroutineContext.Element {
  /** The scale as a state; g(value) sets it. */
  @JvmField val d = Scale()

  val scaleFactor: Float get() = d.getValue() as Float

  override val key: CoroutineContext.Key<*> get() = Key

  class Scale : D.d0(1f) {
    fun g(value: Float) = setValue(value)
  }

  companion object Key : CoroutineContext.Key<r0_2>
}
