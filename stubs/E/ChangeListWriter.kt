/* Stand-in for the Compose runtime's ComposerChangeListWriter (composer.M): b is the change list. */
package E

class ChangeListWriter {
  @JvmField val b = a_2()
}
