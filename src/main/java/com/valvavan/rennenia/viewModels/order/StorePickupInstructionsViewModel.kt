/*
 * Exposes one order as LiveData for the store pickup instructions screen, filled from
 * ObserveOrderChangesUseCase once initViewModel is given the order id. Until then order holds no
 * value, and each later change replaces the stored order.
 */
package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.MutableLiveValue
import unnamed.NotifyNewOrderUseCase

class StorePickupInstructionsViewModel(private val observeOrderChanges: ObserveOrderChangesUseCase, analyticsManager: ValvavanAnalyticsManager, notifyNewOrderUseCase: NotifyNewOrderUseCase) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {
    private val orderLiveData = MutableLiveValue<Order>()

    fun initViewModel(orderId: String) {
        observeOrderChanges.observeOrderChanges(this, orderId) {
            orderLiveData.value = it
        }
    }

    val order: LiveData<Order>
        get() = orderLiveData
}
