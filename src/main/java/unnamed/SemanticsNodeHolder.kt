/*
 * Builds the root layout node's unmerged semantics node each time it is asked.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode

class SemanticsNodeHolder(private val rootNode: LayoutNode) {

    fun getSemanticsNode(): SemanticsNode {
        // The !! makes a null lookup result throw here.
        val outerSemantics = androidx.compose.ui.semantics.a.j(rootNode)!!

        // Unmerged semantics tree of the root node
        return SemanticsNode(outerSemantics, false)
    }
}
