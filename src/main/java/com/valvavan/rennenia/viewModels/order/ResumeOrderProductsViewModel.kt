/*
 * Finds one order by id in the incoming orders stream and publishes it to the screen. If no active
 * order has that id, or the stream fails, a background order refresh is requested and the screen
 * closes. loadOrder starts the process: it shows loading, stores the id, then subscribes. Each new
 * stream emission is matched again against the stored id.
 */
package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.LiveEvent
import unnamed.NotifyNewOrderUseCase

class ResumeOrderProductsViewModel(
    private val orderManager: OrderManager,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val orderLiveData = LiveEvent<Order>()
    private var orderId = ""

    private fun getDataOrder() {
        disposables.add(orderManager.getIncomingOrdersStream()
            .map {
                // Error notifications are rethrown so they reach the error handler
                if (it.isOnError()) {
                    throw it.error as Throwable
                }
                it.getValue()
            }
            .subscribe(
                { setupData(it) },
                { showServiceError(it) })
        )
    }

    private fun setupData(incomingOrders: IncomingOrders) {
        hideLoading()
        // Only activeOrders are searched. An unmatched id, including the empty default, ends in
        // resetOrderFlow.
        val activeOrder = incomingOrders.activeOrders.firstOrNull {
            it.id == orderId
        }
        if (activeOrder != null) {
            orderLiveData.emit(activeOrder)
        } else {
            resetOrderFlow()
        }
    }

    private fun resetOrderFlow() {
        orderManager.updateOrdersOnBackground()
        finish()
    }

    /**
     * Every service error, including stream errors rethrown in getDataOrder, is shown and then
     * also closes the screen.
     */
    override fun showServiceError(throwable: Throwable) {
        super.showServiceError(throwable)
        resetOrderFlow()
    }

    fun loadOrder(orderId: String) {
        showLoading()
        // The id must be stored before subscribing so the first emission is matched against it.
        this.orderId = orderId
        getDataOrder()
    }

    val orderLiveDataData: LiveData<Order>
        get() = orderLiveData
}
