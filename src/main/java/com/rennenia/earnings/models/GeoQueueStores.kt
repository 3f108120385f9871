/*
 * Gson maps one store's store_id and name keys onto these nullable properties.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class GeoQueueStores(
    @SerializedName("store_id")
    val storeId: Int?,
    @SerializedName("name")
    val storeName: String?
)
