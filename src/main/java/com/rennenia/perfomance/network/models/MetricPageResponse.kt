/*
 * Carries the description text of a metrics page, read by Gson.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class MetricPageResponse(
    @SerializedName("description")
    val description: String
)
