/*
 * Repository that uploads a safe-place input photo for an order through SafePlaceApi. It wraps the
 * call with BaseRepository.prepareCall and an optional scheduler.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.SafePlaceInputPhotoResponse
import io.reactivex.Scheduler

class SafePlaceInputPhotoRepository(
	private val serviceManager: ServiceManager
) : BaseRepository() {

	/**
	 * The service is looked up from serviceManager on every access; it is not cached.
	 */
	private val api: SafePlaceApi
		get() = serviceManager.getService(SafePlaceApi::class.java)

	/**
	 * Uploads the safe place input photo for the given order
	 */
	fun uploadInputPhoto(
		orderId: String,
		data: SafePlaceInputPhotoResponse,
		request: Scheduler? = null
	) = prepareCall(
		call = api.sendInputPhoto(orderId, data),
		scheduler = request
	)
}
