/*
 * Thin repository over BagsApi: each method makes one API call and hands it to BaseRepository's
 * prepareCall for Single results or prepareCompletable for Completable ones, passing the optional
 * Scheduler through unchanged. Nothing is stored beyond the injected service.
 */
package unnamed

import com.valvavan.rennenia.network.models.rappibags.AvailableDatesResponse
import com.valvavan.rennenia.network.models.rappibags.PickUpPointsResponse
import com.valvavan.rennenia.network.models.rappibags.ValvavanBagsInfoResponse
import com.valvavan.rennenia.network.models.rappibags.ValvavanBagsRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

class ValvavanBagsRepository(valvavanBagsServices: BagsApi) : BaseRepository() {

    private val services: BagsApi = valvavanBagsServices

    /**
     * storekeeperId is a Boolean and is passed to getBagsByStorekeeper as it stands.
     */
    fun fetchBagsInfo(storekeeperId: Boolean, callback: Scheduler? = null): Single<ValvavanBagsInfoResponse> {
        val call = services.getBagsByStorekeeper(storekeeperId)
        return prepareCall(call, callback)
    }

    fun submitRequest(valvavanBagsRequest: ValvavanBagsRequest, callback: Scheduler? = null): Completable {
        val completable = services.createBagPickupRequest(valvavanBagsRequest)
        return prepareCompletable(completable, callback)
    }

    fun fetchRequest(requestId: String, callback: Scheduler? = null): Completable {
        // This cancels a pickup request; a requestId that is not a decimal Int makes toInt throw
        // NumberFormatException before any call is built.
        val completable = services.cancelBagPickupRequest(requestId.toInt())
        return prepareCompletable(completable, callback)
    }

    fun fetchPickUpPoints(storeId: Int, callback: Scheduler? = null): Single<PickUpPointsResponse> {
        val call = services.getPickUpPoints(storeId)
        return prepareCall(call, callback)
    }

    fun fetchAvailableDates(storeId: Int, callback: Scheduler? = null): Single<AvailableDatesResponse> {
        val call = services.getAvailableDates(storeId)
        return prepareCall(call, callback)
    }
}
