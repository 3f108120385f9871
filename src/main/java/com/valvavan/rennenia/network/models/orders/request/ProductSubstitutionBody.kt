/*
 * Request body that names an order, a product and a store by string ids, together with a numeric
 * user id, and all four are required.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class ProductSubstitutionBody(
    @SerializedName("order_id")
    val orderId: String,

    @SerializedName("product_id")
    val productId: String,

    @SerializedName("store_id")
    val storeId: String,

    @SerializedName("user_id")
    val userId: Long
)
