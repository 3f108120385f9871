/*
 * Request body for leaving a geo-queue point. pointId must be given, and tookAnOrder defaults to
 * false.
 */
package com.valvavan.rennenia.network.models.geoQueue

import com.google.gson.annotations.SerializedName

data class GeoQueueExitPointRequest(
    @SerializedName("point_id") val pointId: Int,
    @SerializedName("took_an_order") val tookAnOrder: Boolean = false,
)
