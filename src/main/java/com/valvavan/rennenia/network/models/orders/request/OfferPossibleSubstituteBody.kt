/*
 * Gson request body that pairs an order id and a product id with the substitute-offer details
 * nested under params.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class OfferPossibleSubstituteBody(
    @SerializedName("order_id")
    val orderId: String,

    @SerializedName("product_id")
    val productId: Long,

    @SerializedName("params")
    val params: OfferPossibleSubstituteParams
)
