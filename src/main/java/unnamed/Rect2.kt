/*
 * An immutable float rectangle defined by its four edges. It offers derived size and points, hit
 * testing, intersection, overlap checks and translation, and each operation returns a new value.
 */
package unnamed

data class Rect2(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    companion object {
        val Zero: Rect2 = Rect2(0f, 0f, 0f, 0f)
    }

    val width: Float get() = right - left

    val height: Float get() = bottom - top

    val size: Size get() = Size(width, height)

    val topLeft: Offset get() = Offset(left, top)

    val center: Offset get() = Offset(left + width / 2.0f, top + height / 2.0f)

    val bottomRight: Offset get() = Offset(right, bottom)

    /**
     * The left and top edges are inclusive and the right and bottom edges exclusive, so a point on
     * the right edge is outside and Zero contains nothing.
     */
    operator fun contains(offset: Offset): Boolean {
        return offset.x >= left && offset.x < right &&
            offset.y >= top && offset.y < bottom
    }

    /**
     * Disjoint inputs are not checked: (0,0,1,1) intersected with (2,2,3,3) gives (2,2,1,1), whose
     * width is negative.
     */
    fun intersect(other: Rect2): Rect2 = Rect2(
        maxOf(left, other.left), maxOf(top, other.top),
        minOf(right, other.right), minOf(bottom, other.bottom)
    )

    /**
     * Edges that only touch don't count as overlapping: (0,0,1,1) and (1,0,2,1) return false.
     */
    fun overlaps(other: Rect2): Boolean {
        return !(right <= other.left) && !(other.right <= left) &&
            !(bottom <= other.top) && !(other.bottom <= top)
    }

    fun translate(translateX: Float, translateY: Float): Rect2 =
        Rect2(left + translateX, top + translateY, right + translateX, bottom + translateY)

    fun translate(offset: Offset): Rect2 =
        Rect2(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)

    override fun toString() =
        "Rect.fromLTRB(${left.format(1)}, ${top.format(1)}, " +
            "${right.format(1)}, ${bottom.format(1)})"
}
