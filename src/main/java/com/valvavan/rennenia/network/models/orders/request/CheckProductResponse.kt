/*
 * Wraps the reply to a product check; Gson reads the JSON status field into an Order.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.orders.Order

data class CheckProductResponse(
    @SerializedName("status") val order: Order,
)
