/*
 * Tracks one order for a screen: initData stores the id and subscribes via the use case, feeding
 * each update into LiveData read through getOrderData. Call initData before
 * postStorekeeperRequest, which otherwise sends an empty id.
 */
package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.SupportIntents

open class BaseResumeOrderViewModel(
    private val orderChangesUseCase: ObserveOrderChangesUseCase
) : AndroidViewModel() {

    private val orderData = MutableLiveData<Order>()
    private var orderId = ""

    fun getOrderData(): LiveData<Order> {
        return orderData
    }

    fun initData(orderId: String) {
        this.orderId = orderId
        orderChangesUseCase.observeOrderChanges(this, orderId) {
            // postValue is accepted from any thread, so whichever thread runs the callback, the
            // update still reaches observers.
            orderData.postValue(it)
        }
    }

    // Opens the chat between the client and the storekeeper for the current order
    fun postStorekeeperRequest() {
        getStartActivityState().postValue(SupportIntents.startChat(orderId, "client_storekeeper"))
    }
}
