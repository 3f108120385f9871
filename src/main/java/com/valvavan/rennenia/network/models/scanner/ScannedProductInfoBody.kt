package com.valvavan.rennenia.network.models.scanner

import unnamed.zp9

/**
 * Only productIdToExclude is a var, so it can change after the body is built.
 */
data class ScannedProductInfoBody(
    @zp9("order_id") val orderId: String,
    @zp9("store_id") val storeId: String,
    @zp9("product_id") val productId: String,
    @zp9("ean") val ean: String,
    @zp9("product_without_ean") val productWithoutEan: Boolean,
    @zp9("product_id_to_exclude") var productIdToExclude: String?,
    @zp9("product_scanned_retry_no_zero") val productScannedRetryNoZero: Boolean?
)
