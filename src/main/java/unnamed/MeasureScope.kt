package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Scope that exposes its [LayoutContext], its [layoutDirection] and whether it is measuring.
 */
interface MeasureScope {
    fun layoutContext(): LayoutContext

    /**
     * The [LayoutDirection] of this scope.
     */
    val layoutDirection: LayoutDirection

    /**
     * Declared without a default, so every implementation must supply it.
     */
    val isMeasuring: Boolean
}
