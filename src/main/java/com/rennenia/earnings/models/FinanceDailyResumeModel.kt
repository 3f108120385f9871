/*
 * Holds one day's earning, debt and status flags as Gson fills them from JSON.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * debtConfirmed and debtPay are nullable, so a day may come without confirmed or paid debt.
 */
data class FinanceDailyResumeModel(
    @SerializedName("date")
    val date: String,
    @SerializedName("earning")
    val earning: Double,
    @SerializedName("debt")
    val debt: Double,
    @SerializedName("finished")
    val finished: Boolean,
    @SerializedName("paid")
    val paid: Boolean = false,
    @SerializedName("debt_confirmed")
    val debtConfirmed: Double?,
    @SerializedName("debt_pay")
    val debtPay: Double?
)
