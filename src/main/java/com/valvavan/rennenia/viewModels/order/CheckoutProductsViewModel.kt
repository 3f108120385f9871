package com.valvavan.rennenia.viewModels.order

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.SupportParameters
import unnamed.intOrZero
import unnamed.openSupportChat

/**
 * Checkout of an active order: the products to pay for, the unread chat counts, the client and
 * support chats, and "pay", which hands the order back to the flow with an OK result.
 */
class CheckoutProductsViewModel(
    private val orderManager: OrderManager,
    private val chatCountersManager: ChatMessageCountersManager
) : AndroidViewModel() {

    private val selectedOrder = MutableLiveData<Order>()
    private val productsData = MutableLiveData<List<ProductModel>>()
    val products: LiveData<List<ProductModel>> = productsData
    private val clientUnreadCount = MutableLiveData(0)
    private val supportUnreadCount = MutableLiveData(0)

    fun getSelectedOrder(): LiveData<Order> = selectedOrder

    fun getClientUnreadCount(): LiveData<Int> = clientUnreadCount

    fun getSupportUnreadCount(): LiveData<Int> = supportUnreadCount

    /** An order that is no longer active closes the screen. */
    fun loadOrder(orderId: String) {
        val order = orderManager.getOrderById(orderId) ?: return closeView()
        selectedOrder.value = order
        productsData.value = order.products.map { ProductModel(it) }
        disposables.add(chatCountersManager.observeAllCounts().subscribe { counts ->
            val orderCounts = counts[orderId].orEmpty()
            clientUnreadCount.postValue(orderCounts["client_storekeeper"]?.clientUnreadCount.intOrZero())
            supportUnreadCount.postValue(orderCounts["support_storekeeper"]?.supportUnreadCount.intOrZero())
        })
    }

    /** Type 2 opens the chat with the client, any other type the chat with support. */
    fun requestAssistance(type: Int) {
        val order = selectedOrder.value ?: return
        val chatType = if (type == 2) "client_storekeeper" else "support_storekeeper"
        startActivityState.value = openSupportChat(SupportParameters(chatType, order.id, isLogistics = order.isLogistics), 1005)
    }

    fun goToPay() {
        finishActivitySource.value = FinishActivityModel(Activity.RESULT_OK)
    }
}
