/*
 * Finds the previous or next word or separator boundary around an offset in fixed text for a
 * locale, returning the offset itself when no boundary exists.
 */
package unnamed

import java.util.Locale

internal class TextBoundaryFinder(locale: Locale, text: CharSequence) {
    private val segmenter = TextSegmenter(text, 0, text.length, locale)

    fun precedingBoundary(current: Int): Int {
        val precedingCurrent = segmenter.preceding(current)
        // Uses the separator rule when a separator precedes the nearest earlier position, and the
        // word rule otherwise.
        val result = if (segmenter.isSeparatorBefore(precedingCurrent)) {
            segmenter.precedingSeparatorBoundary(current)
        } else {
            segmenter.precedingWordBoundary(current)
        }
        // A result of -1 means no boundary, so the offset stays where it is.
        return if (result == -1) {
            current
        } else {
            result
        }
    }

    fun followingBoundary(current: Int): Int {
        val followingCurrent = segmenter.following(current)
        val result = if (segmenter.isSeparatorAfter(followingCurrent)) {
            segmenter.followingSeparatorBoundary(current)
        } else {
            segmenter.followingWordBoundary(current)
        }
        return if (result == -1) {
            current
        } else {
            result
        }
    }
}
