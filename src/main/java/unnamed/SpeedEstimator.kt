/*
 * Estimates 2D speed from timestamped points kept in a 20-slot ring buffer. addSample overwrites
 * the oldest slot. Reading speed fits a quadratic per axis over the recent consistent samples and
 * scales the slope to units per second. clear empties the buffer, after which speed reads as
 * empty.
 */
package unnamed

import java.util.ArrayList
import kotlin.math.abs

class SpeedEstimator {
    /**
     * Slots stay null until filled, and estimate stops at the first null it meets.
     */
    private val samples = arrayOfNulls<PointAtTime>(SAMPLES)
    private var sampleIndex = 0
    var baseTime = Dimensions2.zero

    // Fits a second order polynomial over the most recent samples to estimate the speed.
    private fun estimate(): SpeedEstimate {
        // sampleIndex always points at the newest sample, because addSample advances it before
        // writing.
        val latest = samples[sampleIndex] ?: return SpeedEstimate.empty()
        var prev = latest

        val x = ArrayList<Float>()
        val y = ArrayList<Float>()
        val t = ArrayList<Float>()

        var n = 0
        var index = sampleIndex

        while (true) {
            val sample = samples[index] ?: break
            // T is the sample's age relative to the newest one; dT is its gap to the previously
            // accepted sample, which is 0 for the newest.
            val T = (latest.time - sample.time).toFloat()
            val dT = abs(sample.time - prev.time).toFloat()

            // The walk stops at the first sample older than 100 ms or more than 40 ms after its
            // neighbour, even if older samples would fit.
            if (T > TIME_SPAN_MILLISECOND_MAX || dT > TIME_GAP_MILLISECOND_MAX) {
                break
            }

            prev = sample

            val p = prev.point
            x.add(p.unpackX())
            y.add(p.unpackY())
            // Times are stored as negative ages, so the newest sample sits at t = 0.
            t.add(-T)

            if (index == 0) {
                // Wraps from slot 0 to slot 19 so the walk continues backwards around the ring.
                index = SAMPLES
            }

            index--
            n++

            if (n >= SAMPLES) {
                break
            }

        }

        if (n < MINIMUM_SAMPLES) {
            // With fewer than 3 samples the speed is zero and confidence 1. The duration and
            // distance span from the newest sample to the oldest one accepted.
            return SpeedEstimate(Dimensions2.zero, 1f, latest.time - prev.time, Dimensions2.distance(latest.point, prev.point))
        }

        return try {
            val vxStat = PolynomialFitter.fit(t, x, DEGREE_FOR_2ND_ORDER_POLYNOMIALFIT)
            val vyStat = PolynomialFitter.fit(t, y, DEGREE_FOR_2ND_ORDER_POLYNOMIALFIT)
            SpeedEstimate(
                packFloats(
                    vxStat.coefficients[1].toFloat() * MILLISECONDS_PER_SECOND,
                    vyStat.coefficients[1].toFloat() * MILLISECONDS_PER_SECOND
                ),
                vxStat.confidence * vyStat.confidence,
                latest.time - prev.time,
                Dimensions2.distance(latest.point, prev.point)
            )
        } catch (e: IllegalArgumentException) {
            // A fitter failure yields an empty estimate rather than an exception.
            SpeedEstimate.empty()
        }
    }

    fun addSample(time: Long, point: Long) {
        sampleIndex = (sampleIndex + 1) % SAMPLES
        // Stored as PointAtTime(point, time), so the argument order differs from addSample's.
        samples[sampleIndex] = PointAtTime(point, time)
    }

    val speed: Long
        get() {
            val estimate = estimate()
            return FloatPairPacker.packFloats(estimate.speed.unpackX(), estimate.speed.unpackY())

        }

    fun clear() {
        samples.fill(null)
    }

    companion object {
        private const val SAMPLES = 20
        private const val TIME_SPAN_MILLISECOND_MAX = 100f
        private const val TIME_GAP_MILLISECOND_MAX = 40f
        private const val MINIMUM_SAMPLES = 3
        private const val DEGREE_FOR_2ND_ORDER_POLYNOMIALFIT = 2
        private const val MILLISECONDS_PER_SECOND = 1000f

    }
}
