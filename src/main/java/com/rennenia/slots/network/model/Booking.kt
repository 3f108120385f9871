/*
 * Gson model of one booking; snake_case JSON keys such as start_at and zone_name map to camelCase
 * properties.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class Booking(
    @SerializedName("id") val id: Int,
    @SerializedName("reserved") val reserved: Boolean,
    @SerializedName("status") val status: String,
    @SerializedName("type") val type: String,
    @SerializedName("start_at") val startAt: String,
    @SerializedName("end_at") val endAt: String,
    @SerializedName("zone_name") val zoneName: String,
    @SerializedName("additional_data") val additionalData: List<AdditionalData>?
)
