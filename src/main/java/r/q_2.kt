/* Column's measure policy: children arranged down the column, at its start. */
package r

data class q_2(val arrangement: i_2) : layout.q_2() {
  override fun measure(scope: ui.layout.LayoutDirectionSource, measurables: List<*>, constraints: Long) =
    k_2.measure(scope, measurables, constraints, true, arrangement, 0)
}
