/*
 * Pairs an order id with an OrderBagsParamsParams object, which Gson nests under the params key.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class OrderBagsParamsRequest(
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("params")
    val params: OrderBagsParamsParams,
)
