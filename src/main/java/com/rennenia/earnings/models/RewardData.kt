package com.rennenia.earnings.models

import unnamed.zp9

/**
 * goals and quickReward may be null, so check each before reading it.
 */
data class RewardData(
    @zp9("id") val id: Int,
    @zp9("incentive_type") val type: String,
    @zp9("left_time_in_minutes") val leftTimeMinutes: Int,
    @zp9("goals") val goals: List<Goals>?,
    @zp9("quick_reward_data") val quickReward: QuickRewardData?,
)
