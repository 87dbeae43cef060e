/* Stand-in for Compose's Row measure policy under the name the code uses: arranged along x, aligned in y, weights share the rest. */
package layout

data class O_2(val arrangement: r.i_2, val alignment: R.c_2) : ui.layout.MeasurePolicy() {
  override fun measure(scope: ui.layout.LayoutDirectionSource, measurables: List<*>, constraints: Long) =
    r.k_2.measure(scope, measurables, constraints, false, arrangement, alignment.a)
}
