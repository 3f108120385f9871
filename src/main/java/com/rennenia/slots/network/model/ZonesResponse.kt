/*
 * Zone list reply; the pre_selected ids arrive separately and may be null.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class ZonesResponse(
    @field:SerializedName("zones") val zones: List<Zone>,
    @field:SerializedName("pre_selected") val preSelectedZoneIds: List<Int>?
)
