/*
 * Sets the selection on an AnimationEvent buffer, clamping both ends to the buffer and ordering
 * them. equals and hashCode compare only start and end, and they stay consistent.
 */
package unnamed

internal class SetSelectionCommand(
    private val start: Int,
    private val end: Int
) : OnResultListener {
    override fun onResult(buffer: AnimationEvent) {
        // Both ends are clamped into 0..length. With start=8, end=2 and length=5, this gives 5 and
        // 2.
        val coercedStart = start.coerceIn(0, buffer.length)
        val coercedEnd = end.coerceIn(0, buffer.length)
        if (coercedStart < coercedEnd) {
            buffer.select(coercedStart, coercedEnd)
        } else {
            // Reversed or equal ends are swapped, so the example above selects 2..5; equal ends
            // select an empty range.
            buffer.select(coercedEnd, coercedStart)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetSelectionCommand) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start
        // This uses the usual 31-multiplier combination, so equal start/end pairs hash alike.
        result = 31 * result + end
        return result
    }

    override fun toString(): String {
        return "SetSelectionCommand(start=$start, end=$end)"
    }
}
