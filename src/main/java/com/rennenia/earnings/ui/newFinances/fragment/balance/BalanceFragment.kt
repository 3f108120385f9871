/*
 * Shows the balance tab of a finances screen: formatted earnings and debt totals, hour and time
 * info, and a two-bar chart whose marker carries the same totals. The host must call
 * setFinancesModelView and setActionFinances before the view is created. Without a model, all view
 * setup is skipped and the layout keeps its defaults. The activity-scoped ViewModelFinances
 * supplies a flag that shows a calendar tooltip, and it is told to save false for BALANCE when
 * that tooltip's button is pressed.
 */
package com.rennenia.earnings.ui.newFinances.fragment.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.valvavan.base.extensions.setSingleClickListener
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar
import com.rennenia.earnings.ui.newFinances.viewModel.ViewModelFinances
import com.skydoves.balloon.ArrowPositionRules
import unnamed.ButtonViewIds
import unnamed.PriceFormatter
import unnamed.EarningsActionListener
import unnamed.EarningsFragment
import unnamed.FinanceChartHelper
import unnamed.FinanceChartMarkerView
import unnamed.FinanceModelView
import unnamed.InfoBarState
import unnamed.LayoutIdentifiers
import unnamed.NestedContentBinding
import unnamed.StringResourceIds
import unnamed.doubleOrZero
import kotlin.math.abs

class BalanceFragment : EarningsFragment() {

    private var _binding: NestedContentBinding? = null
    /**
     * Obtained from the activity's ViewModelProvider, so fragments of the same activity share this
     * instance.
     */
    private lateinit var viewModel: ViewModelFinances

    /**
     * Read only in initView and setupChart; if it is still null there, both return without
     * touching the views.
     */
    private var financesModelView: FinanceModelView? = null
    /**
     * Lateinit: the click handlers read it only when clicked, and a click before setActionFinances
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var actionFinances: EarningsActionListener

    fun setActionFinances(actionFinances: EarningsActionListener) {
        this.actionFinances = actionFinances
    }

    fun setFinancesModelView(financesModelView: FinanceModelView) {
        this.financesModelView = financesModelView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ViewModelFinances::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NestedContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views between onDestroyView and the next
        // onCreateView.
        _binding = null
    }

    /**
     * Throws if read before onCreateView or after onDestroyView; every view access below must stay
     * inside that window.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered first, but LiveData only delivers once the view lifecycle is
        // started, which comes after initView has filled the views.
        initObserver()
        initView()
    }

    private fun initView() {
        val model = financesModelView ?: return

        with(binding) {
            containerBalance.isVisible = true
            containerInfoTime.root.isVisible = model.isVisibleInfoEarningsByTime
            includeCustomDailyPayment.root.isVisible = model.isVisibleDailyPayment
            includeCustomDailyPayment.buttonCustomDailyPayment.setSingleClickListener { actionFinances.hideLoading() }
            includeHeaderInfo.imageViewCalendar.setSingleClickListener { actionFinances.showCalendar() }
            includeHeaderInfo.earningsAmountText.text = PriceFormatter.format(model.earningsCurrent)
            // The "*" in the formatted date text is replaced by the copy_of string; the footer
            // date below gets the same substitution.
            includeHeaderInfo.earningsSubtitleText.text = getString(StringResourceIds.balanceInfoDate, model.infoDateBalance)
                .replace("*", getString(StringResourceIds.copy_of))
            includeHeaderInfo.debtTitleText.text = getString(StringResourceIds.balanceDebtTitle)
            includeHeaderInfo.textViewInfoDescriptionDebt.isVisible = false
            includeHeaderInfo.debtSubtitleText.text = getString(StringResourceIds.balanceDebtSubtitle)
            primaryText.text = PriceFormatter.format(model.debtTotal)
            secondaryText.text = PriceFormatter.format(model.earningsTotal)
            footerSection.textViewInfoDateBalance.text = model.infoDateBalance
                .replace("*", getString(StringResourceIds.copy_of))
            containerInfoTime.textViewHourTotal.text = model.hourTotalEarnings
            containerInfoTime.textViewTimeTotal.text = model.timeTotal

            // The marker is attached first, and setupBarChart then sets the data and calls
            // invalidate, so one redraw covers both.
            setupChart()
            setupBarChart()
        }
    }

    private fun setupChart() {
        val model = financesModelView ?: return
        val typeAction = TypeActionInfoBar.BALANCE
        
        // The marker gets a snapshot of the totals taken now; each value goes through
        // doubleOrZero, and tapping it reports trackScreenGraphic.
        val toolTip = FinanceChartMarkerView(
            requireContext(),
            LayoutIdentifiers.chartMarker,
            InfoBarState(
                earningsTotal = model.earningsTotal.doubleOrZero(),
                debtTotal = model.debtTotal.doubleOrZero(),
                debtSum = model.sumDebt.doubleOrZero(),
                debtPay = model.paidDebt.doubleOrZero(),
                days = model.days,
                tabSource = typeAction,
                action = { viewModel.trackScreenGraphic() }
            )
        )

        with(binding.footerSection.barChartEarnings) {
            FinanceChartHelper.styleBarChart(this, typeAction)
            // MPAndroidChart uses the chart view set on a MarkerView to keep the marker inside the
            // chart bounds.
            toolTip.chartView = this
            marker = toolTip
        }
    }

    private fun setupBarChart() {
        val typeAction = TypeActionInfoBar.BALANCE
        val earningsTotal = financesModelView?.earningsTotal.doubleOrZero()
        // The debt is drawn by magnitude, so a debtTotal of -150.0 becomes a bar of 150.0 next to
        // the earnings bar.
        val debtTotal = abs(financesModelView?.debtTotal.doubleOrZero())
        
        val barEntries = FinanceChartHelper.buildBarEntries(typeAction, earningsTotal, debtTotal)
        val barDataSet = BarDataSet(barEntries, null).apply {
            setDrawValues(false)
            setColors(FinanceChartHelper.getBarColors(typeAction, requireContext()))
        }

        with(binding.footerSection.barChartEarnings) {
            // Bar width is in x-axis units, so 0.7 leaves a 0.3 gap between bars whose x values
            // are one unit apart.
            data = BarData(barDataSet).apply { setBarWidth(0.7f) }
            FinanceChartHelper.configureMoneyYAxis(requireContext(), getAxis(YAxis.AxisDependency.LEFT))
            // Redraws the chart now that its data and left axis have been replaced.
            invalidate()
        }
    }

    private fun initObserver() {
        // Observed with the view's lifecycle, so it only fires while the binding exists.
        viewModel.getBalanceTabLiveData().observe(viewLifecycleOwner) { enabled ->
            flowShowTooltipCalendar(enabled)
        }
    }

    private fun flowShowTooltipCalendar(enabled: Boolean) {
        // A false value does nothing: a balloon that is already showing is not dismissed here.
        if (enabled) {
            val context = requireContext()
            val tooltip = FinanceChartHelper.createBalloon(
                context,
                getString(StringResourceIds.balanceCalendarTooltip),
                ArrowPositionRules.ALIGN_ANCHOR,
                layout = LayoutIdentifiers.tooltipCalendar
            )

            tooltip.getContentView()
                .findViewById<Button>(ButtonViewIds.tooltipActionButton)
                .setOnClickListener {
                    // Saves the disabled flag for the balance tab through the view model, then
                    // closes this balloon.
                    viewModel.saveTabEnabled(false, TypeActionInfoBar.BALANCE)
                    tooltip.dismiss()
                }
            val view: ImageView = binding.includeHeaderInfo.imageViewCalendar
            // Anchors the balloon below the calendar icon, the same icon whose click opens the
            // calendar.
            tooltip.showAlignBottom(view)
        }
    }
}
