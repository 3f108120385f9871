/*
 * Groups the price reports for one order and store into one Gson body holding a list of product
 * entries.
 */
package com.valvavan.rennenia.network.models.orders.product

import com.google.gson.annotations.SerializedName

/**
 * storeId is a String here, unlike the Long store ids elsewhere.
 */
data class ReportPriceDifferenceBody(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("storekeeper_id")
    val storekeeperId: Long,
    @SerializedName("products")
    val products: List<ReportPriceDifferenceProduct>
)
