package com.rennenia.earnings.models

import unnamed.zp9

/**
 * Both fields nullable; a store may lack its id or name.
 */
data class GeoQueueStores(
    @zp9("store_id")
    val storeId: Int?,
    @zp9("name")
    val storeName: String?
)
