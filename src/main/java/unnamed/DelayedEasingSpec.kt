/*
 * Float animation spec that waits delayMillis, then eases from the initial value to the target
 * value over durationMillis. Play time in nanoseconds is cut to whole milliseconds, moved back by
 * the delay and clamped. It then becomes a 0..1 fraction, which the easing curve reshapes before
 * interpolation. Velocity is estimated by sampling the value one millisecond apart.
 */
package unnamed

import androidx.compose.animation.core.lerp

class DelayedEasingSpec(
    private val durationMillis: Int,
    private val delayMillis: Int,
    private val easing: FloatTransform
) :
    ItemModel {
    /**
     * Subtracts the delay from the given play time and clamps the result to the range 0..durationMillis.
     */
    private fun clampPlayTime(playTime: Long): Long {
        return FloatMath.clampLong(
            playTime - delayMillis,
            0L,
            durationMillis.toLong()
        )
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        // Integer division drops the sub-millisecond part; for example, 2,500,000 ns becomes 2 ms.
        val clampedPlayTime = clampPlayTime((playTimeNanos / 1000000L))
        // A zero duration jumps straight to the target value. With a duration of 300 and a delay
        // of 100, a play time of 250 ms clamps to 150, which gives a fraction of 0.5.
        val rawFraction =
            if (durationMillis == 0) 1f else clampedPlayTime / durationMillis.toFloat()
        val fraction = easing.transform(FloatMath.clampFloat(rawFraction, 0f, 1f))
        return lerp(
            initialValue,
            targetValue,
            fraction
        )
    }

    override fun getDurationNanos(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Long {
        // The total length includes the delay; for example, 300 + 100 ms gives 400,000,000 ns.
        return (durationMillis + delayMillis).toLong() * 1000000L
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val clampedPlayTime = clampPlayTime((playTimeNanos / 1000000L))
        if (clampedPlayTime < 0) {
            return 0f
        } else if (clampedPlayTime == 0L) {
            // During the delay and at its end, the clamped time is 0, so the caller's initial
            // velocity comes back unchanged.
            return initialVelocity
        }

        // The delay is added back because getValueFromNanos subtracts it again.
        val start = getValueFromNanos(
            (clampedPlayTime + delayMillis - 1) * 1000000L, initialValue, targetValue,
            initialVelocity
        )
        val end = getValueFromNanos(
            (clampedPlayTime + delayMillis) * 1000000L, initialValue, targetValue,
            initialVelocity
        )
        // The change over one millisecond is multiplied by 1000 to give units per second.
        return (end - start) * 1000f
    }
}
