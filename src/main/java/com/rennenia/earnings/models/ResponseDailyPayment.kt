/*
 * Gson model of a daily payment setting: current and requested frequency, start and end dates,
 * attached legal entries, an operation cost and an active flag, each bound to its snake_case JSON
 * key by SerializedName.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * Timestamps and dates stay raw strings, and nothing here parses them.
 */
data class ResponseDailyPayment(
    @SerializedName("frequency")
    val frequency: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("requested_frequency")
    val requestedFrequency: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("legals")
    val legals: List<Legal>,
    @SerializedName("operation_cost")
    val operationCost: Double,
    @SerializedName("active")
    val active: Boolean
)
