/*
 * Turns the rejection API's calls into Rx types through BaseRepository helpers: a Single for the
 * reason list and Completables for the two submissions.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.RouteRejectionFeedback
import com.valvavan.rennenia.network.models.orders.RouteRejectionReason
import io.reactivex.Completable
import io.reactivex.Single

/** Route rejection of the route-detail screen: the reasons, the store feedback, then the rejection itself. */
class RouteRejectionRepository(private val api: RouteRejectionApi) : BaseRepository() {

    /**
     * The reasons depend on both the order state and the store type strings.
     */
    fun fetchRejectionReasons(orderState: String, storeType: String): Single<List<RouteRejectionReason>> =
        prepareCall(api.getRouteRejectionReasons(orderState, storeType))

    fun sendRouteRejectionFeedback(feedback: RouteRejectionFeedback): Completable =
        prepareCompletable(api.submitFeedbackForStore(feedback))

    /**
     * Takes the same feedback type as above but sends it to submitFeedback rather than
     * submitFeedbackForStore.
     */
    fun sendRouteRejection(feedback: RouteRejectionFeedback): Completable =
        prepareCompletable(api.submitFeedback(feedback))
}
