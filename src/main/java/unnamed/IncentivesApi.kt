/*
 * Retrofit interface for the incentive endpoints. Each method maps to one HTTP call whose query
 * parameters come from its arguments. It returns an RxJava Single carrying the parsed response, or
 * a Completable where only success or failure matters.
 */
package unnamed

import com.rennenia.earnings.models.DataIncentiveResponse
import com.rennenia.earnings.models.FinishedIncentives
import com.rennenia.earnings.models.Incentive
import com.rennenia.earnings.models.RewardsResponse
import com.rennenia.earnings.models.SignUpIncentivesBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface IncentivesApi {
    /**
     * quick_reward defaults to true, so callers that leave it out send quick_reward=true.
     */
    @GET("api/cns-gateway-ms/incentives/signed-up/")
    fun getInscribedIncentives(
            @Query("storekeeper_id") storekeeperId: Int,
            @Query("city_id") cityId: Int,
            @Query("quick_reward") quickReward: Boolean = true
    ): Single<List<Incentive>>

    /**
     * Latitude, longitude and city travel as query parameters, while the SignUpIncentivesBody is
     * serialized as the request body by the configured converter.
     */
    @POST("api/cns-gateway-ms/incentives-service/sign-up/")
    fun signUpIncentives(
            @Query("lat") lat: Double,
            @Query("lng") lng: Double,
            @Query("city_id") cityId: Int,
            @Body body: SignUpIncentivesBody
    ): Completable

    /**
     * Unlike the other calls, this path is not under api/cns-gateway-ms and sends no city_id.
     */
    @GET("api/incentives/finished/")
    fun getFinishedIncentives(
            @Query("storekeeper_id") storekeeperId: Int,
            @Query("quick_reward") quickReward: Boolean = true
    ): Single<FinishedIncentives>

    /**
     * The date goes out as the caller's string without any formatting, so the caller must format
     * it.
     */
    @GET("api/cns-gateway-ms/incentives/v2/actives")
    fun getAvailableIncentives(
            @Query("storekeeper_id") storekeeperId: Int,
            @Query("city_id") cityId: Int,
            @Query("lat") lat: Double,
            @Query("lng") lng: Double,
            @Query("date") date: String,
            @Query("quick_reward") quickReward: Boolean = true
    ): Single<List<Incentive>>

    /**
     * This call and the next one take no arguments at all.
     */
    @GET("api/cns-gateway-ms/incentives/recurrent/level")
    fun getRecurrentLevel(): Single<DataIncentiveResponse>

    @GET("api/cns-gateway-ms/incentives/ongoing-incentives")
    fun getOngoingIncentives(): Single<RewardsResponse>
}
