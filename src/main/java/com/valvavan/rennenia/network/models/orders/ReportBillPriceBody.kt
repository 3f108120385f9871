/*
 * Carries the bill total reported for one order, with its evidence, store, required flags, and an
 * optional bill number, vertical, payment method and bundle.
 */
package com.valvavan.rennenia.network.models.orders

data class ReportBillPriceBody(
    val orderId: String,
    val totalBillPrice: Double,
    val evidence: String,
    val whimRequired: Boolean,
    val orderRequired: Boolean,
    val billNumber: String?,
    val vertical: String?,
    val storeId: Int,
    val paymentMethod: String?,
    val orderBundle: OrderBundle?
)
