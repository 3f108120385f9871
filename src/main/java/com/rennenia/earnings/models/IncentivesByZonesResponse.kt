package com.rennenia.earnings.models

import unnamed.SerializedName

/**
 * Wire key "zones" maps to zones; an empty list is a valid, zone-free response.
 */
data class IncentivesByZonesResponse(
    @SerializedName("zones")
    val zones: List<IncentivesZone>
)
