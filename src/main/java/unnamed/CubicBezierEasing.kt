/*
 * Maps animation progress through a cubic Bézier curve from (0,0) to (1,1) with control points
 * (x1,y1) and (x2,y2). transform bisects the curve parameter t until x(t) lies within 0.001 of the
 * progress, then returns y at that t. equals and hashCode both use the four parameters, so equal
 * curves hash alike.
 */
package unnamed

import kotlin.math.abs

class CubicBezierEasing(
    private val x1: Float,
    private val y1: Float,
    private val x2: Float,
    private val y2: Float
) : FloatTransform {
    init {
        require(!x1.isNaN() && !y1.isNaN() && !x2.isNaN() && !y2.isNaN()) { "Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: $x1, $y1, $x2, $y2." }
    }

    override fun transform(progress: Float): Float {
        // Values at or outside 0..1 pass through unchanged, and NaN does too because both
        // comparisons are false.
        if (!(progress > 0f && progress < 1f)) return progress

        var lower = 0f
        var upper = 1f

        // Ends only on the tolerance check. For x1=1/3 and x2=2/3, x(t)=t, so progress 0.5 returns
        // at the first midpoint.
        while (true) {
            val tMid = (lower + upper) / 2
            val xMid = bezier(x1, x2, tMid)

            if (abs(progress - xMid) < 0.001f) {
                return bezier(y1, y2, tMid)
            }

            if (xMid < progress) {
                lower = tMid
            } else {
                upper = tMid
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is CubicBezierEasing) {
            return x1 == other.x1 &&
                    y1 == other.y1 &&
                    x2 == other.x2 &&
                    y2 == other.y2
        }
        return false
    }

    override fun hashCode(): Int {
        var result = x1.hashCode()
        result = 31 * result + y1.hashCode()
        result = 31 * result + x2.hashCode()
        result = 31 * result + y2.hashCode()
        return result
    }

    /**
     * One coordinate of the curve; the start point is 0, so its term drops out, and t=0 gives 0
     * while t=1 gives 1.
     */
    private fun bezier(a1: Float, a2: Float, t: Float): Float {
        val oneMinusT = 1 - t
        return 3 * a1 * oneMinusT * oneMinusT * t + 3 * a2 * oneMinusT * t * t + t * t * t
    }
}
