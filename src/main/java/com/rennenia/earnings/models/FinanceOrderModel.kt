/*
 * Holds one order's finance entry as Gson maps it from snake_case JSON keys.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * Store names and products are nullable, so an order may arrive without them.
 */
data class FinanceOrderModel(
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("store_name")
    val storeName: String?,
    @SerializedName("store_type_name")
    val storeTypeName: String?,
    @SerializedName("products")
    val products: List<OrderProduct>?,
    @SerializedName("cancelled")
    val isCancelled: Boolean
)
