/* Stand-in for rememberSaveable's side effect: brings the holder up to date with the current saver, registry, key, value and inputs. */
package O

class a_2(
  private val holder: b_2,
  private val saver: D.e0_2,
  private val registry: c_2?,
  private val key: String,
  private val value: Any?,
  private val inputs: Array<Any?>,
) : () -> Any? {
  override fun invoke(): Any? {
    holder.update(saver, registry, key, value, inputs)
    return Unit
  }
}
