/*
 * Shows the debt part of the finances screen: totals, a bar chart with DEBT and DEBT_COURT bars
 * per day, and a list of one day's debt or debt payment entries. The host calls
 * setFinancesModelView and setActionFinances before the view is created. onViewCreated then
 * renders the stored model once and starts observing the activity-scoped ViewModelFinances. Day
 * and tab changes only move currentDayIndex or currentActionType and ask the view model for that
 * day's summary. The answer arrives through debtToday, and responseToday rebuilds the list from
 * it; a true value from the debt tab flag starts a chain of four tooltips.
 */
package com.rennenia.earnings.ui.newFinances.fragment.debt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.rennenia.earnings.models.DebtDetailsModel
import com.rennenia.earnings.models.TodayFinanceSummaryModel
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar
import com.rennenia.earnings.ui.newFinances.items.ItemHistoryToday
import com.rennenia.earnings.ui.newFinances.viewModel.ViewModelFinances
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

import unnamed.EarningsActionListener
import unnamed.FinanceChartHelper
import unnamed.FinanceChartMarkerView
import unnamed.FinanceModelView
import unnamed.DocumentScreenBinding
import unnamed.OrderDebtInfo
import unnamed.PriceFormatter
import unnamed.EarningsFragment
import unnamed.InfoBarState
import unnamed.FinanceHistoryTodayView
import unnamed.DebtDetailInfo
import unnamed.R
import unnamed.convertDate
import unnamed.longOrZero
import unnamed.orZero

class DebtFinanceFragment : EarningsFragment(), View.OnClickListener{
    /**
     * Assigned in onCreate from the activity's ViewModelProvider; as a lateinit property, any
     * access before that throws.
     */
    private lateinit var viewModel: ViewModelFinances
    /**
     * Set only through setActionFinances; list rows, the info button and the action click all read
     * it, and reading it before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var actionFinances: EarningsActionListener
    /**
     * Non-null only between onCreateView and onDestroyView; every helper goes through getBinding,
     * so calling one outside that window throws.
     */
    private var binding: DocumentScreenBinding? = null
    /**
     * Source of the totals, chart and day list; while it is null, renderFinances draws nothing and
     * the day and tab handlers do nothing.
     */
    private var financesModelView: FinanceModelView? = null
    /**
     * Index into the model's days of the day being listed; set from findTodayIndex when rendering,
     * moved by navigateDay, and read by every summary request and by updateDailyTotals for the
     * date text.
     */
    private var currentDayIndex = 0
    /**
     * Selected list tab: DEBT shows the summary's debt and debtDetails, any other value shows its
     * paidTotal and debtPaymentDetails; the selected tab's button is the disabled one.
     */
    private var currentActionType: TypeActionInfoBar = TypeActionInfoBar.DEBT

    /**
     * Adapter for today's history items.
     */
    private val adapterToday by lazy {
        // The lambda reads actionFinances each time the adapter calls it to make a row, so the
        // listener must be set before the list first shows items; rows keep the listener they were
        // built with.
        GenericAdapter { parent, _ -> ItemHistoryToday(parent.context, actionFinances) }
    }
    /**
     * Sets the listener for finance actions.
     */
    fun setActionFinances(action: EarningsActionListener) {
        actionFinances = action
    }
    /**
     * Obtains the finances view model shared with the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed on requireActivity(), so other users of the same activity get this instance and
        // share its debtToday value.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ViewModelFinances::class.java]
    }
    /**
     * Inflates the fragment view binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DocumentScreenBinding.inflate(inflater, container, false)

        return getBinding().root
    }
    /**
     * Clears the fragment view binding to avoid stale references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    /**
     * Renders initial finance data and observes the view model after the view is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // renderFinances runs first and sends the first summary request; the observer added by
        // initObserver still gets the value LiveData holds once the view lifecycle is started.
        renderFinances()
        initObserver()
    }
    /**
     * Stores the latest finance model to drive chart and totals.
     */
    fun setFinancesModelView(model: FinanceModelView) {
        // Only stores the model; a view that already exists keeps its texts and chart, while later
        // day and tab changes read the new model's days.
        financesModelView = model
    }
    /**
     * Returns the view binding; fails once it has been cleared.
     */
    private fun getBinding(): DocumentScreenBinding = binding!!
    /**
     * Returns the adapter for today's history list.
     */
    @JvmName("adapterTodayList")
    private fun getAdapterToday(): GenericAdapter = adapterToday
    /**
     * Sets up the tab buttons and the history list.
     */
    private fun setupRecyclerView() {
        // Starts with the debt tab selected: its button disabled and the payment button enabled.
        val sb = getBinding().includeHistoryDebt

        sb.buttonDebtTab.setOnClickListener(this)
        sb.buttonDebtPayment.setOnClickListener(this)
        sb.buttonDebtTab.isEnabled = false
        sb.buttonDebtPayment.isEnabled = true

        sb.recyclerViewHistory.apply {
            // setHasFixedSize tells the RecyclerView that adapter changes do not change its own
            // size, so it can skip a full relayout on each update.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = getAdapterToday()
        }
    }
    /**
     * Observes today's summary and the debt tooltip flag.
     */
    private fun initObserver() {
        // Both observers are bound to viewLifecycleOwner, so they are removed at onDestroyView and
        // registered once more for the next view without piling up.
        viewModel.debtToday.observe(viewLifecycleOwner) { responseToday(it) }
        // Each true emission rebuilds and shows the whole tooltip chain; false does nothing.
        viewModel.getDebtTabLiveData().observe(viewLifecycleOwner) { flowShowTooltipDebt(it) }
    }
    /**
     * Fills the summary texts, sets up list and chart, and loads the current day.
     */
    private fun renderFinances() {
        // Without a model nothing is drawn or requested; only the screen tracking call below runs.
        financesModelView?.let { finance ->
            with(getBinding()) {
                containerDebtFinances.visibility = View.VISIBLE
                // Next starts disabled and is enabled below only when the index lies before the
                // last day.
                includeHistoryDebt.buttonNext.isEnabled = false
                titleText.text = PriceFormatter.format(finance.debtTotal)
                textViewAmountDebtPayTotal.text = PriceFormatter.format(finance.paidDebt)
                // The chart title is the model's date text with each asterisk replaced by the
                // copy_of string.
                includeBarChart.titleText.text = finance.infoDateBalance.replace("*", getString(R.string.copy_of))

                // setupChart styles the chart and attaches its marker before setupBarChart loads
                // the data and groups the bars.
                bindResumeSummary(finance)
                setupRecyclerView()
                setupChart()
                setupBarChart()
                setupDayNavigationListeners()

                currentDayIndex = FinanceChartHelper.findTodayIndex(finance.days)
                // findTodayIndex may return a negative index. With 7 days: today at 6 disables
                // Next and enables Previous, and today at 3 only enables Next. The fetch below
                // indexes days directly, so it needs an index in 0..size-1.
                if (currentDayIndex < 0 || currentDayIndex >= finance.days.size - 1)  {
                    if (currentDayIndex <= finance.days.size - 1) {
                        includeHistoryDebt.buttonPrevious.isEnabled = true
                    }
                    includeHistoryDebt.buttonNext.isEnabled = false
                } else {
                    includeHistoryDebt.buttonNext.isEnabled = true
                }
                // The result arrives later through debtToday and is drawn by responseToday.
                viewModel.getDebtTodayFinanceSummary(finance.days[currentDayIndex].date)
            }
        }

        // Runs on every view creation, whether or not a model is set.
        viewModel.trackScreenTotalDebt()
    }

    /**
     * Fills the resume card and registers its info button, whose click goes to
     * actionFinances.onInfoClick; textViewDebtDescription is only changed when the total is
     * negative.
     */
    private fun bindResumeSummary(model: FinanceModelView) {
        val sb = getBinding().includeDebtResume

        sb.buttonInfo.setOnClickListener(this)
        sb.textViewDebtValue.text = PriceFormatter.format(model.debtTotal)
        // The raw date text goes into debt_info_date_format first, and asterisks are replaced
        // afterwards, so any asterisk in the resource text is replaced too.
        sb.textViewInfoDate.text = getString(R.string.debt_info_date_format, model.infoDateBalance).replace("*", getString(R.string.copy_of))
        sb.textViewInfoLabel.text = getString(R.string.debt_info_label)
        sb.textViewInfoDescription.visibility = View.GONE

        // Both totals go through toInt, so the sign check and the description text see whole
        // numbers.
        showDescriptionDebtAndDebtPay(model.debtTotal.toInt(), model.paidDebt.toInt())
    }
    /**
     * Renders today's debt or debt payment items for the selected tab.
     */
    private fun responseToday(model: TodayFinanceSummaryModel?) {
        // List and totals are reset before the new data is applied, so a null model leaves an
        // empty list, zero totals and, when a model is set, the selected day's date.
        getAdapterToday().clearAll()
        updateDailyTotals()

        model?.let {
            val items = mutableListOf<GenericItemAbstract>()
            // The tab is read when the summary arrives, not when it was requested, so a summary
            // that lands after a tab switch is shown under the current tab.
            if (currentActionType == TypeActionInfoBar.DEBT) {
                getBinding().includeHistoryDebt.textViewTotal.text = PriceFormatter.format(model.debt.orZero())
                model.debtDetails?.forEach { items.add(buildDebtItem(it)) }
                // The count is the number of rows built, not a value from the summary; a null
                // detail list gives 0.
                getBinding().includeHistoryDebt.textViewCount.text = getString(R.string.debt_count_format, items.size.orZero())
            } else {
                getBinding().includeHistoryDebt.textViewTotal.text = PriceFormatter.format(model.paidTotal.orZero())
                model.debtPaymentDetails?.forEach { items.add(buildDebtPaymentItem(it)) }
                getBinding().includeHistoryDebt.textViewCount.text = getString(R.string.debt_payment_count_format, items.size.orZero())
            }
            getAdapterToday().addItems(items)
        }
    }

    /**
     * Writes a zero total, the zero count string for the current tab and the selected day's date.
     * The date goes from yyyy-MM-dd to weekday, day, month name and year; a null conversion gives
     * empty text, otherwise the first character is uppercased.
     */
    private fun updateDailyTotals() {
        financesModelView?.let { finance ->
            val sb = getBinding().includeHistoryDebt

            sb.textViewTotal.text = PriceFormatter.format(0.0)
            sb.textViewCount.text = if (currentActionType == TypeActionInfoBar.DEBT) getString(R.string.debt_count_format, 0) else getString(R.string.debt_payment_count_format, 0)
            sb.textViewDate.text = finance.days[currentDayIndex].date.convertDate(
                "yyyy-MM-dd",
                "EEEE d MMMM yyyy"
            ).orEmpty().replaceFirstChar { it.uppercase() }
        }
    }
    /**
     * Builds a debt row with the related order details.
     */
    private fun buildDebtItem(debtDetailsModel: DebtDetailsModel): GenericItemAbstract {
        // Fills debtDetail and leaves debtPaymentDetails null; buildDebtPaymentItem does the
        // reverse. The row hour and createdAt come from date, the long detail date from time, with
        // its asterisk replaced by the copy_of string, and only the first entry of debts supplies
        // both descriptions.
        return GenericItemAbstract(
            FinanceHistoryTodayView(
                storeTypeStore = debtDetailsModel.storeTypeStore.orEmpty(),
                typeStore = debtDetailsModel.storeTypeName.orEmpty(),
                nameStore = debtDetailsModel.storeName.orEmpty(),
                hour = debtDetailsModel.date.convertDate("yyyy-MM-dd HH:mm", "h:mm a").orEmpty(),
                amount = PriceFormatter.format(debtDetailsModel.total.orZero()),
                typeHistory = currentActionType,
                debtDetail = DebtDetailInfo(
                    total = debtDetailsModel.total,
                    date = debtDetailsModel.time.convertDate(
                        "yyyy-MM-dd HH:mm",
                        "EEEE dd, MMMM * yyyy \u2022 HH:mm"
                    )?.replace("*", getString(R.string.copy_of)).orEmpty(),
                    description = debtDetailsModel.debts?.firstOrNull()?.debtType.orEmpty(),
                    secondDescription = debtDetailsModel.debts?.firstOrNull()?.description.orEmpty(),
                    debtInfo = OrderDebtInfo(
                        orderId = debtDetailsModel.orderId.longOrZero(),
                        store = debtDetailsModel.storeName.orEmpty(),
                        typeMethod = debtDetailsModel.storeTypeName.orEmpty(),
                        productQuantity = debtDetailsModel.additionalData?.productsQuantity,
                        createdAt = debtDetailsModel.date.convertDate("yyyy-MM-dd HH:mm", "dd/MM/yy, HH:mm").orEmpty(),
                        source = null,
                        amount = debtDetailsModel.total,
                    ),
                    typeTrx = debtDetailsModel.storeTypeStore.orEmpty()
                ),
                orders = emptyList(),
                newScreenDetail = null,
                debtPaymentDetails = null,
                orderId = debtDetailsModel.orderId
            )
        )
    }
    /**
     * Builds debt payment rows with the related order details.
     */
    private fun buildDebtPaymentItem(debtDetailsModel: DebtDetailsModel): GenericItemAbstract {
        // Same fields as buildDebtItem, except the detail goes into debtPaymentDetails, createdAt
        // is formatted from time instead of date, and fundBalance takes the first debt's source.
        return GenericItemAbstract(
            FinanceHistoryTodayView(
                storeTypeStore = debtDetailsModel.storeTypeStore.orEmpty(),
                typeStore = debtDetailsModel.storeTypeName.orEmpty(),
                nameStore = debtDetailsModel.storeName.orEmpty(),
                hour = debtDetailsModel.date.convertDate("yyyy-MM-dd HH:mm", "h:mm a").orEmpty(),
                amount = PriceFormatter.format(debtDetailsModel.total.orZero()),
                typeHistory = currentActionType,
                debtDetail = null,
                orders = emptyList(),
                newScreenDetail = null,
                debtPaymentDetails = DebtDetailInfo(
                    total = debtDetailsModel.total,
                    date = debtDetailsModel.time.convertDate(
                        "yyyy-MM-dd HH:mm",
                        "EEEE dd, MMMM * yyyy \u2022 HH:mm"
                    )?.replace("*", getString(R.string.copy_of)).orEmpty(),
                    description = debtDetailsModel.debts?.firstOrNull()?.debtType.orEmpty(),
                    secondDescription = debtDetailsModel.debts?.firstOrNull()?.description.orEmpty(),
                    debtInfo = OrderDebtInfo(
                        orderId = debtDetailsModel.orderId.longOrZero(),
                        store = debtDetailsModel.storeName.orEmpty(),
                        typeMethod = debtDetailsModel.storeTypeName.orEmpty(),
                        productQuantity = debtDetailsModel.additionalData?.productsQuantity,
                        createdAt = debtDetailsModel.time.convertDate("yyyy-MM-dd HH:mm", "dd/MM/yy, HH:mm").orEmpty(),
                        source = null,
                        amount = debtDetailsModel.total,
                        ),
                    typeTrx = debtDetailsModel.storeTypeStore.orEmpty(),
                    fundBalance = debtDetailsModel.debts?.firstOrNull()?.source.orEmpty()
                ),
                orderId = debtDetailsModel.orderId
            )
        )
    }
    /**
     * Builds the last debt tooltip; its button stores the debt tab state and dismisses it.
     */
    private fun createDebtConfirmBalloon(): Balloon {
        // Last in the chain and the only tooltip that stores state: its button calls
        // saveTabEnabled(false, DEBT) before dismissing, and it keeps the button text from the
        // layout.
        return FinanceChartHelper.createBalloon(
            requireContext(),
            getString(R.string.tooltip_debt_confirm),
            ArrowPositionRules.ALIGN_ANCHOR,
            layout = R.layout.view_balloon_tooltip
        ).apply {
            getContentView().findViewById<Button>(R.id.buttonAction).setOnClickListener {
                viewModel.saveTabEnabled(false, TypeActionInfoBar.DEBT)
                dismiss()
            }
        }
    }
    /**
     * Configures the create debt info balloon tooltip UI.
     */
    private fun createDebtInfoBalloon(): Balloon {
        // First in the chain; the button text becomes tooltip_action_text, and a click only
        // dismisses, which in showTooltipBalloons opens the next tooltip.
        return FinanceChartHelper.createBalloon(
            requireContext(),
            getString(R.string.tooltip_debt_info),
            ArrowPositionRules.ALIGN_ANCHOR,
            layout = R.layout.view_balloon_tooltip
        ).apply {
            getContentView().findViewById<Button>(R.id.buttonAction).apply {
                text = getString(R.string.tooltip_action_text)
                setOnClickListener {
                    dismiss()
                }
            }
        }
    }
    /**
     * Configures the create debt payment info balloon tooltip UI.
     */
    private fun createDebtPaymentInfoBalloon(): Balloon {
        // Shown third, under buttonDebtPayment, when the court tooltip is dismissed; its own
        // dismissal opens the confirm tooltip.
        return FinanceChartHelper.createBalloon(
            requireContext(),
            getString(R.string.tooltip_debt_payment_info),
            ArrowPositionRules.ALIGN_ANCHOR,
            layout = R.layout.view_balloon_tooltip
        ).apply {
            getContentView().findViewById<Button>(R.id.buttonAction).apply {
                text = getString(R.string.tooltip_action_text)
                setOnClickListener {
                    dismiss()
                }
            }
        }
    }
    /**
     * Configures the create debt court info balloon tooltip UI.
     */
    private fun createDebtCourtInfoBalloon(): Balloon {
        // Shown second, under textViewAmountDebtPayTotal, after the debt info tooltip is
        // dismissed.
        return FinanceChartHelper.createBalloon(
            requireContext(),
            getString(R.string.tooltip_debt_court_info),
            ArrowPositionRules.ALIGN_ANCHOR,
            layout = R.layout.view_balloon_tooltip
        ).apply {
            getContentView().findViewById<Button>(R.id.buttonAction).apply {
                text = getString(R.string.tooltip_action_text)
                setOnClickListener {
                    dismiss()
                }
            }
        }
    }
    /**
     * Switches to the debt tab and reloads the selected day.
     */
    private fun selectDebtTab() {
        // Only changes state and requests the day again; the list is rebuilt when the summary
        // arrives. A click on the tab already selected never reaches here because that button is
        // disabled.
        financesModelView?.let { fm ->
            val sb = getBinding().includeHistoryDebt

            currentActionType = TypeActionInfoBar.DEBT
            sb.buttonDebtTab.isEnabled = false
            sb.buttonDebtPayment.isEnabled = true
            viewModel.getDebtTodayFinanceSummary(fm.days[currentDayIndex].date)
        }
    }
    /**
     * Switches to the debt payment tab and reloads the selected day.
     */
    private fun selectDebtCourtTab() {
        // Sets DEBT_COURT, which responseToday treats as the payment tab, and marks the payment
        // button as selected by disabling it.
        financesModelView?.let { fm ->
            val sb = getBinding().includeHistoryDebt

            currentActionType = TypeActionInfoBar.DEBT_COURT
            sb.buttonDebtTab.isEnabled = true
            sb.buttonDebtPayment.isEnabled = false
            viewModel.getDebtTodayFinanceSummary(fm.days[currentDayIndex].date)
        }
    }

    /**
     * Forward: at the last index or a negative one, Next is disabled and nothing is requested;
     * otherwise the index moves up, Previous is enabled and that day is requested. With 7 days and
     * index 5, a click shows index 6, and Next stays enabled until a further click finds no later
     * day. Backward mirrors this at index 0 with Previous.
     */
    private fun navigateDay(isForward: Boolean, finance: FinanceModelView) {
        val sb = getBinding().includeHistoryDebt

        if (isForward) {
            if (currentDayIndex < 0 || currentDayIndex >= finance.days.size - 1)  {
                sb.buttonNext.isEnabled = false
            } else {
                currentDayIndex++
                sb.buttonPrevious.isEnabled = true
                viewModel.getDebtTodayFinanceSummary(finance.days[currentDayIndex].date)
            }
        } else {
            if (currentDayIndex > 0) {
                currentDayIndex--
                sb.buttonNext.isEnabled = true
                viewModel.getDebtTodayFinanceSummary(finance.days[currentDayIndex].date)
            } else {
                sb.buttonPrevious.isEnabled = false
            }
        }
    }

    private fun flowShowTooltipDebt(showTooltip: Boolean) {
        if (showTooltip) {
            showTooltipBalloons()
        }
    }

    /**
     * Chains the debt tooltips so each one opens the next when dismissed.
     */
    private fun showTooltipBalloons() {
        // All four balloons are built new on each call, so every true emission makes new
        // instances.
        val callout1 = createDebtInfoBalloon()
        val callout2 = createDebtCourtInfoBalloon()
        val callout3 = createDebtPaymentInfoBalloon()
        val callout4 = createDebtConfirmBalloon()

        // relayShowAlignBottom makes one balloon's dismissal show the next under the given anchor,
        // giving the order debt info, court info, payment info, confirm.
        callout1.relayShowAlignBottom(callout2, getBinding().textViewAmountDebtPayTotal)
        callout2.relayShowAlignBottom(callout3, getBinding().includeHistoryDebt.buttonDebtPayment)
        callout3.relayShowAlignBottom(callout4, getBinding().includeHistoryDebt.containerActionDay)
        // Only the first balloon is shown directly, under viewIndicatorTooltipDebt.
        callout1.showAlignBottom(getBinding().viewIndicatorTooltipDebt)

    }

    /**
     * Registers click listeners for the day navigation buttons.
     */
    private fun setupDayNavigationListeners() {
        val sb = getBinding().includeHistoryDebt

        // Both go to onClick, which ignores them while the model is null.
        sb.buttonPrevious.setOnClickListener(this)
        sb.buttonNext.setOnClickListener(this)
    }

    /**
     * Loads the debt and debt payment bars into the chart and styles its axes.
     */
    private fun setupBarChart() {
        val helper = FinanceChartHelper
        val chart = getBinding().includeBarChart.chart

        // value1 (DEBT_COURT) is passed to BarData first, so its bar sits on the left of each
        // group; a missing model gives empty data sets.
        val value1 = BarDataSet(helper.buildBarEntries(TypeActionInfoBar.DEBT_COURT, days = financesModelView?.days ?: emptyList()), null)
        val value2 = BarDataSet(helper.buildBarEntries(TypeActionInfoBar.DEBT, days = financesModelView?.days ?: emptyList()), null)

        value1.apply {
            setDrawValues(false)
            setColors(helper.getBarColors(TypeActionInfoBar.DEBT_COURT, requireContext()))
        }
        value2.apply {
            setDrawValues(false)
            setColors(helper.getBarColors(TypeActionInfoBar.DEBT, requireContext()))
        }

        // With bar width 0.4, bar space 0.1 and group space 0 from groupBars, each group is (0.4 +
        // 0.1) × 2 + 0 = 1.0 wide, so from x 0 the n-th group spans n to n + 1.
        BarData(value1, value2).let { data ->
            data.setBarWidth(0.4f)
            chart.data = data
        }

        helper.configureXAxis(requireContext(), financesModelView?.days ?: emptyList(), chart.xAxis)
        helper.configureMoneyYAxis(requireContext(), chart.getAxis(YAxis.AxisDependency.LEFT))
        helper.configureBlankYAxis(requireContext(), chart.getAxis(YAxis.AxisDependency.RIGHT))

        // These calls follow the helper's axis setup, so their values are the ones kept; centered
        // labels sit in the middle of each one-unit group.
        with(chart.xAxis) {
            setAxisMaximum(7.15f)
            setCenterAxisLabels(true)
            setSpaceMin(0f)
        }
        // Grouping must follow setting the data, since it moves the entries already in chart.data;
        // the two calls after it redraw the result.
        chart.groupBars(0f, 0f, 0.1f)
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    /**
     * Styles the chart and attaches the tooltip marker.
     */
    private fun setupChart() {
        // The marker is built from the same model with tabSource DEBT_COURT, and its action
        // callback calls trackGraphicTotalDebt.
        financesModelView?.let { fw ->
            val chart = getBinding().includeBarChart.chart
            val helper = FinanceChartHelper

            helper.styleBarChart(chart, TypeActionInfoBar.DEBT)
            FinanceChartMarkerView(
                context = requireContext(),
                layoutResource = R.layout.view_chart_marker,
                customViewInfoBar = InfoBarState(
                    earningsTotal = fw.earningsCurrent,
                    debtTotal = fw.debtTotal,
                    debtSum = fw.sumDebt,
                    debtPay = fw.paidDebt,
                    days = fw.days,
                    tabSource = TypeActionInfoBar.DEBT_COURT,
                    action = {
                        viewModel.trackGraphicTotalDebt()
                    }
                )
            ).apply {
                // chartView gives the marker the chart whose bounds it uses when placing itself.
                chartView = chart
                chart.marker = this
            }
        }
    }
    /**
     * Subtracts the second amount when both are non-positive, otherwise adds them.
     */
    private fun computeTooltipDebt(debt: Int, debtPay: Int): Int {
        // Debt -50 with payment 20 gives -50 + 20 = -30; debt -50 with payment -20 also gives -30,
        // since neither is positive and -50 - (-20) = -30; debt -50 with payment 0 gives -50.
        return if (debt > 0 || debtPay > 0) debt + debtPay else debt - debtPay
    }
    /**
     * Shows the debt description when the debt total is negative.
     */
    private fun showDescriptionDebtAndDebtPay(debt: Int, debtPay: Int) {
        // A zero or positive total leaves the description view as the layout or an earlier call
        // left it. The format receives debt, payment, debt again, a plus sign, payment and the
        // computed amount, in that order.
        if (debt < 0) {
            getBinding().includeDebtResume.textViewDebtDescription.apply {
                text = getString(R.string.debt_description_format, debt, debtPay, debt, "+", debtPay, computeTooltipDebt(debt, debtPay))
                visibility = View.VISIBLE
            }
        }
    }
    /**
     * Handles clicks on the tabs, the day navigation and the action buttons.
     */
    override fun onClick(v: View) {
        // Tab buttons change currentActionType, day buttons move currentDayIndex only when a model
        // is set, and buttonInfo and textViewActionFinances forward to actionFinances.
        when (v.id) {
            R.id.buttonDebtTab -> {
                selectDebtTab()
            }
            R.id.buttonDebtPayment -> {
                selectDebtCourtTab()
            }
            R.id.textViewActionFinances -> {
                actionFinances.onActionFinancesClick()
            }
            R.id.buttonNext -> {
                if (financesModelView != null) {
                    navigateDay(true, financesModelView!!)
                }
            }
            R.id.buttonPrevious -> {
                if (financesModelView != null) {
                    navigateDay(false, financesModelView!!)
                }
            }
            R.id.buttonInfo -> {
                actionFinances.onInfoClick()
            }
        }
    }
}
