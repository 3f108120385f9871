/*
 * Drives a phone-number change screen. Once a phone is set, it requests a verification code over
 * the "whatsapp" channel. The user may switch to "twilio", which clears the stored token and
 * requests a new code. The typed code and the terms checkbox together gate submission through
 * canSubmit. On confirm, the code is checked with the endpoint for the current channel; on success
 * the number is saved through the profile controller and the screen finishes with a result, unless
 * the order manager reports active orders, in which case only the success event fires. The token
 * and phone survive through the instance-state map.
 */
package com.valvavan.rennenia.ui.viewModels.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.auth.VerificationPhoneBody
import com.valvavan.rennenia.network.models.auth.VerificationTwilioBody
import com.valvavan.rennenia.network.models.auth.VerifyWhatsAppCodeBody
import com.valvavan.rennenia.network.models.profile.UpdatePhoneNumber
import com.valvavan.rennenia.ui.genericModel.UpdatePhoneNumberModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R

import unnamed.PhoneValidationApi
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

class ValidatePhoneChangeCodeViewModel(
    private val courierProfileController: CourierProfileController,
    private val phoneValidationApi: PhoneValidationApi,
    private val profileManager: ProfileManager,
    private val prefsManager: PrefsManager,
    private val orderManager: OrderManager
) : AndroidViewModel() {

    /**
     * Channel selector read by onConfirmCode and sent as the provider; only "whatsapp" picks the
     * WhatsApp verify path, and any other value goes to Twilio.
     */
    private val currentTypeValidatorCode: MutableLiveData<String> = MutableLiveData("whatsapp")
    private val validationMessage = MutableLiveData("")
    val message: LiveData<String> = validationMessage

    private val isCompleteCode: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Expected code length for the input, set by the switch methods: 6 for WhatsApp, 4 for Twilio.
     */
    private val codeLength: MutableLiveData<Int> = MutableLiveData(6)
    val getCodeLength: LiveData<Int> = codeLength

    private var phone: MutableLiveData<String> = MutableLiveData()

    private val successEvent = MutableLiveData<Unit>()
    val success: LiveData<Unit> = successEvent

    private var updatePhoneNumberModel = UpdatePhoneNumberModel()

    private var typeText: String = ""

    /**
     * Token returned by a code request. A blank value is what allows a new request, so a stored
     * token blocks repeats until a channel switch clears it.
     */
    private var token = MutableLiveData<String>()
    private val uuid get() = token.value.orEmpty()

    val acceptTermsState: MutableLiveData<Boolean> = MutableLiveData(false)

    // Enabled only when the code is complete and the terms are accepted.
    private val canSubmit: LiveData<Boolean> = isCompleteCode.switchMap { isCodeComplete ->
        acceptTermsState.map { acceptTerms ->
            isCodeComplete && acceptTerms
        }
    }

    fun getCanSubmit(): LiveData<Boolean> = canSubmit

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        // Each value is cast to String, so anything else under these keys throws; an absent key
        // leaves the LiveData unchanged.
        instanceState["KEY_INSTANCE_UUID"]?.let { token.value = it as String }
        instanceState["KEY_INSTANCE_PHONE"]?.let { phone.value = it as String }
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        val instanceState = super.createInstanceState()
        // orEmpty stores "" instead of null, which restores as a blank token and so still allows a
        // fresh code request.
        instanceState["KEY_INSTANCE_UUID"] = token.value.orEmpty()
        instanceState["KEY_INSTANCE_PHONE"] = phone.value.orEmpty()
        return instanceState
    }

    private fun getPhone() = phone.value.orEmpty()
    /**
     * Prefix read from preferences and sent with every code request and verification.
     */
    private fun getPrefixCode() = prefsManager.getString(UserPreferenceKeys.septenaryRegistryKey)

    private fun requestWhatsAppCode() {
        // Skips when a token already exists or no phone is set; calling onPhoneChanged twice after
        // a successful first request sends only one request.
        if (uuid.isBlank() && getPhone().isNotBlank()) {
            disposables.add(
                phoneValidationApi.requestPhoneCode(VerificationPhoneBody(getPhone(), getPrefixCode()))
                    .applyLoadingToSingle()
                    .subscribe({
                        token.value = it.token
                        // The WhatsApp path clears the message, while the Twilio path shows the
                        // server's message.
                        validationMessage.value = ""
                    }, {
                        showServiceError(it)
                    })
            )
        }
    }

    private fun requestTwilioCode() {
        if (uuid.isBlank() && getPhone().isNotBlank()) {
            disposables.add(
                phoneValidationApi.requestTwilioCode(VerificationTwilioBody(getPhone(), getPrefixCode()))
                    .applyLoadingToSingle()
                    .subscribe({
                        token.value = it.token
                        validationMessage.value = it.message
                    }, {
                        showServiceError(it)
                    })
            )
        }


    }

    fun onConfirmCode() {
        if (currentTypeValidatorCode.value == "whatsapp") requestVerificationWhatsAppCode() else requestVerificationTwilioCode()
    }

    private fun requestVerificationWhatsAppCode() {
        disposables.add(
            phoneValidationApi.verifyWhatsAppCode(
                VerifyWhatsAppCodeBody(getPhone(), getPrefixCode(), typeText)
            )
                .applyLoadingToSingle()
                .subscribe({
                    if (it.success) {
                        // With active orders the number is not submitted; observers of success
                        // receive Unit and the screen is not finished here.
                        if (!orderManager.hasActiveOrders()) {
                            submitPhoneUpdate()
                        } else {
                            successEvent.value = Unit
                        }
                    } else {
                        showErrorSnackBar(R.string.copy_invalid_code)
                    }
                }, {
                    showServiceError(it)
                })
        )
    }

    private fun requestVerificationTwilioCode() {
        disposables.add(
            phoneValidationApi.verifyTwilioCode(getPhone(), getPrefixCode(), typeText, uuid)
                .applyLoadingToSingle()
                .subscribe({
                    if (it.success) {
                        if(!orderManager.hasActiveOrders()){
                            submitPhoneUpdate()
                        } else {
                            successEvent.value = Unit
                        }
                    } else {
                        // Falls back to the generic invalid-code string when the server sends no
                        // message.
                        if (it.message.isNullOrBlank()) showErrorSnackBar(R.string.copy_invalid_code)
                        else showErrorMessage(it.message)
                    }
                }, {
                    showServiceError(it)
                })
        )
    }

    private fun submitPhoneUpdate() {
        disposables.add(
            courierProfileController
                .updatePhoneNumber(buildUpdatePhoneNumberRequest())
                .applyLoadingToSingle()
                .subscribe({
                    // Result reported to the caller only after the profile update succeeds.
                    finishWithResult(mapOf("KEY_CODE_VALIDATION_COMPLETED" to true))
                }, {
                    showServiceError(it)
                })
        )
    }

    private fun buildUpdatePhoneNumberRequest(): UpdatePhoneNumber {
        // Fills the shared model on each call, then copies its fields into a new request; after
        // switchToTwilio the provider is "twilio".
        return updatePhoneNumberModel.apply {
            uuid = this@ValidatePhoneChangeCodeViewModel.uuid
            phoneNumber = getPhone()
            provider = currentTypeValidatorCode.value.orEmpty()
            storekeeperId = profileManager.id
        }.let { UpdatePhoneNumber(it.phoneNumber, it.provider, it.uuid, it.storekeeperId) }
    }

    fun onPhoneChanged(phone: String) {
        this.phone.setValue(phone)
        requestWhatsAppCode()
    }

    fun switchToTwilio() {
        // Clearing the token first is needed, since requestTwilioCode only runs when uuid is
        // blank.
        token.setValue("")
        requestTwilioCode()
        // The channel and length change after the request starts; the request does not read them.
        currentTypeValidatorCode.value = "twilio"
        codeLength.value = 4
    }

    fun switchToWhatsApp() {
        token.setValue("")
        requestWhatsAppCode()
        currentTypeValidatorCode.value = "whatsapp"
        codeLength.value = 6
    }

    fun updateTypeText(typeText: String, acceptFlag: Boolean) {
        this.typeText = typeText
        // acceptFlag marks the code as complete and, with the terms state, decides canSubmit.
        isCompleteCode.value = acceptFlag
    }
}
