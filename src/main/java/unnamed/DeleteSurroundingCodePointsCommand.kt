/*
 * Removes a number of code points on each side of the selection in an AnimationEvent buffer,
 * treating a surrogate pair as one unit. onResult first counts how many chars to remove before the
 * cursor and after the selection end, then deletes both ranges. The later range is deleted first,
 * so the offsets of the earlier range are still valid when it is removed.
 */
package unnamed

/**
 * Deletes the given number of code points around the selection, keeping surrogate pairs together.
 *
 * @param lengthBeforeCursor The number of code-points to be deleted before the beginning of the
 * selection.
 * @param lengthAfterCursor The number of code-points to be deleted after the end of the selection.
 */
internal class DeleteSurroundingCodePointsCommand(
    private val lengthBeforeCursor: Int,
    private val lengthAfterCursor: Int
) : OnResultListener {
    /**
     * Negative counts fail here with IllegalArgumentException, so onResult can assume both are
     * zero or more.
     */
    init {
        require(
            lengthBeforeCursor >= 0 && lengthAfterCursor >= 0
        ) {
            "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, " +
                "were $lengthBeforeCursor and $lengthAfterCursor respectively."
        }
    }

    /**
     * Each loop step counts one char. It adds a second when the pair check passes, and it stops
     * early at the buffer edge.
     */
    override fun onResult(buffer: AnimationEvent) {
        var deleteBefore = 0
        for (step in 0 until lengthBeforeCursor) {
            deleteBefore++
            if (buffer.cursor() - deleteBefore > 0 &&
                buffer.charAt(buffer.cursor() - deleteBefore - 1).isSurrogatePair(
                        buffer.charAt(buffer.cursor() - deleteBefore)
                    )
            ) {
                // With cursor 3, text "a" plus a high and a low surrogate, and a count of 1:
                // deleteBefore becomes 1, then charAt(1) pairs with charAt(2), so deleteBefore
                // becomes 2 and both halves go.
                deleteBefore++
            }
            // Stops at the start of the buffer. The earlier "> 0" check keeps deleteBefore from
            // passing the cursor.
            if (deleteBefore == buffer.cursor()) {
                break
            }
        }

        var deleteAfter = 0
        for (step in 0 until lengthAfterCursor) {
            deleteAfter++
            if (buffer.selectionEnd() + deleteAfter < buffer.length() &&
                buffer.charAt(buffer.selectionEnd() + deleteAfter - 1).isSurrogatePair(
                        buffer.charAt(buffer.selectionEnd() + deleteAfter)
                    )
            ) {
                // Takes the second half of a pair that starts at the last counted char.
                deleteAfter++
            }
            // Stops at the buffer end, even if more code points were requested.
            if (buffer.selectionEnd() + deleteAfter == buffer.length()) {
                break
            }
        }
        // The after-range goes first because removing text past the selection does not move the
        // cursor index used below.
        buffer.delete(buffer.selectionEnd(), buffer.selectionEnd() + deleteAfter)
        buffer.delete(buffer.cursor() - deleteBefore, buffer.cursor())
    }

    /**
     * Two commands are equal when both counts match. hashCode combines the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteSurroundingCodePointsCommand) return false

        if (lengthBeforeCursor != other.lengthBeforeCursor) return false
        if (lengthAfterCursor != other.lengthAfterCursor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lengthBeforeCursor
        result = 31 * result + lengthAfterCursor
        return result
    }

    override fun toString(): String {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=$lengthBeforeCursor, " +
            "lengthAfterCursor=$lengthAfterCursor)"
    }
}
