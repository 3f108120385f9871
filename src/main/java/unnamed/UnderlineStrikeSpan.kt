/*
 * A character span that turns underline and strike-through on or off independently. Each draw
 * update overwrites both paint flags, including any set by earlier spans.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

class UnderlineStrikeSpan(
    private val underlined: Boolean,
    private val strikeThrough: Boolean
) : CharacterStyle() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underlined
        textPaint.isStrikeThruText = strikeThrough
    }
}
