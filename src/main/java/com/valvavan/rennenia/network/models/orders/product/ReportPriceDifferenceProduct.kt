/*
 * Describes one product line in a price difference report, serialized by Gson under the annotated
 * keys.
 */
package com.valvavan.rennenia.network.models.orders.product

import com.google.gson.annotations.SerializedName

/**
 * saleType is written under the key product_unit, and photo evidence may be null; isTrustworthy
 * defaults to null, which Gson leaves out of the JSON unless it is set to serialize nulls.
 */
data class ReportPriceDifferenceProduct(
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("current_price")
    val currentPrice: Double,
    @SerializedName("real_price")
    val realPrice: Double,
    @SerializedName("photo_evidence")
    val productPricePhoto: String?,
    @SerializedName("product_unit")
    val saleType: String,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("store_product_quantity")
    val storeProductQuantity: Double,
    @SerializedName("store_total_price")
    val storeTotalPrice: Double,
    @SerializedName("store_unit_price")
    val storeUnitPrice: Double,
    @SerializedName("is_trustworthy")
    val isTrustworthy: Boolean? = null
)
