/*
 * View model that fetches streak orders for today from the order manager and exposes the outcome
 * as read-only LiveData; loadStreakOrders starts each request, and a failed request publishes null
 * instead of an error.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import androidx.lifecycle.LiveData
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.orders.OrderManager
import unnamed.DateTimeUtils
import unnamed.SettableLiveData
import unnamed.StreakOrdersModel

class StreakOrdersViewModel(ordenManager: OrderManager) : GeneralViewModel() {
    private val orderManager: OrderManager = ordenManager
    private val streakOrdersData: SettableLiveData<StreakOrdersModel?> = SettableLiveData<StreakOrdersModel?>()

    fun loadStreakOrders() {
        // The date is formatted when the call runs, so each load asks for the current day as
        // yyyy-MM-dd.
        val date = DateTimeUtils.formatNow("yyyy-MM-dd")
        this.disposables.add(
            applyLoadingToSingle(this.orderManager.getStreakOrders(date)).subscribe(
                { this.streakOrdersData.setValue(it) },
                { this.streakOrdersData.setValue(null) }
            )
        )
    }

    /**
     * Returns the settable holder typed as plain LiveData, so observers can read but not set
     * values.
     */
    fun getStreakOrdersData(): LiveData<StreakOrdersModel?> {
        return this.streakOrdersData
    }
}
