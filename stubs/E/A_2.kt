/* Stand-in for the Compose runtime's change-list Operation; c is SideEffect, whose argument 0 runs after the changes are applied. */
package E

class A_2(@JvmField val args: Int) {
  companion object {
    @JvmField val c = A_2(1)
  }
}
