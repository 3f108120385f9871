/*
 * Locates a selection handle by taking its x from a bidi-aware horizontal position and its y from
 * the bottom of its line, then packing both into one Long.
 */
package unnamed

import kotlin.math.max

// Uses the primary direction when the run at the handle matches the paragraph direction
fun TextLayoutResult.getHandleHorizontalPosition(
    offset: Int,
    isStart: Boolean,
    isReversed: Boolean
): Float {
    // A start handle, or a reversed end handle, tests the character at offset, and any other
    // handle tests the one before it. For example, offset 5 checks 4, and offset 0 stays 0.
    val offsetToCheck = if (isStart && !isReversed || !isStart && isReversed) {
        offset
    } else {
        max(offset - 1, 0)
    }
    return getHorizontalPosition(offset, getBidiRunDirection(offsetToCheck) == getParagraphDirection(offset))
}

fun getCursorTextRange(textLayoutResult: TextLayoutResult, offset: Int, isStart: Boolean, isReversed: Boolean): Long {
    val lineEnd = textLayoutResult.getLineForOffset(offset)
    var x = textLayoutResult.getHandleHorizontalPosition(offset, isStart, isReversed)
    var y = textLayoutResult.getLineBottom(lineEnd)
    return packFloats(x, y)
}
