/* Stand-in for the saveable runtime's LocalSaveableStateRegistry: a is the local, null where nothing provides a registry. */
package O

object e_2 {
  @JvmField val a = D.e1(null)
}
