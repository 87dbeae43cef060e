/* Stand-in for kotlinx's read-only StateFlow view (asStateFlow) under the name the code uses. */
package Q1

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class r_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
