/*
 * Groups the constraint-layout anchors of one layout id. Vertical and horizontal anchors are told
 * apart by an integer index, and there is one baseline anchor.
 */
package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.BaselineAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

class ConstraintRefs(val id: Any) {

    val startAnchor: VerticalAnchor = VerticalAnchor(id, -2)
    val centerAnchor: VerticalAnchor = VerticalAnchor(id, 0)
    /**
     * Index 0 appears again here, but as a HorizontalAnchor it is a different type from the
     * vertical centerAnchor.
     */
    val topAnchor: HorizontalAnchor = HorizontalAnchor(id, 0)
    val endAnchor: VerticalAnchor = VerticalAnchor(id, -1)
    val centerAnchorY: VerticalAnchor = VerticalAnchor(id, 1)
    val bottomAnchor: HorizontalAnchor = HorizontalAnchor(id, 1)
    val configuredReference: BaselineAnchor = BaselineAnchor(id)
}
