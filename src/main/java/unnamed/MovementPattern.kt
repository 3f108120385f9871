/*
 * Holds a direction, its reference angles and an integer validity threshold.
 */
package unnamed

data class MovementPattern(
    val direction: String,
    val referenceAngles: ReferenceAngles,
    val validThreshold: Int
)
