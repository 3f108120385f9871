package unnamed

class SetComposingTextCommand(
    annotatedString: AnnotatedString,
    newCursorPosition: Int
) : OnResultListener {

    /**
     * @param text The text to set as a composition
     * @param newCursorPosition The new desired cursor position. Note that `newCursorPosition` is
     * specified relative to the provided [text].
     */
    constructor(text: String, newCursorPosition: Int) : this(AnnotatedString(text), newCursorPosition)

    private val annotatedString = annotatedString
    /** A string of which text to set as a composition. */
    val text: String
        get() = annotatedString.text

    /** the new desired cursor position. Cursor position is relative to the provided [text]. */
    val newCursorPosition = newCursorPosition

    /**
     * Replaces the current composition, or the selection when there is none, then marks the
     * inserted text as the new composition.
     */
    override fun onResult(buffer: AnimationEvent) {
        if (buffer.hasComposition()) {
            // Read before replace so the new composition begins where the old one did.
            val composingStart = buffer.compositionStart()
            buffer.replace(buffer.compositionStart(), buffer.compositionEnd(), text)
            // Empty text marks no new composition.
            if (text.isNotEmpty()) {
                buffer.setComposition(composingStart, composingStart + text.length)
            }
        } else {
            val cursor = buffer.selectionStart()
            buffer.replace(buffer.selectionStart(), buffer.selectionEnd(), text)
            if (text.isNotEmpty()) {
                buffer.setComposition(cursor, cursor + text.length)
            }
        }

        // The cursor position should move as a user expected after committing text.
        val newCursor = if (newCursorPosition > 0) {
            // A positive offset counts from one before the cursor; e.g. cursor 10, offset 1 gives
            // 10, offset 3 gives 12.
            buffer.cursor() + newCursorPosition - 1
        } else {
            // Zero or negative counts back from the start of the text; e.g. cursor 10, text "abc",
            // offset 0 gives 7, offset -2 gives 5.
            buffer.cursor() + newCursorPosition - text.length
        }

        // Clamped to [0, length] so large offsets never put the cursor outside the buffer.
        buffer.setCursor(newCursor.coerceIn(
            0,
            buffer.length()
        ))
    }

    /**
     * Compares only the plain text and offset, so commands differing just in annotations are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false
        if (text != other.text) return false
        if (newCursorPosition != other.newCursorPosition) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='$text', newCursorPosition=$newCursorPosition)"
    }
}
