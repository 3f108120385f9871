/*
 * Adapts a fling calculator, built from scrollFriction and the density, into a float decay spec:
 * the target, position, velocity and duration all come from it.
 */
package unnamed

class FlingDecayAnimationSpec(density: DensityConverter) : FloatDecayAnimationSpec {

    private val decay = FlingCalculator(scrollFriction, density)

    /**
     * Multiplies by the velocity's sign so the offset points the way the fling moves; a zero
     * velocity gives a zero offset.
     */
    private fun signedDecay(velocity: Float) = Math.signum(velocity) * decay.getDistance(velocity)

    override fun getTarget(initialValue: Float, initialVelocity: Float): Float {
        return initialValue + signedDecay(initialVelocity)
    }

    override val absVelocityThreshold: Float
        get() = 0f

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        // Integer division truncates, so 1_999_999 nanos count as 1 milli.
        val playTimeMillis = playTimeNanos / 1_000_000L
        return initialValue + decay.getFlingInfo(initialVelocity).position(playTimeMillis)
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1_000_000L
        return decay.getFlingInfo(initialVelocity).velocity(playTimeMillis)
    }

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long {
        return decay.getDuration(initialVelocity) * 1_000_000L
    }

}
