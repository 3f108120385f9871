/*
 * Gson model of a frequency change record holding the old and new frequency, a processed flag, the
 * storekeeper id, a numeric id and timestamps kept as strings.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class ResponseSaveDailyFrequency(
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("id") val id: Int,
    @SerializedName("new_frequency") val newFrequency: String,
    @SerializedName("old_frequency") val oldFrequency: String,
    @SerializedName("processed") val processed: Boolean,
    @SerializedName("storekeeper_id") val storekeeperId: Int,
    @SerializedName("updated_at") val updatedAt: String
)
