package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Exposes the list form, updateActiveOrders, as a one-argument function. The receiver must be an
 * OrderProvider when invoked.
 */
internal class ChangeBundleStateOrdersUpdate(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, OrderProvider::class.java, "updateActiveOrders",
    "updateActiveOrders(Ljava/util/List;)Ljava/util/List;",
    0
), Function1<List<Order>, List<Order>> {
    override fun invoke(result: List<Order>): List<Order> {
        return (receiver as OrderProvider).updateActiveOrders(result)
    }
}
