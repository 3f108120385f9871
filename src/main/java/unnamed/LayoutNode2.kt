/*
 * Declares a layout tree node exposing coordinator, optional parent, alignment values keyed by gj
 * and attachment state, plus calls to observe, relayout or remeasure.
 */
package unnamed

import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.NodeCoordinator

interface LayoutNode2 : k96 {
    val coordinator: NodeCoordinator
    val parent: LayoutNode2?
    val alignmentValues: Map<gj, Int>
    val isAttached: Boolean
    val alignmentLines: AlignmentLines

    fun setObserver(onObserved: Function1<LayoutNode2, Unit>)
    fun requestLayout()
    fun relayout()
    fun remeasure()
}
