/*
 * Holds one tax read by Gson from JSON keys name, percentage and value.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class Tax(
        @SerializedName("name")
        val name: String,
        @SerializedName("percentage")
        val percentage: Double,
        @SerializedName("value")
        val value: Double
)
