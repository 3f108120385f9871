/*
 * Gson model pairing a numeric eph value with a total_time string.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class ResponseEarningsTime(

    @SerializedName("eph")
    val eph: Double,
    @SerializedName("total_time")
    val totalTime: String

)
