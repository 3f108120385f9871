/*
 * Gson model of one city entry: numeric id, name and selected flag.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class CityResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("selected") val selected: Boolean
)
