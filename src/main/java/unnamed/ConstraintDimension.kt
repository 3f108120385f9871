/*
 * Wraps a callback that maps a LayoutState to a core-state object, and resolve then applies the
 * optional start and end settings to that object.
 */
package unnamed

import androidx.constraintlayout.compose.Dimension

class ConstraintDimension(
    private val baseDimension: ClickCallback<LayoutState, androidx.constraintlayout.core.state.b>
) : Dimension.a, Dimension {
    var startReference : SizeUtils? = null
        private set
    var startValue : Any? = null
        private set
    var endReference : SizeUtils? = null
        private set
    var endValue : Any? = null
        private set

    fun resolve(state: LayoutState): androidx.constraintlayout.core.state.b = baseDimension.invoke(state)
        .also {
            // For each end, a stored value wins over a reference; a reference is first converted
            // to pixels through state, and an end with neither set is left untouched.
            if (startValue != null) {
                it.l(startValue)
            } else if (startReference != null) {
                it.k(state.toPixels(startReference!!))
            }
            if (endValue != null) {
                it.j(endValue)
            } else if (endReference != null) {
                it.i(state.toPixels(endReference!!))
            }
        }
}
