/* Stand-in for kotlinx's MutableStateFlow implementation under the name the code uses; hands on to kotlinx-coroutines. */
package Q1

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class F_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
  /** Sets [update] when [expected] is null, else compares and sets. */
  @Suppress("UNCHECKED_CAST")
  fun i(expected: Any?, update: T): Boolean =
    if (expected == null) { flow.value = update; true } else flow.compareAndSet(expected as T, update)
}
