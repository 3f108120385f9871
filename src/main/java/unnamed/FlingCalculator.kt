/*
 * Turns a normalized fling time into distance and velocity coefficients by linear interpolation
 * over 101 spline samples, which are built once when the object initializes. getDecelerationLog
 * separately returns the log of a scaled distance divided by a velocity.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.ln

object FlingCalculator {
    private val splinePositions = FloatArray(101)
    private val splineVelocities = FloatArray(101)

    init {
        CubicBezierTables.buildTables(
            positions = splinePositions,
            velocities = splineVelocities,
            samples = 100
        )
    }

    data class FlingResult(
        val distanceCoefficient: Float,
        val velocityCoefficient: Float
    )

    fun getDecelerationLog(distancePxPerS: Float, velocityPxPerS: Float): Double {
        /**
         * Example: distance 1000 and velocity 700 give ln(350 / 700), about -0.69.
         */
        return ln((abs(distancePxPerS) * 0.35f).toDouble() / velocityPxPerS)
    }

    // Interpolates linearly between the two spline samples around [time].
    fun getFlingResult(time: Float): FlingResult {
        val sampleCount = 100
        // Time 0.253 gives index 25, so samples 25 and 26 are read; while index is below 100,
        // index + 1 stays within the 101-entry arrays.
        val index = (sampleCount * time).toInt()
        val distance: Float
        val velocity: Float

        if (index < sampleCount) {
            val start = index / sampleCount.toFloat()
            val end = (index + 1) / sampleCount.toFloat()
            val positionDelta = splinePositions[index + 1] - splinePositions[index]
            val timeDelta = end - start
            val velocityDelta = positionDelta / timeDelta
            distance = splinePositions[index] + (time - start) * velocityDelta
            velocity = velocityDelta
        } else {
            // A time of 1.0 or later means the fling has finished: full distance, no velocity.
            distance = 1.0f
            velocity = 0.0f
        }

        return FlingResult(distance, velocity)
    }
}
