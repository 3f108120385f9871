package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import kotlin.jvm.internal.Lambda
import unnamed.InStoreStatus

/**
 * Handles the reply of a dispersion (of an order by payment method) request.
 */
internal class DispersionByPaymentMethodHandler(
    private val originalOrder: Order,
    private val manager: OrderManager,
    private val paymentMethod: String
) : Lambda<Unit>(1), Function1<Order, Unit> {

    override fun invoke(result: Order) {
        handleDispersedOrder(result)
    }

    private fun handleDispersedOrder(dispersedOrder: Order) {
        // The success flag is keyed by the original order's id, not the dispersed order's id, and
        // is only ever set to true.
        if (!InStoreStatus.isSuccessDispersionByPaymentMethod(originalOrder.id)) {
            InStoreStatus.setSuccessDispersionByPaymentMethod(originalOrder.id, true)
        }

        // The dispersed order is stored before completeOrder runs with it.
        manager.orderProvider.updateActiveOrder(dispersedOrder)

        val orderInstructions = dispersedOrder.deliveryInstructions

        manager.completeOrder(dispersedOrder, orderInstructions, paymentMethod)
    }
}
