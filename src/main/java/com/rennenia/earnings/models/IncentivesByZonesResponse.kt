/*
 * Gson maps the JSON zones array into this list of zone entries.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class IncentivesByZonesResponse(
    @SerializedName("zones")
    val zones: List<IncentivesZone>
)
