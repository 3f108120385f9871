/*
 * Holds the data for one hexagon metric and derives its drawing transforms from metricPosition
 * alone. These are a rotation in degrees, a mirror sign of -1 only for TOP_LEFT, and a scale of -1
 * for RIGHT or BOTTOM_RIGHT. A null or unlisted position gives a rotation of 0 and both signs as
 * 1.
 */
package unnamed

import com.rennenia.perfomance.modelViews.MetricPosition

data class MetricHexagonModelView(
    val text: String?,
    val metricPosition: MetricPosition?,
    val colorStart: String?,
    val colorEnd: String?,
    val background: Int?
) {
    val rotationAngle: Float
        get() = when (metricPosition) {
            MetricPosition.LEFT -> 210f
            MetricPosition.BOTTOM_LEFT -> 180f
            MetricPosition.BOTTOM -> 90f
            MetricPosition.RIGHT -> -30f
            else -> 0f
        }

    val mirrorSign: Float
        get() = if (metricPosition == MetricPosition.TOP_LEFT) -1f else 1f

    val scaleFactor: Float
        get() = if (metricPosition == MetricPosition.RIGHT || metricPosition == MetricPosition.BOTTOM_RIGHT) -1f else 1f
}
