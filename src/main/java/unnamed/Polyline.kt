package unnamed

/**
 * One point of a route or of the set a map camera must show.
 */
data class Polyline(
    val latitude: Double,
    val longitude: Double
)
