/*
 * Holds streak totals Gson reads from JSON: the order count as an Int, and earnings, earnings per
 * hour and time in streak as Floats.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class StreakOrdersResponse(
        @SerializedName("total_orders") val totalOrders : Int,
        @SerializedName("total_earnings") val totalEarnings : Float,
        @SerializedName("earnings_per_hour") val earningsPerHour : Float,
        @SerializedName("time_in_streak") val timeInStreak : Float
)
