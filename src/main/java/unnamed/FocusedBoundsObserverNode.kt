package unnamed

import androidx.compose.foundation.a

/**
 * Reports its coordinates to the callback resolved from the scope while they are attached.
 */
class FocusedBoundsObserverNode : ElementKindF, LayoutCallback {
    private var focusCallback: ((NodeCoordinates?) -> Unit)? = null
    private var coordinates: NodeCoordinates? = null

    /**
     * Calls back only while the stored coordinates are attached, and passes those same
     * coordinates.
     */
    private fun notifyIfAttached() {
        coordinates?.let {
            if (it.isAttached) {
                focusCallback?.invoke(coordinates)
            }
        }
    }

    override fun setPresenter(scope: Resolver2) {
        // Without a new callback, the previous one is told that there are no bounds any more.
        val newCallback = scope.resolve(a())
        if (newCallback == null) {
            focusCallback?.invoke(null)
        }
        focusCallback = newCallback
    }

    /**
     * Detached coordinates are reported as null, so the callback is not left holding stale bounds.
     */
    override fun onLayout(coordinates: NodeCoordinates) {
        this.coordinates = coordinates

        if (coordinates.isAttached) {
            notifyIfAttached()
        } else {
            focusCallback?.invoke(null)
        }
    }
}
