/*
 * Models one price difference record, with Gson filling each property from the JSON key in its
 * annotation.
 */
package com.valvavan.rennenia.network.models.orders.product

import com.google.gson.annotations.SerializedName

/**
 * The JSON key photo_evidence lands in productPricePhoto, orderId is a String while the other ids
 * are Long, timestamps stay raw strings, and priceDifference is read as sent rather than computed
 * from the two prices.
 */
data class PriceDifferenceResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("store_id")
    val storeId: Long,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("storekeeper_id")
    val storekeeperId: Long,
    @SerializedName("current_price")
    val currentPrice: Double,
    @SerializedName("real_price")
    val realPrice: Double,
    @SerializedName("price_difference")
    val priceDifference: Double,
    @SerializedName("photo_evidence")
    val productPricePhoto: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("invoice_photo")
    val invoicePhoto: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
