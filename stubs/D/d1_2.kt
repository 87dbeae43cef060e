/* Stand-in for the Compose runtime's MutableState interface. */
package D

interface d1_2 {
  fun getValue(): Any?
  fun setValue(value: Any?)
}
