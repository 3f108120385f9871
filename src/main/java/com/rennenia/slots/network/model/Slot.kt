package com.rennenia.slots.network.model

import unnamed.zp9

/**
 * Only id, startAt, endAt and reserved lack defaults; children nests further Slots, so slots may
 * hold sub-slots.
 */
data class Slot(
    @field:zp9("id") val id: Int,
    @field:zp9("zone_id") val zoneId: Int? = null,
    @field:zp9("zone_name") val zoneName: String? = null,
    @field:zp9("start_at") val startAt: String,
    @field:zp9("end_at") val endAt: String,
    @field:zp9("type") val type: String? = null,
    @field:zp9("status") val status: String? = null,
    @field:zp9("reserved") val reserved: Boolean,
    @field:zp9("additional_data") val additionalData: List<AdditionalData>? = null,
    @field:zp9("children") val children: List<Slot>? = null
)
