/*
 * Request body serialized to JSON as a zone_ids integer array.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class SaveZonesBody(
    @field:SerializedName("zone_ids") val zoneIds: List<Int>
)
