package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes each resulting order to updateActiveOrder and returns what it returns. The receiver must
 * be an OrderProvider.
 */
internal class CloseActionPointOrderUpdate(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, OrderProvider::class.java, "updateActiveOrder",
    "updateActiveOrder(Lcom/valvavan/rennenia/network/models/orders/Order;)Lcom/valvavan/rennenia/network/models/orders/Order;",
    0
), Function1<Order, Order> {
    override fun invoke(result: Order): Order {
        return (receiver as OrderProvider).updateActiveOrder(result)
    }
}
