/*
 * Holds the data for a finance info bar: nullable earnings and debt totals, the daily summaries,
 * the source tab and a click callback, read through plain getters because every field is private.
 */
package unnamed

import com.rennenia.earnings.models.FinanceDailyResumeModel
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar

internal data class CustomInfoBarView(
  private val earningsTotal: Double?,
  private val debtTotal: Double?,
  private val debtSum: Double?,
  private val debtPay: Double?,
  private val days: List<FinanceDailyResumeModel>,
  private val tabSource: TypeActionInfoBar,
  private val action: () -> Unit,
) {

  /**
   * Returns the callback without invoking it; because it is a constructor property, equals and
   * hashCode include it.
   */
  fun getAction(): () -> Unit = action

  fun getDays(): List<FinanceDailyResumeModel> = days

  fun getDebtPay(): Double? = debtPay

  fun getDebtSum(): Double? = debtSum

  fun getDebtTotal(): Double? = debtTotal

  fun getEarningsTotal(): Double? = earningsTotal

  fun getTabSource(): TypeActionInfoBar = tabSource
}
