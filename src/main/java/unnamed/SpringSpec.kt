package unnamed

/**
 * Animation spec described by a damping ratio, a stiffness and a visibility threshold.
 *
 * @param dampingRatio damping ratio of the spring, defaults to 1
 * @param stiffness stiffness of the spring, defaults to 1500
 * @param visibilityThreshold specifies the visibilityThreshold of the spring animation.
 */
class SpringSpec<T>(
    val dampingRatio: Float = 1.0f,
    val stiffness: Float = 1500.0f,
    val visibilityThreshold: T? = null
) : ListResponse<T> {
    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean {
        // T is not compared, so specs with equal values but different T are equal.
        return other is SpringSpec<*> &&
                other.dampingRatio == dampingRatio &&
                other.stiffness == stiffness &&
                other.visibilityThreshold == visibilityThreshold
    }

    override fun hashCode(): Int {
        // Hashes the same three fields equals compares; a null threshold contributes 0.
        return (((visibilityThreshold?.hashCode() ?: 0) * 31 + dampingRatio.hashCode()) * 31) +
                stiffness.hashCode()
    }

    override fun <V: FloatSeries> vectorize(
        converter: TwoWayConverter<T, V>
    ): VectorizedSpringSpec<V> = VectorizedSpringSpec(
        dampingRatio, stiffness, converter.convertAsEntry(visibilityThreshold)
    )
}
