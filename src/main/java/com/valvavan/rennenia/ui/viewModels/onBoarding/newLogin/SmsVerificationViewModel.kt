/*
 * Requests an SMS code for the email held by the base verification view model, keeps the server
 * response with a resolved phone, shows that phone masked, and checks the code the user enters.
 * verificationData is the link between the request and verifyAuthCode and is saved in instance
 * state.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin

import com.valvavan.rennenia.managers.AuthManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.auth.ResponseSms
import com.valvavan.rennenia.ui.modelViews.login.ValidationDataSmsCodeModelViews
import com.valvavan.storekeeper.R
import unnamed.AntiFraudCipher
import unnamed.PrefsManager
import unnamed.DebugLog
import unnamed.maskExceptLast

class SmsVerificationViewModel(
    private val authManager: AuthManager,
    private val encryptDataUtil: AntiFraudCipher,
    profileManager: ProfileManager,
    prefsManager: PrefsManager
) : VerificationCodeViewModel(profileManager, prefsManager) {

    /**
     * Set only when sendCodeSmsSuccess resolves a phone. Until then verifyAuthCode shows an error
     * snackbar instead of calling the server.
     */
    private var verificationData: ValidationDataSmsCodeModelViews? = null

    override fun onVerificationRequired() {
        disposables.add(
            authManager.requestSmsCode(email.value.orEmpty())
                .applyLoadingToSingle()
                .subscribe(::sendCodeSmsSuccess, ::handleServiceError)
        )
    }

    private fun getPhoneFromSms(sms: ResponseSms): String? {
        // telekinesis is decrypted first when non-blank. Otherwise the plain phone is used, and
        // null is returned if both are blank.
        return sms.telekinesis.let {
            if (!it.isNullOrBlank()) {
                encryptDataUtil.decrypt(it)
            } else if (sms.phone.isNullOrBlank()) {
                null
            } else {
                sms.phone
            }
        }
    }

    private fun sendCodeSmsSuccess(sms: ResponseSms) {
        val phone = getPhoneFromSms(sms)
        phone?.let {
            verificationData = ValidationDataSmsCodeModelViews(sms, it)
            codeMessageData.value = it.maskExceptLast("*", 4)
        } ?: kotlin.run {
            // With no phone, verificationData keeps its earlier value and nothing is shown to the
            // user.
            DebugLog.logError(SmsVerificationViewModel::class.java.simpleName, "Phone number is not valid")
        }
    }

    fun verifyAuthCode(code: String) {
        verificationData?.let {
            disposables.add(
                authManager.verifySmsCode(it, code, completedAutofill)
                    .applyLoadingToSingle()
                    .subscribe({ onLoginSuccess() }, ::showServiceError)
            )
        } ?: kotlin.run {
            showErrorSnackBar(R.string.copy_error_sending_verification_code)
        }
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        super.onRestoreInstanceState(instanceState)
        (instanceState["KEY_INSTANCE_VERIFICATION_DATA"] as ValidationDataSmsCodeModelViews?)?.let { verificationData = it }
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        // Stored even when null, so restore leaves verificationData null.
        return super.createInstanceState().apply { put("KEY_INSTANCE_VERIFICATION_DATA", verificationData) }
    }
}
