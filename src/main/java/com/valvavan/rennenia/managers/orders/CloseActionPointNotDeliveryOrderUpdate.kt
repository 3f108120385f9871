package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Exposes updateActiveOrder as a one-argument function. The receiver is cast to OrderProvider on
 * every call, so other types throw.
 */
internal class CloseActionPointNotDeliveryOrderUpdate(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    OrderProvider::class.java,
    "updateActiveOrder",
    "updateActiveOrder(Lcom/valvavan/rennenia/network/models/orders/Order;)Lcom/valvavan/rennenia/network/models/orders/Order;",
    0
), Function1<Order, Order> {
    override fun invoke(result: Order): Order {
        return (receiver as OrderProvider).updateActiveOrder(result)
    }
}
