/* Stand-in for the Compose runtime's ChangeList: a holds its operations. */
package E

class a_2 {
  @JvmField val a = L_2()
}
