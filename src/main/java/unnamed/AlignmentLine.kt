/*
 * Resolves an alignment line value for a coordinator. A value stored in the layout node is used
 * first. Otherwise the parent measures the line, and the result is shifted by the parent's
 * position on the matching axis.
 */
package unnamed

/**
 * Returns the position of [coordinatorOriginFloat] in this coordinator,
 * or [Int.MIN_VALUE] when it is not provided.
 */
fun NodeCoordinator.calculateAlignment(coordinatorOriginFloat: Origin): Int {
    return calculateAlignmentLine(coordinatorOriginFloat)
}

private fun NodeCoordinator.calculateAlignmentLine(coordinatorOriginFloat: Origin): Int {
    // A missing parent makes error() throw IllegalStateException.
    val parentCoordinates = parent ?: error(
        "Child of $this cannot be null when calculating alignment line"
    )
    // If the key is present but maps to null, the result is Int.MIN_VALUE and the parent is never
    // asked.
    return if (coordinatorOriginFloat in layoutNode.alignmentLines) {
        layoutNode.alignmentLines[coordinatorOriginFloat] ?: Int.MIN_VALUE
    } else {
        val position = parentCoordinates.measureAlignmentLine(coordinatorOriginFloat)
        when (position) {
            Int.MIN_VALUE -> Int.MIN_VALUE
            else -> {
                // Both flags are true only while resetAlignmentLines runs, and they are cleared
                // right after it.
                parentCoordinates.alignmentCalculating = true
                parentAlignmentCalculating = true
                resetAlignmentLines()
                parentCoordinates.alignmentCalculating = false
                parentAlignmentCalculating = false
                // Horizontal lines shift by the parent's y and all others by its x. For example, a
                // measured 10 with a parent y of 5 gives 15.
                position +
                    if (coordinatorOriginFloat is HorizontalOriginFloat) {
                        parentCoordinates.position.y
                    } else {
                        parentCoordinates.position.x
                    }
            }
        }
    }
}
