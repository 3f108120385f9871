/*
 * Gson request body sending a single order total, serialized as total_order_in_bill.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class RequestPaymentBody(
    @SerializedName("total_order_in_bill")
    val totalOrder: Double
)
