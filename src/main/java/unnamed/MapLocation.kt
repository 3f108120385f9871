package unnamed

/**
 * A position for the home map camera, with the heading the courier is moving in.
 */
class MapLocation(val latitude: Double, val longitude: Double, private val bearing: Float) {
    fun bearing(): Float = bearing
}
