package unnamed

/**
 * Utility class for generating a rect from an offset and size.
 */
object RectUtils {
    /**
     * Generates a rectangle from an offset and size.
     *
     * @param offset The integer offset representing the top-left corner of the rectangle.
     * @param size The integer size representing the width and height of the rectangle.
     * @return The generated rectangle.
     */
    @JvmStatic
    fun rectFromOffsetAndSize(offset: IntPackedIntOffset, size: IntSize): IntRect {
        // Offset (2, 3) with size 4x5 gives left 2, top 3, right 6, bottom 8; large values can
        // overflow Int.
        return IntRect(
            left = offset.x,
            top = offset.y,
            right = offset.x + size.width,
            bottom = offset.y + size.height
        )
    }
}
