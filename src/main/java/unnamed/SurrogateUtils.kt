/*
 * Checks whether two chars form a UTF-16 surrogate pair, with the high one first.
 */
package unnamed

fun isSurrogatePair(high: Char, low: Char) = checkSurrogatePair(high, low)

private fun checkSurrogatePair(high: Char, low: Char): Boolean =
    high.isHighSurrogate() && low.isLowSurrogate()
