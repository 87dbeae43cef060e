/* Stand-in for Compose's LayoutModifierNode: a layout modifier element that is its own node, with its kind bits. */
package modifier

abstract class LayoutModifierNode : ui.layout.LayoutModifier, R.o_2 {
  @JvmField val node: LayoutModifierNode = this
  @JvmField var kindSet = 2
}
