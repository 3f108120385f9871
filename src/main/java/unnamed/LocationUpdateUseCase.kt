/*
 * Sends a location body through the location service, which is fetched from the service manager on
 * each access, and wraps the call with prepareCompletable and an optional scheduler.
 */
package unnamed

import com.valvavan.rennenia.network.models.location.LocationServiceBody
import io.reactivex.Completable
import io.reactivex.Scheduler

class LocationUpdateUseCase(
	private val serviceManager: ServiceManager
) : BaseRepository() {

	private val locationService: LocationService
		get() = serviceManager.getService(LocationService::class.java)

	fun sendLocation(
		body: LocationServiceBody,
		callback: Scheduler? = null
	): Completable {
		return prepareCompletable(
			locationService.sendLocation(body),
			callback
		)
	}
}
