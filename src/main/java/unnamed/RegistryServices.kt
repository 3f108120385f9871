/*
 * Retrofit declaration of the phone-verification calls. WhatsApp goes through a create/validate
 * pair and SMS through a send POST and a check GET. verifyPhone posts the phone verification to
 * the registration service. Single calls emit one parsed response or an error, while the
 * Completable only signals completion or failure.
 */
package unnamed

import com.evdator.registry.network.models.PhoneInformationBody
import com.evdator.registry.network.models.ResponseVerificationSmsCode
import com.evdator.registry.network.models.ResponseWhatsAppCode
import com.evdator.registry.network.models.VerificationPhoneBody
import com.evdator.registry.network.models.VerificationSmsBody
import com.evdator.registry.network.models.VerificationSmsCode
import com.evdator.registry.network.models.VerificationWhatsAppCode
import com.evdator.registry.network.models.VerifyWhatsAppCodeBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Phone verification of a candidate, by WhatsApp or SMS code, on the same endpoints as the login. */
interface RegistryServices {

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path
     * rather than its host root.
     */
    @POST("api/cns-gateway-ms/valvavan-authentication/login/whatsapp/create/")
    fun requestWhatsAppCode(@Body body: PhoneInformationBody): Single<ResponseWhatsAppCode>

    @POST("api/cns-gateway-ms/valvavan-authentication/login/whatsapp/validate/")
    fun verifyWhatsAppCode(@Body body: VerifyWhatsAppCodeBody): Single<VerificationWhatsAppCode>

    @POST("api/cns-gateway-ms/api/twilio-auth/verification-code/send/")
    fun verifySmsCode(@Body body: VerificationSmsBody): Single<VerificationSmsCode>

    /**
     * The four values go in the query string, URL-encoded by Retrofit, instead of in a body.
     */
    @GET("api/cns-gateway-ms/api/twilio-auth/verification-code/check/")
    fun validateSmsCode(
        @Query("phone") phone: String,
        @Query("country_code") countryCode: String,
        @Query("code") code: String,
        @Query("uuid") uuid: String
    ): Single<ResponseVerificationSmsCode>

    /**
     * A Completable discards any response body, so callers only learn whether the request
     * succeeded.
     */
    @POST("api/cns-gateway-ms/rt-registration/storekeeper-requests/verify-phone/")
    fun verifyPhone(@Body body: VerificationPhoneBody): Completable
}
