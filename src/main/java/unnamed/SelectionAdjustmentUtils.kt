package unnamed

import androidx.compose.foundation.text.selection.SelectionAdjustment

object SelectionAdjustmentUtils {

    /**
     * Adjusts the selection to correct position within the text context
     *
     * @param layoutResult The text layout result
     * @param newStart The new start position
     * @param newEnd The new end position
     * @param previousSelection The previous text range selection
     * @param isStartHandle Whether the start handle is being moved
     * @param adjustment The adjustment strategy
     * @return The adjusted text range, packed into a Long
     */
    fun adjustSelection(
        layoutResult: TextLayoutResult?,
        newStart: Int,
        newEnd: Int,
        previousSelection: TextRange2?,
        isStartHandle: Boolean,
        adjustment: SelectionAdjustment
    ): Long {
        // Without a layout there is nothing to adjust, so a collapsed range at 0 is returned.
        if (layoutResult == null) {
            return TextRangePacker.pack(0, 0)
        }

        // Start and end are packed into one Long, the same form this method returns.
        val proposedSelection = TextRangePacker.pack(newStart, newEnd)

        // Without a previous selection, this adjustment keeps the proposed selection as is
        if (previousSelection == null && adjustment == SelectionAdjustment.a.c()) {
            return proposedSelection
        }

        // Use the provided adjustment strategy
        return adjustment.a(
            layoutResult,
            proposedSelection,
            -1,
            isStartHandle,
            previousSelection
        )
    }
}
