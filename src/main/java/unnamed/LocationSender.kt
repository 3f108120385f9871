/*
 * Builds one location body from the readings and posts it to the application API. When the beta
 * flag is on, it first sends the body through the location use case.
 */
package unnamed

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.api.ApplicationApi
import com.valvavan.rennenia.network.models.location.LocationServiceBody
import io.reactivex.Completable

class LocationSender (
    private val profileManager: ProfileManager,
    private val locationApi: LocationUpdateUseCase,
    private val applicationApi: ApplicationApi
) {
    fun sendLocation(
        latitude: Double,
        longitude: Double,
        accuracy: Float,
        speed: Float,
        bearing: Float
    ): Completable {
        val locationBody = LocationServiceBody(latitude, longitude, accuracy, speed, bearing)
        return if (profileManager.isBetaEnabled("send_location_with_courier_position")) {
            val sendApi = locationApi.sendLocation(locationBody)
            val valvavanApi = applicationApi.postLocation(locationBody)
            // andThen subscribes to the post only after the use-case send completes, so if that
            // send fails, the post never runs.
            sendApi.andThen(valvavanApi)
        } else {
            applicationApi.postLocation(locationBody)
        }
    }
}
