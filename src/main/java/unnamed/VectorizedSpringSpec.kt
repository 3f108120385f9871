/*
 * Spring animation over vector values that passes every query (validity, end velocity, value,
 * velocity and duration) to a VectorizedSpringAnimation built once in the constructor. The
 * constructor parameters are used only to build that delegate and are not kept as properties.
 */
package unnamed

class VectorizedSpringSpec<V : FloatSeries>(
    dampingRatio: Float,
    stiffness: Float,
    visibilityThreshold: V?
) : ValidatableView<V> {
    /**
     * Passes the threshold first, then the damping ratio and stiffness, an order unlike the
     * constructor's.
     */
    private val delegate = VectorizedSpringAnimation<V>(
        SpringUtils.createSpringAnimations(
            visibilityThreshold,
            dampingRatio, stiffness
        )
    )

    override val isValid: Boolean
        get() = delegate.isValid

    override fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V =
        delegate.getEndVelocity(initialValue, targetValue, initialVelocity)

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = delegate.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = delegate.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long =
        delegate.getDurationNanos(initialValue, targetValue, initialVelocity)
}
