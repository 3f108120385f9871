/*
 * Single-component vector that stores one mutable float, reports size 1, and compares and hashes
 * by that float alone.
 */
package unnamed

/**
 * Animation vector with a single float component.
 */
class AnimationVector1D(v1: Float) : FloatSeries() {
    private val dimension: Int = 1
    private var value = v1

    override val size
        get() =  dimension

    val magnitude: Float get() = value

    /**
     * Any index but 0, even a negative or large one, reads as 0f instead of throwing, and set
     * likewise drops writes to such indices.
     */
    override operator fun get(index: Int): Float {
        return if (index == 0) value else 0f
    }

    override operator fun set(index: Int, value: Float) {
        if (index == 0) this.value = value
    }

    override fun newVector() = AnimationVector1D(0f)

    override fun reset() {
        value = 0f
    }

    override operator fun equals(other: Any?): Boolean {
        if (other is AnimationVector1D) {
            return other.value == value
        }
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "AnimationVector1D: value = $value"
    }
}
