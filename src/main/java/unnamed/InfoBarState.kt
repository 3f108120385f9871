package unnamed

import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar

/**
 * What the finances chart marker shows: the period's totals, the daily entries the highlighted bar
 * indexes into, the tab it belongs to, and what a tap on the tooltip does.
 */
data class InfoBarState(
    val earningsTotal: Double,
    val debtTotal: Double,
    val debtSum: Double,
    val debtPay: Double,
    val days: List<Any?>,
    val tabSource: TypeActionInfoBar,
    val action: () -> Unit
)
