/*
 * Ignores the Throwable it gets and records one price-difference analytics event per product in
 * the body. Each event is flagged false and uses the bundle found by the body's order id.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceBody
import kotlin.jvm.internal.Lambda

internal class RegisterPriceDifferenceErrorHandler(
    private val body: ReportPriceDifferenceBody,
    private val manager: OrderManager,
    private val source: String?
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    override fun invoke(t: Throwable?) {
        reportProductPriceDifferences()
    }

    private fun reportProductPriceDifferences() {
        // An empty products list records nothing, and the bundle is looked up again for each
        // product.
        body.products.forEach {
            manager.analyticsManager.trackPriceDifference(
                manager.getOrderBundle(body.orderId), body, source, it, false)
        }
    }
}
