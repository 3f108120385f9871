/*
 * Holds one counter from a metrics response, which Gson maps from JSON field by field using the
 * snake_case keys in SerializedName.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * Every field but label is nullable. label is read from either a "label" or a "title" key and is
 * written back as "label".
 */
data class MetricCounter(
    @SerializedName("type")
    val type: String?,

    @SerializedName(value = "label", alternate = ["title"])
    val label: String,

    @SerializedName("value")
    val value: String?,

    @SerializedName("progress")
    val progress: Float?,


    @SerializedName("total")
    val total: Int?,

    @SerializedName("rate_value")
    val rateValue: Float?,

    @SerializedName("progress_primary_color")
    val progressPrimaryColor: String?,

    @SerializedName("progress_secondary_color")
    val progressSecondaryColor: String?,

    @SerializedName("hours")
    val hours: String?,

    @SerializedName("minutes")
    val minutes: String?
)
