package unnamed

fun findNode(state: StateProvider): FlaggedNode? {
    return findFirstNodeWithFlag(state)
}

/**
 * Follows the chain of child() links from the state's first child. Returns the first node with
 * nodeFlag, or null if a stop-flag node comes first.
 */
private fun findFirstNodeWithFlag(state: StateProvider): FlaggedNode? {
    val nodeFlag   = FlagRegistry.nodeFlag()
    val boundaryFlag = FlagRegistry.stopFlag()
    var current: NodeBase? = state.getState().child()
    // fast reject: no node of this type exists anywhere below
    if (current == null || current.aggregateChildKindSet() and nodeFlag == 0)
        return null
    while (current != null) {
        // stop at a boundary node
        if (current.kindSet() and boundaryFlag != 0)
            return null
        if (current.kindSet() and nodeFlag != 0)
            return current as FlaggedNode
        current = current.child()
    }
    return null
}
