package unnamed

import androidx.compose.ui.util.packInts

/**
 * Computes a packed pair of positions next to [currIndex] within `0..gridItems`,
 * ordered by [reverseLayout] and pointing backward when [moveBackward] is set.
 */
fun computePosition(
    currIndex: Int,
    gridItems: Int,
    reverseLayout: Boolean,
    moveBackward: Boolean
): Long {
    // With no grid items, both positions collapse onto currIndex.
    if (gridItems == 0) {
        return packInts(
            currIndex,
            currIndex
        )
    }
    // At either end, moveBackward is ignored and the pair always points inward. For example, with
    // currIndex 3, not reversed and moving backward, the result is packInts(3, 2).
    if (currIndex == 0) {
        return if (reverseLayout) packInts(1, 0) else packInts(0, 1)
    }
    if (currIndex == gridItems) {
        return if (reverseLayout) {
            packInts(gridItems - 1, gridItems)
        } else {
            packInts(gridItems, gridItems - 1)
        }
    }
    return if (reverseLayout) {
        if (!moveBackward) {
            packInts(currIndex - 1, currIndex)
        } else {
            packInts(currIndex + 1, currIndex)
        }
    } else {
        if (!moveBackward) {
            packInts(currIndex, currIndex + 1)
        } else {
            packInts(currIndex, currIndex - 1)
        }
    }
}
