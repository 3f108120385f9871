/*
 * Clamps a packed offset into a rectangle, limiting x to left..right and y to top..bottom, then
 * packs the result back.
 */
package unnamed

internal fun Long.clampOffset(bounds: Rect2): Long {
    return clampOffsetInternal(bounds)
}

private fun Long.clampOffsetInternal(bounds: Rect2): Long {
    // For example, x = 150 with left 0 and right 100 becomes 100, while an x already inside the
    // range is kept.
    val newX = when {
        Dimensions2.getX(this) < bounds.left -> bounds.left
        Dimensions2.getX(this) > bounds.right -> bounds.right
        else -> Dimensions2.getX(this)
    }
    val newY = when {
        Dimensions2.getY(this) < bounds.top -> bounds.top
        Dimensions2.getY(this) > bounds.bottom -> bounds.bottom
        else -> Dimensions2.getY(this)
    }
    return OffsetPacking.packFloats(newX, newY)
}
