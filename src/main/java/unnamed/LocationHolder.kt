/*
 * Keeps the last reported location in a BehaviorSubject and exposes its coordinates, substituting
 * per-country fallback coordinates, chosen by a stored country code, when a coordinate reads 0.0.
 */
package unnamed

import io.reactivex.subjects.BehaviorSubject

/**
 * The latest device location, shared by the whole app.
 */
object LocationHolder {
    /**
     * Holds no value until setLocation first receives a non-null location; until then latitude and
     * longitude read 0.0.
     */
    private val locationSubject: BehaviorSubject<LocationInfo> = BehaviorSubject.create()

    @JvmStatic
    fun getArgentinaFallbackLatitude(): Double {
        // A code not listed, including an absent one, takes the else coordinates.
        return when (PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)) {
            "AR" -> -34.589591
            "BR" -> -23.533773
            "CL" -> -30.0
            "CR" -> 9.943965
            "PE" -> -12.0552493
            "MX" -> 23.63
            "EC" -> -2.2572147
            "UY" -> -33.0
            else -> 4.676777
        }
    }

    @JvmStatic
    fun getArgentinaFallbackLongitude(): Double {
        return when (PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)) {
            "AR" -> -58.439876
            "BR" -> -46.62529
            "CL" -> -71.0
            "CR" -> -84.15341
            "PE" -> -77.0627323
            "MX" -> -102.55
            "EC" -> -79.8923887
            "UY" -> -56.0
            else -> -74.056748
        }
    }

    /**
     * A genuine coordinate of exactly 0.0 is also replaced by the fallback, since 0.0 stands for
     * no location.
     */
    @JvmStatic
    val latitudeOrFallback: Double get() =
        if (latitude == 0.0) getArgentinaFallbackLatitude() else latitude

    @JvmStatic
    val longitudeOrFallback: Double get() =
        if (longitude == 0.0) getArgentinaFallbackLongitude() else longitude

    @JvmStatic
    val latitude: Double get() = locationSubject.getValue()?.latitude ?: 0.0

    @JvmStatic
    val longitude: Double get() = locationSubject.getValue()?.longitude ?: 0.0

    @JvmStatic
    val location : LocationInfo? get() = locationSubject.getValue()

    @JvmStatic
    fun setLocation(value: LocationInfo?) {
        // Null is ignored, so the previous location stays current.
        value?.let { locationSubject.onNext(it) }
    }
}
