/*
 * Gson-mapped incentive for a zone, read from snake_case JSON keys. It carries timing, sign-up
 * state, progress in orders, goal tiers, display copy and an optional quick reward, and
 * IncentiveDialogModel flattens it into dialog-ready values.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * Nullable deepLink and quickRewardData are the only optional parts, and IncentiveDialogModel
 * reads both with null checks.
 */
data class IncentiveByZone(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("starts_date")
    val startsDate: String,
    @SerializedName("ends_date")
    val endsDate: String,
    @SerializedName("goals")
    val goals: List<IncentiveGoal>,
    @SerializedName("copy_title")
    val copyTitle: String,
    @SerializedName("incentive_detail_copy")
    val incentiveDetailCopy: IncentiveDetailCopy,
    @SerializedName("is_late_inscription")
    val isLateInscription: Boolean = false,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("is_signed_up")
    val isSignedUp: Boolean = false,
    @SerializedName("left_time_in_minutes")
    val leftTimeInMinutes: Int,
    @SerializedName("order_done")
    val orderDone: Int,
    @SerializedName("quick_reward_data")
    val quickRewardData: QuickRewardData?
)
