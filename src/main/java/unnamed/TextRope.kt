/*
 * Positions are mapped through gapStart and gapEnd, the span of the base text that the buffer
 * stands in for. Reads before gapStart come from text, reads inside the buffer come from the
 * buffer, and later reads come from text shifted by the size difference. replace either edits
 * inside the buffer or flattens everything into text and rebuilds the buffer around the new edit.
 */
package unnamed

/**
 * Editable text kept as a base string plus a [GapBuffer] that holds the region currently being
 * edited. Edits outside that region flatten the text back into a string and start a new buffer.
 */
public class TextRope(text: String) {
    /**
     * Null until the first replace. While it is null, gapStart and gapEnd are -1 and text holds
     * the whole content.
     */
    private var buffer: GapBuffer? = null
    private var text: String = text
    private var gapStart: Int = -1
    private var gapEnd: Int = -1

    public fun charAt(index: Int): Char {
        val buffer = buffer
        if (buffer == null) {
            return text[index]
        } else {
            val gapStart = gapStart
            if (index < gapStart) {
                return text[index]
            } else {
                val gapSize = buffer.length()
                if (index < gapStart + gapSize) {
                    return buffer.get(index - gapStart)
                } else {
                    val gapEnd = gapEnd
                    // Past the buffer, the index shifts by buffer length minus the replaced span.
                    // With gapStart 36, gapEnd 174 and a 131-char buffer, index 200 reads
                    // text[207].
                    return text[index - (gapSize - gapEnd + gapStart)]
                }
            }
        }
    }
    public fun length(): Int {
        val buffer = buffer
        if (buffer == null) {
            return text.length
        } else {
            // Here gapSize means the replaced span of text, not the buffer length as in charAt.
            val gapSize = gapEnd - gapStart
            return (text.length - gapSize) + buffer.length()
        }
    }

    public fun replace(start: Int, end: Int, text: String) {
        require(start <= end) { "start index must be less than or equal to end index: $start > $end" }
        require(start >= 0) { "start must be non-negative, but was $start" }
        val buffer = buffer
        if (buffer == null) {
            // Leaves room for the new text plus up to 64 context chars on each side, with a
            // minimum of 255.
            val newBufferSize = 255.coerceAtLeast(text.length + 128)
            val newBuffer = CharArray(newBufferSize)
            // For replace(100, 110, "abc") on 300 chars: text[36,100) goes to slots 0..63, "abc"
            // to 64..66 and text[110,174) to 191..254. The buffer gets boundaries 67 and 191, with
            // gapStart 36 and gapEnd 174.
            val numCharsAtStartToExtract = 64.coerceAtMost(start)
            val numCharsAtEndToExtract = 64.coerceAtMost(this.text.length - end)
            this.text.toCharArray(
                destination = newBuffer,
                destinationOffset = 0,
                startIndex = start - numCharsAtStartToExtract,
                endIndex = start
            )
            this.text.toCharArray(
                destination = newBuffer,
                destinationOffset = newBufferSize - numCharsAtEndToExtract,
                startIndex = end,
                endIndex = end + numCharsAtEndToExtract
            )
            text.toCharArray(newBuffer, numCharsAtStartToExtract)
            this.buffer = GapBuffer(
                newBuffer,
                numCharsAtStartToExtract + text.length,
                newBufferSize - numCharsAtEndToExtract
            )
            this.gapStart = start - numCharsAtStartToExtract
            this.gapEnd = end + numCharsAtEndToExtract
        } else {
            val gapStart = this.gapStart
            val startInBuffer = start - gapStart
            val endInBuffer = end - gapStart
            // The edit must lie wholly within the buffer's current content; a range that reaches
            // past either end takes the flatten path.
            if (startInBuffer >= 0 && endInBuffer <= buffer.length()) {
                buffer.replace(startInBuffer, endInBuffer, text)
                return
            } else {
                // Remove from the buffer to shift where the buffer is positioned,
                // then retry this operation with the new buffer position.
                this.text = this.toString()
                this.buffer = null
                this.gapStart = -1
                this.gapEnd = -1
                // Recurses only once: buffer is now null, so the first branch builds a fresh
                // buffer.
                return replace(start, end, text)
            }
        }
    }

    override fun toString(): String {
        val buffer = buffer
        if (buffer == null) {
            return text
        } else {
            val sb = StringBuilder()
            sb.append(text, 0, gapStart)
            buffer.append(sb)
            sb.append(text, gapEnd, text.length)
            return sb.toString()
        }
    }
    public companion object TextRopeCompanion {
    }
}
