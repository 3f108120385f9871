/*
 * Holds the state for a login step that verifies a code sent to an email, and leaves what that
 * step does to subclasses through onVerificationRequired. The code message and email are live
 * data, and the autofill and code-sent flags are plain fields. All four are written to the
 * instance-state map and read back from it under matching keys. On login success it tags the
 * account with Alvotia when that is enabled, then sends a startup model through
 * startActivityState.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin

import androidx.lifecycle.LiveData
import com.alvotia.Alvotia
import com.alvotia.AlvotiaTrial
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.utils.runIfAlvotiaEnabled
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.ErrorMessageResolver
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import unnamed.booleanOrFalse
import androidx.lifecycle.MutableLiveData
import unnamed.startupModel

abstract class VerificationCodeViewModel(
    private val profileManager: ProfileManager,
    val prefsManager: PrefsManager,
) : AndroidViewModel() {
    val codeMessageData = MutableLiveData("")
    /**
     * Read-only view of codeMessageData, so observers cannot change the message.
     */
    val codeMessage: LiveData<String>
        get() = codeMessageData
    val email = MutableLiveData("")
    var completedAutofill = false
    private var hasSentCode: Boolean = false

    abstract fun onVerificationRequired()

    // ###################### <ALVOTIA> ###########################

    private fun trackLoginSuccessfulByAlvotia(account: String) {
        runIfAlvotiaEnabled {
            // The account id is the stored secondary registry key, an underscore, then the
            // account; for key "K" and account "42" it gives "K_42".
            val accountSuffixed = "${prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)}_$account"
            Alvotia.setAccountId(accountSuffixed)
            AlvotiaTrial.trackLoginSucceeded(accountSuffixed)
        }
    }

    // ############################################################

    fun handleServiceError(throwable: Throwable) {
        // When no default error can be resolved, the activity is finished first, but the service
        // error is still shown in both cases.
        if (ErrorMessageResolver.getDefaultError(throwable) == null) {
            finishActivity()
        }
        super.showServiceError(throwable)
    }

    fun submitEmail(email: String) {
        // The email and flag are set before the hook runs, so the subclass already sees the
        // submitted email.
        this.email.value = email
        this.hasSentCode = true
        onVerificationRequired()
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        codeMessageData.setValue(instanceState["KEY_INSTANCE_CODE_MESSAGE"] as String? ?: "")
        email.setValue(instanceState["KEY_INSTANCE_EMAIL"] as String? ?: "")
        hasSentCode = instanceState["KEY_INSTANCE_HAS_SENT_CODE"] as Boolean
        completedAutofill = (instanceState["KEY_INSTANCE_COMPLETED_AUTOFILL"] as Boolean?).booleanOrFalse()
    }

    /**
     * Adds this class's four values to the base map, under the same keys that
     * onRestoreInstanceState reads.
     */
    override fun createInstanceState(): MutableMap<String, Any?> =
        super.createInstanceState().apply {
            this["KEY_INSTANCE_CODE_MESSAGE"] = codeMessageData.getValue()
            this["KEY_INSTANCE_EMAIL"] = email.getValue()
            this["KEY_INSTANCE_HAS_SENT_CODE"] = hasSentCode
            this["KEY_INSTANCE_COMPLETED_AUTOFILL"] = completedAutofill
        }

    open fun onLoginSuccess() {
        // Alvotia tracking runs before the startup model is posted, so the account id is set
        // before navigation.
        trackLoginSuccessfulByAlvotia(profileManager.id.toString())
        startActivityState.setValue(startupModel(profileManager.profile))
    }
}
