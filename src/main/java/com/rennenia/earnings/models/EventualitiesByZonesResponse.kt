/*
 * Wraps the zones list of a by-zone eventualities JSON response.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class EventualitiesByZonesResponse(
    @SerializedName("zones")
    val zones: List<EventualityByZone>
)
