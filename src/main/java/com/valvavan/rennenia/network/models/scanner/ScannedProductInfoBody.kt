/*
 * Holds order, store, product and EAN identifiers plus flags, mapped by Gson to snake_case JSON
 * keys.
 */
package com.valvavan.rennenia.network.models.scanner

import com.google.gson.annotations.SerializedName

/**
 * Only productIdToExclude is a var, so it can change after construction.
 */
data class ScannedProductInfoBody(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("store_id") val storeId: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("ean") val ean: String,
    @SerializedName("product_without_ean") val productWithoutEan: Boolean,
    @SerializedName("product_id_to_exclude") var productIdToExclude: String?,
    @SerializedName("product_scanned_retry_no_zero") val productScannedRetryNoZero: Boolean?
)
