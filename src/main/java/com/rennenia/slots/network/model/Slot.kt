/*
 * Gson model of a time window whose start and end arrive as raw strings and are not parsed here;
 * optional fields default to null.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class Slot(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("zone_id") val zoneId: Int? = null,
    @field:SerializedName("zone_name") val zoneName: String? = null,
    @field:SerializedName("start_at") val startAt: String,
    @field:SerializedName("end_at") val endAt: String,
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("reserved") val reserved: Boolean,
    @field:SerializedName("additional_data") val additionalData: List<AdditionalData>? = null,
    @field:SerializedName("children") val children: List<Slot>? = null
)
