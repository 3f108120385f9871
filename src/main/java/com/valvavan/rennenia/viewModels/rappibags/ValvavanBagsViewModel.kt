/*
 * Holds the state for a bag-supply screen. It fetches bags info from the repository and publishes
 * three things through LiveData: the raw response, a stock count text and a low-stock flag. Each
 * update also records an analytics event. Creating the view model registers a custom notification
 * listener and may start the bags tutorial. Cancelling a pickup request works only after bags info
 * has loaded; on success it sends a local cancel notification and fetches again, which republishes
 * all state.
 */
package com.valvavan.rennenia.viewModels.rappibags

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.ValvavanBagsTraining
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.rappibags.ValvavanBagsInfoResponse
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.rennenia.baseorders.models.LocationWrapper
import com.valvavan.storekeeper.R
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.LocalNotificationEvent
import unnamed.LocalNotificationManager
import unnamed.NotifyNewOrderUseCase
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.ValvavanBagsRepository
import unnamed.UserPreferenceKeys
import unnamed.intOrZero
import unnamed.valvavanBagsScheduleModel
import androidx.lifecycle.MutableLiveData
import unnamed.trainingTutorialActivity

class ValvavanBagsViewModel constructor(
    private val valvavanBagsApi: ValvavanBagsRepository,
    private val localNotificationManager: LocalNotificationManager,
    private val resourceProvider: ResourceProvider,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase,
    private val prefsManager: PrefsManager,
    analyticsManager: ValvavanAnalyticsManager,
    customNotificationsManager: CustomNotificationsManager,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrdersUseCase, analyticsManager) {

    private val locationMutable = MutableLiveData<LocationWrapper>()
    /**
     * Starts as false, so no low-stock alert is shown before the first response arrives.
     */
    private val lowStockAlertMutable = PublishLiveData(false)
    /**
     * Starts as "00", the same text used for a stock of zero.
     */
    private val stockCountMutable = PublishLiveData("00")
    private val bagsInfoMutable = MutableLiveData<ValvavanBagsInfoResponse>()

    val locationLiveData: LiveData<LocationWrapper> = locationMutable
    val lowStockAlertLiveData: LiveData<Boolean> = lowStockAlertMutable
    val stockCountLiveData: LiveData<String> = stockCountMutable
    val bagsInfoLiveData: LiveData<ValvavanBagsInfoResponse> = bagsInfoMutable

    init {
        this.addCustomNotificationListener(customNotificationsManager, "valvavan_bags_screen")
        this.showTutorialIfNeeded()
    }

    fun onBagsStockClick() {
        trackStockViewedEvent()
        // Before any bags info has loaded, stock is null and goes through intOrZero.
        getStartActivityState().setValue(valvavanBagsScheduleModel(bagsInfoMutable.getValue()?.stock.intOrZero()))
    }

    fun publishPickupLocation() {
        // Does nothing until a bags info response has been stored.
        bagsInfoMutable.getValue()?.let { locationMutable.setValue(it.pickupBagsRequested) }
    }

    private fun handleValvavanBagsResponse(bagsInfo: ValvavanBagsInfoResponse) {
        // The response must be stored first because trackStockUpdatedEvent reads stock back from
        // bagsInfoMutable; in the other order the event would report the previous stock.
        bagsInfoMutable.setValue(bagsInfo)
        // A stock of zero is shown as the initial "00".
        stockCountMutable.setValue(if (bagsInfo.stock != 0) bagsInfo.stock.toString() else "00")
        // Example: with stock 3 and bagsRunningLowQty 5, the flag is true only while no pickup is
        // requested.
        lowStockAlertMutable.setValue(bagsInfo.hasLowStock())
        trackStockUpdatedEvent()
    }

    private fun openTutorial(tutorialType: String) {
        // Always opens the BAGS tutorial with every ValvavanBagsTraining entry, whatever
        // tutorialType is passed in.
        val startTutorial = trainingTutorialActivity(ValvavanBagsTraining.values().toList(), TutorialType.BAGS, null)
        getStartActivityState().setValue(startTutorial)
    }

    private fun sendCancelNotification() {
        val action = LocalNotificationEvent.CancelNotification(resourceProvider.getString(R.string.valvavan_bags_cancel_notification))
        localNotificationManager.send(action)
    }

    private fun showTutorialIfNeeded() {
        // The use case decides, by this event key, whether to invoke onShowTutorial.
        mustShowTutorialUseCase.showTutorialIfRequired(
            viewModel = this,
            eventKey = "valvavan_bags_training",
            onShowTutorial = { tutorialType -> openTutorial(tutorialType) }
        )
    }

    private fun trackStockViewedEvent() {
        getCourierAnalytics().trackEvent(
            PickingAnalyticsEvents.SelectRequestMoreBags(
                prefsManager.getString(UserPreferenceKeys.storekeeperIdKey),
                bagsInfoMutable.getValue()?.stock.toString()
            )
        )
    }

    private fun trackStockUpdatedEvent() {
        getCourierAnalytics().trackEvent(
            PickingAnalyticsEvents.ViewBags(
                prefsManager.getString(UserPreferenceKeys.storekeeperIdKey),
                bagsInfoMutable.getValue()?.stock.toString()
            )
        )
    }

    private fun getCourierAnalytics(): CourierAnalyticsManager {
        // The cast throws ClassCastException unless the injected analytics manager is a
        // CourierAnalyticsManager.
        return analyticsManager as CourierAnalyticsManager
    }

    fun subscribeValvavanBagsInfo() {
        // The subscription is kept in disposables, and failures are routed to showServiceError.
        disposables.add(
            valvavanBagsApi.fetchBagsInfo(true)
                .applyLoadingToSingle()
                .subscribe(::handleValvavanBagsResponse, this::showServiceError)
        )
    }

    fun cancelValvavanBagsRequest() {
        // Returns silently when nothing has loaded yet.
        val bagsInfo = bagsInfoMutable.getValue() ?: return
        // Returns silently when there is no pending pickup request to cancel.
        val bagsPickup = bagsInfo.pickupBagsRequested ?: return

        disposables.add(
            valvavanBagsApi.fetchRequest(bagsPickup.id)
                .applyLoadingToCompletable()
                .subscribe(
                    {
                        this.sendCancelNotification()
                        // Fetching again refreshes stock and the low-stock flag, which can become
                        // true now that no pickup is requested.
                        this.subscribeValvavanBagsInfo()
                    }, this::showServiceError
                )
        )
    }

    private fun ValvavanBagsInfoResponse.hasLowStock(): Boolean {
        return this.stock <= this.bagsRunningLowQty && this.pickupBagsRequested == null
    }
}
