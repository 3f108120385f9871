/*
 * Wraps AuthenticationServices endpoints for sign-in: sending and verifying login codes, and
 * looking up a user type by phone or email. Every public method makes one service call and passes
 * it through BaseRepository's withRequest with an optional Scheduler. The two code-sending calls
 * are handled differently. They receive a raw Retrofit Response and turn its error body into an
 * ErrorResponse with the injected Gson before withRequest.
 */
package com.valvavan.rennenia.network.api.auth

import com.google.gson.Gson
import com.valvavan.rennenia.network.models.auth.ErrorModel
import com.valvavan.rennenia.network.models.auth.ErrorResponse
import com.valvavan.rennenia.network.models.auth.ResponseSms
import com.valvavan.rennenia.network.models.auth.ResponseVerifyCode
import com.valvavan.rennenia.network.models.auth.ResponseVerifySmsCode
import com.valvavan.rennenia.network.models.auth.SendCodeBody
import com.valvavan.rennenia.network.models.auth.SmsLoginBody
import com.valvavan.rennenia.network.models.auth.VerifyCodeBody
import com.valvavan.rennenia.network.models.auth.VerifySmsCodeBody
import com.valvavan.rennenia.network.models.login.UserType
import retrofit2.Response
import unnamed.AuthenticationServices
import unnamed.BaseRepository
import io.reactivex.Single
import io.reactivex.Scheduler

class AuthApi(
    private val services: AuthenticationServices,
    private val gson: Gson
) : BaseRepository() {

    /**
     * Takes its own VerifySmsCodeBody and emits ResponseVerifySmsCode, unlike the other
     * verification methods, which share VerifyCodeBody and ResponseVerifyCode.
     */
    fun verifySmsCode(
        verifySmsCodeBody: VerifySmsCodeBody,
        callback: Scheduler? = null
    ): Single<ResponseVerifySmsCode> {
        return services.verifyTwilioSmsCode(verifySmsCodeBody).withRequest(callback)
    }

    fun verifyCode(
        body: VerifyCodeBody,
        callback: Scheduler? = null
    ): Single<ResponseVerifyCode> {
        return services.verifyWhatsappCode(body).withRequest(callback)
    }

    fun getUserTypeByPhone(phone: String, callback: Scheduler? = null): Single<UserType> =
        services.getUserDataByPhone(phone).withRequest(callback)

    fun getUserTypeByEmail(email: String, callback: Scheduler? = null): Single<UserType> =
        services.getUserDataByEmail(email).withRequest(callback)

    fun sendSms(
        email: String,
        callback: Scheduler? = null
    ): Single<ResponseSms> =
        services.getTwilioLoginCode(email).withRequest(callback)

    /**
     * The mapping happens before withRequest, so withRequest sees an ErrorResponse rather than the
     * raw Response.
     */
    fun sendCodeEmail(
        email: String,
        callback: Scheduler? = null
    ): Single<ErrorResponse> =
        services.sendEmailVerificationCode(SendCodeBody(email))
            .map(::mapVerificationCodeResponse)
            .withRequest(callback)

    fun sendCodeWhatsApp(
        email: String,
        callback: Scheduler? = null
    ): Single<ErrorResponse> =
        services.sendWhatsappLoginCode(SendCodeBody(email))
            .map(::mapVerificationCodeResponse)
            .withRequest(callback)

    /**
     * Ignores the success body and parses only errorBody() as JSON into ErrorModel, returning its
     * error field. The result therefore comes only from what the server put in the error body.
     */
    private fun mapVerificationCodeResponse(response: Response<Any>): ErrorResponse =
        gson.fromJson(response.errorBody()?.string() ?: "", ErrorModel::class.java).error

    // Sms Login

    fun loginWithSms(
        smsLoginBody: SmsLoginBody,
        callback: Scheduler? = null
    ): Single<ResponseVerifyCode> {
        return services.loginWithTwilioSms(smsLoginBody).withRequest(callback)
    }

    /**
     * Uses the same body type as verifyCode but a different endpoint, and like verifyCode and
     * loginWithSms it emits ResponseVerifyCode.
     */
    fun verifyLoginCode(
        body: VerifyCodeBody,
        callback: Scheduler? = null
    ): Single<ResponseVerifyCode> {
        return services.verifyEmailCode(body).withRequest(callback)
    }


}
