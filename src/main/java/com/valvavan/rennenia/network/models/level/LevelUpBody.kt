/*
 * Gson-serialized payload carrying a storekeeper id, a course score as a string, and lat/lng
 * coordinates.
 */
package com.valvavan.rennenia.network.models.level

import com.google.gson.annotations.SerializedName

data class LevelUpBody(
    @SerializedName("storekeeper_id") val storekeeperId: Int,
    @SerializedName("storekeeper_course_score") val score: String,
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lng") val longitude: Double
)
