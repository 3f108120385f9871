/*
 * Shows the courier's profile menu. Items are requested from courierProfileController as soon as
 * the view model is built, entries with unrecognised keys are dropped, and the rest are published
 * through options. If the request fails, errorState becomes true, and retry clears it and asks
 * again. onItemSelected maps a tapped item's key to a screen, mostly by posting a
 * StartActivityModel to startActivityState, and some choices register an analytics event first.
 */
package com.valvavan.rennenia.ui.viewModels.profile

import androidx.lifecycle.LiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.profile.ItemMyProfile
import com.valvavan.rennenia.ui.activities.onBoarding.BasicTrainingActivity
import com.valvavan.rennenia.ui.activities.onBoarding.BikeRegistrationActivity
import com.valvavan.rennenia.ui.activities.servicebilling.ServiceBillingActivity
import com.valvavan.rennenia.ui.activities.user.profile.PaymentMethodInformationActivity
import com.valvavan.rennenia.ui.modelViews.profile.KeysItemMyProfile
import com.valvavan.rennenia.ui.modelViews.profile.MyProfileOptionsModelView
import androidx.lifecycle.MutableLiveData
import unnamed.NotifyNewOrderUseCase
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.bagModel
import unnamed.taxModel

open class ProfileResourcesViewModel(
    orderManager: OrderManager,
    resourceProvider: ResourceProvider,
    profileManager: ProfileManager,
    prefsManager: PrefsManager,
    courierProfileController: CourierProfileController,
    courierAnalyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : MyProfileViewModel(orderManager, resourceProvider, profileManager, prefsManager, courierProfileController, courierAnalyticsManager, notifyNewOrderUseCase) {

    private val _options = MutableLiveData<List<MyProfileOptionsModelView>>()
    val options: LiveData<List<MyProfileOptionsModelView>> get() = _options
    /**
     * Starts false, so no error view shows before the first response.
     */
    private val _errorState = MutableLiveData(false)
    val errorState: LiveData<Boolean> get() = _errorState

    /**
     * The request starts before any observer attaches. LiveData keeps the last posted value, so an
     * observer that arrives later still gets the options.
     */
    init {
        getItems()
        trackProfileView()
    }

    /**
     * Public so retry can reuse it, and every call adds a new subscription to disposables.
     */
    fun getItems() {
        val disposable = applyLoadingToSingle(getCourierProfileController().getMyProfileItems())
                .subscribe(::loadOptions, ::onErrorGetItems)
        disposables.add(disposable)
    }

    /**
     * Keys are matched exactly and are case-sensitive, and any other key is ignored without
     * feedback.
     */
    fun onItemSelected(key: String){
        when(key) {
            "BAG" -> {
                openDeliveryKit()
            }
            "DAVIPLATA" -> {
                openDaviplata()
            }
            "RFC" -> {
                openRfc()
            }
            "BANK_ACCOUNT"-> {
                openProfitAccount()
            }
            "BASIC_TRAINING" -> {
                openBasicTraining()
            }
            "BIKE_ID"->
                openBikeRegistration()
            "SHOPPING_CARD" ->
                openPurchaseCard()
            "CHANGE_PHONE_NUMBER"->
                openChangePhoneNumber()
            "BILLING_SERVICES"-> {
                openBillingServices()
            }
        }
    }

    /**
     * Nothing happens unless validateChangePhoneNumber returns true.
     */
    private fun openChangePhoneNumber() {
        if(validateChangePhoneNumber())
           loadStatusChangePhone()
    }

    private fun openBikeRegistration() {
        startActivityState.postValue(StartActivityModel(BikeRegistrationActivity::class.java))
    }

    /**
     * The error flag is cleared first so the error view hides while the new request is pending.
     */
    fun retry() {
        _errorState.postValue(false)
        getItems()
    }

    /**
     * Records the selection before opening PaymentMethodInformationActivity.
     */
    private fun openDaviplata() {
        analyticsManager.registerEvent("SELECT_DAVIPLATA_MY_PROFILE")
        startActivityState.postValue(StartActivityModel(PaymentMethodInformationActivity::class.java))
    }

    private fun openBasicTraining() {
        startActivityState.postValue(StartActivityModel(BasicTrainingActivity::class.java))
    }

    private fun openDeliveryKit() {
        analyticsManager.registerEvent("SELECT_DELIVERY_KIT_MY_PROFILE")
        startActivityState.postValue(bagModel("MY_PROFILE"))
    }

    private fun openBillingServices(){
        startActivityState.postValue(StartActivityModel(ServiceBillingActivity::class.java))
    }

    private fun openRfc() {
        analyticsManager.registerEvent("SELECT_RFC_MY_PROFILE")
        startActivityState.postValue(taxModel())
    }

    /**
     * Only keys accepted by KeysItemMyProfile.isKnownProfile survive, so a response of [BAG, X],
     * where X is unrecognised, yields one option. An empty response posts an empty list rather
     * than an error.
     */
    private fun loadOptions(options: List<ItemMyProfile>) {
        val optionsMyProfile = ArrayList<MyProfileOptionsModelView>()
        for (item in options) {
            if (KeysItemMyProfile.isKnownProfile(item.key))
                optionsMyProfile.add(MyProfileOptionsModelView(item))
        }
        // postValue lets this run from whatever thread the subscription delivers on.
        this._options.postValue(optionsMyProfile)
    }

    /**
     * The flag is set before showServiceError so the retry view and the error message appear
     * together.
     */
    private fun onErrorGetItems(error: Throwable) {
        _errorState.postValue(true)
        showServiceError(error)
    }
}
