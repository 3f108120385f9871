package unnamed

/**
 * Supplies a point as an optional LocationInfo and double X and Y coordinates.
 */
interface PointSource {
    fun getPosition(): LocationInfo?
    fun getX(): Double
    fun getY(): Double
}
