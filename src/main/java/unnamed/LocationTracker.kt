/*
 * Holds a last known location. Each getter falls back to LocationHolder, coordinate by coordinate,
 * while none is set.
 */
package unnamed

class LocationTracker {
  private var location: LocationInfo? = null

  fun getLatitude() = location?.latitude ?: LocationHolder.latitudeOrFallback
  fun getLongitude() = location?.longitude ?: LocationHolder.longitudeOrFallback

  fun setLocation(location: LocationInfo?) {
    this.location = location
  }
}
