/*
 * Backs a phone-number change screen. applyPhoneNumberModel must run first: it stores the
 * verification model, publishes the maximum length and sets the minimum length, and
 * onPhoneTextChanged then checks each edit against that minimum and writes the result to
 * validNumber. When the user continues, onContinue either submits a liveness record through
 * courierProfileController or skips the call, and both paths end by emitting livenessSuccessEvent.
 * The other methods send analytics, post a start-activity model or request account deactivation.
 */
package com.valvavan.rennenia.ui.viewModels.profile

import androidx.lifecycle.LiveData
import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.profile.ValvavanIdLiveness
import com.valvavan.rennenia.ui.activities.profile.NewTelephoneNumberActivity
import com.valvavan.rennenia.ui.genericModel.IdentityVerificationModel
import com.valvavan.rennenia.ui.genericModel.NewPhoneNumberModel
import unnamed.Analytics.AnalyticsEvent
import unnamed.AnalyticsViewModel
import unnamed.DebugLog
import androidx.lifecycle.MutableLiveData
import unnamed.NotifyNewOrderUseCase
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import unnamed.validatePhoneChangeModel

class NewTelephoneNumberViewModel(
    val profileManager: ProfileManager,
    private val prefsManager: PrefsManager,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val courierProfileController: CourierProfileController,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrdersUseCase, courierAnalyticsManager) {
    /**
     * Stays 0 until applyPhoneNumberModel runs, and at 0 even an empty field counts as valid.
     */
    private var minLength = 0
    private val _identityVerification = MutableLiveData<IdentityVerificationModel>()
    val identityVerification: LiveData<IdentityVerificationModel> get() = _identityVerification
    private val _maxLength = MutableLiveData<Int>()
    val maxLength: LiveData<Int> get() = _maxLength
    private val _livenessSuccessEvent = MutableLiveData<Unit>()
    val livenessSuccessEvent: LiveData<Unit> get() = _livenessSuccessEvent
    /**
     * Starts false, and only this class can replace it because the setter is private.
     */
    var validNumber = MutableLiveData(false)
        private set

    fun getCountryFlag(): String = prefsManager.getString(UserPreferenceKeys.countrySelectFlagKey)
    fun getCountryPhonePrefix(): String = prefsManager.getString(UserPreferenceKeys.senaryRegistryKey)

    /**
     * The phone number is sent as transactionCode under the fixed origin "phone_number".
     * Completion emits livenessSuccessEvent and errors go to showServiceError.
     */
    private fun sendResultLivenessService(phoneNumber: String) {
        // With no verification model applied, the provider is null and is sent empty instead of
        // failing.
        val liveness = ValvavanIdLiveness(
            provider = _identityVerification.getValue()?.provider.orEmpty(),
            documentOwnerId = profileManager.id.toLong(),
            transactionCode = phoneNumber,
            origin = "phone_number"
        )
        val disposable = applyLoadingToCompletable(courierProfileController.submitLiveness(liveness))
            .subscribe({ _livenessSuccessEvent.postValue(Unit) }, ::showServiceError)
        // The subscription is kept in disposables with the class's other subscriptions.
        disposables.add(disposable)
    }

    /**
     * name and status are reported as errorMessage and errorCode. The provider comes from the
     * stored profile and is null when the profile or its verification data is missing.
     */
    fun trackUserActivation(flow: String, name: String? = null, status: String? = null) {
        val provider =
            profileManager.profile?.identityVerification?.provider
        courierAnalyticsManager.trackFaceValidation(
            source = "USER_ACTIVATION",
            flow = flow,
            identityProvider = provider,
            errorMessage = name,
            errorCode = status
        )

    }
    /**
     * start, before and count are only logged. Validity uses the trimmed text, so with minLength
     * 10, "  300123456 " trims to 9 characters and gives false.
     */
    fun onPhoneTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        DebugLog.debug(
            NewTelephoneNumberActivity::class.java.name,
            "Start: $start - Before: $before - Count: $count"
        )
        // setValue must run on the main thread, which suits a text-change callback.
        validNumber.setValue(text.toString().trim().length >= minLength)
    }

    /**
     * Success is only logged, and failures go to showServiceError.
     */
    fun disconnect() {
        disposables.add(
            profileManager.updateUserState("deactivate")
                .subscribe({ DebugLog.debug("javaClass", "Deactivation successful") }, ::showServiceError)
        )
    }

    fun setFormattedPhoneNumber(phoneNumber: String) {
        getStartActivityEventsSource().postValue(validatePhoneChangeModel(phoneNumber))
    }

    /**
     * A failed verification also emits livenessSuccessEvent but sends nothing to the service, so
     * the screen moves on either way.
     */
    fun onContinue(phoneNumber: String, success: Boolean) {
        if (success)
            sendResultLivenessService(phoneNumber)
        else
            _livenessSuccessEvent.postValue(Unit)
    }

    /**
     * minLength is a plain field, so it only affects later edits, and validNumber keeps its old
     * value until the next text change.
     */
    fun applyPhoneNumberModel(newPhoneNumberModel: NewPhoneNumberModel) {
        _identityVerification.setValue(newPhoneNumberModel.IdentityVerificationModel)
        minLength = newPhoneNumberModel.minLength
        _maxLength.setValue(newPhoneNumberModel.maxLength)
    }

    fun trackEvent(analyticsEvent: AnalyticsEvent) {
        // The third argument is null and the event goes to a single supplier.
        courierAnalyticsManager.registerEventWithProperties(
            analyticsEvent.eventName,
            analyticsEvent.data,
            null,
            listOf(Supplier.BRAZE)
        )
    }
}
