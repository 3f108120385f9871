/*
 * Invalidates the node that ModifierFactory.requireNode returns for this modifier node.
 */
package unnamed

fun Modifier.Node.closeScreen() {
    ModifierFactory.requireNode(this).invalidate()
}
