/*
 * Prepares the data for releasing an order. It turns the provider's active incoming orders into
 * display rows, and it loads release options for one order's state. Every call reads the
 * provider's orders at that moment; only the LiveData values keep results. Release options are
 * requested for a given order id or, when none is given, for the first active order.
 */
package com.valvavan.rennenia.viewModels.recueflow

import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.api.bundles.OrderApi
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.network.models.orders.ReleaseOptionsResponse
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.OrderReleaseInfo
import unnamed.ResourceProvider
import unnamed.highlightRegex
import unnamed.intOrZero
import androidx.lifecycle.MutableLiveData

class LiberationOptionsViewModel(
    private val orderApi: OrderApi,
    private val orderManager: OrderManager,
    private val orderProvider: OrderProvider,
    private val resourceProvider: ResourceProvider
) : AndroidViewModel() {

    private val releaseOptionsMutable = MutableLiveData<List<ReleaseOptionsResponse>>()
    val releaseOptionsLiveData: LiveData<List<ReleaseOptionsResponse>> = releaseOptionsMutable

    private val orderItemsMutable = MutableLiveData<List<OrderReleaseInfo>>()
    val orderItemsLiveData: LiveData<List<OrderReleaseInfo>> = orderItemsMutable

    fun getOrderBundle(orderId: String): OrderBundle? {
        return orderManager.getOrderBundle(orderId)
    }

    fun findOrderById(orderId: String): Order? {
        return orderManager.getOrderGroupSingle(orderId)?.order
    }

    fun loadOrderItems() {
        val activeOrders = orderProvider.getIncomingOrders().activeOrders
        val orderItems = ArrayList<OrderReleaseInfo>(activeOrders.size)
        activeOrders.forEach { order ->
            val productsLabel = resourceProvider.getQuantityStringWithArgs(R.plurals.quantityProducts, order.products.size.intOrZero(), order.products.size.intOrZero())
            val formattedOrderId = resourceProvider.getStringWithArgs(R.string.order_label_order_id, order.id)
            // The pattern matches the final four ASCII letters or digits at the end of the label,
            // so those characters are bolded; a label ending in another character gets no match.
            val styledOrderId = formattedOrderId.highlightRegex(
                "([0-9]|[a-z]|[A-Z]){4}$",
                StyleSpan(android.graphics.Typeface.BOLD)
            )

            orderItems.add(OrderReleaseInfo(styledOrderId, order.id, order.customerFullName, productsLabel))
        }
        // Replaces the whole list and keeps the provider's order of active orders.
        orderItemsMutable.setValue(orderItems)
    }

    fun loadReleaseReasons(orderId: String? = null) {
        // A null or blank id falls back to the first active order. An unknown id yields null, and
        // nothing is requested.
        val targetOrder = if (orderId != null && orderId.isNotBlank()) {
            findOrderById(orderId)
        } else {
            getFirstActiveOrder()
        }

        targetOrder?.let { order ->
            disposables.add(
                orderApi.getReleaseOptions(order.state)
                    .doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }
                    .subscribe(
                        { releaseOptions ->
                            releaseOptionsMutable.setValue(releaseOptions)
                        },
                        {
                            // Errors are ignored
                        }
                    )
            )
        }
    }

    fun getFirstActiveOrder(): Order? {
        // Returns null when there are no active orders.
        return orderProvider.getIncomingOrders().activeOrders.firstOrNull()
    }

    val hasMultipleActiveOrders: Boolean
        get() = orderProvider.getIncomingOrders().activeOrdersNumber > 1

}
