/*
 * Runs a WhatsApp code login. onVerificationRequired asks the auth manager for a code; if the
 * response carries a key, the key is stored and its verification value is published, otherwise its
 * message is shown. verifyAuthCode sends the email, the stored key and the typed code, then calls
 * onLoginSuccess. The key is the state the two calls share, and it survives recreation through the
 * instance-state map.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin

import com.valvavan.rennenia.managers.AuthManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.auth.ErrorResponse
import com.valvavan.rennenia.network.models.auth.ResponseVerifyCode
import unnamed.PrefsManager
import io.reactivex.functions.Consumer

class WhatsAppVerificationViewModel(
    private val authManager: AuthManager,
    profileManager: ProfileManager,
    prefsManager: PrefsManager
) : VerificationCodeViewModel(profileManager, prefsManager) {
    private var verificationKey : String? = null

    /**
     * Returns silently until a key has been received and an email is set, so a code entered before
     * the request completes is dropped.
     */
    fun verifyAuthCode(code : String) {
        val verificationKey = this.verificationKey ?: return
        val email = email.value ?: return
        disposables.add(
            applyLoadingToSingle(
                authManager.verifyWhatsAppCode(
                    email,
                    verificationKey,
                    code,
                    completedAutofill,
                ),
            ).subscribe(
                { _: ResponseVerifyCode ->
                    onLoginSuccess()
                },
                Consumer { throwable: Throwable -> handleServiceError(throwable) },
            ),
        )
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        super.onRestoreInstanceState(instanceState)

        (instanceState["KEY_INSTANCE_VERIFICATION"] as String?)?.let {
            verificationKey = it
        }
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        val instanceState = super.createInstanceState()

        // Skipped while no key exists, so restoring that state keeps verificationKey null.
        verificationKey?.let {  key ->
            instanceState["KEY_INSTANCE_VERIFICATION"] = key
        }

        return instanceState
    }

    override fun onVerificationRequired() {
        disposables.add(
            applyLoadingToSingle(
                authManager.requestWhatsAppCode(
                    email.value ?: "",
                ),
            ).subscribe(
                { response: ErrorResponse -> handleVerificationCodeError(response) },
                Consumer { throwable: Throwable -> handleServiceError(throwable) },
            ),
        )
    }

    private fun handleVerificationCodeError(response: ErrorResponse) {
        // A present key means a code was issued; without one, the response is shown as an error.
        if (response.key != null) {
            verificationKey = response.key
            codeMessageData.value = response.verificationValue
        } else {
            showErrorMessage(response.message)
        }
    }
}
