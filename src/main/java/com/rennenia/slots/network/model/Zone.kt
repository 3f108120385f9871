/*
 * Gson model of a zone by id, with an optional name and polygon coordinates.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class Zone(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("polygon") val polygon: CoordinatesBody? = null
)
