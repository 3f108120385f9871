package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/** Bundle earnings in one hour of the day. */
data class BundleEarningPerHourModel(
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("earning")
    val earning: Double
)
