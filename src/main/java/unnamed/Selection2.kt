/*
 * Holds start and end Position2 values and a handlesCrossed flag, fixed at null, null and false.
 * Equality compares those three fields, and hashCode folds the same fields with multiplier 31, so
 * equal instances hash alike.
 */
package unnamed

class Selection2 {
    val start: Position2? = null
    val end: Position2? = null
    val handlesCrossed: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Selection2) return false
        if (start != other.start) return false
        if (end != other.end) return false
        return handlesCrossed == other.handlesCrossed
    }

    override fun hashCode(): Int =
        31 * (31 * (start?.hashCode() ?: 0) + (end?.hashCode() ?: 0)) + handlesCrossed.hashCode()

    override fun toString(): String =
        "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"

    class Position2
}
