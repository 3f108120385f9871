package unnamed

import androidx.compose.animation.core.RepeatMode

/**
 * Endlessly repeating animation. Wraps a [DurationBasedAnimationSpec] and plays it again and again;
 * with [repeatMode] = [RepeatMode.Reverse] every other iteration runs in the opposite direction.
 */
class RepeatableSpec<V : FloatSeries>(
    private val baseAnimation: DurationBasedAnimationSpec<V>,
    private val repeatMode: RepeatMode,
    delayMillis: Long
) : VectorizedAnimationSpec<V> {

    // the duration of one iteration, including its delay, in nanoseconds.
    private val iterationDuration =
        (baseAnimation.getDurationMillis() + baseAnimation.getDelayMillis()) * 1_000_000L
    /**
     * The delay is added to the play time, so the play time is shifted forward by the delay before
     * folding. It is separate from the base animation's own delay.
     */
    private val delay = delayMillis * 1_000_000L

    /**
     * Folds any play time into one iteration. Example with a 300 ms iteration and no delay: 400 ms
     * is index 1, so Restart gives 100 ms and Reverse gives 600 - 400 = 200 ms. The iteration
     * duration must be non-zero, or the division throws.
     */
    private fun repeatedPlayTime(playTimeNanos: Long): Long {
        // Coerce negative to zero
        if (playTimeNanos + delay <= 0) return 0

        // Coerce value to be within the range of [0, infinite]
        val clippedPlayTime = playTimeNanos + delay
        // iteration index
        val iterationIndex = clippedPlayTime / iterationDuration

        // for even-repetition Reverse mode, the play time needs to be reversed back rather than
        // just starting over.
        return if (repeatMode == RepeatMode.Restart || iterationIndex % 2 == 0L) {
            // An even index, or Restart mode, counts forward from the start of the current
            // iteration.
            clippedPlayTime - (iterationIndex * iterationDuration)
        } else {
            (iterationIndex + 1) * iterationDuration - clippedPlayTime
        }
    }

    /**
     * Until the first iteration ends, the caller's initialVelocity passes through unchanged.
     */
    private fun lastIterationVelocity(
        playTimeNanos: Long,
        initialValue: V,
        initialVelocity: V,
        targetValue: V
    ): V {
        // Once the first iteration is over, use the result at the end of the first iteration;
        // before that, use the initial velocity.
        return if (playTimeNanos + delay > iterationDuration) {
            // This is the play time at which play time plus delay reaches exactly the end of the
            // first iteration.
            val lastIterationPlayTime = iterationDuration - delay
            baseAnimation.velocityFromNanos(
                lastIterationPlayTime,
                initialValue,
                targetValue,
                initialVelocity
            )
        } else {
            initialVelocity
        }
    }

    override val isInfinite: Boolean
        get() = true

    override fun valueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // The base animation only ever sees play times within a single iteration.
        val repeatedValue = repeatedPlayTime(playTimeNanos)
        return baseAnimation.valueFromNanos(
            repeatedValue,
            initialValue,
            targetValue,
            lastIterationVelocity(playTimeNanos, initialValue, initialVelocity, targetValue)
        )
    }

    override fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val repeatedValue = repeatedPlayTime(playTimeNanos)
        return baseAnimation.velocityFromNanos(
            repeatedValue,
            initialValue,
            targetValue,
            lastIterationVelocity(playTimeNanos, initialValue, initialVelocity, targetValue)
        )
    }

    /**
     * This matches isInfinite, since the animation never reports an end.
     */
    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long =
        Long.MAX_VALUE
}
