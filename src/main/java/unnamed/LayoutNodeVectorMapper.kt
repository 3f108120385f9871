/*
 * Turns a layout node's children into measure scopes written into a vector the caller keeps. The
 * public extension only forwards to the private helper, which walks the children in order and
 * calls contextCreator once per child. It then stores each new scope at that child's index and
 * finally trims the vector by the node's child count.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.LayoutNode

/**
 * Fills [reusableMeasureScopeVector] with one scope per child of this node, reusing the
 * existing slots, and drops the entries left over past the node's child count.
 */
fun LayoutNode.mapChildren(
    reusableMeasureScopeVector: MutableVector<ConstraintMeasureScope>,
    contextCreator: (LayoutNode) -> ConstraintMeasureScope
) = mapChildrenInto(
    layoutNode = this,
    reusableMeasureScopeVector = reusableMeasureScopeVector,
    contextCreator = contextCreator
)

private fun mapChildrenInto(
    layoutNode: LayoutNode,
    reusableMeasureScopeVector: MutableVector<ConstraintMeasureScope>,
    contextCreator: (LayoutNode) -> ConstraintMeasureScope
) {
    val children = layoutNode.q0()
    val size = children.t()
    // The do-while body runs before its condition is checked, so this size guard is what keeps an
    // empty child list from being read.
    if (size > 0) {
        val content = children.s()
        var index = 0
        do {
            // Each child entry must be a LayoutNode; any other type throws ClassCastException
            // here.
            val childNode = content[index] as LayoutNode
            if (reusableMeasureScopeVector.t() <= index) {
                // Both branches call contextCreator, so it runs exactly size times per call and
                // never reuses an earlier scope's value.
                reusableMeasureScopeVector.d(contextCreator(childNode))
            } else {
                reusableMeasureScopeVector.H(index, contextCreator(childNode))
            }
        } while (++index < size)
    }

    // This trim runs even when the node has no children.
    reusableMeasureScopeVector.F(
        layoutNode.I().size,
        reusableMeasureScopeVector.t()
    )
}
