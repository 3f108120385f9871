/*
 * Holds one record that Gson reads by mapping the snake_case JSON keys in each annotation onto
 * these properties.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * dateTo, cutoffId and status are nullable with null defaults, so Kotlin callers may leave them
 * out.
 */
data class AdvanceMyBalance(
    @SerializedName("storekeeper_id")
    val storekeeperId: Int,
    @SerializedName("date_from")
    val dateFrom: String,
    @SerializedName("date_to")
    val dateTo: String?=null,
    @SerializedName("city_id")
    val cityId: Int,
    @SerializedName("processed")
    val processed: Boolean,
    @SerializedName("cutoff_id")
    val cutoffId: String?=null,
    @SerializedName("status")
    val status: String?=null,
)
