/*
 * Gson model of one booking: zone name, start and end times as strings, and whether it was
 * attended.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class Booking(
        @SerializedName("zone_name")
        val zoneName: String,
        @SerializedName("start_at")
        val startAt: String,
        @SerializedName("end_at")
        val endAt: String,
        @SerializedName("attended")
        val attended: Boolean

)
