/*
 * Loads the courier's billing information into LiveData for a screen to observe, and reads and
 * writes one boolean preference under the service-billing hint key. Construction starts the
 * request unless the profile marks the courier as logistic. Results go through handleData and
 * errors through handleError, and each subscription is kept in disposables.
 */
package com.valvavan.rennenia.viewModels.servicebilling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.profile.BillingInformation
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.NotifyNewOrderUseCase
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import unnamed.booleanOrFalse

class ServiceBillingViewModel(
    private val profileManager: ProfileManager,
    private val courierProfileController: CourierProfileController,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val billingInformation = MutableLiveData<BillingInformation>()
    private val billingLoading = MutableLiveData<Boolean>()

    /**
     * Reads from the PrefsManager singleton instead of an injected instance, and setBillingFlag
     * writes the same key.
     */
    fun isBillingFlagSet() = PrefsManager.getInstance().getBoolean(UserPreferenceKeys.showServiceBillingHintKey)
    fun setBillingFlag(isSet: Boolean) {
        PrefsManager.getInstance().putBoolean(UserPreferenceKeys.showServiceBillingHintKey, isSet)
    }

    fun isLogisticCourier() = profileManager.profile?.logistic.booleanOrFalse()

    /**
     * Runs after billingInformation and billingLoading are initialised, because they are declared above
     * it. Logistic couriers never request billing data here, so their LiveData stays unset unless
     * getBillingInformation is called.
     */
    init {
        if (!isLogisticCourier())
            getBillingInformation()
    }

    /**
     * Public so a caller can request data later, for example for a logistic courier whose init
     * skipped it. Each call adds another subscription to disposables.
     */
    fun getBillingInformation() {
        disposables.add(
            courierProfileController.getBillingInformation()
                .applyLoadingToSingle()
                .subscribe(::handleData, ::handleError)
        )
    }

    /**
     * Loading is set to false before the data is published, so observers see loading end before
     * the new information arrives.
     */
    private fun handleData(information: BillingInformation) {
        billingLoading.value = false
        billingInformation.value = information
    }

    private fun handleError(error: Throwable) {
        showError(error)
        billingLoading.value = true
    }

    fun getBillingInformationData(): LiveData<BillingInformation> = billingInformation

    fun getBillingLoading(): LiveData<Boolean> = billingLoading
}
