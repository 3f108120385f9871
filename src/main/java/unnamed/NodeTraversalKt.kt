/*
 * Walks up parent nodes and returns the first one whose aggregate child kinds include kind.
 */
package unnamed

fun StateProvider.findAncestor(kind: Int, stopAt: Int): Any? =
    findAncestorNode(kind, stopAt)

private fun StateProvider.findAncestorNode(kind: Int, stopAt: Int): Modifier2.NodeBase? {
    var ancestor = state.parentNode()
    if (ancestor == null) return null
    // Returns null at once unless the direct parent itself carries the kind bit.
    if ((ancestor.kindSet() and kind) == 0) return null
    while (ancestor != null) {
        val aggregateChildKindSet = ancestor.aggregateChildKindSet()
        // stopAt is tested before kind, so a node whose child kinds match both ends the search
        // with null.
        if ((aggregateChildKindSet and stopAt) != 0) break
        if ((aggregateChildKindSet and kind) != 0) return ancestor
        ancestor = ancestor.parentNode()
    }
    return null
}
