/* Stand-in for the Compose runtime's Updater and small helpers: node setters, changed flags, the context's frame clock. */
package D

import kotlin.coroutines.CoroutineContext

object t_2 {
  /** Updater.set: applies setter(node, value) when inserting or when value changed. */
  @JvmStatic fun t(c: s_2, setter: (Any?, Any?) -> Any?, value: Any?) {
    if (c.e(value)) setter(c.node(), value)
  }

  /** Updater.set for an Int (the compound key hash). */
  @JvmStatic fun m(c: s_2, value: Int, setter: (Any?, Any?) -> Any?) {
    if (c.c(value)) setter(c.node(), value)
  }

  /** Updater.init: runs block(node) once, when the node is inserted. */
  @JvmStatic fun q(c: s_2, block: (Any?) -> Any?) {
    if (c.S) block(c.node())
  }

  /** updateChangedFlags. */
  @JvmStatic fun v(flags: Int): Int = flags

  /** The frame clock of a coroutine context. */
  @JvmStatic fun l(context: CoroutineContext): FrameClock = checkNotNull(context[FrameClock]) { "no frame clock in $context" }
}
