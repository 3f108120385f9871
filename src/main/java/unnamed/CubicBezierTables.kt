/*
 * Fills two lookup tables by sampling a pair of cubic curves at evenly spaced inputs. For each
 * step x = i / resolution, a bisection finds the curve parameter at which one cubic reaches x, and
 * the other cubic's value at that parameter is stored. The same search runs once per table, with
 * the two cubics swapped. Both arrays need at least subDivisions + 1 entries.
 */
package unnamed

import kotlin.math.abs

fun buildTables(xTable: FloatArray, yTable: FloatArray, subDivisions: Int) {
    fillTables(xTable, yTable, subDivisions)
}

private fun fillTables(xTable: FloatArray, yTable: FloatArray, subDivisions: Int) {
    val resolution = subDivisions

    // These lower bounds carry over between steps. x only grows with i, so each search starts from
    // the parameter the previous step found.
    var xStart = 0.0f
    var yStart = 0.0f

    for (i in 0 until resolution) {
        val x = i.toFloat() / resolution

        // Bisect for the curve parameter at which the first curve reaches x
        var end = 1.0f
        var mid = 0.0f
        var oneMinusMid = 0.0f
        var weight = 0.0f
        var cube = 0.0f
        while (true) {
            mid = (end - xStart) / 2.0f + xStart
            oneMinusMid = 1.0f - mid
            weight = mid * 3.0f * oneMinusMid
            cube = mid * mid * mid
            val curveValueAtMid = (oneMinusMid * 0.175f + mid * 0.35000002f) * weight + cube
            if (abs(curveValueAtMid - x) < 1e-5) {
                break
            }
            if (curveValueAtMid > x) end = mid else xStart = mid
        }
        // weight and cube still hold the values from the converged parameter, so this stores the
        // other curve's value at that same parameter.
        xTable[i] = weight * (oneMinusMid * 0.5f + mid) + cube

        // Same search on the second curve, with the roles of the two curves swapped
        end = 1.0f
        while (true) {
            mid = (end - yStart) / 2.0f + yStart
            oneMinusMid = 1.0f - mid
            weight = mid * 3.0f * oneMinusMid
            cube = mid * mid * mid
            val curveValueAtMid = (oneMinusMid * 0.5f + mid) * weight + cube
            if (abs(curveValueAtMid - x) < 1e-5) {
                break
            }
            if (curveValueAtMid > x) end = mid else yStart = mid
        }
        yTable[i] = weight * (oneMinusMid * 0.175f + mid * 0.35000002f) + cube
    }

    // At parameter 1, weight is 0 and cube is 1, so both curves equal 1 there. The final entry is
    // set to 1 directly.
    yTable[resolution] = 1.0f
    xTable[resolution] = yTable[resolution]
}
