/*
 * Shows a two-tab finance summary (earnings and debts) whose list, tab labels and overlay panels
 * are driven by LiveData from FinanceSummaryViewModel. onCreate inflates the binding, loads the
 * tab font, builds the view model and wires listeners in initViews, then subscribes in
 * observeViewModel; only a fresh start asks the view model for the summary. Each summary emission
 * relabels the tabs and rebuilds the list for the selected tab, and the summary's concrete type
 * decides which layout of rows is built. Detail, cut-off selector and daily-frequency screens are
 * fragments shown in containers over the list, and back navigation closes those before leaving.
 * The selected tab and the view model's state survive recreation through the saved-state bundle.
 */
package com.rennenia.earnings.ui.finances

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.valvavan.base.models.BaseStatus
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.rennenia.earnings.R
import com.rennenia.earnings.itemsView.finances.ItemFinanceDetailView
import com.rennenia.earnings.itemsView.finances.ItemFinanceTodayDetailView
import com.rennenia.earnings.modelsViews.finances.FinanceDailyResumeModelView
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView
import com.rennenia.earnings.modelsViews.finances.FinanceSummaryBaseModelView
import com.rennenia.earnings.modelsViews.finances.FinanceSummaryModelView
import com.rennenia.earnings.modelsViews.finances.TodayFinanceSummaryModelView
import com.rennenia.earnings.ui.base.BaseEarningsActivity
import com.rennenia.earnings.ui.finances.dailyPayment.DailyPaymentActivity
import com.rennenia.earnings.ui.finances.fragment.CutOffDateSelectorFragment
import com.rennenia.earnings.ui.finances.fragment.DailyFrequencyFragment
import com.rennenia.earnings.ui.finances.fragment.DayDetailFragment
import com.rennenia.earnings.ui.finances.fragment.DebtDetailFragment
import com.rennenia.earnings.ui.finances.fragment.EarningDetailFragment
import com.rennenia.earnings.ui.finances.fragment.EarningsBreakdownFragment

import unnamed.ActivityMyFinanceNewBinding
import unnamed.DateItemView
import unnamed.DateTimeUtils
import unnamed.FinanceHeaderItemView
import unnamed.FinanceSeparatorItemView
import unnamed.FinanceTabItemView
import unnamed.SpaceItemDecoration
import unnamed.StringItemView
import unnamed.formatDuration
import unnamed.formatPrice
import unnamed.doubleOrZero
import unnamed.intOrZero

/**
 * The activity is its own tab listener and click listener, so onTabSelected and onClick receive
 * events from every view registered in initViews.
 */
class FinanceSummaryActivity : BaseEarningsActivity(),
    TabLayout.OnTabSelectedListener,
    View.OnClickListener {

    /**
     * Loaded in onCreate before initViews, so styleTab always has the font by the time the first
     * summary arrives.
     */
    private var typeface: Typeface? = null

    private lateinit var binding: ActivityMyFinanceNewBinding

    /**
     * Assigned in initViews; the adapter's click lambdas and every observer read it, so nothing
     * may touch it before onCreate runs initViews.
     */
    lateinit var viewModel: FinanceSummaryViewModel

    /**
     * The view-type codes here must match the ones used in populateSummaryList and
     * populateTodayList: 1111 and 3333 frame the today list, 2222 is a today row, 4444 a past-debt
     * separator, 5555 the tab row and 6666 the closing text. Any other code builds
     * ItemFinanceDetailView, whose callback requests the daily resume for that row.
     */
    private val detailAdapter by lazy {
        GenericAdapter { parent, viewType ->
            val context = parent.context
            when (viewType) {
                1111 -> DateItemView(context)
                2222 -> {
                    ItemFinanceTodayDetailView(context).apply {
                        // Rows carry a (tab position, description) pair; a click opens only the
                        // description, while the info icon hands the whole pair to the view model.
                        setOnClickListener { data -> openDescriptionDetail(data.second) }
                        setInfoListener { data -> viewModel.showFinanceDetail(data) }
                    }
                }
                3333 -> FinanceHeaderItemView(
                    context,
                    helpClickListener
                )
                4444 -> FinanceSeparatorItemView(
                    context
                )
                5555 -> FinanceTabItemView(context)
                6666 -> {
                    StringItemView(context, helpClickListener)
                }
                else -> ItemFinanceDetailView(context) { data ->
                    requestDailyResume(data)
                }
            }
        }
    }

    /**
     * Declared after detailAdapter, but the adapter is lazy, so this property is already set when
     * the factory first runs.
     */
    private val helpClickListener = View.OnClickListener {
        onHelpClicked(it)
    }

    private fun onHelpClicked(v: View) {
        openLiveSupport()
    }

    private fun hideSelector() {
        binding.containerSelector.visibility = View.GONE
    }

    /**
     * Returns null when there is no current cut-off. The start is formatted as month name plus day
     * and the end as the day only, both capitalized, and fed into the frequency string resource.
     */
    private fun formatCutOffLabel(): String? {
        return viewModel.getCurrentCutOff().value?.let {
            val startDate = DateTimeUtils.formatDate(DateTimeUtils.parseIsoDate(it.startDate), "MMMM d")
            val endDate = DateTimeUtils.formatDate(DateTimeUtils.parseIsoDate(it.endDate), "d")
            getString(
                R.string.finances_daily_frequency_text,
                startDate.capitalize(),
                endDate.capitalize()
            )
        }
    }

    private fun openLiveSupport() {
        // The tracking call runs before the intent, so it is recorded even if starting the
        // activity fails.
        viewModel.trackTodayEarnings()
        startActivity(Intent("NoLiveSupportActivity"))
    }

    /**
     * The view model must exist before binding.viewModel is set and before setHeaderTexts, which
     * asks it whether the account is diamond; setting lifecycleOwner lets the layout observe its
     * LiveData.
     */
    private fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[FinanceSummaryViewModel::class.java]
        setupActionBar(binding.toolbar, true)
        binding.toolbar.setNavigationOnClickListener { onNavigationBack(it) }
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.exportButton.setOnClickListener(this)
        binding.withdrawButton.setOnClickListener(this)
        binding.buttonDailyFrequency.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)
        binding.menuButton.setOnClickListener(this)
        binding.arrowImage.setOnClickListener(this)
        binding.filterButton.setOnClickListener(this)
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.logoImage.setOnClickListener(this)
        setHeaderTexts()
        setupRecyclerView()
    }

    private fun onNavigationBack(v: View) {
        onBackPressed()
    }

    /**
     * Tabs are looked up by FinanceTabType ordinal, so the tab order in the layout must match the
     * enum order; a missing tab is skipped. Only the earnings tab is restyled here, then the list
     * is rebuilt for whichever tab is selected.
     */
    private fun loadFinanceSummary(summaryData: FinanceSummaryBaseModelView) {
        binding.tabLayout.run {
            getTabAt(FinanceTabType.EARNINGS.ordinal)?.let { tab ->
                val earnings = formatPrice(summaryData.earnings)
                setTabLabel(tab, getString(R.string.earnings_section_tab_earning_title, earnings))
                styleTab(tab)
            }
            getTabAt(FinanceTabType.DEBTS.ordinal)?.let { tab ->
                val debts = formatPrice(summaryData.debt)
                setTabLabel(tab, getString(R.string.earnings_section_tab_quota_title, debts))
            }
            updateTabContent(selectedTabPosition)
        }
    }

    private fun updateTabContent(position: Int) {
        // Reads the view model's current value rather than taking a parameter, so tab changes
        // rebuild from the latest summary; null or any other subtype leaves the list untouched.
        when (val summaryData = viewModel.getFinanceSummary().value) {
            is FinanceSummaryModelView -> populateSummaryList(summaryData, position)
            is TodayFinanceSummaryModelView -> populateTodayList(summaryData, position)
            else -> Unit
        }
    }

    /**
     * Order of rows: an optional separator, the tab row, one row per day holding (position, day),
     * then the last-30-days text. For example, on the debts tab with a past debt balance of 12.5
     * and three days the list gets six rows; on the earnings tab it gets five. With null or empty
     * days the list is just cleared and the empty text is shown.
     */
    private fun populateSummaryList(summaryData: FinanceSummaryModelView, position: Int) {
        val days = summaryData.days
        updateEmptyState(days)
        detailAdapter.clearAll()
        if (!days.isNullOrEmpty()) {
            val pastDebt = summaryData.pastDebt.balance.doubleOrZero()
            // The separator appears only on the debts tab and only when the past debt balance is
            // above zero.
            if (position == FinanceTabType.DEBTS.ordinal && pastDebt > 0) {
                detailAdapter.addItem(
                    GenericItemAbstract(
                        summaryData,
                        4444
                    )
                )
            }
            detailAdapter.addItem(
                GenericItemAbstract(
                    position,
                    5555
                )
            )
            detailAdapter.addItems(
                days.map { day ->
                    GenericItemAbstract(position to day)
                }
            )
            detailAdapter.addItem(
                GenericItemAbstract(
                    getString(R.string.finances_detail_header_last30days),
                    6666
                )
            )
        }
    }

    /**
     * The tab position picks earnings or debt descriptions; two descriptions give four rows: the
     * date row, the two description rows and the help header.
     */
    private fun populateTodayList(summaryData: TodayFinanceSummaryModelView, position: Int) {
        val descriptions = if (position == FinanceTabType.EARNINGS.ordinal) {
            summaryData.earningDescription
        } else {
            summaryData.debtDescription
        }
        updateEmptyState(descriptions)
        detailAdapter.clearAll()
        if (!descriptions.isNullOrEmpty()) {
            detailAdapter.addItem(
                GenericItemAbstract(
                    position,
                    1111
                )
            )
            detailAdapter.addItems(
                descriptions.map {
                    GenericItemAbstract(
                        position to it,
                        2222
                    )
                }
            )
            detailAdapter.addItem(
                GenericItemAbstract(
                    position,
                    3333
                )
            )
        }
    }

    /**
     * The branch uses the tab selected now, not the tab stored with the row.
     */
    private fun openDescriptionDetail(data: FinanceDescriptionModelView) {
        if (binding.tabLayout.selectedTabPosition == FinanceTabType.DEBTS.ordinal) {
            viewModel.setDebtFinanceDetail(data)
            replaceFragment(DebtDetailFragment(), binding.containerFragment.id)
        } else {
            // orderTime is rewritten from elapsedTime before any detail fragment reads the
            // description.
            val elapsedTime = data.elapsedTime.intOrZero()
            data.orderTime = elapsedTime.formatDuration()
            if (viewModel.breakdownEnabled) {
                viewModel.setDebtFinanceDetail(data)
                // Short-circuit: updateSupportNewTipUpdate(true) runs only when hasStoreAndComment
                // is false; if either is true the single-earning detail is shown, otherwise the
                // breakdown.
                if (data.hasStoreAndComment() || data.updateSupportNewTipUpdate(true))
                    replaceFragment(EarningDetailFragment(), binding.containerFragment.id)
                else
                    replaceFragment(EarningsBreakdownFragment(), binding.containerFragment.id)
            } else {
                viewModel.selectEarningFinanceDetail(data)
                replaceFragment(EarningDetailFragment(), binding.containerFragment.id)
            }
        }
        // Runs for every branch, so the detail container is visible whichever fragment was placed
        // in it.
        binding.containerFragment.isVisible = true
    }

    private fun onSelectedCutOffPeriodChange(cutOff: CutOffPeriod) {
        // For a custom period the label can be null when no cut-off is set, which leaves the text
        // empty.
        binding.pendingText.text = if (cutOff == CutOffPeriod.CUSTOM) {
            formatCutOffLabel()
        } else {
            getString(R.string.finances_detail_pendingtitle_cutoff)
        }
    }

    private fun onServiceState(status: BaseStatus) {
        // Any state other than "complete" switches to the retry layout; an error message is shown
        // only when the status data is a String.
        val showRetry = status.state != "complete"
        val statusData = status.data
        toggleRetryLayout(showRetry)
        if (showRetry && statusData is String) {
            showError(binding.root, statusData)
        }
    }

    /**
     * The empty text is visible only for a null or empty list, and its wording follows the tab
     * selected in the TabLayout.
     */
    private fun updateEmptyState(list: List<Any?>?) {
        binding.dateText.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.dateText.text =
            if (binding.tabLayout.selectedTabPosition == FinanceTabType.EARNINGS.ordinal) {
                getString(R.string.earnings_empty_list)
            } else {
                getString(R.string.quota_empty_list)
            }
    }

    private fun styleTab(tab: TabLayout.Tab) {
        val label = tab.customView?.findViewById<TextView>(R.id.tabLabel)
        val indicator = tab.customView?.findViewById<View>(R.id.tabIndicator)
        // INVISIBLE rather than GONE keeps the indicator's space, so tab height stays the same
        // when selection moves.
        if (tab.isSelected) {
            label?.setTypeface(typeface, Typeface.BOLD)
            indicator?.visibility = View.VISIBLE
        } else {
            label?.setTypeface(typeface, Typeface.NORMAL)
            indicator?.visibility = View.INVISIBLE
        }
    }

    private fun setHeaderTexts() {
        val idPair = getHeaderTextIds()
        binding.feeText.text = getString(idPair.first)
        binding.paidText.text = getString(idPair.second)
    }

    /**
     * Diamond accounts get their own pair of header strings; the first names the owed amount
     * label, the second the history header.
     */
    private fun getHeaderTextIds(): Pair<Int, Int> = if (viewModel.isDiamond()) {
        R.string.amount_list_owed_title_diamond to R.string.history_header_title_diamond
    } else {
        R.string.amount_list_owed_title to R.string.history_header_title
    }

    private fun setTabLabel(tab: TabLayout.Tab, label: String) {
        val tabLabel = tab.customView?.findViewById<TextView>(R.id.tabLabel)
        tabLabel?.text = label
    }

    /**
     * Content and retry button are mutually exclusive.
     */
    private fun toggleRetryLayout(showRetry: Boolean) {
        binding.layoutContainer.isVisible = !showRetry
        binding.buttonRetry.isVisible = showRetry
    }

    private fun setupRecyclerView() {
        binding.transactionsList.run {
            adapter = detailAdapter
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing)))
        }
    }

    private fun requestDailyResume(data: Pair<Int, FinanceDailyResumeModelView>) {
        // Forwards the (tab position, day) pair so the view model knows which tab the day came
        // from.
        viewModel.fetchTodaySummary(data)
    }

    private fun observeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getStatus().observe(this, ::onServiceState)
        viewModel.getFinanceSummary().observe(this, ::loadFinanceSummary)
        // A non-null list of cut-off dates hides the daily-frequency container, the daily-payment
        // container and the frequency button, then adds the selector fragment and shows its
        // container; null hides the selector.
        viewModel.getCutOffDates().observe(this) {
            if (it != null) {
                binding.containerFragmentDailyFrequency.isVisible = false
                binding.containerDailyPayment.isVisible = false
                binding.buttonDailyFrequency.isVisible = false
                addFragment(
                    CutOffDateSelectorFragment(),
                    binding.containerSelector.id,
                    false
                )
                binding.containerSelector.visibility = View.VISIBLE
            } else {
                hideSelector()
            }
        }
        viewModel.getCutOffPeriod().observe(this, ::onSelectedCutOffPeriodChange)
        // Any refresh event closes the selector, whatever its payload.
        viewModel.getRefreshEvent().observe(this) {
            hideSelector()
        }
        // A non-null today summary opens the day detail; null leaves the container as it is, so
        // closing is handled by onBackPressed.
        viewModel.getTodayFinanceSummary().observe(this) {
            if (it != null) {
                replaceFragment(DayDetailFragment(), binding.containerFragment.id)
                binding.containerFragment.visibility = View.VISIBLE
            }
        }
        // With daily payment on, the frequency button is hidden and the payment container shown;
        // otherwise the button follows isDailyFrequencyEnabled.
        val isFromDailyPayment = viewModel.dailyPaymentEnabled
        if (isFromDailyPayment.not()) {
            binding.buttonDailyFrequency.isVisible = viewModel.isDailyFrequencyEnabled()
        } else {
            binding.buttonDailyFrequency.isVisible = false
            binding.containerDailyPayment.isVisible = isFromDailyPayment
        }
    }

    /**
     * Back closes one layer at a time: first the detail container (only when the fragment back
     * stack is empty), restoring the title and clearing the daily resume, then the selector, and
     * only then the default behaviour.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0 &&
            binding.containerFragment.visibility == View.VISIBLE
        ) {
            binding.containerFragment.isVisible = false
            title = getString(R.string.earnings_actionbar_title)
            viewModel.clearDailyResume()
        } else if (binding.containerSelector.visibility == View.VISIBLE) {
            binding.containerSelector.isVisible = false
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The icon, arrow and filter buttons first hide the daily-frequency panel and bring the tabs
     * back before asking the view model for new data.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iconImage -> {
                binding.containerFragmentDailyFrequency.isVisible = false
                binding.containerTab.isVisible = true
                viewModel.fetchTodaySummary()
            }
            R.id.menuButton -> {
                showDialog(viewModel.createFrequencyDialog())
            }
            R.id.arrowImage -> {
                binding.containerFragmentDailyFrequency.isVisible = false
                binding.containerTab.isVisible = true
                viewModel.resetCutOff()
            }
            R.id.exportButton -> {
                // The cut-off period is set to DAILY_FREQUENCY before the fragment is placed, and
                // the tabs are hidden while the daily-frequency panel is open.
                viewModel.setCutOffPeriod(CutOffPeriod.DAILY_FREQUENCY)
                binding.containerFragmentDailyFrequency.isVisible = true
                binding.containerTab.isVisible = false
                replaceFragment(
                    DailyFrequencyFragment(),
                    binding.containerFragmentDailyFrequency.id
                )
            }
            R.id.withdrawButton -> {
                startActivity(Intent(this, DailyPaymentActivity::class.java))
            }
            R.id.filterButton -> {
                binding.containerFragmentDailyFrequency.isVisible = false
                binding.containerTab.isVisible = true
                viewModel.fetchCutOffDates()
            }
            R.id.paymentButton -> {
                val isFromDailyPayment = viewModel.dailyPaymentEnabled
                if (isFromDailyPayment.not()) {
                    binding.buttonDailyFrequency.isVisible = viewModel.isDailyFrequencyEnabled()
                } else {
                    binding.containerDailyPayment.isVisible = isFromDailyPayment
                }
                viewModel.resetCutOff()
            }
            R.id.logoImage -> {
                // Hides the notification container.
                binding.containerTypeNotification.isVisible = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initViews and observeViewModel, which both read its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_finance_new)
        typeface = ResourcesCompat.getFont(this, R.font.invent_grotesk_medium)
        initViews()
        observeViewModel()

        // After recreation the summary is not fetched again; the view model is restored from the
        // bundle in onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            viewModel.fetchFinanceSummary()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The view model is restored before the tab is selected, so the onTabSelected call this
        // triggers rebuilds from restored data. A missing tab key reads as 0, the first tab.
        viewModel.onRestoreState(savedInstanceState)
        val selectedTab = savedInstanceState.getInt("EXTRA_SELECTED_TAB")
        binding.tabLayout.getTabAt(selectedTab)?.select()
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's bundle is merged into outState next to the tab key, so their keys share
        // one namespace.
        outState.putAll(viewModel.createSavedState())
        outState.putInt("EXTRA_SELECTED_TAB", binding.tabLayout.selectedTabPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Reselecting only rebuilds the list; the view model is not told, since its tab did not
        // change.
        tab?.run { updateTabContent(position) }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            styleTab(this)
            updateTabContent(position)
            // The view model learns the new tab after the list has been rebuilt for it.
            viewModel.selectTab(position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Returns the previous tab to normal weight with its indicator hidden.
        tab?.run(::styleTab)
    }

}
