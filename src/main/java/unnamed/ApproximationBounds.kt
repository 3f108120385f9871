/*
 * Holds a lower and an upper value of one shared type as a pair.
 */
package unnamed

internal data class ApproximationBounds<T>(
    val lower: T,
    val upper: T
)
