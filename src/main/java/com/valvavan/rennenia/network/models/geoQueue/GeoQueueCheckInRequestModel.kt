/*
 * Holds geo-queue check-in fields under snake_case JSON keys for Gson. Each field is nullable, and
 * an omitted argument defaults to false, an empty string or zero.
 */
package com.valvavan.rennenia.network.models.geoQueue

import com.google.gson.annotations.SerializedName

data class GeoQueueCheckInRequestModel(
    @SerializedName("auto_acceptance_enabled")
    val autoAcceptanceEnabled: Boolean? = false,
    @SerializedName("code") val code: String? = "",
    @SerializedName("point_id") val pointId: Int? = 0,
    @SerializedName("storekeeper_level") val storekeeperLevel: String? = "",
    @SerializedName("vehicle_id") val vehicleId: Int? = 0
)
