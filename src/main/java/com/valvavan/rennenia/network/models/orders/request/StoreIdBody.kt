/*
 * Gson request body wrapping a single store id, sent as store_id.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class StoreIdBody(
    @SerializedName("store_id")
    val storeId: Int
)
