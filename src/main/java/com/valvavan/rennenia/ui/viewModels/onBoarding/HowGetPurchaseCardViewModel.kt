/*
 * Runs the screen that explains how to get the purchase card. It fetches settings from
 * shoppingCardApi, hands them to purchaseCardProvider, and then copies the provider's information
 * and loading streams into a field and LiveData that the view reads. Continuing either finishes at
 * once when the provider requires a call service, or posts the SHOPPING_CARD step to profileApi
 * and finishes with the returned required steps. Choosing the pick-up option starts the map
 * activity, while declining emits navigation to the shipping address.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.profile.StepRequestBody
import com.valvavan.rennenia.ui.modelViews.onBoarding.RequiredStepModelView
import com.valvavan.rennenia.ui.views.mappoints.CardPickUpPointsMap
import com.valvavan.rennenia.viewModels.AndroidViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.FlowEvent
import unnamed.PurchaseCardNavigation
import unnamed.PurchaseCardProvider
import unnamed.ProfileRepository
import unnamed.CourierProfileRepository

class HowGetPurchaseCardViewModel(
        private val analyticsManager: CourierAnalyticsManager,
        private val purchaseCardProvider: PurchaseCardProvider,
        private val profileApi: CourierProfileRepository,
        private val shoppingCardApi: ProfileRepository
) : AndroidViewModel() {

    /**
     * Holds the last text from providerInformationStream. It stays empty until the first emission,
     * and getProviderInformation returns it unchanged.
     */
    private var providerInformation = ""
    private val providerLoading = MutableLiveData<Boolean>(false)
    /**
     * Emits only after a failed settings load, once showServiceError has run.
     */
    private val errorEvent = ConsumerLiveData<Unit>()
    private val purchaseCardResult = ConsumerLiveData<NavDirections>()

    /** Whether the card can be picked up at a delivery point; refreshed with the provider data. */
    val showPickUpOption = MutableLiveData<Boolean>()

    private fun loadProviderInformation() {
        // providerInformation is stored before showPickUpOption changes, so an observer of
        // showPickUpOption that calls getProviderInformation already sees the new text.
        disposables.addAll(purchaseCardProvider.providerInformationStream().subscribe {
            providerInformation = it
            showPickUpOption.value = purchaseCardProvider.hasDeliveryPoints()
        }, purchaseCardProvider.loadingStream().subscribe { providerLoading.value = it })
    }

    private fun onCheckStep() {
        // The request runs on the io scheduler and delivers on the main thread. Loading is shown
        // at subscribe and hidden by doFinally on both success and error.
        disposables.add(profileApi.postRequiredSteps(StepRequestBody("SHOPPING_CARD"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({
                    val requiredStepModelViews = mutableListOf<RequiredStepModelView>()
                    // Each returned step is wrapped one-to-one, keeping its order. An empty
                    // response still finishes, with an empty list.
                    it.forEach { step -> requiredStepModelViews.add(RequiredStepModelView(step)) }
                    openRequiredSteps(requiredStepModelViews)
                }, {
                    this.showServiceError(it)
                }))

    }

    fun loadServiceInformation() {
        // The provider is cleared before the fetch, and its streams are subscribed only after
        // setMetadata succeeds; a failed fetch leaves the provider cleared.
        purchaseCardProvider.clear()
        disposables.add(shoppingCardApi.getSettings()
                .applyLoadingToSingle()
                .subscribe({
                    purchaseCardProvider.setMetadata(it)
                    loadProviderInformation()
                }, { this.handleServiceError(it) }))
    }

    private fun handleServiceError(e: Throwable) {
        showServiceError(e)
        // The error is shown first, then errorEvent is emitted.
        errorEvent.value = Unit
    }

    fun refreshInformation(hasService: Boolean) {
        // true fetches settings again before subscribing; false only subscribes to the provider
        // streams, using whatever metadata the provider already holds.
        if (hasService) {
            loadServiceInformation()
        } else {
            loadProviderInformation()
        }
    }

    fun openRequiredSteps(list: List<RequiredStepModelView>) {
        analyticsManager.registerEvent("SELECT_CARD_CONTINUE")
        // The result carries the step list and the provider's call-service flag; for example, two
        // steps and false finish with that list and false.
        finishWithResult(mapOf("KEY_LIST_REQUIRED_STEP" to list, "KEY_REQUIRED_CALL_SERVICE" to purchaseCardProvider.requiresCallService()))
    }

    fun getPurchaseCardResult(): LiveData<NavDirections> {
        return purchaseCardResult
    }

    fun openPickUpPointsMap() {
        analyticsManager.trackEvent(FlowEvent.SelectCardOption(true))
        startActivityState.value = StartActivityModel(CardPickUpPointsMap::class.java)
    }

    fun cancelPurchaseCard() {
        analyticsManager.trackEvent(FlowEvent.SelectCardOption(false))
        // Logs the option as not chosen, then emits the shipping-address navigation through
        // purchaseCardResult.
        purchaseCardResult.value = PurchaseCardNavigation.getShippingAddressAction()
    }

    fun trackPickUpPointsView() {
        analyticsManager.registerEvent("VIEW_PICK_UP_POINTS")
    }

    fun getErrorEvent(): LiveData<Unit> = errorEvent

    fun hasPurchaseCard(): Boolean = purchaseCardProvider.hasPurchaseCard()

    fun getShippingCost(): String = purchaseCardProvider.shippingCost()

    fun loading(): LiveData<Boolean> = providerLoading

    fun getProviderInformation(): String = providerInformation

    fun onContinue() {
        // The call-service path finishes with no result map and skips both the step request and
        // the SELECT_CARD_CONTINUE event.
        if (purchaseCardProvider.requiresCallService()) {
            finishWithResult()
        } else {
            onCheckStep()
        }
    }
}
