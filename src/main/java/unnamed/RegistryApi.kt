/*
 * Retrofit endpoints for the registration flow: reading registration state and requirements,
 * updating personal data and transport type, uploading requirement files, searching cities, and
 * looking up or submitting referrals. Each call returns an RxJava Single or Completable, so no
 * request is sent until it is subscribed, and each subscription sends it again. Relative paths
 * resolve against the Retrofit base URL; uploadToUrl is the one call that takes its full target
 * from an argument.
 */
package unnamed

import com.valvavan.rennenia.network.models.referrals.ReferredBody
import com.valvavan.rennenia.network.models.referrals.ReferredInformation
import com.valvavan.rennenia.network.models.registry.ChangeTransportTypeBody
import com.valvavan.rennenia.network.models.registry.CityResponse
import com.valvavan.rennenia.network.models.registry.CompleteRegisterBody
import com.valvavan.rennenia.network.models.registry.ImageURLResponse
import com.valvavan.rennenia.network.models.registry.ImageUploadResponse
import com.valvavan.rennenia.network.models.registry.PersonalInformationRegistry
import com.valvavan.rennenia.network.models.registry.RegistryRequirement
import com.valvavan.rennenia.network.models.registry.SearchCityBody
import com.valvavan.rennenia.network.models.registry.StateInformationResponse
import com.valvavan.rennenia.network.models.registry.TransportMediaCity
import com.valvavan.rennenia.network.models.registry.UpdateRequirement
import com.valvavan.rennenia.network.models.registry.UploadRequirement
import com.valvavan.rennenia.network.models.registry.UserRegistry
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.Completable
import io.reactivex.Single

interface RegistryApi {

    /**
     * Takes no arguments, so the request carries no id of its own.
     */
    @GET("api/cns-gateway-ms/rt-registration/state/storekeeper-requests/state-information")
    fun getStateInformation(): Single<StateInformationResponse>

    /**
     * The id goes in the query string; for example, id=7 requests
     * .../transport_media_city/?storekeeper_request_id=7.
     */
    @GET("api/cns-gateway-ms/rt-registration/transport_media_city/")
    fun getTransportMediaCities(@Query("storekeeper_request_id") id: Int): Single<List<TransportMediaCity>>

    /**
     * The Completable finishes without a body on success; non-2xx responses arrive as errors.
     */
    @POST("api/cns-gateway-ms/rt-registration/reject/storekeeper-requests/reevaluate-rejection/")
    fun reevaluateRejection(): Completable

    /**
     * Returns the requirement list produced by the new transport type.
     */
    @PUT("api/cns-gateway-ms/rt-registration/storekeeper-requests-media/{user_id}/transport-media-type/")
    fun changeTransportType(@Path("user_id") userId:Int, @Body changeTransportTypeBody : ChangeTransportTypeBody): Single<List<RegistryRequirement>>

    /**
     * For example, id 12 with fileType "jpg" requests .../get-upload-url/12?file_type=jpg; this
     * path has no trailing slash, unlike most of the others here.
     */
    @GET("api/cns-gateway-ms/rt-registration/storekeeper-requests-url/requirements/get-upload-url/{storekeeperRequestRequirementId}")
    fun getUploadUrl(
        @Path("storekeeperRequestRequirementId") storekeeperRequestRequirementId: Int,
        @Query("file_type") fileType: String
    ): Single<ImageURLResponse>

    @PUT
    fun uploadToUrl(
        @Header("Content-Type") contentType: String,
        @Url url: String,
        @Body body: RequestBody
    ):Single<Response<Void>>

    @GET("api/cns-gateway-ms/rt-registration/dynamic/storekeeper-requests/{storekeeperRequestId}/requirements/dynamic")
    fun getDynamicRequirements(@Path("storekeeperRequestId") storekeeperRequestId: Int): Single<List<RegistryRequirement>>

    /**
     * PATCHes the same path as updatePersonalInformation; only the body type differs.
     */
    @PATCH("api/cns-gateway-ms/rt-registration/storekeeper-requests/{storekeeperRequestId}/")
    fun completeRegister(@Path("storekeeperRequestId") id: Int, @Body completeRegisterBody: CompleteRegisterBody): Single<UserRegistry>

    @GET("api/cns-gateway-ms/rt-registration/storekeeper-requests")
    fun getRegistration(): Single<UserRegistry>

    @POST("api/cns-gateway-ms/rt-registration/pub/candidate-cities/")
    fun searchCities(@Body searchCityBody: SearchCityBody): Single<List<CityResponse>>

    @PATCH("api/cns-gateway-ms/rt-registration/storekeeper-requests/{storekeeperRequestId}/")
    fun updatePersonalInformation(
        @Path("storekeeperRequestId") id: Int,
        @Body personalInformationRegistry: PersonalInformationRegistry
    ): Single<UserRegistry>

    /**
     * The file part has no name in its annotation, so the MultipartBody.Part passed in must carry
     * its own form-data name; fileType is sent as a separate part named file_type.
     */
    @Multipart
    @POST("api/cns-gateway-ms/rt-registration/upfile/storekeeper-requests/requirements/upload-file/{storekeeperRequestRequirementId}/")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("file_type") fileType: RequestBody,
        @Path("storekeeperRequestRequirementId") storekeeperRequestRequirementId: Int
    ): Single<ImageUploadResponse>

    /**
     * Returns the full requirement list after creation, not just the new entry.
     */
    @POST("api/cns-gateway-ms/rt-registration/reqs/storekeeper-requests/{storekeeperRequestId}/requirements/")
    fun createRequirements(
        @Path("storekeeperRequestId") requestId: Int,
        @Body uploadRequirement: UploadRequirement
    ): Single<List<RegistryRequirement>>

    /**
     * Both ids go in the path; the response is the whole requirement list.
     */
    @PATCH("api/cns-gateway-ms/rt-registration/patch/storekeeper-requests/{storekeeperRequestId}/requirements/{storekeeperRequestRequirementId}/")
    fun updateRequirement(
        @Path("storekeeperRequestId") requestId: Int,
        @Path("storekeeperRequestRequirementId") requestRequirementId: Int,
        @Body updateRequirement: UpdateRequirement
    ): Single<List<RegistryRequirement>>

    /**
     * The phone goes into the path as the decimal text of the Long; for example, 3001234567
     * requests .../who-referred/3001234567.
     */
    @GET("api/cns-gateway-ms/sk-referral/who-referred/{phone}")
    fun getWhoReferred(@Path("phone") phone: Long): Single<List<ReferredInformation>>

    @POST("api/cns-gateway-ms/api/sk-referral/referred-by/")
    fun submitReferral(@Body referredBody: ReferredBody): Completable
}
