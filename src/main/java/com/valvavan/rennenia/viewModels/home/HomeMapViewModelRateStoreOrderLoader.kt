/*
 * Maps each string id to the Single returned by OrderManager.getOrderInformation, so a reactive
 * chain can load the order.
 */
package com.valvavan.rennenia.viewModels.home

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import io.reactivex.Single

private class HomeMapViewModelRateStoreOrderLoader(
    private val `$receiver`: OrderManager
) : Function1<String, Single<Order>> {
    public operator override fun invoke(it: String): Single<Order> = `$receiver`.getOrderInformation(it)
}
