/*
 * Gson-bound daily summary of balance, earning and debt, with optional lists of earning, debt and
 * debt-payment details.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * debtDetails and debtPaymentDetails both use DebtDetailsModel; showRFCRegistrationLink is read
 * from the JSON key show_registration_link.
 */
data class TodayFinanceSummaryModel (
        @SerializedName("balance")
        val balance:Double,
        @SerializedName("earning")
        val earning:Double,
        @SerializedName("debt")
        val debt:Double,
        @SerializedName("paid_total")
        val paidTotal:Double?,
        @SerializedName("earnings_details")
        val earningDetails:List<EarningsDetailsModel>?,
        @SerializedName("debt_details")
        val debtDetails:List<DebtDetailsModel>?,
        @SerializedName("debt_payment_details")
        val debtPaymentDetails:List<DebtDetailsModel>?,
        @SerializedName("show_registration_link")
        val showRFCRegistrationLink:Boolean)
