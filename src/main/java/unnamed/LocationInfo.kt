/*
 * Read-only contract for one position fix: coordinates, altitude, speed, accuracies and a mock
 * flag.
 */
package unnamed

interface LocationInfo {
    val speed: Float
    val isMock: Boolean
    val speedAccuracy: Float
    val accuracy: Float
    val altitude: Double
    val latitude: Double
    val longitude: Double
}
