/* Stand-in for Compose's layer draw block (DrawScope.() -> Unit): draws into the owner's draw state. */
package callback

fun interface DrawBlock {
  fun invoke(owner: scope.LayerOwner)
}
