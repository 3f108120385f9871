package unnamed

import com.rennenia.earnings.modelsViews.EarningsBreakdownView
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar

/**
 * Callbacks a view implements to show earnings loading, errors, title and breakdown.
 */
interface EarningsActionListener {
    fun onRefresh()
    fun showError(error: EarningsError, strategy: String)
    fun showLoading()
    fun hideLoading()
    fun showTitle(title: String)
    fun showActionInfoBar(type: TypeActionInfoBar)
    fun showBreakdown(breakdown: EarningsBreakdownView)
}
