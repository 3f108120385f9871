/*
 * Immutable value holding a progress position, its range and a step count, with equality and
 * hashing over all three.
 */
package unnamed

class ProgressBarRangeInfo(
    val current: Float,
    val range: ComparableRange<Float>,
    val steps: Int = 0
) {
    init {
        // Rejects NaN. Other values are accepted, including ones outside range.
        require(!(current.isNaN())) { "current must not be NaN" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false

        if (current != other.current) return false
        if (range != other.range) return false
        return steps == other.steps
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + steps
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }

    companion object {
        /**
         * A zero-width range at 0 with zero steps.
         */
        val zero = ProgressBarRangeInfo(0f, FloatMath.closedRange(0f, 0f))
    }
}
