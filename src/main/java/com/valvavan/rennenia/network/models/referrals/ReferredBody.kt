/*
 * Pairs a storekeeper id (Long) with a storekeeper request id (Int) under snake_case JSON keys.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

data class ReferredBody(
    @SerializedName("storekeeper_id")
    val storekeeperId: Long,
    @SerializedName("storekeeper_request_id")
    val storekeeperRequestId: Int
)
