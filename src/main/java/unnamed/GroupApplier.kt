/*
 * Applies tree edits to GroupNode children, running insert, move and remove on the current node of
 * the UndoStack it extends. Any of these throws when the target node is not a GroupNode.
 */
package unnamed

class GroupApplier(root: CallbackHolder) : UndoStack<CallbackHolder>(root) {
    private fun CallbackHolder.asGroup(): GroupNode = when (this) {
        is GroupNode -> this
        else -> error("Cannot only insert VNode into Group")
    }

    /**
     * Reset empties the initial node, not the current one, by removing all of its children from
     * index 0.
     */
    override fun onReset() {
        val group = initial.asGroup()
        group.remove(0, group.size)
    }

    override fun insert(index: Int, instance: CallbackHolder) =
        current().asGroup().insert(index, instance)

    override fun onRemoved(index: Int, instance: CallbackHolder) {
        // No-op
    }

    override fun move(from: Int, to: Int, count: Int) =
        current().asGroup().move(from, to, count)

    override fun remove(index: Int, count: Int) =
        current().asGroup().remove(index, count)
}
