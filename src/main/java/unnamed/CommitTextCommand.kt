/*
 * Puts committed text into the edit buffer, replacing the active composition if there is one and
 * the selection otherwise. It then moves the cursor relative to the inserted text and clamps it to
 * the buffer. Equality and hashing use only the plain text and the cursor offset, so annotations
 * are ignored.
 */
package unnamed

internal class CommitTextCommand(
    val annotatedString: AnnotatedString,
    val newCursorPosition: Int
) : OnResultListener {

    constructor(text: String, newCursorPosition: Int) : this(
        AnnotatedString(text),
        newCursorPosition
    )

    /**
     * Access the underlying text.
     */
    val text: String get() = annotatedString.text

    override fun onResult(buffer: AnimationEvent) {
        if (buffer.hasComposition()) {
            buffer.replace(
                buffer.compositionStart,
                buffer.compositionEnd,
                text
            )
        } else {
            buffer.replace(
                buffer.selectionStart,
                buffer.selectionEnd,
                text
            )
        }

        // The text replaces the composition if there is one, or the selection otherwise.
        // The new cursor position is then given relative to the resulting cursor.
        val newCursorInBuffer = if (newCursorPosition > 0) {
            // With the cursor at 10 after insertion and a value of 1, the result is 10; a value of
            // 3 gives 12.
            buffer.cursor + newCursorPosition - 1
        } else {
            // For inserted text "abc" with the cursor at 10, a value of 0 gives 7 and a value of
            // -2 gives 5.
            buffer.cursor + newCursorPosition - text.length
        }

        // The clamp keeps large offsets inside the buffer, so 0 is the lowest result and the
        // buffer length is the highest.
        buffer.cursor = newCursorInBuffer.coerceIn(0, buffer.length)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        if (text != other.text) return false
        return newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "CommitTextCommand(text='$text', newCursorPosition=$newCursorPosition)"
    }
}
