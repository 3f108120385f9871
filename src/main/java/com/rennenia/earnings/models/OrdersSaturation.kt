/*
 * Maps one saturation earning record, with the date kept as an unparsed string.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class OrdersSaturation(
    @SerializedName("id")
    val id: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("saturation_earning")
    val saturationEarning: Double
)
