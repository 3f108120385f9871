/*
 * Takes an order bundle from a map dialog and reports the outcome. While the take request runs,
 * the order is marked selected; on success a Closed event carries the order id, acceptance rate
 * and orders are refreshed, and the dialog closes; on failure the error is shown, closing the
 * dialog only for HTTP 400.
 */
package com.valvavan.rennenia.ui.viewModels

import com.valvavan.rennenia.controllers.AcceptationRateController
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.viewModels.AndroidViewModel
import retrofit2.HttpException
import unnamed.OrderDetail
import unnamed.OrderEventState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * ViewModel that provides functionality to control state of the map dialogs.
 *
 */
class MapDialogViewModel(private val orderManager: OrderManager,
                         private val acceptationController: AcceptationRateController
) : AndroidViewModel(), DefaultLifecycleObserver {

    private val navigationEvents = MutableLiveData<OrderEventState>()

    fun acceptOrderIfAvailable(orderViewModel: OrderDetail, eventClose: () -> Unit) {
        // The selected flag, set while a take request runs, makes repeat taps during that request
        // do nothing.
        if (!orderViewModel.isSelected) {
            disposableTakeOrder(orderViewModel, eventClose)
        }
    }

    private fun disposableTakeOrder(orderViewModel: OrderDetail, eventClose: () -> Unit) {
        disposables.add(orderManager.takeBundle(orderViewModel.id)
            .doOnSubscribe {
                showLoading()
                orderViewModel.isSelected = true
            }
            .doFinally {
                hideLoading()
                // Cleared on success and failure alike, so the order can be tried again.
                orderViewModel.isSelected = false
            }
            .subscribe({ closeOrder(orderViewModel, eventClose) }, { handleTakeOrderError(it, eventClose) }))
    }

    private fun handleTakeOrderError(error: Throwable, eventClose: () -> Unit) {
        // A 400 refreshes orders in the background before the error is shown with the close
        // callback; other errors leave the dialog open.
        if (error is HttpException && error.code() == 400) {
            orderManager.updateOrdersOnBackground()
            showErrorWithCallback(error, eventClose)
        } else {
            showServiceError(error)
        }
    }

    private fun closeOrder(orderViewModel: OrderDetail, eventClose: () -> Unit) {
        val orderId = orderViewModel.id
        navigationEvents.setValue(OrderEventState.Closed(orderId))
        acceptationController.updateAcceptationRate()
        orderManager.updateOrdersOnBackground()
        eventClose()
    }
}
