/* Stand-in for the Compose runtime's RememberObserver: told after the changes are applied when a value enters or leaves a slot through e0. */
package D

interface RememberObserver {
  fun onRemembered()
  fun onForgotten()
}
