/*
 * Declares the registration gateway's HTTP calls for Retrofit. Each call returns an RxJava Single
 * or Completable, so no request is sent until a caller subscribes.
 */
package unnamed

import com.evdator.registry.network.models.CandidateDataResponse
import com.evdator.registry.network.models.PersonalInformationRegistry
import com.evdator.registry.network.models.ReferredBody
import com.evdator.registry.network.models.StateInformationResponse
import com.evdator.registry.network.models.TransportCity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface StorekeeperRegistrationApi {

    @GET("api/cns-gateway-ms/rt-registration/state/storekeeper-requests/state-information")
    fun fetchStateInformation(): Single<StateInformationResponse>

    /**
     * The registry id is sent in the query string as storekeeper_request_id.
     */
    @GET("api/cns-gateway-ms/rt-registration/transport_media_city/")
    fun fetchTransportCities(
        @Query("storekeeper_request_id") registryId: Int,
    ): Single<List<TransportCity>>

    /**
     * The same registry id fills the URL path here. The body carries the personal data, and the
     * response is the updated candidate.
     */
    @PATCH("api/cns-gateway-ms/rt-registration/storekeeper-requests/{storekeeperRequestId}/")
    fun updateStorekeeperRequest(
        @Path("storekeeperRequestId") registryId: Int,
        @Body personalData: PersonalInformationRegistry,
    ): Single<CandidateDataResponse>

    /**
     * Completable reports only success or failure; any response body is ignored.
     */
    @POST("api/cns-gateway-ms/api/sk-referral/referred-by/")
    fun postReferral(
        @Body body: ReferredBody
    ): Completable
}
