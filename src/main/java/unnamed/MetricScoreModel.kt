/*
 * Holds a nullable color name and icon with low, high and width floats.
 */
package unnamed

data class MetricScoreModel(
    val colorName: String?,
    val lowValue: Float,
    val highValue: Float,
    val width: Float,
    val icon: String?
)
