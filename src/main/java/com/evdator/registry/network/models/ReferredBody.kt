/*
 * Gson-mapped pair: referredId maps storekeeper_id (Long), storekeeperId maps
 * storekeeper_request_id (Int).
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class ReferredBody(
    @SerializedName("storekeeper_id") val referredId: Long,
    @SerializedName("storekeeper_request_id") val storekeeperId: Int
)
