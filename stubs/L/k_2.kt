/* Stand-in for the Compose runtime's rememberComposableLambda: c(key, block, composer). */
package L

import D.m_2
import D.s_2

object k_2 {
  @JvmStatic fun c(key: Int, block: Any, composer: s_2): f_2 {
    val v = composer.K()
    if (v === m_2.a) return f_2(key, true, block).also { composer.e0(it) }
    return (v as f_2).also { it.update(block) }
  }
}
