/*
 * Pairs a storekeeper id with its debt and debt threshold from JSON.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class Debt(
    @SerializedName("id") val storekeeperId: Int,
    @SerializedName("debt") val debt: Double,
    @SerializedName("debt_threshold") val debtThreshold: Double )
