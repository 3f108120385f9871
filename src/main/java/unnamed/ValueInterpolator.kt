/*
 * Internal contract for interpolating between a start float and an end float, with variants that
 * take a start time or return a Long, plus a current value.
 */
package unnamed

internal interface ValueInterpolator {
    val value: Float

    fun interpolateScalar(
            startValue: Float,
            endValue: Float
    ): Float

    fun interpolateFloat(
            startTime: Long,
            startValue: Float,
            endValue: Float
    ): Float

    fun interpolateAt(
            startTime: Long,
            startValue: Float,
            endValue: Float
    ): Float

    fun interpolateLong(
            startValue: Float,
            endValue: Float
    ): Long
}
