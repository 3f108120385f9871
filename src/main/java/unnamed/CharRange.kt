package unnamed

/**
 * A range of values of type `Char`.
 */
public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), Range2<Char> {
    override val start: Char get() = first
    override val endInclusive: Char get() = last

    override fun contains(value: Char): Boolean = first <= value && value <= last

    /**
     * Checks if the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    override fun isEmpty(): Boolean = first > last

    /**
     * Every empty range equals every other empty range, whatever its bounds. Non-empty ranges
     * compare by first and last.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CharRange)
            return (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last)
        return false
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1, which matches equals. For 'a'..'c': 31 * 97 + 99 = 3106.
        return if (isEmpty()) -1 else (31 * first.code + last.code)
    }

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
