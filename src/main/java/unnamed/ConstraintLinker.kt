package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Links to an anchor with two optional margins.
 */
interface ConstraintLinker {

    /**
     * Both margins default to zero when the caller leaves them out.
     */
    fun linkTo(
        anchor: ConstraintLayoutBaseScope.b,
        margin: Dp = 0.dp,
        goneMargin: Dp = 0.dp
    )
}
