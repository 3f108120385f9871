package com.rennenia.slots.network.model

import unnamed.zp9

/**
 * Unlike zones, preSelectedZoneIds is nullable, so null and an empty list differ.
 */
data class ZonesResponse(
    @field:zp9("zones") val zones: List<Zone>,
    @field:zp9("pre_selected") val preSelectedZoneIds: List<Int>?
)
