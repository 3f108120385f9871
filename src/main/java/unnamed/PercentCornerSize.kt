/*
 * Corner size given as a percentage of size.minDimension, checked against [0, 100] on creation and
 * compared by percent alone.
 */
package unnamed

private class PercentCornerSize(
    /**
     * Percentages between 0% - 100%
     */
    private val percent: Float
) : FractionCalculator {

    init {
        require(percent >= 0f && percent <= 100f) { "The percent should be in the range of [0, 100]" }
    }

    override fun calculate(size: GeometrySize, density: DensityConverter): Float {
        // With minDimension 80 and percent 25, the result is 80 * 0.25 = 20.
        return with(size) { minDimension * (percent / 100f) }
    }

    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PercentCornerSize) return false

        if (percent != other.percent) return false

        return true
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }
}
