package com.valvavan.rennenia.network.models.turboFlowNoOrder

import com.google.gson.annotations.SerializedName

/***
 * data class for check-in queue without fake order request body
 * @param code Turbo QR Scan Code
 * @param storeId Id of store
 * @param storekeeperLevel Level of storekeeper
 * @param isExclusive Whether the check-in is exclusive
 */
data class CheckInQueueWithoutFakeOrderBody(
    @SerializedName("code") val code: String,
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("storekeeper_level") val storekeeperLevel: String,
    @SerializedName("is_exclusive") val isExclusive: Boolean
)
