/*
 * Ignores the order and returns, as text, the size of the product list given at construction; for
 * example, three products yield "3".
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

internal class CourierAnalyticsEventHasOrderProductCount(
    private val products: List<ProductModel>
) : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = products.size.toString()
}
