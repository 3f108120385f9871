/*
 * Confirms a phone number during registration with a one-time code. Setting the phone requests a
 * WhatsApp code at once, and the resend methods can switch to a Twilio code, changing the provider
 * and the expected code length that the view observes. Both request paths store the server's
 * token, which confirmCode and the finish result later read. confirmCode picks the verify endpoint
 * by the current provider and, on success, finishes the activity with phone, token and provider.
 * The sent-code flag is carried through instance state save and restore.
 */
package com.valvavan.rennenia.ui.viewModels.registry

import androidx.lifecycle.LiveData
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.auth.VerificationPhoneBody
import com.valvavan.rennenia.network.models.auth.VerificationTwilioBody
import com.valvavan.rennenia.network.models.auth.VerifyWhatsAppCodeBody
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import androidx.lifecycle.MutableLiveData
import unnamed.PhoneValidationApi
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

class ValidateRegistrationCodeViewModel(
        private val phoneValidationApi: PhoneValidationApi,
        private val prefsManager: PrefsManager,
        private val analyticsManager: CourierAnalyticsManager
) : AndroidViewModel() {

    /**
     * Set by setPhone and kept across instance state through createInstanceState and
     * onRestoreInstanceState.
     */
    private var hasSentCode = false

    /**
     * Starts as "whatsapp" to match the default length of 6. The resend methods always change this
     * value and codeLength together, and confirmCode branches on it.
     */
    private val verificationProvider: MutableLiveData<String> = MutableLiveData("whatsapp")
    private val messageData: MutableLiveData<String> = MutableLiveData("")
    private val codeLength: MutableLiveData<Int> = MutableLiveData(6)

    private var phone = ""
    private var code = ""
    /**
     * Holds the token from the latest code request. Twilio verification sends it as uuid, and
     * finishWithResult returns it.
     */
    private var token = ""

    private fun requestWhatsAppCode() {
        disposables.add(
                applyLoadingToSingle(
                        phoneValidationApi.requestPhoneCode(
                                verificationPhoneBody = VerificationPhoneBody(
                                        phone = phone,
                                        countryCode = getPrefixCode()
                                )
                        )
                ).subscribe(
                        { responseWhatsAppCode ->
                            token = responseWhatsAppCode.token
                            // Clears any message left by an earlier Twilio request, so stale
                            // Twilio text is not shown for a WhatsApp code.
                            messageData.value = ""
                        },
                        { error -> showServiceError(error) }
                )
        )
    }

    private fun requestTwilioCode() {
        disposables.add(
                applyLoadingToSingle(
                        phoneValidationApi.requestTwilioCode(
                                verificationTwilioBody = VerificationTwilioBody(
                                        phone = phone,
                                        countryCode = getPrefixCode()
                                )
                        )
                ).subscribe(
                        { resp ->
                            token = resp.token
                            // Shows the Twilio server's message through getMessage.
                            messageData.value = resp.message
                        },
                        { error ->
                            showServiceError(error)
                        }
                )
        )
    }

    private fun handleVerificationResult(
            success: Boolean,
            message: String? = ""
    ) {
        // Success is checked first, so a message sent with a successful result is ignored.
        // WhatsApp verification passes no message, so the default "" makes every failed WhatsApp
        // code show the generic invalid-code snackbar.
        when {
            success -> finishWithResult()
            message.isNullOrBlank() -> showErrorSnackBar(R.string.copy_invalid_code)
            else -> showErrorMessage(message)
        }
    }

    private fun finishWithResult() {
        // With a blank token the token is put under an empty key instead of "user_uuid", so a
        // caller looking up "user_uuid" gets nothing.
        val userIdentifierKey = if (token.isNotBlank()) {
            "user_uuid"
        } else {
            ""
        }
        val result = mapOf(
                "telephone" to phone,
                userIdentifierKey to token,
                "verification_provider" to verificationProvider.value
        )
        // -1 is Activity.RESULT_OK
        finishActivitySource.value = FinishActivityModel(-1, result)
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        super.onRestoreInstanceState(instanceState)
        // Needs a map written by createInstanceState, because the cast to non-null Boolean
        // requires the key to be present.
        hasSentCode = instanceState[KEY_HAS_SENT_CODE] as Boolean
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        val instanceState = super.createInstanceState()
        instanceState[KEY_HAS_SENT_CODE] = hasSentCode
        return instanceState
    }

    /**
     * Stores the phone and starts the WhatsApp request right away, so the caller needs no separate
     * send step.
     */
    fun setPhone(
            phone: String
    ) {
        hasSentCode = true
        this.phone = phone
        requestWhatsAppCode()
    }

    fun getCodeLength(): LiveData<Int> = codeLength

    /**
     * Only stores the typed code. Nothing is sent until confirmCode.
     */
    fun setCode(
            typeText: String
    ) {
        this.code = typeText
    }

    fun getMessage(): LiveData<String> = messageData

    fun confirmCode() {
        // The WhatsApp check sends phone, prefix and code but not the token, while the Twilio
        // branch also sends the token as uuid.
        if (verificationProvider.value == "whatsapp") {
            disposables.add(
                    applyLoadingToSingle(
                            phoneValidationApi.verifyWhatsAppCode(
                                    verifyWhatsappCodeBody = VerifyWhatsAppCodeBody(
                                            phone = phone,
                                            countryCode = getPrefixCode(),
                                            code = code
                                    )
                            )
                    ).subscribe(
                            { responseVerification ->
                                handleVerificationResult(
                                        success = responseVerification.success
                                )

                            },
                            { error -> showServiceError(error) }
                    )
            )
        } else {
            disposables.add(
                    applyLoadingToSingle(
                            phoneValidationApi.verifyTwilioCode(
                                    phone = phone,
                                    countryCode = getPrefixCode(),
                                    code = code,
                                    uuid = token
                            )
                    ).subscribe(
                            { response ->
                                handleVerificationResult(
                                        success = response.success,
                                        message = response.message
                                )
                            },
                            { error -> showServiceError(error) }
                    )
            )
        }
    }

    /**
     * The request is only subscribed here, and the provider and length are switched at once,
     * before any response arrives.
     */
    fun resendWhatsAppCode() {
        requestWhatsAppCode()
        verificationProvider.value = "whatsapp"
        codeLength.value = 6
    }

    /**
     * For example, a user who taps this sees the code length change from 6 to 4, and confirmCode
     * then calls verifyTwilioCode with the token from this request.
     */
    fun resendTwilioCode() {
        requestTwilioCode()
        verificationProvider.value = "twilio"
        codeLength.value = 4
    }

    /**
     * Reads the country prefix from preferences on every request and verify call.
     */
    private fun getPrefixCode(): String = prefsManager.getString(UserPreferenceKeys.septenaryRegistryKey)

    /**
     * Lets the view reach the analytics manager held by this model.
     */
    fun getAnalyticsManager() = analyticsManager

    companion object {
        private const val KEY_HAS_SENT_CODE = "KEY_HAS_SENT_CODE"
    }
}
