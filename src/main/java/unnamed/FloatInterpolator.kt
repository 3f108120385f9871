/*
 * Passes start, end and fraction to m86.a and returns rc0.c applied to that result.
 */
package unnamed

object FloatInterpolator {
    fun interpolate(start: Float, end: Float, fraction: Float): Float {
        return rc0.c(m86.a(start, end, fraction))
    }
}
