package unnamed

/**
 * Serialized under the JSON names width, height and points.
 */
data class CoordinatesBody(
    @JsonName("width") private val width: Int,
    @JsonName("height") private val height: Int,
    @JsonName("points") private val points: List<PointsBody>
)
