/*
 * Pairs a packed point with a time, and compares and hashes the point through Dimensions2 rather
 * than by raw Long equality.
 */
package unnamed

internal data class PointAtTime(val point: Long, val time: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointAtTime) return false
        if (!Dimensions2.areEqual(point, other.point)) return false
        return time == other.time
    }

    /**
     * Both equals and hashCode use the point and the time, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        return Dimensions2.hashOf(point) * 31 + time.hashCode()
    }

    override fun toString(): String {
        return "PointAtTime(point=${Dimensions2.asString(point)}, time=$time)"
    }
}
