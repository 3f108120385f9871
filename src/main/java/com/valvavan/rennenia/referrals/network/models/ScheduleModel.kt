/*
 * Gson model of a campaign schedule entry: weekday, hour range, all-day flag and timestamps.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and times stay unparsed strings.
 */
data class ScheduleModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("campaign_id") val campaignId: Int?,
    @SerializedName("day_of_the_week") val weekDay: String?,
    @SerializedName("hour_start_at") val startAt: String?,
    @SerializedName("hour_end_at") val endAt: String?,
    @SerializedName("all_day") val allDay: Boolean?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?
)
