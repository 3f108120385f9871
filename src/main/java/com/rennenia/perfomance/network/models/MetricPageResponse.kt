package com.rennenia.perfomance.network.models

import unnamed.SerializedName

/**
 * Holds only the page's description text, which is declared non-null.
 */
data class MetricPageResponse(
    @SerializedName("description")
    val description: String
)
