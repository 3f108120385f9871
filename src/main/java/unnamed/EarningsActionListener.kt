package unnamed

import com.rennenia.earnings.modelsViews.EarningsBreakdownView
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar

/**
 * Actions the finances screen takes for its pages: open or close the cut-off calendar, load the
 * chosen cut-off, open the daily payment (hideLoading), and show a debt detail, a breakdown or
 * the info bar; the debt page's action (pay debt) and info (its tooltips again), and closing an overlay.
 */
interface EarningsActionListener {
    fun closeCalendar()
    fun showDebtDetail(financeDebtDetailView: DebtDetailInfo, source: String)
    fun showCalendar()
    fun hideLoading()
    fun showSelectCalendar(title: String?)
    fun showActionInfoBar(tab: TypeActionInfoBar)
    fun showBreakdown(earningsBreakdownView: EarningsBreakdownView)
    fun onActionFinancesClick()
    fun onInfoClick()
    fun onDismissed()
}
