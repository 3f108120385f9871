package unnamed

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
        return TextRange.pack(
            currIndex,
            currIndex
        )
    }
    // At either end, moveBackward is ignored and the pair always points inward. For example, with
    // currIndex 3, not reversed and moving backward, the result is pack(3, 2).
    if (currIndex == 0) {
        return if (reverseLayout) TextRange.pack(1, 0) else TextRange.pack(0, 1)
    }
    if (currIndex == gridItems) {
        return if (reverseLayout) {
            TextRange.pack(gridItems - 1, gridItems)
        } else {
            TextRange.pack(gridItems, gridItems - 1)
        }
    }
    return if (reverseLayout) {
        if (!moveBackward) {
            TextRange.pack(currIndex - 1, currIndex)
        } else {
            TextRange.pack(currIndex + 1, currIndex)
        }
    } else {
        if (!moveBackward) {
            TextRange.pack(currIndex, currIndex + 1)
        } else {
            TextRange.pack(currIndex, currIndex - 1)
        }
    }
}
