/* Stand-in for kotlinx's MutableStateFlow(value) factory under the name the code uses. */
package Q1

import kotlinx.coroutines.flow.MutableStateFlow

object v_2 {
  @JvmStatic
  fun <T> a(value: T): F_2<T> = F_2(MutableStateFlow(value))
}
