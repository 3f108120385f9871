/*
 * Holds one day's earnings analytics parsed by Gson: total, base, rewards and tips, hourly rate,
 * active and streak hours, tip share, and an optional per-hour bundle breakdown.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * hoursInStreak and tipPercentageFromTotalEarning are Int, so their JSON values must be whole
 * numbers; bundleEarningPerHour is the only nullable field.
 */
data class AnalyticsDailyModel(
    @SerializedName("total_daily_earning")
    val totalDailyEarning: Double,
    @SerializedName("earning_per_active_hours")
    val earningPerActiveHours:Double,
    @SerializedName("active_hours")
    val activeHours:Double,
    @SerializedName("hours_in_streak")
    val hoursInStreak:Int,
    @SerializedName("tip_percentage_from_total_earning")
    val tipPercentageFromTotalEarning: Int,
    @SerializedName("base_earnings")
    val baseEarnings: Double,
    @SerializedName("rewards")
    val rewards: Double,
    @SerializedName("tips")
    val tips: Double,
    @SerializedName("bundle_earning_per_hour")
    val bundleEarningPerHour: List<BundleEarningPerHourModel>?,
)
