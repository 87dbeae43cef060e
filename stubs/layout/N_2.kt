/* Stand-in for Compose's rowMeasurePolicy under the name the code uses. */
package layout

object N_2 {
  @JvmStatic fun a(arrangement: r.i_2, alignment: R.c_2, composer: D.s_2?, changed: Int) = O_2(arrangement, alignment)
}
