/*
 * Holds one incentive as read from JSON with Gson: each property's @SerializedName gives the
 * snake_case key it is filled from, so a Kotlin property can be renamed without changing the wire
 * format, while changing a key string changes which JSON field lands in that property.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * Properties declared nullable, such as goals, acceptanceNeeded or slotId, can come back as null,
 * so callers must handle a missing value for each of them. The defaults of 1 for orderMultiplier
 * and 0 for orderWithMultiplier apply when Kotlin code builds an instance without passing those
 * arguments.
 */
data class Incentive(
    @SerializedName("id")
    val id: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("ends_date")
    val endsDate: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("starts_date")
    val startsDate: String,
    @SerializedName("incentive_zones")
    val incentiveZones: List<String>,
    @SerializedName("left_time_in_minutes")
    val leftTimeInMinutes: Int,
    @SerializedName("goals")
    val goals: List<Goals>?,
    @SerializedName("banner_image_url")
    val imageUrl: String,
    @SerializedName("copy_title")
    val title: String,
    @SerializedName("enough_acceptance_rate")
    val enoughAcceptanceRate: Boolean,
    @SerializedName("inscription_acceptance_rate")
    val acceptanceNeeded: Double?,
    @SerializedName("incentive_copy_details")
    val tipsIncentiveDetail: List<TipsIncentiveDetail>?,
    @SerializedName("order_done")
    val ordersDone: Int?,
    @SerializedName("accumulated_earning")
    val accumulatedEarning: Double,
    @SerializedName("incentive_finished_status")
    val incentiveFinishedStatus: String?,
    @SerializedName("order_completed_copy")
    val orderCompletedCopy: String?,
    @SerializedName("quick_reward_data")
    val quickRewardData: QuickRewardData?,
    @SerializedName("copy_quick_title")
    val copyQuickTitle: String?,
    @SerializedName("orders_saturation")
    val ordersSaturation: List<OrdersSaturation>?,
    @SerializedName("auto_accept_required")
    val autoAcceptRequired: Boolean?,
    @SerializedName("slot_id")
    val slotId: Long?,
    @SerializedName("slot_zone_id")
    val slotZoneId: Int?,
    @SerializedName("time_of_day")
    val timeOfDay: String?,
    @SerializedName("order_multiplier")
    val orderMultiplier: Int = 1,
    @SerializedName("order_with_multiplier")
    val orderWithMultiplier: Int = 0
)
