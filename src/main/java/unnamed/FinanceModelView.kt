/*
 * Display data for earnings, debt, time totals and daily rows. Only timeTotal and
 * hourTotalEarnings are var, so they can change after construction and still affect equals.
 */
package unnamed

import com.rennenia.earnings.models.FinanceDailyResumeModel

data class FinanceModelView(
    val earningsCurrent: Double,
    val earningsTotal: Double,
    val debtTotal: Double,
    val infoDateBalance: String,
    var timeTotal: String,
    var hourTotalEarnings: String,
    val sumEarnings: Double,
    val sumDebt: Double,
    val paidDebt: Double,
    val debtTotalPay: Double,
    val days: List<FinanceDailyResumeModel>,
    val isVisibleDailyPayment: Boolean,
    val isVisibleInfoEarningsByTime: Boolean
)
