package unnamed

import kotlin.math.exp
import kotlin.math.sign

/**
 * Calculates fling distance, duration and motion for a given velocity.
 *
 * @param density Density of the screen, used for the friction calculation.
 */
class FlingCalculator2(private val initialVelocity: Float, private val density: DensityConverter) {

    /**
     * Friction is computed once, from the screen density at construction.
     */
    private val friction: Float = computeFriction(density)

    /**
     * Calculates friction.
     *
     * @param density Density of the screen.
     */
    private fun computeFriction(density: DensityConverter): Float {
        return computeDeceleration(0.84f, density.getDensity())
    }

    private fun computeSplineDeceleration(velocity: Float): Double {
        return FlingSpline.splineDeceleration(velocity, initialVelocity * friction)
    }

    class FlingInfo(private val initialVelocity: Float, private val distance: Float, private val duration: Long) {

        /**
         * Calculates the position from the start.
         *
         * @param time Time in milliseconds since scroll start.
         *
         * @return position from calculation of time since scroll start.
         */
        fun getPosition(time: Long): Float {
            // playTime is the fraction of duration that has elapsed. A zero duration counts as
            // already finished (1).
            val playTime: Float = if (duration > 0) time / duration.toFloat() else 1f
            // The direction comes from the sign of initialVelocity, so a negative velocity gives a
            // negative position.
            return distance * sign(initialVelocity) *
                FlingSpline.flingPosition(playTime).distanceCoefficient
        }

        /**
         * Calculates the velocity with which the scroll is going.
         *
         * @param time Time in milliseconds since scroll start.
         *
         * @return velocity from calculation of time since scroll start.
         */
        fun getVelocity(time: Long): Float {
            val playTime: Float = if (duration > 0) time / duration.toFloat() else 1f
            // duration is in milliseconds, so the factor of 1000 turns the result into units per
            // second.
            return FlingSpline.flingPosition(playTime).velocityCoefficient *
                sign(initialVelocity) * distance / duration * 1000.0f
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FlingInfo) {
                return false
            }
            // Float.equals is used, so NaN matches NaN and 0.0f differs from -0.0f. hashCode
            // follows the same rule.
            if (!initialVelocity.equals(other.initialVelocity)) {
                return false
            }
            if (!distance.equals(other.distance)) {
                return false
            }
            return duration == other.duration
        }

        override fun hashCode(): Int {
            return (initialVelocity.hashCode() * 31 + distance.hashCode()) * 31 + duration.hashCode()
        }

        override fun toString(): String {
            return "FlingInfo(initialVelocity=$initialVelocity, distance=$distance, duration=$duration)"
        }
    }

    /**
     * Calculates the distance of the fling.
     *
     * @param velocity Current velocity.
     *
     * @return distance.
     */
    fun getDistance(velocity: Float): Float {
        val splineDeceleration: Double = computeSplineDeceleration(velocity)
        // distance = initialVelocity * friction * exp(rate / (rate - 1) * l), where l is the
        // spline deceleration for velocity.
        val decelMinusOne = getDecelerationRate() - 1.0
        return (initialVelocity * friction *
            exp((getDecelerationRate() / decelMinusOne) * splineDeceleration)).toFloat()
    }

    /**
     * Calculates the duration of the fling.
     *
     * @param velocity Current velocity.
     *
     * @return duration in milliseconds.
     */
    fun getDuration(velocity: Float): Long {
        val l = computeSplineDeceleration(velocity)
        val decelMinusOne = getDecelerationRate() - 1.0
        // Example: if l / (rate - 1) is 0, the duration is exp(0) * 1000 = 1000 ms.
        return (1000.0 * exp(l / decelMinusOne)).toLong()
    }

    /**
     * Returns FlingInfo for the specified velocity.
     *
     * @param velocity Current velocity.
     *
     * @return fling info.
     */
    fun getFlingInfo(velocity: Float): FlingInfo {
        val l = computeSplineDeceleration(velocity)
        val decelMinusOne = getDecelerationRate() - 1.0

        // This repeats the formulas of getDistance and getDuration, so all three must change
        // together. velocity is stored as the FlingInfo's initialVelocity.
        return FlingInfo(
            velocity,
            (initialVelocity * friction *
                exp((getDecelerationRate() / decelMinusOne) * l)).toFloat(),
            (exp(l / decelMinusOne) * 1000.0).toLong(),
        )
    }
}
