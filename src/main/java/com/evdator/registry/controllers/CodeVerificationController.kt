/*
 * Handles phone verification by SMS or WhatsApp, pairing every phone with a country code read from
 * preferences under septenaryRegistryKey. verifySms and requestWhatsAppCode start a verification
 * for a phone. codeCheckSms and codeCheckWhatsApp check the entered code and, only after that
 * check succeeds, confirm the phone through verifyPhone with the provider name of the channel
 * used.
 */
package com.evdator.registry.controllers

import com.evdator.registry.network.models.PhoneInformationBody
import com.evdator.registry.network.models.ResponseVerificationSmsCode
import com.evdator.registry.network.models.ResponseWhatsAppCode
import com.evdator.registry.network.models.VerificationPhoneBody
import com.evdator.registry.network.models.VerificationSmsBody
import com.evdator.registry.network.models.VerificationSmsCode
import com.evdator.registry.network.models.VerificationWhatsAppCode
import com.evdator.registry.network.models.VerifyWhatsAppCodeBody
import io.reactivex.Single
import unnamed.PrefsManager
import unnamed.RegistryVerificationRepository
import unnamed.UserPreferenceKeys

class CodeVerificationController(
    private val codeVerification: RegistryVerificationRepository,
    private val prefsManager: PrefsManager,
) {
    fun codeCheckSms(
        phone: String,
        code: String,
        token: String
    ): Single<ResponseVerificationSmsCode> {
        // The country code is read when the method is called, not when the returned Single is
        // subscribed.
        val countryCode = prefsManager.getString(UserPreferenceKeys.septenaryRegistryKey)
        // toSingleDefault hands the caller the code-check result once verifyPhone completes; if
        // verifyPhone fails, the whole Single fails even though the code was valid.
        return codeVerification.validateSmsCode(phone, countryCode, code, token).flatMap { result ->
            codeVerification.verifyPhone(
                VerificationPhoneBody(telephone =  phone, accessToken = token, provider = "twilio")
            ).toSingleDefault(result)
        }
    }

    fun codeCheckWhatsApp(
        phone: String,
        code: String,
        token: String
    ): Single<VerificationWhatsAppCode> {
        val countryCode = prefsManager.getString(UserPreferenceKeys.septenaryRegistryKey)
        // Unlike the SMS path, the token takes no part in the code check here and only reaches
        // verifyPhone.
        return codeVerification.verifyWhatsAppCode(VerifyWhatsAppCodeBody(phone, countryCode, code)).flatMap { result ->
            codeVerification.verifyPhone(
                VerificationPhoneBody(telephone =  phone, accessToken = token, provider = "whatsapp")
            ).toSingleDefault(result)
        }
    }

    fun verifySms(phone: String): Single<VerificationSmsCode> {
        val countryCode = prefsManager.getString(UserPreferenceKeys.septenaryRegistryKey)
        return codeVerification.verifySmsCode(VerificationSmsBody(phone, countryCode))
    }

    fun requestWhatsAppCode(
        phone: String
    ): Single<ResponseWhatsAppCode> {
        val countryCode = prefsManager.getString(UserPreferenceKeys.septenaryRegistryKey)
        return codeVerification.requestWhatsAppCode(PhoneInformationBody(phone, countryCode))
    }
}
