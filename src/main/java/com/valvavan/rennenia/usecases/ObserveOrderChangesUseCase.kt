/*
 * Follows the order manager's incoming-orders stream while the subscription sits in the view
 * model's disposables, passing the order with the given id to the callback on each emission. If
 * that id is not among the active orders, the screen is finished. On an error emission, it starts
 * a background orders update with 0, shows the error and finishes the screen from the error's
 * callback.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order

class ObserveOrderChangesUseCase(private val orderManager: OrderManager) {

    fun observeOrderChanges(viewModel: GeneralViewModel, orderId: String, onOrderChanges: (Order) -> Unit) {
        viewModel.disposables.add(
            orderManager.getIncomingOrdersStream().subscribe { orderStream ->
                if (!orderStream.isOnError()) {
                    // An empty active list, or one without this id, finishes the activity.
                    orderStream.getValue().activeOrders.firstOrNull { it.id == orderId }?.let { onOrderChanges(it) }
                        ?: run { viewModel.finishActivity() }
                } else {
                    orderManager.updateOrdersTypeOnBackground(0)
                    viewModel.showErrorWithCallback(orderStream.error as Throwable) { viewModel.finishActivity() }
                }
            }
        )
    }
}
