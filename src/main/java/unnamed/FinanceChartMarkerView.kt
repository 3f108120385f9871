/*
 * Fills in and places a chart marker popup for the finance charts, choosing what to show from the
 * shared InfoBarState. The chart calls refreshContent for each highlighted entry. It switches on
 * tabSource, takes the day at the entry's x from days (cast to FinanceDailyResumeModel), and then
 * shows the earnings, debt or debt-court layout, or hides them. The info bar's action is called
 * before anything is shown. The per-day values only decide whether debt is shown, while
 * showDebtInfo reads the totals. getOffset then centers the popup above the point.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.data.Entry
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.base.extensions.setHorizontalBias
import com.rennenia.earnings.models.FinanceDailyResumeModel
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar
import kotlin.math.absoluteValue
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class FinanceChartMarkerView(
    context: Context,
    val layoutResource: Int,
    private val customViewInfoBar: InfoBarState
) : MarkerView(context, layoutResource) {

    /**
     * Each view is found once, at construction, in the inflated layoutResource. Because the
     * properties are non-null, a layout that lacks any of these ids makes construction throw.
     */
    private val earningsTitleView: TextView = findViewById(R.id.textView_title_indicator_earnings)
    private val debtPayAmountView: TextView = findViewById(R.id.textView_amount_balance_debt_pay)
    private val debtTitleView: TextView = findViewById(R.id.textView_title_indicator_debt)
    private val balanceAmountView: TextView = findViewById(R.id.textView_amount_balance)
    private val debtPayTitleView: TextView = findViewById(R.id.textView_title_indicator_debt_pay)
    private val earningsAmountView: TextView = findViewById(R.id.textView_amount_balance_earnings)

    private val indicatorView: View = findViewById(R.id.view_info_indicator)
    private val indicatorDebtPayView: View = findViewById(R.id.view_info_indicator_debt_pay)
    private val indicatorEarningsView: View = findViewById(R.id.view_info_indicator_earnings)

    private val dividerView: View = findViewById(R.id.view_divider)
    private val sumDebtLabelView: TextView = findViewById(R.id.textView_sum_debt)
    private val sumDebtValueView: TextView = findViewById(R.id.textView_value_sum_debt)
    private val payDebtLabelView: TextView = findViewById(R.id.textView_pay_debt)
    private val payDebtValueView: TextView = findViewById(R.id.textView_value_pay_debt)

    private val containerEarnings: ConstraintLayout = findViewById(R.id.container_earnings)
    private val containerDebt: ConstraintLayout = findViewById(R.id.container_debt)

    private val containerTooltip: ConstraintLayout =
        findViewById(R.id.container_tooltip)

    private val imageIndicator: ImageView = findViewById(R.id.imageView_indicator)

    /**
     * Shows the debt-court tooltip for the highlighted data set. Index 0 shows only the debt
     * amount, and index 1 adds the debt-pay line and moves the tooltip by x. A null highlight or
     * any other index leaves the views as they were.
     */
    private fun showDebtCourtInfo(
        highlight: Highlight?,
        debt: Double,
        debtPay: Double?
    ) {
        if (highlight == null) return
        when (highlight.getDataSetIndex()) {
            0 -> {
                containerDebt.visibility = View.GONE
                containerEarnings.visibility = View.VISIBLE
                indicatorEarningsView.visibility = View.VISIBLE
                indicatorView.visibility = View.GONE
                indicatorEarningsView.setBackgroundColor(
                    context.getColorCompat(R.color.ContentViolet500)
                )
                earningsTitleView.text = context.getString(R.string.title_finances_deb)
                earningsAmountView.text = debt.formattedEur()
                imageIndicator.visibility = View.VISIBLE
                indicatorDebtPayView.visibility = View.GONE
                debtPayAmountView.visibility = View.GONE
                debtPayTitleView.visibility = View.GONE
                // Index 0 always uses the default bias of setHorizontalBias, whatever the x.
                containerTooltip.setHorizontalBias(imageIndicator)
            }

            1 -> {
                containerDebt.visibility = View.GONE
                containerEarnings.visibility = View.VISIBLE
                indicatorEarningsView.visibility = View.VISIBLE
                indicatorView.visibility = View.GONE
                dividerView.visibility = View.VISIBLE
                indicatorEarningsView.setBackgroundColor(
                    context.getColorCompat(R.color.ContentViolet500)
                )
                earningsTitleView.text = context.getString(R.string.title_finances_deb)
                earningsAmountView.text = debt.formattedEur()
                imageIndicator.visibility = View.VISIBLE
                indicatorDebtPayView.visibility = View.VISIBLE
                debtPayAmountView.visibility = View.VISIBLE
                debtPayTitleView.visibility = View.VISIBLE
                // A null debtPay is shown as zero.
                debtPayAmountView.text = debtPay.orZero().formattedEur()
                val position = highlight.getX()
                // The ranges are closed and checked in order, so a boundary x takes the earlier
                // branch. For example, x = 1.0 gives 0.29, x = 4.0 falls in 3..4 and gets the
                // default, x = 4.5 gives 0.48 and x = 6.2 gives 0.8.
                if (position in 0.toFloat()..1.toFloat()) {
                    containerTooltip.setHorizontalBias(
                        imageIndicator,
                        0.29f
                    )
                } else if (position in 1.toFloat()..2.toFloat()) {
                    containerTooltip.setHorizontalBias(
                        imageIndicator
                    )
                } else if (position in 2.toFloat()..3.toFloat()) {
                    containerTooltip.setHorizontalBias(
                        imageIndicator
                    )
                } else if (position in 3.toFloat()..4.toFloat()) {
                    containerTooltip.setHorizontalBias(
                        imageIndicator
                    )
                } else if (position in 4.toFloat()..5.toFloat()) {
                    containerTooltip.setHorizontalBias(
                        imageIndicator,
                        0.48f
                    )
                } else if (position in 5.toFloat()..6.toFloat()) {
                    containerTooltip.setHorizontalBias(
                        imageIndicator,
                        0.645f
                    )
                } else if (position in 6.toFloat()..7.toFloat()) {
                    containerTooltip.setHorizontalBias(
                        imageIndicator,
                        0.8f
                    )
                } else {
                    // Any x below 0 or above 7 lands here, and any x just over 1 up to 4 also gets
                    // the default bias through the branches above.
                    containerTooltip.setHorizontalBias(
                        imageIndicator
                    )
                }
            }
        }
    }

    /**
     * Hides both containers and the pointer image; the tooltip container and its texts keep their
     * last values.
     */
    private fun hideAllViews() {
        containerEarnings.visibility = View.GONE
        containerDebt.visibility = View.GONE
        imageIndicator.visibility = View.GONE
    }

    /**
     * Shows the debt layout using the totals from customViewInfoBar, not the highlighted day's
     * value; null totals display as zero.
     */
    private fun showDebtInfo() {
        containerEarnings.visibility = View.GONE
        containerDebt.visibility = View.VISIBLE
        indicatorEarningsView.visibility = View.GONE
        indicatorView.visibility = View.VISIBLE
        imageIndicator.visibility = View.VISIBLE
        indicatorView.setBackgroundColor(context.getColorCompat(R.color.ContentViolet500))
        debtTitleView.text = context.getString(R.string.title_finances_debt)
        balanceAmountView.text = customViewInfoBar.debtTotal.orZero().formattedEur()
        dividerView.visibility = View.VISIBLE
        sumDebtLabelView.visibility = View.VISIBLE
        sumDebtValueView.text = customViewInfoBar.debtSum.orZero().formattedEur()
        payDebtLabelView.visibility = View.VISIBLE
        payDebtValueView.text = customViewInfoBar.debtPay.orZero().formattedEur()
    }

    /**
     * Shows the earnings layout in teal with the given amount; the debt-pay views set by
     * showDebtCourtInfo are not reset here.
     */
    private fun showEarningsInfo(earnings: Double) {
        containerDebt.visibility = View.GONE
        containerEarnings.visibility = View.VISIBLE
        indicatorEarningsView.visibility = View.VISIBLE
        indicatorView.visibility = View.GONE
        indicatorEarningsView.setBackgroundColor(context.getColorCompat(R.color.ContentTeal500))
        earningsTitleView.text = context.getString(R.string.title_finances_earnings)
        earningsAmountView.text = earnings.formattedEur()
        imageIndicator.visibility = View.VISIBLE
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        when (customViewInfoBar.tabSource) {
            TypeActionInfoBar.EARNINGS -> {
                // The entry's x is truncated to pick the day, so x = 2.7 reads days[2]; an item
                // that is not a FinanceDailyResumeModel makes the cast throw.
                val earnings =
                    (customViewInfoBar.days[e?.getX()?.toInt().orZero()] as FinanceDailyResumeModel).earning
                // Zero or negative earnings hide the marker instead of showing an amount, and
                // action is not called in that case.
                if (earnings > 0.0) {
                    customViewInfoBar.action()
                    showEarningsInfo(earnings)
                } else {
                    hideAllViews()
                }
            }

            TypeActionInfoBar.DEBT -> {
                val debt =
                    (customViewInfoBar.days[e?.getX()?.toInt().orZero()] as FinanceDailyResumeModel).debt
                if (debt > 0) {
                    customViewInfoBar.action()
                    showDebtInfo()
                } else {
                    hideAllViews()
                }
            }

            TypeActionInfoBar.BALANCE -> {
                // Here action runs for every highlight; an x other than 1 or 2 leaves the views
                // from the previous highlight in place.
                customViewInfoBar.action()
                if (e?.getX() == 1F) {
                    showEarningsInfo(customViewInfoBar.earningsTotal ?: 0.0)
                } else if (e?.getX() == 2F) {
                    showDebtInfo()
                }
            }

            TypeActionInfoBar.DEBT_COURT -> {
                val data = (customViewInfoBar.days[e?.getX()?.toInt().orZero()] as FinanceDailyResumeModel)
                // Because absolute values are compared, a negative debt or debt pay also shows the
                // tooltip; only both being zero hides it.
                if (data.debt.absoluteValue > 0 || data.debtPay.orZero().absoluteValue > 0) {
                    customViewInfoBar.action()
                    showDebtCourtInfo(
                        highlight = highlight,
                        debt = data.debt,
                        debtPay = data.debtPay
                    )
                } else {
                    hideAllViews()
                }
            }

            // With no tab source nothing changes before the base call.
            null -> Unit
        }
        // The base call runs after the views are updated, so the marker is measured and laid out
        // with the new content.
        super.refreshContent(e, highlight)
    }

    /**
     * Shifts the marker left by half its width and up by its full height so it sits centered above
     * the point; a 200×80 marker gets (-100, -80).
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), (-height).toFloat())
    }
}
