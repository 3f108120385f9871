package unnamed

/**
 * Where the home map camera starts before the first location fix. Both come from remote config
 * and are 0 when unset.
 */
fun defaultLatitude(): Double = RemoteConfig.getDouble("map_default_latitude", 0.0)

fun defaultLongitude(): Double = RemoteConfig.getDouble("map_default_longitude", 0.0)
