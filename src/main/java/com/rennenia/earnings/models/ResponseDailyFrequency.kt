/*
 * Holds a storekeeper's frequency setting as read by Gson; only frequencyChangeRequest may be
 * null, and both timestamps stay raw strings.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class ResponseDailyFrequency(
    @SerializedName("storekeeper_id")
    val storekeeperId: Int,
    @SerializedName("frequency")
    val frequency: String,
    @SerializedName("frequency_change_request")
    val frequencyChangeRequest: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("active")
    val active: Boolean
)
