package com.valvavan.rennenia.ui.viewModels.registry

import androidx.lifecycle.LiveData
import com.evdator.registry.controllers.DeviceInformationController
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.controllers.registry.RegistryController
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.onBoarding.PersonalInformationRegistryManager
import com.valvavan.rennenia.network.models.referrals.ReferredBody
import com.valvavan.rennenia.network.models.referrals.ReferredInformation
import com.valvavan.rennenia.network.models.registry.TransportMediaCity
import com.valvavan.rennenia.ui.activities.registry.DocumentsRegistryActivity
import com.valvavan.rennenia.ui.genericModel.BasicInformationModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.RegistrationSession
import unnamed.ResourceProvider

/**
 * Personal data step of a pre-created lead: birth date, names, gender, transport and referral,
 * kept by the information manager; "next" sends them and opens the documents step.
 */
class PersonalInformationRegistryViewModel(
    private val registryController: RegistryController,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val resourceProvider: ResourceProvider,
    private val registrationSession: RegistrationSession,
    private val deviceInformationController: DeviceInformationController,
    val informationManager: PersonalInformationRegistryManager
) : AndroidViewModel() {

    val basicInformationLiveData: LiveData<BasicInformationModel> = informationManager.getBasicInformation()

    private val refresh = PublishLiveData<Unit>()

    /** Emits when the open selector should close. */
    val refreshSignal: LiveData<Unit> = refresh

    private var transportModes: List<TransportMediaCity> = emptyList()

    private var referredInformation: List<ReferredInformation> = emptyList()

    init {
        disposables.add(registryController.getStateInformation()
            .subscribe({ informationManager.applyStateInformation(it) }, ::showServiceError))
        disposables.add(registryController.getTransportMediaCities()
            .subscribe({ transportModes = it }, ::showServiceError))
        // The couriers who may have referred this lead are looked up by its phone number.
        registrationSession.phone.filter(Char::isDigit).toLongOrNull()?.let { phone ->
            disposables.add(registryController.getReferrals(phone)
                .subscribe({ referredInformation = it }, ::showServiceError))
        }
    }

    fun triggerRefresh() {
        refresh.value = Unit
    }

    fun getTransportModes(): List<TransportMediaCity> = transportModes

    fun setTransportMode(key: String) {
        transportModes.firstOrNull { it.key == key }?.let { informationManager.updateBasicInformation("TYPE_TRANSPORT", it) }
    }

    fun getRegistrationData(): PersonalInformationRegistryManager = informationManager

    /** The possible referrers of this lead; empty until they are loaded, or when there are none. */
    fun getReferredInformation(): List<ReferredInformation> = referredInformation

    fun getCurrentReferral(): BasicInformationModel =
        informationManager.getCurrentBasicInformation() ?: BasicInformationModel()

    /**
     * A listed referrer (its storekeeper id) is kept at once; -1 ("other") waits for the typed
     * code that submitReferral receives.
     */
    fun selectReferral(referred: Int) {
        informationManager.setHasReferred(true)
        if (referred != -1) informationManager.setReferred(referred.toString())
    }

    /**
     * A typed code replaces the selected referrer. The referral is sent only when the code is a
     * number; on success the selector closes.
     */
    fun submitReferral(typedCode: String) {
        if (typedCode.isNotBlank()) informationManager.setReferred(typedCode.trim())
        val referredId = getCurrentReferral().referralCode.toLongOrNull() ?: return
        disposables.add(
            registryController.sendReferral(ReferredBody(referredId, registrationSession.registerId))
                .applyLoadingToCompletable()
                .subscribe({ triggerRefresh() }, ::showServiceError)
        )
    }

    fun continueRegistration() = triggerRefresh()

    fun trackBirthdateSelected(date: String) {
        courierAnalyticsManager.registerEventWithProperties("SELECT_BIRTHDATE", hashMapOf("BIRTHDATE" to date))
    }

    fun onNextClick() {
        val information = informationManager.getCurrentBasicInformation() ?: return
        disposables.add(
            registryController.registerPersonalInformation(information)
                .flatMap { deviceInformationController.registerInformationDevices(it) }
                .applyLoadingToSingle()
                .subscribe({ startActivityState.value = StartActivityModel(DocumentsRegistryActivity::class.java) }, ::showServiceError)
        )
    }
}
