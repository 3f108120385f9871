/*
 * Places a selection-handle popup relative to its anchor. The packed offset is added to the
 * anchor's left and top edges. The x value is then moved left by the full popup width or by half
 * of it, depending on the reference point.
 */
package unnamed

import androidx.compose.foundation.text.selection.HandleReferencePoint
import androidx.compose.ui.unit.LayoutDirection

class SelectionHandlePosition(
    private val handlePoint: HandleReferencePoint,
    private val offset: Long
) : PopupPositionCalculator {
    override fun calculatePosition(
        anchorBounds: IntRect,
        position: Long,
        layoutDirection: LayoutDirection,
        size: Long
    ): Long {
        return when (handlePoint) {
            HandleReferencePoint.TopLeft -> IntOffsetPacker.pack(
                PackedIntOffset.xOf(offset) + anchorBounds.left,
                PackedIntOffset.yOf(offset) + anchorBounds.top
            )
            // Example: offset x 10, anchor left 100 and popup width 40 give x 70, so the popup's
            // right edge lines up with the handle.
            HandleReferencePoint.TopRight -> IntOffsetPacker.pack(
                PackedIntOffset.xOf(offset) + anchorBounds.left -
                        PackedSize2.getWidth(size),
                PackedIntOffset.yOf(offset) +
                        anchorBounds.top
            )
            // Subtracting half the width centres the popup: the same numbers give 10 + 100 - 20 =
            // 90.
            HandleReferencePoint.TopMiddle -> IntOffsetPacker.pack(
                PackedIntOffset.xOf(offset) + anchorBounds.left -
                        PackedSize2.getWidth(size) / 2,
                PackedIntOffset.yOf(offset) + anchorBounds.top
            )
        }
    }
}
