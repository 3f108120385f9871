package com.rennenia.perfomance.network.models

import unnamed.SerializedName

/**
 * Title and description pair; both are required non-null strings.
 */
data class PerformanceLevelInformation(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
)
