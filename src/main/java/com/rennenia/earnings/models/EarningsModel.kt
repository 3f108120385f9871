/*
 * Carries the money amounts of one earnings record as Gson reads them from JSON.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * All amounts are Doubles, so sums over them can carry floating-point rounding; only taxes may be
 * null.
 */
data class EarningsModel(
    @SerializedName(value = "value") val value: Double,
    @SerializedName(value = "tip") val tip: Double,
    @SerializedName(value = "updated_tip") val updatedTip: Double,
    @SerializedName(value = "recharge") val recharge: Double,
    @SerializedName(value = "earning") val earning: Double,
    @SerializedName(value = "taxes") val taxes: List<Tax>?,
    @SerializedName(value = "earning_by_user") val earningByUser: Double,
    @SerializedName(value = "earning_difference") val earningDifference: Double
)
