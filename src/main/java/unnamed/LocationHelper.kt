/*
 * Wraps Google Play services location calls and builds plain LocationInfo values. checkSettings
 * asks the settings client whether a high-accuracy request can be served and, only on failure,
 * passes the exception to handleSettingsFailure, which may open the system resolution dialog for
 * the caller's activity. distanceMeters measures between any two LocationInfo values, and
 * emptyLocation and createLocation return fixed values whose unset fields read as zero.
 */
package unnamed

import android.app.Activity
import android.location.Location
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority

/**
 * Helper for Location/GPS changes.
 */
object LocationHelper {

    /**
     * Expects the failure to be an ApiException. For RESOLUTION_REQUIRED, the dialog's outcome
     * comes back to the activity's onActivityResult with requestCode. Any other status code is
     * ignored without logging.
     */
    private fun handleSettingsFailure(activity: Activity, requestCode: Int, exception: Exception) {
        val statusCode = (exception as ApiException).statusCode
        when (statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    val resolvable = exception as ResolvableApiException
                    resolvable.startResolutionForResult(activity, requestCode)
                } catch (e1: Exception) {
                    Log.e("GPS", "Unable to execute request.")
                }
            }
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                Log.e("GPS", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
            }
        }
    }

    /**
     * Only failures are handled: a successful check does nothing, and the outcome arrives
     * asynchronously after this method returns. The request asks for high accuracy with a 5000 ms
     * interval.
     */
    fun checkSettings(activity: Activity, requestCode: Int) {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build())
            .setAlwaysShow(true)

        val client = LocationServices.getSettingsClient(activity)
        val task = client.checkLocationSettings(builder.build())
        task.addOnFailureListener { exception ->
            handleSettingsFailure(activity, requestCode, exception)
        }
    }

    /**
     * Location.distanceBetween writes the distance in metres into results[0]. A result of -1f
     * means it threw, so callers must treat negative values as errors. Two equal points give 0f.
     */
    fun distanceMeters(location1: LocationInfo, location2: LocationInfo): Float {
        return try {
            val results = FloatArray(1)
            Location.distanceBetween(location1.latitude, location1.longitude, location2.latitude, location2.longitude, results)
            results[0]
        } catch (ex: Exception) {
            -1f
        }
    }

    fun emptyLocation(): LocationInfo {
        return EmptyLocation()
    }

    fun createLocation(latitude: Double, longitude: Double, accuracy: Float? = 0f, speed: Float? = 0f, speedAccuracy: Float? = 0f): LocationInfo {
        return FixedLocation(latitude, longitude, accuracy, speed, speedAccuracy)
    }

    /**
     * Every field reads zero, so this is the same as a point at latitude 0, longitude 0;
     * distanceMeters measures to that point rather than reporting a missing location.
     */
    class EmptyLocation : LocationInfo {

        override val speed: Float get() = 0f

        override val isMock: Boolean get() = false

        override val speedAccuracy: Float get() = 0f

        override val accuracy: Float get() = 0f

        override val altitude: Double get() = 0.0

        override val latitude: Double get() = 0.0

        override val longitude: Double get() = 0.0
    }

    /**
     * A null accuracy, speed or speedAccuracy reads as 0f, while altitude is always 0.0 and isMock
     * always false.
     */
    class FixedLocation(override val latitude: Double, override val longitude: Double,
                        private val accuracyOrNull: Float?, private val speedOrNull: Float?,
                        private val speedAccuracyOrNull: Float?) : LocationInfo {

        override val speed: Float get() = speedOrNull ?: 0f

        override val speedAccuracy: Float get() = speedAccuracyOrNull ?: 0f

        override val accuracy: Float get() = accuracyOrNull ?: 0f

        override val altitude: Double get() = 0.0

        override val isMock: Boolean get() = false
    }
}
