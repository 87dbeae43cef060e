/* Stand-in for the Compose runtime's Composer.Empty marker: a() is what K() returns for an empty slot. */
package D

class i_2 {
  override fun toString() = "Empty"
}

object m_2 {
  @JvmField val a = i_2()
}
