/* Stand-in for kotlinx's CancellableContinuation under the name the code uses: d(value) resumes it. */
package N1

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class h_2<T>(private val continuation: CancellableContinuation<T>) {
  fun d(value: T) = continuation.resume(value)
}
