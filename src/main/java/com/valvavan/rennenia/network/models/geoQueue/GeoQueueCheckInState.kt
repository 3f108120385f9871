/*
 * Holds one nullable pointId under the JSON key point_id, defaulting to zero.
 */
package com.valvavan.rennenia.network.models.geoQueue

import com.google.gson.annotations.SerializedName

data class GeoQueueCheckInState(
    @SerializedName("point_id") val pointId: Int? = 0
)
