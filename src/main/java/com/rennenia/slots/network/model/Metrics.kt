/*
 * Holds available, reserved and total counts from JSON, each nullable so a missing key reads as
 * null.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class Metrics(
        @SerializedName("available")
        val available: Int?,
        @SerializedName("reserved")
        val reserved: Int?,
        @SerializedName("total")
        val total: Int?
)
