package unnamed

/**
 * Animation represents data that specifies an animation. The timing
 * values in the Animation are in nanoseconds.
 */
interface Animation<T, V : AnimationVector> {
    /**
     * Duration of the animation in nanoseconds.
     */
    val durationNanos: Long

    /**
     * Converter which converts from [T] value type to [V] vector value type.
     *
     * @see [TwoWayConverter]
     */
    val converter: TwoWayConverter<T, V>

    /**
     * Retrieves target value of the animation play.
     */
    val targetValue: T

    /**
     * True for animations that repeat infinitely.
     */
    val isInfinite: Boolean
        get() = false

    /**
     * Retrieves value from the animation for the given play time.
     */
    fun getValueFromNanos(playTimeNanos: Long): T

    /**
     * Retrieves velocity from the animation for the given play time.
     */
    fun getVelocityFromNanos(playTimeNanos: Long): V

    /**
     * Returns if the animation has finished at a given play time.
     */
    fun isFinishedAt(playTimeNanos: Long): Boolean {
        // Finished once the duration is reached: at 300_000_000 ns of a 300_000_000 ns
        // animation it has finished. Infinite animations never finish.
        return if (!isInfinite) playTimeNanos >= durationNanos else false
    }
}
