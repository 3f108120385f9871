/*
 * Specifies time-based animation math over FloatSeries values: velocity, value, duration, end
 * value and threshold.
 */
package unnamed

interface VectorSpace<V : FloatSeries> {
    fun velocityAtTime(playTimeNanos: Long, initialValue: V, targetValue: V): V
    fun valueAtTime(playTimeNanos: Long, initialValue: V, initialVelocity: V): V
    fun durationNanos(initialValue: V, targetValue: V): Long
    fun endValue(initialValue: V, targetValue: V): V
    fun threshold(): Float
}
