package com.rennenia.slots.network.model

import unnamed.zp9

/**
 * The list type permits an empty list, and no size check is made here.
 */
data class SaveZonesBody(
    @field:zp9("zone_ids") val zoneIds: List<Int>
)
