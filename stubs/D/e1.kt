/* Stand-in for the Compose runtime's CompositionLocal: d gives the value where none is provided. */
package D

open class e1(private val d: (() -> Any?)?) {
  fun defaultValue(): Any? = d?.invoke()
}
