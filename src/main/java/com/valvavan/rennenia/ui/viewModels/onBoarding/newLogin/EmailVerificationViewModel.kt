/*
 * Sends an email verification code and then checks the code the user enters, on top of the shared
 * behaviour in VerificationCodeViewModel. onVerificationRequired asks authManager for a code. A
 * response that carries a key stores it, and verifyAuthCode needs that key before it does
 * anything. The key is also saved to and restored from instance state, so it outlives re-creation.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin

import com.valvavan.rennenia.managers.AuthManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.auth.ErrorResponse
import unnamed.PrefsManager

class EmailVerificationViewModel(
    private val authManager: AuthManager,
    profileManager: ProfileManager,
    prefsManager: PrefsManager
) : VerificationCodeViewModel(profileManager,prefsManager) {

    /**
     * Stays null until a requestEmailCode response carries a key, and verifyAuthCode is a silent
     * no-op while it is null.
     */
    private var verificationKey: String? = null

    private fun handleVerificationCodeError(response: ErrorResponse) {
        when {
            // A key in the response means a code was issued, so the email (empty if unset) is
            // published. With no key, only the response message is shown.
            response.key != null -> {
                verificationKey = response.key
                codeMessageData.value = email.value ?: ""
            }
            else -> {
                showErrorMessage(response.message)
            }
        }
    }

    fun verifyAuthCode(code: String) {
        if (verificationKey != null) {
            val identification = email.value?:""
            applyLoadingToSingle(authManager.verifyEmailCode(
                identification,verificationKey!!,code))
               .subscribe(
                    {
                        onLoginSuccess()
                    },
                    {
                        handleServiceError(it)
                    }
                ).also { disposables.add(it) }
        }
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        super.onRestoreInstanceState(instanceState)
        // If the saved map has no entry, the key already held is kept rather than cleared.
        verificationKey = instanceState["KEY_INSTANCE_VERIFICATION"] as String? ?: verificationKey
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        return super.createInstanceState().also { map ->
            run {
                // The key is written only when it is non-null, so a null key leaves no entry and
                // restore falls back as above.
                verificationKey?.let { KEY ->
                    map["KEY_INSTANCE_VERIFICATION"] = KEY
                }
            }
        }
    }

    override fun onVerificationRequired() {
        applyLoadingToSingle(authManager.requestEmailCode(email.value?:""))
            .subscribe(
            ::handleVerificationCodeError,
            ::handleServiceError
        ).also { disposables.add(it) }
    }
}
