/*
 * Backs the delivery-kit screen: it loads bag information from the profile controller, keeps it in
 * informationBagLiveData and sets the registered flag and check icon from it. Blog and e-commerce
 * links, bag-size analytics and saving all read that stored value. Until loading succeeds, the
 * links and analytics do nothing and saving falls back to an empty key. selectBag keeps the chosen
 * bag id, and saveSelectedBagId turns it into its bag key, writes the key into the shared profile
 * view model and saves it through that model's update.
 */
package com.valvavan.rennenia.ui.viewModels.profile

import androidx.lifecycle.LiveData
import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.profile.BagList
import com.valvavan.rennenia.network.models.profile.InformationBag
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.valvavan.storekeeper.R
import unnamed.AnalyticsViewModel
import unnamed.ChecklistBagExperiment
import unnamed.IndexHolder2
import androidx.lifecycle.MutableLiveData
import unnamed.NotifyNewOrderUseCase
import unnamed.SplitClientWrapper
import unnamed.webViewActivity

class BagViewModel(
    courierProfileController: CourierProfileController,
    courierAnalyticsManager: CourierAnalyticsManager,
    splitExperimentsController: SplitClientWrapper,
    profileViewModel: CourierProfileViewModel,
    profileManager: ProfileManager,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrdersUseCase, courierAnalyticsManager) {

    private val profileController = courierProfileController
    private val courierAnalytics = courierAnalyticsManager
    private val splitClientWrapper = splitExperimentsController
    private val profileViewModel = profileViewModel

    private val bagSavedLiveData = MutableLiveData<Unit>()
    private val progressBarLiveData = MutableLiveData(true)
    private val checkLiveData = MutableLiveData<IndexHolder2>()
    private val informationBagLiveData = MutableLiveData<InformationBag>()

    private var hasRegisteredBag: Boolean = false
    /**
     * Starts at 0 and changes only through selectBag.
     */
    private var selectedBagId: Int = 0

    fun progressBarLiveData(): MutableLiveData<Boolean> = progressBarLiveData
    fun checkLiveData(): LiveData<IndexHolder2> = checkLiveData
    fun isRegisteredBag(): Boolean = hasRegisteredBag

    fun selectBag(bagId: Int) {
        selectedBagId = bagId
    }

    fun getBagList(): List<BagList>? = informationBagLiveData.value?.bagList

    /**
     * Looks the experiment up by name on every call, and the result may be null.
     */
    fun getChecklistBagExperiment(): ChecklistBagExperiment? = splitClientWrapper.getExperiment(
        "checklist_bag_screen",
        ChecklistBagExperiment::class.java
    )

    fun refresh(source: String) {
        loadInformationBag()
    }

    /**
     * On success the bag is stored and the icon updated, and on failure finishLoading receives the
     * error.
     */
    fun loadInformationBag() {
        disposables.add(
            applyLoadingToSingle(profileController.getInformationBag())
                .subscribe(
                    { bag -> handleInformationBag(bag) },
                    { e -> finishLoading(false, e) }
                )
        )
    }

    fun openBlog() {
        // Does nothing until bag information has loaded, and the tracking event is sent before the
        // web view is requested.
        informationBagLiveData.value?.let {
            trackDeliveryKitView()
            openUrl(it.blogUrl)
        }
    }

    fun openECommerce() {
        informationBagLiveData.value?.let {
            trackBuyDeliveryKit()
            openUrl(it.eCommerceUrl)
        }
    }

    /**
     * Sends nothing when no information is loaded, no bag has this id, or the bag's key is null;
     * only the first bag with a matching id counts.
     */
    fun trackBagSelected(bagId: Int) {
        informationBagLiveData.value?.bagList?.let {
            it.firstOrNull { bagList -> bagList.id == bagId }?.let { bagKit ->
                bagKit.bagKey?.let { key ->
                    val empty = key.isNotEmpty()
                    courierAnalytics.trackEvent(
                        CourierAnalyticsEvent.SelectDeliveryKitSize(
                            empty,
                            key
                        )
                    )
                }
            }
        }
    }

    fun sendBrazeEvent() {
        courierAnalytics.registerEvent(
            "VIEW_DELIVERY_KIT_SCREEN",
            listOf(Supplier.BRAZE)
        )
    }

    fun saveSelectedBagId() {
        // If no loaded bag has selectedBagId (for example, it is still 0 and no bag has id 0) or
        // the bag's key is null, orEmpty gives an empty key that is still saved and tracked.
        val bagKey = informationBagLiveData.value?.bagList?.firstOrNull { bagList ->
            bagList.id == selectedBagId
        }?.bagKey.orEmpty()

        // Set before update() is called, so the update is built after the new size is in place.
        profileViewModel.setDeliveryKitSizeSilently(bagKey)

        // Both outcomes send RegisterDeliveryKitSize with the same key, but only failure attaches
        // an error event built from the throwable, and only success closes the view.
        disposables.add(
            applyLoadingToSingle(profileViewModel.update())
                .subscribe(
                    {
                        trackBagEvent(bagKey)
                        closeView()
                    },
                    { e ->
                        trackBagEvent(bagKey, e)
                        showError(e)
                    }
                )
        )

        bagSavedLiveData.value = Unit
    }

    /**
     * hasRegisteredBag and the icon change together, so isRegisteredBag matches what checkLiveData
     * last showed.
     */
    private fun updateBagIcon(isEnabled: Boolean) {
        hasRegisteredBag = isEnabled
        checkLiveData.value = IndexHolder2(
            2,
            if (isEnabled) R.drawable.ic_round_check else R.drawable.ic_arrow_gray_right
        )
    }

    private fun handleInformationBag(bag: InformationBag) {
        informationBagLiveData.value = bag
        updateBagIcon(bag.hasRegisteredBag)
        finishLoading(true)
    }

    private fun openUrl(url: String) {
        startActivityState.value = webViewActivity(url)
    }

    /**
     * Every load result ends here, so the progress flag is written whether loading succeeds or
     * fails, and showError runs first when there is an error.
     */
    private fun finishLoading(isProgressBarVisible: Boolean, throwable: Throwable? = null) {
        if (throwable != null) {
            super.showError(throwable)
        }
        progressBarLiveData.value = isProgressBarVisible
    }

    private fun trackBagEvent(bagKey: String, throwable: Throwable? = null) {
        val error = throwable?.let { courierAnalytics.buildErrorEvent(it) }
        courierAnalytics.trackEvent(
            CourierAnalyticsEvent.RegisterDeliveryKitSize(bagKey, error)
        )
    }

    private fun trackDeliveryKitView() {
        courierAnalytics.trackEvent(CourierAnalyticsEvent.SelectFaq("VIEW_DELIVERY_KIT_SCREEN"))
    }

    private fun trackBuyDeliveryKit() {
        courierAnalytics.registerEvent("SELECT_BUY_DELIVERY_KIT")
    }
}
