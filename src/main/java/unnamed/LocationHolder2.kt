package unnamed

class LocationHolder2 {
  private var location: LocationInfo? = null

  /**
   * Until a location is set, these return LocationHolder's fallback values. Passing null brings
   * the fallback back.
   */
  fun getLatitude() = location?.latitude ?: LocationHolder.getLatitudeOrFallback()
  fun getLongitude() = location?.longitude ?: LocationHolder.getLongitudeOrFallback()

  fun setLocation(location: LocationInfo?) {
    this.location = location
  }
}
