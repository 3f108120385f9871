/*
 * Backs the initial-kit profile screen. On creation it fetches the kit summary from the profile
 * controller and publishes its video URL, support data and e-commerce URL. The purchase button
 * then branches on the stored registry key: one branch fetches a product detail and pushes the
 * detail fragment, the other opens the stored URL in a web view. Results flow through RxJava
 * singles held in disposables into LiveData fields the screen observes. Navigation goes through
 * the inherited fragment and activity request sources. The e-commerce URL and the detail model are
 * written to and read back from the saved-state bundle.
 */
package com.valvavan.rennenia.ui.viewModels.profile

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.KitInformation
import com.valvavan.rennenia.network.models.profile.InformationInitialKit
import com.valvavan.rennenia.ui.fragments.ecommerce.ECommerceDetailFragment
import com.valvavan.rennenia.ui.fragments.profile.BagSelectorFragment
import com.valvavan.rennenia.ui.modelViews.ECommerceModelView
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import unnamed.KitInformationRepository
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import unnamed.logEvent
import unnamed.openLink
import androidx.lifecycle.MutableLiveData
import unnamed.webViewActivity

class InitialKitViewModel(
    private val analyticsManager: CourierAnalyticsManager,
    private val courierProfileController: CourierProfileController,
    private val prefsManager: PrefsManager,
    private val eCommerceApi: KitInformationRepository,
    profileViewModel: CourierProfileViewModel,
    profileManager: ProfileManager
) : GeneralViewModel() {

    /**
     * Starts true so the screen shows its loading state until the first kit response or error
     * arrives; only the service error path sets it back to false.
     */
    private val _loading = MutableLiveData(true)
    private val _videoUrl = MutableLiveData<String>()
    private var _kitInformation = MutableLiveData<InformationInitialKit?>()
    private var _eCommerceModel = MutableLiveData<ECommerceModelView>()
    /**
     * Empty until a kit response or restored state fills it, and openECommerceUrl does nothing
     * while it stays empty.
     */
    private var eCommerceUrl: String = ""

    init {
        // The kit request starts as soon as the view model is constructed, so observers can
        // receive values without the screen calling anything.
        this.loadInformation()
    }

    /**
     * Publishes the model before requesting ECommerceDetailFragment so the fragment can read it
     * when added. A stock-out event is tracked on top of the product-view event when hasStock is
     * false.
     */
    private fun showECommerceDetail(kitInformation: KitInformation) {
        _eCommerceModel.setValue(ECommerceModelView(kitInformation))
        trackEvent(kitInformation.id, kitInformation.price)
        addFragmentRequestSource.setValue(AddFragmentModel(ECommerceDetailFragment::class.java))
        if (!kitInformation.hasStock)
            trackNoStock(kitInformation.id)
    }

    /**
     * Records a product-view event with no id or price, carrying only the built error payload,
     * then shows the error; the loading flag is left unchanged.
     */
    private fun handleErrorKitInformation(error: Throwable) {
        trackEvent(error = error)
        showError(error)
    }

    private fun handleErrorService(throwable: Throwable) {
        showError(throwable)
        _loading.setValue(false)
    }

    private fun handleResponse(kit: InformationInitialKit) {
        _videoUrl.setValue(kit.videoUrl)
        _kitInformation.setValue(kit)
        // Cached for openECommerceUrl and for createSavedState.
        eCommerceUrl = kit.eCommerceUrl
        _loading.setValue(true)
    }

    private fun isMexicanUser(): Boolean {
        return prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey) == "MX"
    }

    private fun loadKitInformation() {
        disposables.add(
            eCommerceApi.fetchKitInformation()
                .applyLoadingToSingle()
                .subscribe(
                    this::showECommerceDetail,
                    this::handleErrorKitInformation
                )
        )
    }

    /**
     * All parameters default to null. The success path therefore sends id and price with no error,
     * and the failure path sends only the error event.
     */
    private fun trackEvent(productId: Int? = null, productPrice: String? = null, error: Throwable? = null) {
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.ViewProductScreen(
                productId,
                productPrice,
                error?.let { analyticsManager.buildErrorEvent(it) })
        )
    }

    private fun trackNoStock(productId: Int) {
        analyticsManager.trackEvent(CourierAnalyticsEvent.ViewStockOutScreen(productId))
    }

    fun openECommerceUrl() {
        // Also covers the case where no kit response has arrived yet, since the field starts
        // empty.
        if (eCommerceUrl.isNotEmpty()) {
            startActivityState.setValue(webViewActivity(eCommerceUrl))
        }
    }

    override fun onRestoreState(inState: Bundle) {
        super.onRestoreState(inState)
        // A missing key falls back to an empty string, which keeps openECommerceUrl inert after
        // restore.
        eCommerceUrl = inState.getString("KEY_E_COMMERCE_URL", "")
        inState.getParcelable<ECommerceModelView>("KEY_E_COMMERCE_INFORMATION")?.let { ecommerce ->
            _eCommerceModel.setValue(ecommerce)
        }
    }

    /**
     * Writes the same keys that onRestoreState reads; the detail model is stored only when one has
     * been loaded.
     */
    override fun createSavedState(): Bundle {
        return super.createSavedState().also {
            it.putString("KEY_E_COMMERCE_URL", eCommerceUrl)
            _eCommerceModel.getValue()?.let { ecommerce ->
                it.putParcelable("KEY_E_COMMERCE_INFORMATION", ecommerce)
            }
        }
    }

    fun getECommerceModel(): LiveData<ECommerceModelView> = _eCommerceModel

    fun onPurchaseKitClicked() {
        analyticsManager.logEvent("SELECT_PURCHASE_KIT")

        // MX loads the kit detail in-app; other countries open the e-commerce URL
        if (isMexicanUser()) {
            loadKitInformation()
        } else {
            openECommerceUrl()
        }
    }

    fun onSupportClicked() {
        // Does nothing until a kit response has set _kitInformation.
        _kitInformation.getValue()?.let { information ->
            openLink(information.supportLine)
        }
    }

    /**
     * Public so the screen can retry; each call adds another subscription to disposables.
     */
    fun loadInformation() {
        disposables.add(
            courierProfileController.getInitialKit()
                .applyLoadingToSingle()
                .subscribe(
                    this::handleResponse,
                    this::handleErrorService
                )
        )
    }

    fun getLoading3(): LiveData<Boolean> = _loading

    fun getVideoUrl(): LiveData<String> = _videoUrl

    fun onRegisterBagCardClicked() {
        analyticsManager.logEvent("SELECT_REGISTER_BAG_CARD")
        addFragmentRequestSource.setValue(AddFragmentModel(BagSelectorFragment::class.java))
    }

    fun trackECommerceDetail() {
        // Tracks nothing if no detail model has been loaded or restored.
        _eCommerceModel.getValue()?.let { eCommerceModel ->
            analyticsManager.trackEvent(CourierAnalyticsEvent.SelectPurchaseProduct(eCommerceModel.id))
        }
    }
}
