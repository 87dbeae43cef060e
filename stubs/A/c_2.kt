/* Stand-in for a compiled flow collector under the name the code uses; case 1 feeds each value to an r0.r0_2's scale. */
package A

import kotlinx.coroutines.flow.FlowCollector

class c_2(private val i: Int, private val j: Any?) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (i == 1) (j as r0.r0_2).d.g(value as Float)
  }
}
