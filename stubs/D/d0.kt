/* Stand-in for the Compose runtime's snapshot mutable state: reads in composition are tracked, writes invalidate the readers' restart scopes. */
package D

import android.os.Handler
import android.os.Looper

open class d0(value: Any?) : d1_2 {
  @Volatile private var v = value
  private val readers = LinkedHashSet<x_2>()

  override fun getValue(): Any? {
    s_2.readingScope()?.let { synchronized(readers) { readers.add(it) } }
    return v
  }

  override fun setValue(value: Any?) {
    if (value == v) return
    v = value
    val rs = synchronized(readers) { readers.toList().also { readers.clear() } }
    if (rs.isEmpty()) return
    val main = Looper.getMainLooper()
    if (Looper.myLooper() == main) rs.forEach { it.invalidate() } else Handler(main).post { rs.forEach { it.invalidate() } }
  }

  override fun toString() = "MutableState($v)"
}
