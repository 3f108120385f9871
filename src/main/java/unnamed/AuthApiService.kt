/*
 * Retrofit declarations for phone-number login by one-time code, each returning an RxJava Single
 * that emits one parsed response or an error. Two channels are covered. A WhatsApp pair posts JSON
 * bodies to create and then validate a code. A Twilio pair posts a body to send a code and checks
 * it with a GET.
 */
package unnamed

import com.valvavan.rennenia.network.models.auth.ReponseTwilioCode
import com.valvavan.rennenia.network.models.auth.ResponseVerificationTwilioCode
import com.valvavan.rennenia.network.models.auth.ResponseVerificationWhatsAppCode
import com.valvavan.rennenia.network.models.auth.ResponseWhatsAppCode
import com.valvavan.rennenia.network.models.auth.VerificationPhoneBody
import com.valvavan.rennenia.network.models.auth.VerificationTwilioBody
import com.valvavan.rennenia.network.models.auth.VerifyWhatsAppCodeBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface AuthApiService {

    @POST("api/cns-gateway-ms/valvavan-authentication/login/whatsapp/create/")
    fun createWhatsAppCode(@Body whatsAppBody: VerificationPhoneBody): Single<ResponseWhatsAppCode>

    @POST("api/cns-gateway-ms/valvavan-authentication/login/whatsapp/validate/")
    fun verifyWhatsAppCode(@Body whatsAppBody: VerifyWhatsAppCodeBody): Single<ResponseVerificationWhatsAppCode>

    @POST("api/cns-gateway-ms/api/twilio-auth/verification-code/send/")
    fun sendTwilioCode(@Body twilioBody: VerificationTwilioBody): Single<ReponseTwilioCode>

    /**
     * Unlike the other calls, the check sends phone, country_code, code and uuid as URL query
     * parameters rather than as a request body.
     */
    @GET("api/cns-gateway-ms/api/twilio-auth/verification-code/check/")
    fun checkTwilioCode(
        @Query("phone") phone: String,
        @Query("country_code") countryCode: String,
        @Query("code") code: String,
        @Query("uuid") uuid: String,
    ): Single<ResponseVerificationTwilioCode>
}
