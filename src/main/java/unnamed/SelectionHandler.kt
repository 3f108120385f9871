package unnamed

import androidx.compose.foundation.text.selection.SelectionAdjustment

/**
 * Lets callers query and move selection endpoints by a Long position, with each update reporting a
 * Boolean result.
 */
interface SelectionHandler {
    fun isSelectableAt(position: Long): Boolean

    fun updateSelectionStart(position: Long, adjustment: SelectionAdjustment): Boolean
    fun updateSelectionEnd(position: Long, adjustment: SelectionAdjustment): Boolean
    fun isAtSelectionBoundary(position: Long): Boolean
}
