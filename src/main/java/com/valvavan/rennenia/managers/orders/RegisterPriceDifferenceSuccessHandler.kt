/*
 * Ignores the response it receives and records one price-difference analytics event per product in
 * the body. Each event passes the source, the bundle found by the body's order id, and true.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceBody
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceResponse
import kotlin.jvm.internal.Lambda

internal class RegisterPriceDifferenceSuccessHandler(
    private val body: ReportPriceDifferenceBody,
    private val manager: OrderManager,
    private val source: String?
) : Lambda<Unit>(1), Function1<ReportPriceDifferenceResponse, Unit> {

    override fun invoke(p1: ReportPriceDifferenceResponse) {
        reportProductPriceDifferences()
    }

    private fun reportProductPriceDifferences() {
        // The true flag is the only difference from the error handler, which passes false. With no
        // products, nothing is tracked.
        body.products.forEach {
            manager.analyticsManager.trackPriceDifference(
                manager.getOrderBundle(body.orderId), body, source, it, true)
        }
    }
}
