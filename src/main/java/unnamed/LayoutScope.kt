package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Exposes constraints together with the density and layout direction.
 */
interface LayoutScope {
    /**
     * Constraints come back packed in a single Long rather than as an object.
     */
    fun getConstraints(): Long
    fun getDensity(): s22
    fun getLayoutDirection(): LayoutDirection
}
