package unnamed

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Gives the straight-line distance between two points, widening the float coordinates to double.
 */
object GeometryUtils {

    fun distance(x1: Float, y1: Float, x2: Double, y2: Double): Double {
        return sqrt((x2 - x1).pow(2) + (y2 - y1).pow(2))
    }
}
