/*
 * Gson model of one day's counts. date may be null, and the JSON key ar fills percentage.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class RateDetailPerDay(
        @SerializedName("date") val date: String?,
        @SerializedName("taken") val taken: Int,
        @SerializedName("notified") val notified: Int,
        @SerializedName("ar") val percentage: Double
)
