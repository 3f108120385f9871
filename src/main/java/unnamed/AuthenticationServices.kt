/*
 * Declares the Retrofit endpoints for login by one-time code. Each method maps to one HTTP call
 * and returns an RxJava Single that emits the parsed reply once. Codes are requested over SMS,
 * email or WhatsApp and then checked by the matching verify call. The two GET lookups fetch a
 * UserType by phone or by email.
 */
package unnamed

import com.valvavan.rennenia.network.models.auth.ResponseSms
import com.valvavan.rennenia.network.models.auth.ResponseVerifyCode
import com.valvavan.rennenia.network.models.auth.ResponseVerifySmsCode
import com.valvavan.rennenia.network.models.auth.SendCodeBody
import com.valvavan.rennenia.network.models.auth.SmsLoginBody
import com.valvavan.rennenia.network.models.auth.VerifyCodeBody
import com.valvavan.rennenia.network.models.auth.VerifySmsCodeBody
import com.valvavan.rennenia.network.models.login.UserType
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Single

@Suppress("unused")
interface AuthenticationServices {
    /**
     * The email goes into the URL path, so Retrofit URL-encodes it by default instead of sending
     * it in a body.
     */
    @POST("api/rt-auth-helper/login/get-twilio-login-code/{email}")
    fun getTwilioLoginCode(@retrofit2.http.Path("email") email: String): Single<ResponseSms>

    @POST("api/rt-auth-helper/login/rocket-twilio-login")
    fun loginWithTwilioSms(@Body body: SmsLoginBody): Single<ResponseVerifyCode>

    @POST("api/rt-auth-helper/login/verify-twilio-verification-code")
    fun verifyTwilioSmsCode(@Body body: VerifySmsCodeBody): Single<ResponseVerifySmsCode>

    /**
     * Wrapping the reply in Response lets a non-2xx status reach the subscriber as a value instead
     * of an error. The body is left untyped.
     */
    @POST("api/rt-auth-helper/login/get-rocket-email-verification-code")
    fun sendEmailVerificationCode(@Body body: SendCodeBody): Single<Response<Any>>

    @POST("api/rt-auth-helper/login/verify-email-verification-code/")
    fun verifyEmailCode(@Body body: VerifyCodeBody): Single<ResponseVerifyCode>

    @POST("api/rt-auth-helper/login/get-whatsapp-login-code")
    fun sendWhatsappLoginCode(@Body body: SendCodeBody): Single<Response<Any>>

    @POST("api/rt-auth-helper/login/verify-whatsapp-verification-code/")
    fun verifyWhatsappCode(@Body body: VerifyCodeBody): Single<ResponseVerifyCode>

    @GET("api/cns-gateway-ms/rt-auth-helper/login/user-data-by-phone/{phone}")
    fun getUserDataByPhone(@Path("phone") phone: String): Single<UserType>

    @GET("api/rt-auth-helper/login/user-data/{email}")
    fun getUserDataByEmail(@Path("email") email: String): Single<UserType>
}
