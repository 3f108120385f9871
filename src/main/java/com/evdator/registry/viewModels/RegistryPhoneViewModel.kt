/*
 * Runs the phone step of registration. On creation it seeds phoneIndicator from two stored
 * preference strings and logs a view event for the holder's current telephone. validatePhone
 * checks the number through the controller. On success, edit mode records the edited value and
 * opens the WhatsApp code fragment; otherwise the phone goes to the registration holder and the
 * view model navigates onward. On failure an analytics code is logged and a service error is
 * shown.
 */
package com.evdator.registry.viewModels

import androidx.lifecycle.viewModelScope
import com.evdator.registry.controllers.RegistryInformationController
import com.evdator.registry.network.models.FormPhoneModel
import com.evdator.registry.ui.fragments.verification.RegistryWhatsAppCodeFragment
import com.evdator.registry.ui.models.PhoneIndicator
import com.evdator.registry.ui.models.TelephoneData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.CountryDataReader
import unnamed.EventLogger
import unnamed.OnboardingAnalytics
import unnamed.PrefsManager
import unnamed.RegistrationStateHolder
import unnamed.RegistryPhoneDirections
import unnamed.ResourceProvider
import unnamed.UserPreferenceKeys

class RegistryPhoneViewModel(
    private val registrationProvider: RegistrationStateHolder,
    private val informationController: RegistryInformationController,
    private val prefsManager: PrefsManager,
    private val registryAnalytics: OnboardingAnalytics,
    private val countryDataResolver: ResourceProvider,
    val editFieldUserCase: EventLogger
) : RegistryViewModel() {

    private val mutablePhoneIndicator = MutableStateFlow<PhoneIndicator?>(null)
    val phoneIndicator: StateFlow<PhoneIndicator?> = mutablePhoneIndicator

    init {
        // A missing preference becomes an empty string, so the indicator is never built from null
        // values.
        val country = prefsManager.getString(UserPreferenceKeys.countrySelectFlagKey) ?: ""
        val indicator = prefsManager.getString(UserPreferenceKeys.senaryRegistryKey) ?: ""
        mutablePhoneIndicator.value = PhoneIndicator(indicator, country)
        registryAnalytics.trackViewPhoneNumber(registrationProvider.getTelephone())
    }

    fun validatePhone(telephone: String) {
        // Both callbacks reuse the argument rather than any server value, and the subscription is
        // kept in disposables.
        disposables.add(informationController.validatePhone(telephone).applyLoadingToCompletable().subscribe({
            submitPhone(telephone)
        }, {
            handleValidationError(telephone, it)
        }))
    }

    private fun submitPhone(phone: String) {
        registryAnalytics.trackPhoneNumberSelected(phone)
        // In edit mode the registration holder is not updated here; only the non-editing branch
        // calls updatePhone.
        if (editFieldUserCase.isEditing()) {
            editFieldUserCase.setEditedValue(phone)
            addFragment(RegistryWhatsAppCodeFragment.newInstance(phone), "TAG_FRAGMENT_CODE")
        } else {
            // setTelephone runs in a launched coroutine, so navigation is requested without
            // waiting for it to finish.
            updatePhone(phone)
            navigateTo(RegistryPhoneDirections.toNextStep())
        }
    }

    private fun handleValidationError(phone: String, error: Throwable) {
        // The error is first mapped to an analytics code, so the selection event records why
        // validation failed.
        val analyticsCode = registryAnalytics.mapError(error)
        registryAnalytics.trackPhoneNumberSelected(phone, analyticsCode)
        showServiceError(error)
    }

    private fun updatePhone(phone: String) {
        viewModelScope.launch {
            registrationProvider.setTelephone(phone)
        }
    }

    // Length limits come from country data, falling back to 8..11 digits
    fun getFormPhoneModel(): FormPhoneModel {
        return CountryDataReader.getObject(
            countryDataResolver,
            "max_and_min_length_for_form_phone",
            FormPhoneModel::class.java
        ) ?: FormPhoneModel(8, 11)
    }

    fun isPhoneLengthValid(phone: String): Boolean {
        // Calls getFormPhoneModel twice, so country data is read twice. The range is inclusive.
        // With the 8..11 fallback, an 8-character string passes and a 12-character one fails.
        // Every character counts, not only digits.
        val minLength = getFormPhoneModel().minLength
        val maxLength = getFormPhoneModel().maxLength

        return phone.length in minLength..maxLength
    }

    /**
     * Hands out the holder's own flow, so collectors see telephone changes made anywhere through
     * registrationProvider.
     */
    fun getTelephoneData(): StateFlow<TelephoneData> {
        return registrationProvider.telephoneFlow
    }
}
