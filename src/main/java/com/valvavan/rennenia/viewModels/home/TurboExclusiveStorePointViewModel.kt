/*
 * Sends a courier's choice to turn an exclusive store delivery point on or off, logs that choice
 * as an analytics event, and exposes a loading flag and the outcome as LiveData.
 * switchExclusiveStore first tracks the event, then subscribes to the repository call. On success
 * the outcome LiveData receives the requested value. On error it receives the opposite value, and
 * the error is passed to showError.
 */
package com.valvavan.rennenia.viewModels.home

import androidx.lifecycle.LiveData
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import unnamed.HomeRepository
import unnamed.StateLiveData

class TurboExclusiveStorePointViewModel(
    private val homeApi: HomeRepository,
    private val courierAnalyticsManager: CourierAnalyticsManager
    ) : GeneralViewModel() {


    private val exclusiveStoreLiveData = PublishLiveData<Boolean>()
    private val storePointState = StateLiveData(false)

    /**
     * The event key depends only on isSelected: true gives the connect key and false gives the
     * disconnect key, both tagged with storePointId.
     */
    private fun trackSelectionEvent(storePointId: Int, isSelected: Boolean) {
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.TurboExclusiveStoreDeliveryPointBaseEvent(
                eventKey = if (isSelected) "SELECT_CONNECT_GUARANTEED_TURBO" else "SELECT_DISCONNECT_GUARANTEED_TURBO",
                idStoreExclusive = storePointId
            )
        )
    }

    fun switchExclusiveStore(storePointId: Int, isSelected: Boolean) {
        trackSelectionEvent(storePointId, isSelected)

        // storePointState is true while the request is running
        disposables.add(
            homeApi.updateStoreExclusive(mapOf(
                "switched_on" to isSelected))
                .doOnSubscribe { storePointState.value = true }
                .doFinally { storePointState.value = false }
                .subscribe({ exclusiveStoreLiveData.value = isSelected }, {
                    // Emits the inverse of the requested value, so an observer can roll a toggle
                    // back to its previous position.
                    exclusiveStoreLiveData.value = !isSelected
                    showError(it)
                })
        )
    }

    fun getStorePointState(): LiveData<Boolean> = storePointState

    fun getExclusiveStoreLiveData(): LiveData<Boolean> = exclusiveStoreLiveData
}
