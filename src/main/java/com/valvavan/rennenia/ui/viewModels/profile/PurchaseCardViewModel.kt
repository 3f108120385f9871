/*
 * Drives the purchase card screen. At construction it requests the card information, and on
 * success it logs a view event and publishes the server's content through information. On failure
 * it logs the view event with error details and publishes content built locally from string
 * resources, whose title and text depend on the "show_activation_purchase_card" beta flag. Click
 * handlers log a named event where they have one, then navigate by posting to the start-activity
 * sources.
 */
package com.valvavan.rennenia.ui.viewModels.profile

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.profile.PurchaseCardInformation
import com.valvavan.storekeeper.R
import unnamed.AnalyticsViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.NotifyNewOrderUseCase
import unnamed.RemoteConfig
import unnamed.ResourceProvider
import unnamed.cardsModel
import unnamed.getDefaultSuppliers
import unnamed.howGetPurchaseCardModel
import unnamed.webViewActivity
import unnamed.logEvent

class PurchaseCardViewModel(
    private val profileManager: ProfileManager,
    private val resourceProvider: ResourceProvider,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val courierProfileController: CourierProfileController,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrdersUseCase, courierAnalyticsManager) {

    /**
     * Filled by the server response or by the local fallback.
     */
    private val _information = MutableLiveData<PurchaseCardInformation>()
    val information: LiveData<PurchaseCardInformation> get() = _information

    /**
     * Loading begins on construction, so the screen gets content without asking for it.
     */
    init {
        getViewInformation()
    }

    private fun getViewInformation() {
        val disposable = applyLoadingToSingle(courierProfileController.getPurchaseCardInformation())
            .subscribe(::successGetInformation, ::handleErrorGetInformation)
        disposables.add(disposable)
    }

    private fun navigateToGetCard() {
        // The true argument is the only input to howGetPurchaseCardModel here.
        getStartActivityEventsSource().postValue(howGetPurchaseCardModel(true))
    }

    /**
     * With the activation flag on, the activation title is used, otherwise the no-activation
     * variant.
     */
    private fun getTitleResId(): Int {
        return if (isActivationEnabled()) {
            R.string.copy_purchase_card_title
        } else {
            R.string.copy_purchase_card_no_activation
        }
    }

    private fun getInformationTextResId(): Int {
        return if (isActivationEnabled()) {
            R.string.copy_purchase_card_information
        } else {
            R.string.copy_purchase_card_information_no_activation
        }
    }

    /**
     * Builds the fallback with both helper resource ids, so it matches the current beta flag.
     */
    private fun handleErrorGetInformation(error: Throwable) {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.ViewCardScreen(courierAnalyticsManager.buildErrorEvent(error)))

        // Only the more-information button shows, with no activation or get-card text.
        val information = PurchaseCardInformation(
            title = resourceProvider.getString(getTitleResId()),
            description = resourceProvider.getText(R.string.copy_purchase_card_subtitle).toString(),
            informationText = resourceProvider.getString(getInformationTextResId()),
            imageResource = "@drawable/ic_card_purchase_info",
            informationButtonText = resourceProvider.getString(R.string.copy_more_information),
            activateButtonText = null,
            requestButtonText = null,
            showInformationButton = true,
            showActivationButton = false,
            showRequestButton = false
        )

        this._information.postValue(information)
    }

    /**
     * The flag is read on every call and not cached, so a change takes effect at the next fallback
     * build or lookup.
     */
    private fun isActivationEnabled() =
        profileManager.isBetaEnabled("show_activation_purchase_card")

    /**
     * Remote config key "how_to_purchase_card" can override the URL, and the blog URL resource is
     * the default when it gives none.
     */
    fun onBlogClicked() {
        trackClick("SELECT_CARD_BLOG")
        val defaultUrl = resourceProvider.getString(R.string.valvavan_blog_url)
        val configuredUrl = RemoteConfig.getString(
            "how_to_purchase_card",
            defaultUrl
        )
        openUrl(configuredUrl)
    }

    fun onGetCardClicked() {
        trackClick("SELECT_GET_CARD")
        navigateToGetCard()
    }

    /**
     * Uses a different beta flag, "show_new_activation_card", and logs no click event.
     */
    fun onNewActivationCardClicked() {
        startActivityState.postValue(cardsModel(profileManager.isBetaEnabled("show_new_activation_card")))
    }

    /**
     * Logs the view event before publishing, the same order as the error path.
     */
    private fun successGetInformation(cardInformation: PurchaseCardInformation) {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.ViewCardScreen())
        this._information.postValue(cardInformation)
    }

    private fun trackClick(name: String) {
        // Clicks go to the default supplier set, not an explicit list.
        courierAnalyticsManager.logEvent(name,getDefaultSuppliers())
    }

    private fun openUrl(url: String) {
        startActivityState.postValue(webViewActivity(url))
    }

}
