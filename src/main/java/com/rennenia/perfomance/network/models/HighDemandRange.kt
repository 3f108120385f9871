/*
 * One time span parsed by Gson; start_at and end_at stay as raw strings, unparsed.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class HighDemandRange(
    @SerializedName("start_at")
    val startAt: String,
    @SerializedName("end_at")
    val endAt: String,
    @SerializedName("total")
    val total: Int
)
