/*
 * Holds extra data for an earning as Gson reads it; orders may be null, and distance arrives as
 * text rather than a number.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class EarningAdditionalData(
    @SerializedName("orders")
    val orders: List<FinanceOrderModel>?,
    @SerializedName("product_qty")
    val productsQuantity: Int,
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("elapsed_time")
    val elapsedTime: Double,
)
