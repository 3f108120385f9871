/*
 * Declares a Retrofit interface for bag pickup in the picking service. It reads the storekeeper's
 * bags, lists pickup points for a city address, reads the dates open at a point, and creates or
 * cancels a pickup request. Reads return an RxJava Single with the parsed response, while writes
 * return a Completable, which signals only success or failure.
 */
package unnamed

import com.valvavan.rennenia.network.models.rappibags.AvailableDatesResponse
import com.valvavan.rennenia.network.models.rappibags.PickUpPointsResponse
import com.valvavan.rennenia.network.models.rappibags.ValvavanBagsInfoResponse
import com.valvavan.rennenia.network.models.rappibags.ValvavanBagsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface BagsApi {

  /**
   * The id fills the {id} path segment, and this PUT sends no body.
   */
  @PUT("api/cns-gateway-ms/cns-picking/pickup-point-bag-requests/{id}/cancel-request")
  fun cancelBagPickupRequest(
    @Path("id") id: Int
  ): Completable

  @POST("api/cns-gateway-ms/cns-picking/bag-pickup-requests")
  fun createBagPickupRequest(@Body body: ValvavanBagsRequest): Completable

  /**
   * The flag is sent as the with_active_request query parameter.
   */
  @GET("api/cns-gateway-ms/cns-picking/bags/by-storekeeper")
  fun getBagsByStorekeeper(
    @Query("with_active_request") withActiveRequest: Boolean
  ): Single<ValvavanBagsInfoResponse>

  @GET("api/cns-gateway-ms/cns-picking/bag-pickup-points")
  fun getPickUpPoints(
    @Query("city_address_id") cityAddressId: Int
  ): Single<PickUpPointsResponse>

  /**
   * The id fills the {pickup_point_id} segment of the path.
   */
  @GET("api/cns-gateway-ms/cns-picking/pickup-points/{pickup_point_id}/available-dates")
  fun getAvailableDates(
    @Path("pickup_point_id") pickupPointId: Int
  ): Single<AvailableDatesResponse>
}
