/*
 * Loads the evidence for one closed order and publishes it through LiveData. loadOrder stores the
 * order and starts getInformation, which asks OrderManager for that order's evidence with loading
 * applied. On success the response is wrapped in a ClosedOrderInformationModel and posted to
 * informationLiveData. On failure the error is shown and retryLiveData emits Unit, which observers
 * can use to offer a retry.
 */
package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ClosedOrderInformationModel
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.ClosedOrderInformationResponse
import unnamed.NotifyNewOrderUseCase
import unnamed.StateLiveData

class ClosedOrderInformationViewModel(
    private val orderManager: OrderManager,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val informationLiveData = StateLiveData<ClosedOrderInformationModel>()
    private val retryLiveData = StateLiveData<Unit>()

    /**
     * Must be set, normally through loadOrder, before getInformation runs, or reading the lateinit
     * property throws.
     */
    lateinit var orderClosed: Order

    fun getInformationLiveData(): LiveData<ClosedOrderInformationModel> {
        return informationLiveData
    }

    fun getRetryLiveData(): LiveData<Unit> {
        return retryLiveData
    }

    private fun handleResponse(closedOrderEvidence: ClosedOrderInformationResponse) {
        informationLiveData.value = ClosedOrderInformationModel(closedOrderEvidence)
    }

    private fun showRetry(throwable: Throwable) {
        showError(throwable)
        // Emits only as a signal. The Unit value carries no data.
        retryLiveData.value = Unit
    }

    fun getInformation() {
        disposables.add(
            orderManager.getOrderEvidence(orderClosed.id)
                .applyLoadingToSingle()
                .subscribe(::handleResponse, ::showRetry)
        )
    }

    fun loadOrder(order: Order) {
        orderClosed = order
        getInformation()
    }
}
