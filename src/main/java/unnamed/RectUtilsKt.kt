package unnamed

import android.graphics.Rect

fun Rect.insert(x: Float, y: Float) = insertRectCentered(x, y)

/**
 * Retract(contract, shrink, inset) the rect centered horizontally and vertically by [x] and [y] percentages (0 to 1.0)
 */
private fun Rect.insertRectCentered(x: Float, y: Float) {
    // Example: a 100-wide rect with x = 0.8 becomes 80 wide, each side moving in by 10; values
    // above 1 enlarge it; edges truncate to Int.
    val newWidth = width() * x
    val newHeight = height() * y

    val dx = (width() - newWidth) / 2
    val dy = (height() - newHeight) / 2

    set(
        (left + dx).toInt(),
        (top + dy).toInt(),
        (right - dx).toInt(),
        (bottom - dy).toInt()
    )
}
