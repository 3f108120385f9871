/*
 * Finds user-perceived character ranges around an offset using a locale-specific character
 * BreakIterator. updateText passes the text to both the base class and the BreakIterator, and
 * following or preceding then return a range built by makeRange, or null. getInstance keeps a
 * single shared instance, so the locale of the first call stays fixed.
 */
package unnamed

import java.text.BreakIterator
import java.util.Locale

open class CharacterTextSegmentIterator private constructor(locale: Locale) : BaseTextItem() {

    private lateinit var impl: BreakIterator

    init {
        initIterator(locale)
    }

    private fun initIterator(locale: Locale) {
        impl = BreakIterator.getCharacterInstance(locale)
    }

    /**
     * Moves the offset forward to a boundary (a negative offset starts at 0) and returns the range
     * up to the next boundary.
     */
    override fun following(offset: Int): IntArray? {
        var offset = offset
        val textLength = text.length
        if (textLength <= 0) return null
        if (offset >= textLength) return null
        if (offset < 0) offset = 0
        while (!impl.isBoundary(offset)) {
            offset = impl.following(offset)
            if (offset == BreakIterator.DONE) {
                return null
            }
        }
        val end = impl.following(offset)
        return if (end == BreakIterator.DONE) {
            null
        } else makeRange(offset, end)
    }

    /**
     * Moves back to a boundary (an offset past the end starts at the end) and returns the range
     * from the previous boundary.
     */
    override fun preceding(offset: Int): IntArray? {
        var offset = offset
        val textLength = text.length
        if (textLength <= 0) return null
        if (offset <= 0) return null
        if (offset > textLength) offset = textLength
        while (!impl.isBoundary(offset)) {
            offset = impl.preceding(offset)
            // -1 is BreakIterator.DONE.
            if (offset == -1) {
                return null
            }
        }
        val end = impl.preceding(offset)
        return if (end == -1) {
            null
        } else makeRange(end, offset)
    }

    override fun updateText(text: String) {
        super.updateText(text)
        impl.setText(text)
    }

    companion object {

        private var instance: CharacterTextSegmentIterator? = null

        /**
         * Later calls return the first instance and ignore their locale argument.
         */
        fun getInstance(locale: Locale): CharacterTextSegmentIterator {
            if (instance == null) {
                instance = CharacterTextSegmentIterator(locale)
            }
            return instance as CharacterTextSegmentIterator
        }
    }

}
