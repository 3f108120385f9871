/*
 * Gson-mapped multiplier entry holding a numeric rate and value as doubles, with the multiplier
 * field as a string.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class Multiplier(
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("multiplier")
    val multiplier: String,
    @SerializedName("value")
    val value: Double
)
