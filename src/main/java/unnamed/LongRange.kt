/*
 * Closed range of Longs with step 1. Start and endInclusive map onto the progression's first and
 * last, and membership, emptiness, equality and hashing all use those two bounds.
 */
package unnamed

internal class LongRange(start: Long, endInclusive: Long) : Range2<Long>,
    LongProgression(start, endInclusive, 1) {
    override val start: Long
        get() = first
    override val endInclusive: Long
        get() = last

    override operator fun contains(value: Long): Boolean =
        first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * Every empty range equals every other empty range, whatever its bounds: 1..0 equals 5..2.
     */
    override fun equals(other: Any?): Boolean =
        other is LongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * All empty ranges hash to -1, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "$first..$last"

    public companion object {
        /** An empty range of values of type Long. */
        public val EMPTY: LongRange = LongRange(1, 0)
    }
}
