/*
 * Holds a matched string with its range; equality and hashing compare both.
 */
package unnamed

data class MatchGroup(val value: String, val range: IndexRange) {
    override fun equals(other: Any?): Boolean {
        return (other is MatchGroup) && value == other.value && range == other.range
    }
    override fun hashCode(): Int {
        return value.hashCode() * 31 + range.hashCode()
    }
}
