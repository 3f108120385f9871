package unnamed

/**
 * A closed range over comparable values in which both ends count as inside.
 */
public interface Range2<T: Comparable<T>> {
    public val start: T
    public val endInclusive: T

    public operator fun contains(value: T): Boolean {
        return value >= start && value <= endInclusive
    }

    /**
     * Equal ends are not empty, since they hold exactly one value.
     */
    public fun isEmpty(): Boolean {
        return start > endInclusive
    }
}
