/*
 * Applies Compose tree edits directly to LayoutNode children. Inserts, removals and moves act on
 * the inherited current node, and a clear empties root. Children are attached only in the
 * bottom-up pass. After each batch of changes, the root's owner, if one is set, is told that
 * semantics changed.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * An [Applier] that applies directly to [LayoutNode]s.
 */
class LayoutNodeApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {
    override fun onClear() {
        root.removeAll()
    }

    override fun insertBottomUp(
        index: Int,
        instance: LayoutNode
    ) {
        current.insertAt(index, instance)
    }

    override fun insertTopDown(
        index: Int,
        instance: LayoutNode
    ) {
        // Nodes are inserted in insertBottomUp.
    }

    override fun onEndChanges() {
        super.onEndChanges()
        // The owner is null-checked, so a root without an owner gets no semantics notification.
        root.owner?.onSemanticsChange()
    }

    override fun remove(
        index: Int,
        count: Int
    ) {
        current.removeAt(index, count)
    }

    override fun move(
        from: Int,
        to: Int,
        count: Int
    ) {
        current.move(from, to, count)
    }
}
