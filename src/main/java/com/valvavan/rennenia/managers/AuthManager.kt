/*
 * Logs a user in by a code sent over email, SMS or WhatsApp. The request methods only forward to
 * the API, and the verify methods send the code and then run a shared completion pipeline. That
 * pipeline stores the tokens and profile in prefsManager, hands the profile to profileManager, and
 * waits for fraudPrevention to update its encryption key. Only then does it start the activation
 * listener and record a successful login. Any error in a verify chain becomes an ErrorEvent and is
 * recorded as a failed login under that channel's name.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.controllers.user.BaseActivationController
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.api.auth.AuthApi
import com.valvavan.rennenia.network.controllers.FraudPreventionController
import com.valvavan.rennenia.network.models.auth.ErrorResponse
import com.valvavan.rennenia.network.models.auth.ResponseSms
import com.valvavan.rennenia.network.models.auth.ResponseVerifyCode
import com.valvavan.rennenia.network.models.auth.ResponseVerifySmsCode
import com.valvavan.rennenia.network.models.auth.SmsLoginBody
import com.valvavan.rennenia.network.models.auth.VerifyCodeBody
import com.valvavan.rennenia.network.models.auth.VerifySmsCodeBody
import com.valvavan.rennenia.network.models.login.UserType
import com.valvavan.rennenia.ui.modelViews.login.ValidationDataSmsCodeModelViews

import io.reactivex.Single
import unnamed.ErrorEvent
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

/**
 * Manager de autenticación de usuarios
 */

class AuthManager(private val authApi: AuthApi,
                  private val profileManager: ProfileManager,
                  private val fraudPrevention: FraudPreventionController,
                  private val activationController: BaseActivationController,
                  private val analyticsManager: CourierAnalyticsManager,
                  private val prefsManager: PrefsManager
    ) {
    //region Private Methods
    private fun saveTokens(code: ResponseVerifyCode) : ResponseVerifyCode {

        prefsManager.set(UserPreferenceKeys.accessTokenKey, code.accessToken)
        prefsManager.set(UserPreferenceKeys.refreshTokenKey, code.refreshToken)
        // The token type is saved under storeKeeperTypeKey, next to the access and refresh tokens.
        prefsManager.set(UserPreferenceKeys.storeKeeperTypeKey, code.tokenType)

        return code
    }

    private fun saveProfile(code: ResponseVerifyCode) : ResponseVerifyCode {

        // Almacena el perfil en las preferencias
        prefsManager.putJson(UserPreferenceKeys.userKey, code.profile)

        // Guarda el perfil
        profileManager.successGetProfile(code.profile)

        return code
    }

    private fun completeAuthentication(loginType: String, code: ResponseVerifyCode, autoFill: Boolean = false) : Single<ResponseVerifyCode> {
        // Single.just evaluates its argument right away, so saveTokens runs when this method is
        // called, not on subscription, while saveProfile runs in map on subscription. The flatMap
        // waits for the key update to complete and then emits the original code. If the update
        // fails, handleLoginSuccess is skipped and the error reaches the caller's doOnError.
        return Single.just(saveTokens(code))
            .map { saveProfile(it) }
            .flatMap { fraudPrevention.updateEncryptKey().toSingleDefault(code) }
            .doOnSuccess { handleLoginSuccess(loginType, code, autoFill) }
    }

    /**
     * Runs only after the tokens, profile and key update have all succeeded.
     */
    private fun handleLoginSuccess(loginType: String, code: ResponseVerifyCode, autoFill: Boolean) {

        // Asigna el listener para escuchar los cambios en el estado activo de la cuenta
        activationController.startUserStateListener(code.profile.id)

        // Envia el analytics
        this.trackLogin(loginType, autoFill)
    }

    private fun trackLogin(loginType: String, autoFill: Boolean = false, error: ErrorEvent? = null) {

        // For example, a failed SMS login typed by autofill gives LOGIN_TYPE "sms" and AUTOFILL
        // "true", with the success flag false because error is non-null.
        val params = mapOf("LOGIN_TYPE" to loginType, "AUTOFILL" to autoFill.toString())
        analyticsManager.registerLogin(error  == null, error, params)
    }
    //endregion

    //region Public Methods (Email)

    fun requestEmailCode(email: String) : Single<ErrorResponse> {
        return this.authApi.sendCodeEmail(email)
    }

    fun verifyEmailCode(email: String, key: String, code: String) : Single<ResponseVerifyCode> {

        return this.authApi
            .verifyLoginCode(VerifyCodeBody(email, key, code))
            .flatMap { this.completeAuthentication("email", it) }
            .doOnError {
                // with(analyticsManager) brings the toErrorEvent extension from that manager into
                // scope for the throwable.
                val error = with(analyticsManager) { it.toErrorEvent() }
                // autoFill is not passed here, so email failures are always recorded with AUTOFILL
                // "false".
                trackLogin("email", error = error)
            }
    }

    // endregion

    // region Public Methods (SMS)

    fun requestSmsCode(email: String) : Single<ResponseSms> {
        return this.authApi.sendSms(email)
    }

    fun verifySmsCode(data: ValidationDataSmsCodeModelViews, code: String, autoFill: Boolean) : Single<ResponseVerifyCode> {

        // SMS needs two calls: the result of verifySmsCode is dropped, and the tokens come from
        // loginWithSms built from the same data. A failure in either call skips completion and is
        // tracked below.
        return this.authApi
            .verifySmsCode(VerifySmsCodeBody(data, code))
            .flatMap { this.authApi.loginWithSms(SmsLoginBody(data)) }
            .flatMap { completeAuthentication("sms", it, autoFill) }
            .doOnError {
                val error = with(analyticsManager) { it.toErrorEvent() }
                trackLogin("sms", autoFill, error)
            }
    }

    //endregion

    // region Public Methods (WhatsApp)

    fun requestWhatsAppCode(email: String) : Single<ErrorResponse> {
        return this.authApi.sendCodeWhatsApp(email)
    }

    fun verifyWhatsAppCode(email: String, key: String, code: String, autoFill: Boolean) : Single<ResponseVerifyCode> {

        // Unlike the email flow, this calls verifyCode rather than verifyLoginCode, with the same
        // body shape.
        return this.authApi
            .verifyCode(VerifyCodeBody(email, key, code))
            .flatMap { completeAuthentication("whatsapp", it, autoFill) }
            .doOnError {
                val error = with(analyticsManager) { it.toErrorEvent() }
                trackLogin("whatsapp", autoFill, error)
            }
    }

    //endregion

    // region Temp Users

    fun getUserTypeByPhone(phone: String) : Single<UserType> {
        return this.authApi.getUserTypeByPhone(phone)
    }

    fun getUserTypeByEmail(email: String) : Single<UserType> {
        return this.authApi.getUserTypeByEmail(email)
    }

    // endregion
}
