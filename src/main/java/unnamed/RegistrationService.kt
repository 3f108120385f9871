/*
 * Declares the registration HTTP calls as a Retrofit interface. Each call returns an RxJava Single
 * or Completable that runs the request when subscribed. Paths are resolved against the Retrofit
 * base URL.
 */
package unnamed

import com.valvavan.rennenia.network.models.FaceFilteredResponse
import com.valvavan.rennenia.network.models.registry.AuthenticationResponse
import com.valvavan.rennenia.network.models.registry.BasicInformationRegistry
import com.valvavan.rennenia.network.models.registry.DocumentTypes
import com.valvavan.rennenia.network.models.registry.RegistrationLogin
import com.valvavan.rennenia.network.models.registry.UserRegistry
import com.valvavan.rennenia.network.models.registry.VerifyUserInProcess
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import io.reactivex.Completable
import io.reactivex.Single

interface RegistrationService {

    @POST("api/cns-gateway-ms/rt-registration/storekeeper-requests/")
    fun createStorekeeperRequest(@Body basicInformation: BasicInformationRegistry?): Single<UserRegistry>

    @POST("api/cns-gateway-ms/rt-registration/login/")
    fun login(@Body registrationLogin: RegistrationLogin): Single<AuthenticationResponse>

    /**
     * Completable reports only success or failure; the response body, if any, is not read.
     */
    @POST("api/cns-gateway-ms/rt-registration/storekeeper-request-validate/")
    fun validateStorekeeperRequest(@Body verifyUserInProcess: VerifyUserInProcess): Completable


    /**
     * The caller builds the Part, including its form name, file name and content type. It is sent
     * as the only part of a multipart body.
     */
    @Multipart
    @POST("rt-registration/pub/document/rumio/filter-image")
    fun filterImage(@Part file: MultipartBody.Part ): Single<FaceFilteredResponse>

    /**
     * Takes no parameters; the catalogue of identification types comes back as a single
     * DocumentTypes value.
     */
    @GET("api/cns-gateway-ms/rt-registration/identification-types")
    fun getIdentificationTypes(): Single<DocumentTypes>

}
