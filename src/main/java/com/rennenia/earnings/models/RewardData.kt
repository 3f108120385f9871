/*
 * Gson model of one incentive with its remaining minutes; the type property reads the
 * incentive_type key, and goals and quick reward data may be null.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class RewardData(
    @SerializedName("id") val id: Int,
    @SerializedName("incentive_type") val type: String,
    @SerializedName("left_time_in_minutes") val leftTimeMinutes: Int,
    @SerializedName("goals") val goals: List<Goals>?,
    @SerializedName("quick_reward_data") val quickReward: QuickRewardData?,
)
