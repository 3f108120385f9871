package com.valvavan.rennenia.network.models.orders.request

import unnamed.SerializedName

/**
 * Sends the bill total under the key total_order_in_bill.
 */
data class RequestPaymentBody(
    @SerializedName("total_order_in_bill")
    val totalOrder: Double
)
