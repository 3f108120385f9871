/*
 * Drives a registration form: it checks the contact fields, asks the registry controller whether
 * the email and phone are already registered, and then opens the code-validation screen. It also
 * looks up cities near a location so that one can be preselected or picked from a list. Form
 * values live in the mutable informationRegistry, which the screen binds to and which is saved and
 * restored with the city list and the locationNotified flag. Loading, navigation and errors from
 * the basic-info use case reach the base class's loadingState and startActivityState through one
 * subscription made in init, and every network subscription goes into disposables.
 */
package com.valvavan.rennenia.ui.viewModels.registry

import androidx.lifecycle.LiveData
import com.evdator.registry.network.models.FormPhoneModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.controllers.registry.RegistryController
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.registry.CityResponse
import com.valvavan.rennenia.network.models.registry.SearchCityBody
import com.valvavan.rennenia.ui.activities.registry.ValidateRegistrationCodeActivity
import com.valvavan.rennenia.ui.genericModel.InformationRegistry
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.usecases.registry.RegisterBasicInfoUserCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.TextSpanUtils
import unnamed.CountryDataReader
import unnamed.FormValidationModel
import unnamed.LocationHolder
import unnamed.MutableLiveValue
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.LocationInfo
import unnamed.RegistryAnalyticsEvent
import unnamed.RemoteConfig
import unnamed.ResourceProvider
import unnamed.StartActivityState

class InformationRegistryViewModel(
    private val registryController: RegistryController,
    private val analyticsManager: CourierAnalyticsManager,
    private val prefsManager: PrefsManager,
    private val registerBasicInfoUserCase: RegisterBasicInfoUserCase,
    private val countryDataResolver: ResourceProvider
) : AndroidViewModel() {

    /**
     * Read once when the view model is built, so a later remote config change takes effect only in
     * a new instance.
     */
    val isHealthInformationEnabled = RemoteConfig.getBoolean("show_health_information_for_leads", false)
    /**
     * Both preference values are also read only once, at construction.
     */
    val countryPhonePrefix: String = prefsManager.getString(UserPreferenceKeys.senaryRegistryKey)
    val countryCode: String = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

    var informationRegistry = InformationRegistry()
        private set

    /**
     * A city id the user has picked but not yet confirmed. confirmSelectedCity consumes it and
     * resets it to 0.
     */
    private var selectedCityId: Int = 0
    /**
     * Once true, loadCurrentCity sends no more city requests. It becomes true when a real location
     * is given, when the server marks a city as selected, or when the user confirms a city, and it
     * survives state restore.
     */
    private var locationNotified = false

    private val _navigationEvent: MutableLiveValue<Unit> = MutableLiveValue()
    val navigationEvent: LiveData<Unit> get() = _navigationEvent

    private val _citySelectionEvent: MutableLiveValue<Unit> = MutableLiveValue()
    val citySelectionEvent: LiveData<Unit> get() = _citySelectionEvent

    private val _cities: MutableLiveValue<List<ReasonDetail>> = MutableLiveValue()
    val cities: LiveData<List<ReasonDetail>> get() = _cities

    private val _informationLive: MutableLiveValue<InformationRegistry> = MutableLiveValue()
    val informationLiveData: LiveData<InformationRegistry> get() = _informationLive

    private val _validationErrors: MutableLiveValue<FormValidationModel> = MutableLiveValue()

    /**
     * Computed again on each access from country data, falling back to a range of 8 to 11 digits
     * when none is configured.
     */
    val formPhoneModel: FormPhoneModel get() = CountryDataReader.getObject(countryDataResolver, "max_and_min_length_for_form_phone", FormPhoneModel::class.java) ?: FormPhoneModel(8, 11)

    init {
        // Use-case events are routed through listenerEventUi for the lifetime of the view model.
        val subscription = registerBasicInfoUserCase.observeUiModel().subscribe {
            listenerEventUi(it)
        }
        disposables.add(subscription)
    }

    private fun handleCurrentCity(cities: List<CityResponse>) {
        // Only the first city flagged as selected fills the form, and it also stops further
        // location lookups. The full list is still published with its flags.
        cities.firstOrNull { it.selected }?.run {
            locationNotified = true
            informationRegistry.firstPlain = name
            informationRegistry.observablePlain.set(name)
        }
        _cities.update(cities.map {
            ReasonDetail(id = it.id, message = it.name, selected = it.selected)
        })
    }

    private fun listenerEventUi(event: StartActivityState) {
        when (event) {
            is StartActivityState.ToggleState -> loadingState.setValue(event.value)
            is StartActivityState.SuccessState -> startActivityState.setValue(event.model)
            is StartActivityState.FailureState -> showServiceError(event.error)
        }
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        super.onRestoreInstanceState(instanceState)
        // A missing saved form falls back to an empty InformationRegistry.
        informationRegistry = (instanceState[INFORMATION_REGISTRY] ?: InformationRegistry()) as InformationRegistry
        locationNotified = instanceState[NOTIFIED_LOCATION] as Boolean
        @Suppress("UNCHECKED_CAST")
        (instanceState[KEY_LIST_CITIES] as List<ReasonDetail>?)?.let {
            _cities.update(it)
        }
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        val state = super.createInstanceState()
        state[INFORMATION_REGISTRY] = informationRegistry
        state[NOTIFIED_LOCATION] = locationNotified
        // A city list that never loaded is saved as an empty list, so restore publishes an empty
        // list rather than nothing.
        state[KEY_LIST_CITIES] = _cities.current() ?: emptyList<ReasonDetail>()
        return state
    }

    fun validatePhone(phone: String) {
        val minLength = formPhoneModel.minLength
        val maxLength = formPhoneModel.maxLength
        // Both bounds are inclusive. With the fallback 8..11, lengths 8 and 11 pass and length 12
        // fails.
        informationRegistry.flagValue.set(phone.length in minLength..maxLength)
    }

    private fun goToValidateCode(phone: String, spelledName: String) {
        analyticsManager.trackRegisterWithContact(phone, spelledName, true)
        // The phone passed to the next screen is read again from the form without trimming, unlike
        // the trimmed value the caller passes in.
        val phoneNumber = informationRegistry.thirdValue.get() ?: ""
        val startModel = StartActivityModel(ValidateRegistrationCodeActivity::class.java,
            mapOf("telephone" to phoneNumber), 10004)

        startActivityState.setValue(startModel)
    }

    private fun trackRegisterError(it: Throwable?, phone: String, spelledName: String) {
        // An error is shown only when one exists, but the failure is always tracked, with an error
        // event attached only when a throwable is present.
        it?.let { showServiceError(it) }
        analyticsManager.trackRegisterWithContact(phone, spelledName, success = false,
            errorEvent = it?.let { error -> analyticsManager.buildErrorEvent(error) })
    }

    fun submitRegistration() {
        // Fires on every submit, before validation, so observers see it even when the form has
        // errors.
        _navigationEvent.update(Unit)
        val phone = informationRegistry.thirdValue.get()?.trim()
        val email = informationRegistry.firstValue.get()?.trim()
        val emailConfirm = informationRegistry.secondValue.get()?.trim().orEmpty()
        val firstName = informationRegistry.firstPlain
        val password = informationRegistry.fourthValue.get()?.trim()
        val passwordConfirm = informationRegistry.fifthValue.get()?.trim()

        val validationEmailError = if (!TextSpanUtils.isValidEmail(email, true)) R.string.login_email_invalid else null
        val confirmEmailNotEqual = if (emailConfirm.isEmpty() || emailConfirm != email) R.string.copy_confirm_email_error else null
        // firstPlain holds the chosen city name, set by handleCurrentCity or confirmSelectedCity,
        // so an empty value means no city was chosen.
        val validateCityError = if (firstName.isEmpty()) R.string.register_choose_city else null
        val validatePhoneError = if (phone.isNullOrEmpty()) R.string.register_phone_invalid else null

        val validatePasswordError = if (password.isNullOrEmpty())
            R.string.register_password_invalid
        else null

        // A missing confirmation is reported before a mismatch, and both compare trimmed values.
        val confirmPasswordError = if (passwordConfirm.isNullOrEmpty())
            R.string.register_confirm_password_invalid
        else if (password != passwordConfirm) R.string.register_password_error
        else null

        // Every check runs before this point, so the screen receives all field errors at once
        // instead of only the first.
        val validate = FormValidationModel(validateCityError, validationEmailError, validatePhoneError, validatePasswordError, confirmPasswordError, confirmEmailNotEqual)

        if (validate.hasNoErrors()) {
            // The !! assertions depend on hasNoErrors being true only when the email and phone
            // errors are null. The email is passed as the second, spelledName argument.
            val apiCall = applyLoadingToCompletable(registryController.isRegistered(email!!, phone!!))
            val subscription = apiCall.subscribe({
                // on success
                goToValidateCode(phone, email)
            }, {
                // on error
                trackRegisterError(it, phone, email)
            })
            disposables.add(subscription)
        } else {
            _validationErrors.update(validate)
        }
    }

    fun getValidationErrors(): LiveData<FormValidationModel> {
        return _validationErrors
    }

    fun registerBasicInfo() {
        // The outcome does not come back here; it arrives through the subscription set up in init.
        registerBasicInfoUserCase.register(informationRegistry)
    }

    override fun onCleared() {
        super.onCleared()
        // The use case owns its own resources, so it is disposed separately from this class's
        // disposables.
        registerBasicInfoUserCase.dispose()
    }

    fun openNextScreen() {
        // Sends only analytics; it does not navigate.
        val event = RegistryAnalyticsEvent.ContactInformation(informationRegistry.firstValue.get(),
            informationRegistry.thirdValue.get())

        analyticsManager.trackEvent(event)
    }

    fun confirmSelectedCity() {
        // If no list is loaded or no city has the pending id, the form stays unchanged, yet the
        // selection is still reset and the dismiss event still fires.
        _cities.current()?.firstOrNull { it.id == selectedCityId}?.let {
            informationRegistry.firstPlain = it.message
            informationRegistry.observablePlain.set(it.message)
            locationNotified = true
        }
        selectedCityId = 0
        _citySelectionEvent.update(Unit)
    }

    fun setSelectedCityId(id: Int) {
        selectedCityId = id
    }

    fun onVerificationCreated(uuid: String, phoneVerificationProvider: String, country: String?) {
        // Nothing is stored, published or tracked when no country is given.
        country?.let {
            informationRegistry.secondPlain = uuid
            informationRegistry.thirdPlain = phoneVerificationProvider
            _informationLive.update(informationRegistry)

            analyticsManager.trackVerifyCode(country)
        }
    }

    fun dismissCitySelection() {
        _citySelectionEvent.update(Unit)
    }

    fun loadCurrentCity(location: LocationInfo?) {
        if (!locationNotified) {
            // Without a location, the request still runs using the holder's fallback coordinates,
            // but the flag stays false, so a later call with a real location searches again.
            locationNotified = location != null
            val lat = location?.latitude ?: LocationHolder.latitudeOrFallback
            val lon = location?.longitude ?: LocationHolder.longitudeOrFallback
            // Coordinates are sent as their decimal string forms.
            val apiCall = applyLoadingToSingle(registryController.searchCities(SearchCityBody(lat.toString(), lon.toString())))
            val subscription = apiCall.subscribe({
                handleCurrentCity(it)
            }, { showServiceError(it) })
            disposables.add(subscription)
        }
    }

    companion object {
        /**
         * Keys shared by createInstanceState and onRestoreInstanceState; changing one breaks the
         * restore of previously saved state.
         */
        private const val NOTIFIED_LOCATION = "NOTIFIED_LOCATION"
        private const val INFORMATION_REGISTRY = "INFORMATION_REGISTRY"
        private const val KEY_LIST_CITIES = "KEY_LIST_CITIES"
    }

}
