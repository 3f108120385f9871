package unnamed

object PackedValue {
    /**
     * Example: packInts(3, 4) returns 12. A product beyond Int.MAX_VALUE wraps negative first.
     */
    fun packInts(val1: Int, val2: Int = PackedFactor.defaultFactor()): Long {
        // the product is taken as Int before it is widened
        return asPackedLong((val1 * val2).toLong())
    }

    fun equalsPacked(val1: Long, val2: Long): Boolean {
        return val1 == val2
    }

    fun hashCode(value: Long): Int {
        return value.hashCode()
    }

    private fun asPackedLong(value: Long): Long {
        return value
    }
}
