/*
 * Animation spec that repeats a base spec. a_5 converts the base spec with the given converter and
 * wraps the result with the repeat mode and start offset.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode

/**
 * Repeats [baseSpec] with the given [repeatMode], starting after [initialStartOffset].
 */
class RepeatableSpec2<T> internal constructor(
    private val baseSpec: BaseSpec<T>,
    private val repeatMode: RepeatMode,
    private val initialStartOffset: AnimationOffset
) : qo<T> {

    override fun <V : FloatSeries> a_5(
        converter: jza<T, V>
    ): h9b<V> {
        return q9b(
            baseSpec.a_5(converter),
            repeatMode,
            initialStartOffset
        )
    }

    /**
     * Equality and the hash both use all three fields, so specs built from equal parts compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is RepeatableSpec2<*> &&
            other.baseSpec == baseSpec &&
            other.repeatMode == repeatMode &&
            other.initialStartOffset == initialStartOffset

    override fun hashCode(): Int = (baseSpec.hashCode() * 31 + repeatMode.hashCode()) * 31 +
        initialStartOffset.hashCode()
}
