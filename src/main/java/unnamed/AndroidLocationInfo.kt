/*
 * Adapts an Android Location to LocationInfo; each property is a getter that reads the wrapped
 * Location on every access, so nothing is copied when the adapter is built.
 */
package unnamed

import android.location.Location

class AndroidLocationInfo(private val location: Location) : LocationInfo {

  val bearing: Float get() = location.bearing
  override val speedAccuracy: Float get() = location.speedAccuracyMetersPerSecond
  override val isMock: Boolean get() = location.isFromMockProvider
  override val speed: Float get() = location.speed
  override val accuracy: Float get() = location.accuracy
  override val altitude: Double get() = location.altitude
  override val latitude: Double get() = location.latitude
  override val longitude: Double get() = location.longitude

  /**
   * Only accuracy, latitude and longitude are printed.
   */
  override fun toString(): String =
    "acc:${location.accuracy} lat:${location.latitude} lng:${location.longitude}"

}
