/*
 * One goal tier: an orders amount, kept as Double, paired with its earning.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class IncentiveGoal(
    @SerializedName("orders_amount")
    val ordersAmount: Double,
    @SerializedName("earning")
    val earning: Double
)
