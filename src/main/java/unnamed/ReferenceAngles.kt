/*
 * Holds three axis values; axisZ is private, yet still counts in equality.
 */
package unnamed

data class ReferenceAngles(
    internal val axisX: Double,
    internal val axisY: Double,
    private val axisZ: Double
)
