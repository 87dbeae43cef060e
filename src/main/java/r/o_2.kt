/* Column's measure policy for an arrangement. */
package r

object o_2 {
  @JvmStatic fun a(arrangement: i_2, composer: D.s_2?, changed: Int) = q_2(arrangement)
}
