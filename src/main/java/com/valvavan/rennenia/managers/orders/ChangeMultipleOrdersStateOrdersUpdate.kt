package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes the whole order list to updateActiveOrders in one call. A receiver that is not an
 * OrderProvider throws ClassCastException.
 */
internal class ChangeMultipleOrdersStateOrdersUpdate(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, OrderProvider::class.java, "updateActiveOrders",
    "updateActiveOrders(Ljava/util/List;)Ljava/util/List;",
    0
), Function1<List<Order>, List<Order>> {
    override fun invoke(result: List<Order>): List<Order> {
        return (receiver as OrderProvider).updateActiveOrders(result)
    }
}
