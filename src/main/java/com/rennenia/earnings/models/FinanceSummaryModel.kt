/*
 * Holds the finance summary that Gson fills from JSON: overall balance, earning and debt totals, a
 * list of per-day entries, past debt, payment period and time figures. The days list and pastDebt
 * nest other models.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * Only some confirmed, paid and period fields are nullable, while balance, earning and debt are
 * not; timeTotal and hourTotalEarnings arrive as strings rather than numbers.
 */
data class FinanceSummaryModel(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("balance_confirmed")
    val balanceConfirmed: Double?,
    @SerializedName("earning")
    val earning: Double,
    @SerializedName("debt")
    val debt: Double,
    @SerializedName("debt_confirmed")
    val debtConfirmed: Double?,
    @SerializedName("days")
    val days: List<FinanceDailyResumeModel>,
    @SerializedName("past_debt")
    val pastDebt: PastDebtModel,
    @SerializedName("status_type")
    val statusType: String?,
    @SerializedName("comment_status")
    val commentStatus: String?,
    @SerializedName("paid_start_date")
    val paidStartDate: String?,
    @SerializedName("paid_end_date")
    val paidEndDate: String?,
    @SerializedName("paid_total")
    val paidTotal: Double?,
    @SerializedName("debt_total_pay")
    val debtTotalPay: Double?,
    @SerializedName("time_total")
    val timeTotal: String?,
    @SerializedName("hour_total_earnings")
    val hourTotalEarnings: String?
)
