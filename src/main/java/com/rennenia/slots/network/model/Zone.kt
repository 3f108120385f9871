package com.rennenia.slots.network.model

import unnamed.zp9

/**
 * Only id is required; name and polygon default to null.
 */
data class Zone(
    @field:zp9("id") val id: Int,
    @field:zp9("name") val name: String? = null,
    @field:zp9("polygon") val polygon: CoordinatesBody? = null
)
