/*
 * Gson maps the JSON field cap to maxOrders and extra_earning to extraEarning.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class QuickRewardData(
    @SerializedName("cap")
    val maxOrders: Int,
    @SerializedName("extra_earning")
    val extraEarning: Double
)
