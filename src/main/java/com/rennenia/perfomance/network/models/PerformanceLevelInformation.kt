/*
 * Gson model pairing a title with a description, both non-null strings read from matching keys.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class PerformanceLevelInformation(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
)
