/*
 * Request body that sends latitude and longitude as Strings for a city search.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class SearchCityBody(
    @SerializedName(value = "lat") val lat: String,
    @SerializedName(value = "lng") val lng: String
)
