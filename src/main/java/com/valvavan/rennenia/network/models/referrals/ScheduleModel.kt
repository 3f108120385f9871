/*
 * Holds one schedule entry of a campaign as parsed by Gson, which maps each snake_case JSON key to
 * a Kotlin property; hours and timestamps stay as unparsed strings.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

data class ScheduleModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("campaign_id")
    val campaignId: Int,
    @SerializedName("day_of_the_week")
    val weekDay: String,
    @SerializedName("hour_start_at")
    val startAt: String,
    @SerializedName("hour_end_at")
    val endAt: String,
    @SerializedName("all_day")
    val allDay: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
