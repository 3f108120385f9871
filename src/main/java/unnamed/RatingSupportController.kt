/*
 * Passes rating-support requests straight to the repository: two Rx Single reads keyed by
 * typification code, and one Completable submission.
 */
package unnamed

import com.valvavan.rennenia.network.models.support.OrdersToRateResponse
import com.valvavan.rennenia.network.models.support.RateSupportResponse
import com.valvavan.rennenia.network.models.support.RatingRiskSupportBody
import io.reactivex.Completable
import io.reactivex.Single

class RatingSupportController(
    private val ratingApi: RatingSupportRepository
) {

    fun getOrdersToRate(typificationCode: String): Single<OrdersToRateResponse> =
        ratingApi.fetchOrdersToRate(typificationCode)

    fun getRateSupport(typificationCode: String, orderId: String): Single<RateSupportResponse> =
        ratingApi.fetchRateSupport(typificationCode, orderId)

    /**
     * Completable signals only completion or error, so no response body reaches the caller.
     */
    fun postRatingRiskSupport(ratingSupportBody: RatingRiskSupportBody): Completable =
        ratingApi.submitRiskRating(ratingSupportBody)
}
