/*
 * Retrofit declarations for a storekeeper registration flow: submitting a request, logging in,
 * validating a phone or email, verifying a candidate and searching candidate cities. Every call is
 * a POST whose argument is serialized as the request body. The relative paths resolve against the
 * Retrofit base URL. Because results are RxJava types, no request is sent until the returned
 * stream is subscribed.
 */
package unnamed

import com.evdator.registry.network.models.AuthenticationResponse
import com.evdator.registry.network.models.CandidateDataResponse
import com.evdator.registry.network.models.CandidateRegistrationBody
import com.evdator.registry.network.models.CityResponse
import com.evdator.registry.network.models.RegistrationLoginBody
import com.evdator.registry.network.models.SearchCityBody
import com.evdator.registry.network.models.ValidateEmail
import com.evdator.registry.network.models.ValidatePhone
import com.evdator.registry.network.models.VerifyCandidate
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Completable
import io.reactivex.Single

interface RegistrationApi {

    /**
     * Single emits exactly one decoded response, or an error on an HTTP failure or a network
     * failure.
     */
    @POST("api/cns-gateway-ms/rt-registration/storekeeper-requests/")
    fun createStorekeeperRequest(@Body body: CandidateRegistrationBody): Single<CandidateDataResponse>

    @POST("api/cns-gateway-ms/rt-registration/login/")
    fun login(@Body body: RegistrationLoginBody): Single<AuthenticationResponse>

    /**
     * Completable only reports success or failure, and any response body is discarded.
     */
    @POST("api/cns-gateway-ms/rt-registration/storekeeper-requests/validate-by-telephone")
    fun validatePhone(@Body body: ValidatePhone): Completable

    @POST("api/cns-gateway-ms/rt-registration/storekeeper-request-validate/")
    fun verifyCandidate(@Body body: VerifyCandidate): Completable

    @POST("api/cns-gateway-ms/rt-registration/storekeeper-requests/validate-by-email/")
    fun validateEmail(@Body body: ValidateEmail): Completable

    /**
     * Emits the matching cities as a single list.
     */
    @POST("api/cns-gateway-ms/rt-registration/pub/candidate-cities/")
    fun searchCities(@Body body: SearchCityBody): Single<List<CityResponse>>
}
