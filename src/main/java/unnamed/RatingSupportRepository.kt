/*
 * Wraps three RatingMicroServices calls in BaseRepository's prepareCall or prepareCompletable,
 * passing an optional Scheduler along as scheduler. Two fetches return Single responses, one for
 * orders to rate by typification code and one for an order's support rating, while
 * submitRiskRating returns a Completable.
 */
package unnamed

import com.valvavan.rennenia.network.models.support.OrdersToRateResponse
import com.valvavan.rennenia.network.models.support.RateSupportResponse
import com.valvavan.rennenia.network.models.support.RatingRiskSupportBody
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

class RatingSupportRepository constructor(
  private val ratingMicroServices: RatingMicroServices
) : BaseRepository() {
  /**
   * The parameter named callback is the Scheduler; left null, it reaches prepareCall as null.
   */
  fun fetchOrdersToRate(typificationCode: String,
      callback: Scheduler? = null): Single<OrdersToRateResponse> = prepareCall(
      call=ratingMicroServices.getOrdersToRate(code=typificationCode), scheduler=callback)

  fun fetchRateSupport(
    typificationCode: String,
    orderId: String,
    callback: Scheduler? = null
  ): Single<RateSupportResponse> = prepareCall(
      call=ratingMicroServices.getRateSupport(code=typificationCode, orderId=orderId),
      scheduler=callback)

  fun submitRiskRating(ratingSupportBody: RatingRiskSupportBody, callback: Scheduler? = null):
      Completable = prepareCompletable(
      call=ratingMicroServices.submitRiskRating(ratingSupportBody=ratingSupportBody),
      scheduler=callback)
}
