/*
 * Gson-mapped coordinates, both held as Strings under lat and lng.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class SearchCityBody(
        @SerializedName("lat") val lat: String,
        @SerializedName("lng") val lng: String
)
