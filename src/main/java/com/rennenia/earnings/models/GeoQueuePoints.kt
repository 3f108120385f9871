/*
 * Gson fills one queue point from JSON, mapping keys such as point_id and lng onto properties,
 * with its stores nested.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave these nullable properties null.
 */
data class GeoQueuePoints (
    @SerializedName("point_id")
    val geoQueueId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("check_in_code")
    val checkInCode: String?,
    @SerializedName("lat")
    val latitude: Double?,
    @SerializedName("lng")
    val longitude: Double?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("stores")
    val stores: List<GeoQueueStores>?
)
