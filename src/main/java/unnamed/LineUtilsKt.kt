/*
 * Finds where the text line containing a character index starts and ends, splitting lines only on
 * '\n'.
 */
package unnamed

fun CharSequence.getLineRange(
    at: Int
): TextRange = TextRange(findLineStart(at), findLineEnd(at))

fun CharSequence.findLineStart(
    at: Int
): Int {
    // Walks backward looking at the preceding character, e.g. "ab\ncd" with at 4 returns 3.
    for (i in at downTo 1) {
        if (this[i - 1] == '\n') {
            return i
        }
    }
    return 0
}

fun CharSequence.findLineEnd(
    at: Int
): Int {
    // The end is exclusive: it is the newline's own index, or length on the last line.
    for (i in at until length) {
        if (this[i] == '\n') {
            return i
        }
    }
    return length
}
