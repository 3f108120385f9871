/*
 * Shows a single earnings screen with debt info, an optional time summary, a bar chart with a tap
 * marker, and a day-by-day history list. The host must call setActionFinances and setFinancesModel
 * before the view is created. onViewCreated then binds the model, builds the chart, selects
 * today's index in model.days and asks the activity-scoped ViewModel for that day's summary. The
 * summary arrives through LiveData and refills the list. The previous/next buttons move dayIndex
 * and request another day, so dayIndex and binding are the state shared across these methods.
 */
package com.rennenia.earnings.ui.newFinances.fragment.eargnins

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
import com.rennenia.earnings.models.EarningsDetailsModel
import com.rennenia.earnings.models.TodayFinanceSummaryModel
import com.rennenia.earnings.models.toEarningsBreakdownView
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar
import com.rennenia.earnings.ui.newFinances.items.ItemHistoryToday
import com.rennenia.earnings.ui.newFinances.viewModel.ViewModelFinances
import com.skydoves.balloon.ArrowPositionRules

import unnamed.ButtonViewIds
import unnamed.PriceFormatter
import unnamed.DateTimeUtils
import unnamed.EarningsActionListener
import unnamed.EarningsFinanceBinding
import unnamed.EarningsFragment
import unnamed.FinanceChartHelper
import unnamed.FinanceChartMarkerView
import unnamed.FinanceHistoryTodayView
import unnamed.FinanceModelView
import unnamed.InfoBarState
import unnamed.LayoutIdentifiers
import unnamed.StringResourceIds
import unnamed.doubleOrZero
import unnamed.intOrZero

class EarningsFinanceFragment : EarningsFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through it.
     */
    private var binding: EarningsFinanceBinding? = null
    /**
     * Lateinit, so it must be set before any history row is created or the hide/dismiss buttons
     * are clicked, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var actionFinances: EarningsActionListener
    /**
     * When null, bindFinancesModel skips all model binding (only the tracking call runs) and
     * day-button clicks do nothing.
     */
    private var financesModel: FinanceModelView? = null
    /**
     * Position in model.days of the day whose summary is shown; set in bindFinancesModel and moved
     * only by changeDay.
     */
    private var dayIndex = 0
    /**
     * Scoped to the activity through requireActivity in onCreate, so it outlives this fragment's
     * view.
     */
    private lateinit var viewModel: ViewModelFinances

    /**
     * The factory ignores viewType and makes an ItemHistoryToday for every row, reading
     * actionFinances when each row is created rather than when the adapter is built.
     */
    private val adapterToday: GenericAdapter by lazy {
        GenericAdapter { parent, viewType ->
            ItemHistoryToday(parent.context, actionFinances)
        }
    }

    fun setActionFinances(actionFinances: EarningsActionListener) {
        this.actionFinances = actionFinances
    }

    fun setFinancesModel(financesModelView: FinanceModelView) {
        this.financesModel = financesModelView
    }

    /**
     * Throws if called before onCreateView or after onDestroyView has cleared binding.
     */
    private fun getBinding(): EarningsFinanceBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity owner gives every fragment of that activity using this factory the same
        // ViewModelFinances instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ViewModelFinances::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EarningsFinanceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment holds no views after they are destroyed; later getBinding calls
        // would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFinancesModel()
        // Registered after the first summary request in bindFinancesModel; the reply is handled by
        // the observer set here.
        observeViewModel()

    }

    private fun bindFinancesModel() {
        financesModel?.let { model ->
            val binding = getBinding()
            binding.containerEarningsFinances.visibility = View.VISIBLE
            if (model.isVisibleInfoEarningsByTime) {
                binding.containerInfoTime.root.visibility = View.VISIBLE
            } else {
                binding.containerInfoTime.root.visibility = View.GONE
            }

            // Starts disabled; updateNavigationButtons below enables it if the selected day has an
            // earlier one.
            binding.includeHistoryEarnings.buttonPreviousDay.isEnabled = false


            bindDebtSection(model)

            setupRecycler()

            if (model.isVisibleDailyPayment) {
                binding.includeCustomDailyPayment.root.visibility = View.VISIBLE
            } else {
                binding.includeCustomDailyPayment.root.visibility = View.GONE
            }

            binding.includeCustomDailyPayment.buttonCustomDailyPayment.setOnClickListener(this)

            setupChartMarker()
            setupBarChart()
            setupDayButtons()

            // The result indexes model.days directly on the next lines, so days must be non-empty
            // and the index must be in range.
            dayIndex = FinanceChartHelper.findTodayIndex(model.days)
            updateNavigationButtons(model)

            viewModel.getTodayFinanceSummary(model.days[dayIndex].date)

            binding.containerInfoTime.textViewHourTotal.text = model.hourTotalEarnings
            binding.containerInfoTime.textViewTimeTotal.text = model.timeTotal
            // Every '*' in the balance text is replaced by the copy_of string; bindDebtSection
            // does the same to its formatted date.
            binding.includeChartEarnings.textViewInfoDateBalance.text = model.infoDateBalance.replace(
                "*",
                getString(StringResourceIds.copy_of)
            )
        }

        // Outside the let, so the screen is tracked even when no model was set.
        viewModel.trackScreenTotalEarnings()
    }

    private fun bindDebtSection(model: FinanceModelView) {
        val debtInfo = getBinding().includeDebtInfo
        debtInfo.buttonDebtInfo.setOnClickListener(this)
        // The debt amount label shows earningsCurrent, not debtTotal or sumDebt.
        debtInfo.textViewDebtAmount.text = PriceFormatter.format(model.earningsCurrent)
        val dateWithSymbol =
            getString(StringResourceIds.debt_info_date_balance, model.infoDateBalance)
                .replace(
                    "*",
                    getString(StringResourceIds.copy_of)
                )
        debtInfo.textViewDebtDate.text = dateWithSymbol
        debtInfo.textViewTitleDebt.text = getString(StringResourceIds.debt_info_title)
        debtInfo.textViewInfoDescriptionDebt.visibility = View.GONE
        debtInfo.textViewActionDebt.text = getString(StringResourceIds.debt_info_action)
    }

    private fun setupRecycler() {
        val recyclerView = getBinding().includeHistoryEarnings.recyclerViewHistory
        recyclerView.apply {
            // Tells RecyclerView that adding or clearing items never changes its own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = adapterToday
        }
    }

    // Enables the day navigation buttons according to the selected day position.
    private fun updateNavigationButtons(model: FinanceModelView) {
        val binding = getBinding().includeHistoryEarnings
        // With 5 days: index 0 disables previous, index 2 enables it, and index 4 falls to the
        // else branch, which enables previous and disables next. With no days, size-1 is -1, so
        // index 0 disables next only. The first branch leaves buttonNextDay as it was.
        if (dayIndex >= 0 && dayIndex < model.days.size.intOrZero() - 1) {
            binding.buttonPreviousDay.isEnabled = dayIndex > 0
        } else {
            if (dayIndex > 0 && dayIndex <= model.days.size.intOrZero() - 1) {
                binding.buttonPreviousDay.isEnabled = true
            }
            binding.buttonNextDay.isEnabled = false
        }
    }

    private fun setupDayButtons() {
        val binding = getBinding().includeHistoryEarnings
        binding.buttonNextDay.setOnClickListener(this)
        binding.buttonPreviousDay.setOnClickListener(this)
    }

    /**
     * Puts the history header in its empty state: total and count read zero, and the date label
     * shows the selected day.
     */
    private fun resetSummary() {
        val binding = getBinding().includeHistoryEarnings
        val earningsToday = 0

        binding.textViewTotalEarnings.text = PriceFormatter.format(earningsToday.toDouble())
        binding.textViewCountEarnings.text =
            getString(StringResourceIds.earnings_orders_count, earningsToday)

        // The date label is set only here, so responseToday depends on this call to show the newly
        // selected day.
        val todayDate = financesModel?.days?.get(dayIndex)?.date
        getBinding().includeHistoryEarnings.textViewDate.text = (
            DateTimeUtils.convertDate(
                todayDate ?: "",
                "yyyy-MM-dd",
                "EEEE d MMMM yyyy"
            ) ?: ""
        ).replaceFirstChar { it.uppercase() }

    }

    override fun onClick(v: View) {
        // Clicks from views whose id matches none of these four branches are ignored here.
        when (v.id) {
            ButtonViewIds.button_next_day -> {
                financesModel?.let { changeDay(true, it) }
            }

            ButtonViewIds.button_previous_day -> {
                financesModel?.let { changeDay(false, it) }
            }

            ButtonViewIds.button_finances_hide -> {
                actionFinances.hideLoading()
            }

            ButtonViewIds.button_finances_dismiss -> {
                actionFinances.onDismissed()
            }
        }
    }

    /**
     * Example with 3 days: at index 1, next moves to 2, enables previous and requests days[2].
     * Pressing next again finds 2 < 2 false, so it only disables next and sends no request.
     * Previous works the same way down to index 0.
     */
    private fun changeDay(isNext: Boolean, model: FinanceModelView) {
        val binding = getBinding().includeHistoryEarnings

        if (isNext) {
            if (dayIndex >= 0 && dayIndex < model.days.size.intOrZero() - 1) {
                dayIndex++
                binding.buttonPreviousDay.isEnabled = true
                viewModel.getTodayFinanceSummary(model.days[dayIndex].date)
            } else {
                binding.buttonNextDay.isEnabled = false
            }
        } else {
            if (dayIndex > 0) {
                dayIndex--
                binding.buttonNextDay.isEnabled = true
                viewModel.getTodayFinanceSummary(model.days[dayIndex].date)
            } else {
                binding.buttonPreviousDay.isEnabled = false
            }
        }
    }

    private fun setupBarChart() {
        val source = TypeActionInfoBar.EARNINGS
        val days = financesModel?.days ?: emptyList()

        // Bars come from the same days list that the x-axis labels use below, so bar positions and
        // labels line up.
        val entries = FinanceChartHelper.buildBarEntries(source, days = days)
        val set = BarDataSet(entries, null).apply {
            setDrawValues(false)
            colors = FinanceChartHelper.getBarColors(source, requireContext())
        }

        val data = BarData(set).apply {
            // MPAndroidChart bar width is in x-axis units, so 0.7 leaves a gap of 0.3 between
            // adjacent bars.
            barWidth = 0.7f
        }

        val chart = getBinding().includeChartEarnings.barChartEarnings
        chart.data = data

        FinanceChartHelper.configureXAxis(
            requireContext(),
            financesModel?.days ?: emptyList(),
            chart.xAxis
        )

        FinanceChartHelper.configureMoneyYAxis(
            requireContext(),
            chart.getAxis(YAxis.AxisDependency.LEFT)
        )

        FinanceChartHelper.configureBlankYAxis(
            requireContext(),
            chart.getAxis(YAxis.AxisDependency.RIGHT)
        )

        // Forces a redraw after the data and axes were replaced.
        chart.invalidate()
    }

    private fun setupChartMarker() {
        val chart = getBinding().includeChartEarnings.barChartEarnings

        val source = TypeActionInfoBar.EARNINGS
        // Styles the chart before the marker is attached; setupBarChart runs afterwards and sets
        // the data.
        FinanceChartHelper.styleBarChart(chart, source)

        // The totals are read once here, with nulls becoming 0, so a model set later does not
        // update the marker.
        val markerView = FinanceChartMarkerView(
            context = requireContext(),
            layoutResource = LayoutIdentifiers.layout_marker_finances,
            customViewInfoBar = InfoBarState(
                earningsTotal = financesModel?.earningsTotal.doubleOrZero(),
                debtTotal = financesModel?.debtTotal.doubleOrZero(),
                debtSum = financesModel?.sumDebt.doubleOrZero(),
                debtPay = financesModel?.paidDebt.doubleOrZero(),
                days = financesModel?.days ?: emptyList(),
                tabSource = source,
                action = { viewModel.trackGraphicTotalEarnings() }
            )
        )

        markerView.setChartView(chart)
        chart.marker = markerView
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop before onDestroyView clears
        // binding.
        viewModel.getTodayLiveData().observe(viewLifecycleOwner) {
            responseToday(it)
        }

        viewModel.getEarningsTabLiveData().observe(viewLifecycleOwner) {
            flowShowTooltipTabEarnings(it)
        }
    }

    /**
     * Runs a two-step tooltip only when the LiveData emits true. Step one appears under
     * viewIndicatorTooltip. relayShowAlignBottom makes step two appear under containerActionDay
     * once step one is dismissed. Dismissing step two through its button also saves the EARNINGS
     * tab as disabled.
     */
    private fun flowShowTooltipTabEarnings(show: Boolean) {
        if (show) {
            val stepOne = FinanceChartHelper.createBalloon(
                context = requireContext(),
                message = getString(StringResourceIds.tooltip_earnings_chart),
                layout = LayoutIdentifiers.layout_tooltip_finances
            )

            stepOne.getContentView().findViewById<Button>(ButtonViewIds.button_tooltip).apply {
                // Only step one relabels its button; step two keeps the layout's default text.
                text = getString(StringResourceIds.tooltip_earnings_next)
                setOnClickListener {
                    stepOne.dismiss()
                }
            }

            val stepTwo = FinanceChartHelper.createBalloon(
                context = requireContext(),
                message = getString(StringResourceIds.tooltip_earnings_day),
                arrowConstraint = ArrowPositionRules.ALIGN_ANCHOR,
                layout = LayoutIdentifiers.layout_tooltip_finances
            )

            stepTwo.getContentView().findViewById<Button>(ButtonViewIds.button_tooltip).apply {
                setOnClickListener {
                    viewModel.saveTabEnabled(
                        enabled = false,
                        tab = TypeActionInfoBar.EARNINGS
                    )
                    stepTwo.dismiss()
                }
            }

            stepOne.relayShowAlignBottom(
                stepTwo,
                getBinding().includeHistoryEarnings.containerActionDay
            )

            stepOne.showAlignBottom(
                getBinding().viewIndicatorTooltip
            )
        }
    }

    private fun responseToday(summary: TodayFinanceSummaryModel?) {
        // Cleared first so rows from the previously shown day never mix with the new ones. A null
        // summary leaves the list empty and the header at zero.
        adapterToday.clearAll()
        resetSummary()

        summary?.let { today ->

            val binding = getBinding().includeHistoryEarnings
            binding.textViewTotalEarnings.text = PriceFormatter.format(today.earning)

            val items = ArrayList<GenericItemAbstract>().apply {
                today.earningDetails?.forEach {
                    add(buildEarningsItem(it))
                }
            }

            binding.textViewCountEarnings.text =
                getString(StringResourceIds.earnings_orders_count, items.size.intOrZero())

            adapterToday.addItems(items)
        }
    }

    private fun buildEarningsItem(model: EarningsDetailsModel): GenericItemAbstract {

        val storeType = model.storeTypeStore ?: ""

        // Uses the first order's store type name, or an empty string when there are no orders or
        // that name is null.
        val typeStore = model.additionalData?.orders?.map {
            it.storeTypeName ?: ""
        }?.firstOrNull() ?: ""

        // Store names of all orders joined with the default ", " separator, so stores A and B give
        // "A, B".
        val store = model.additionalData?.orders?.map {
            it.storeName
        }?.joinToString() ?: ""

        // Keeps only the time of day; for example a value ending in 14:05 becomes 2:05 PM, with
        // the AM/PM text depending on locale.
        val time = DateTimeUtils.convertDate(
            model.date,
            "yyyy-MM-dd HH:mm",
            "h:mm a"
        ).orEmpty()

        // A missing earnings value is formatted as 0.
        val amount = PriceFormatter.format(model.earnings?.value.doubleOrZero())

        val newScreenDetail =
            model.newScreenDetail
                ?.toEarningsBreakdownView(model.additionalData?.orders)

        val typeHistory = TypeActionInfoBar.EARNINGS

        // Arguments are positional, so their order must match FinanceHistoryTodayView's
        // constructor; the two null slots are left empty for earnings rows.
        return GenericItemAbstract(
            data = FinanceHistoryTodayView(
                storeType,
                typeStore,
                store,
                time,
                amount,
                newScreenDetail,
                null,
                typeHistory,
                model.orders,
                model.multipleOrders,
                null
            )
        )
    }
}
