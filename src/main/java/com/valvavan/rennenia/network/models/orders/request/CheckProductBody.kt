/*
 * Request body for checking a product on an order line, serialized by Gson under the snake_case
 * keys named in each SerializedName annotation.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * Only productType has a default, so every other value, including both product data snapshots and
 * both flags, must be supplied.
 */
data class CheckProductBody(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("order_product_id")
    val orderProductId: String,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("store_id")
    val storeId: Int,
    @SerializedName("current_product_data")
    val currentProductData: CurrentProductData,
    @SerializedName("new_product_data")
    val newProductData: NewProductData,
    @SerializedName("product_type")
    val productType: String? = null,
    @SerializedName("is_trustworthy")
    val isTrustworthy: Boolean,
    @SerializedName("is_blocklisted")
    val isBlockListed: Boolean
)
