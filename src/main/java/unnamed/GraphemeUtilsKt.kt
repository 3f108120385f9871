/*
 * Find the grapheme boundary after or before an index using a new character BreakIterator on each
 * call. Each returns BreakIterator.DONE when no boundary lies that way.
 */
package unnamed

import java.text.BreakIterator

internal fun String.nextGraphemeBoundary(currentIndexEnd: Int): Int {
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(this)
    return iterator.following(currentIndexEnd)
}

internal fun String.previousGraphemeBoundary(currentIndexEnd: Int): Int {
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(this)
    return iterator.preceding(currentIndexEnd)
}
