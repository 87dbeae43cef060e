/* Stand-in for the Compose runtime's Operations stack: Y pushes an operation, set fills an argument of the last one. */
package E

class L_2 {
  private val ops = ArrayList<Pair<A_2, Array<Any?>>>()

  fun Y(op: A_2) { ops.add(op to arrayOfNulls(op.args)) }

  fun set(index: Int, value: Any?) { ops.last().second[index] = value }

  /** Empties the stack, giving the side effects in order. */
  fun take(): List<Any?> = ops.filter { it.first === A_2.c }.map { it.second[0] }.also { ops.clear() }
}
