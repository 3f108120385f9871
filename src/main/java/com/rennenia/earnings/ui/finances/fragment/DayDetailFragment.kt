/*
 * Shows one day's finance detail as a single RecyclerView list built from the today summary of a
 * view model shared with the activity. The view model is taken in onCreate, the list is built in
 * onCreateView, and each emission of the summary live data clears and rebuilds the whole list. The
 * first value of the daily resume, compared against the earnings tab ordinal, picks the section
 * that is shown and the activity title. Tapping an order row pushes a detail fragment, chosen by
 * the row's tab ordinal and the view model's breakdown flag. The activity title is replaced on
 * resume and set back on detach.
 */
package com.rennenia.earnings.ui.finances.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.component.EarningsSimpleVectorCompatTextView
import com.rennenia.earnings.itemsView.finances.ItemFinanceTodayDetailView
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView
import com.rennenia.earnings.modelsViews.finances.TodayFinanceSummaryModelView
import com.rennenia.earnings.ui.finances.FinanceSummaryViewModel
import com.rennenia.earnings.ui.finances.FinanceTabType
import unnamed.EarningsFragment
import unnamed.ButtonViewIds
import unnamed.StringItemView
import unnamed.StringResourceIds
import unnamed.TodayFinanceSummaryItemView
import unnamed.DimenResourceIds
import unnamed.ColorResourceIds
import unnamed.formatDuration
import unnamed.DesignColorResourceIds
import unnamed.SimpleVectorCompatTextItem
import unnamed.orZero

class DayDetailFragment : EarningsFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var viewModel: FinanceSummaryViewModel
    /**
     * Stays null until the first onResume captures the activity title.
     */
    private var previousTitle: CharSequence? = null
    private val liveSupportClickListener = View.OnClickListener {
        openLiveSupport()
    }

    /**
     * Created on first access in setupRecyclerView. Rows are built through createItemView, which
     * reads viewModel, so onCreate must have set viewModel before any row is created.
     */
    private val adapter: GenericAdapter by lazy {
        GenericAdapter(this::createItemView)
    }

    /**
     * The summary row gets the tab ordinal from the daily resume and falls back to the earnings
     * ordinal when there is no value. VIEW_TYPE_DEBT_ORDER has no branch here, so it reaches else
     * and gets the same order view as VIEW_TYPE_ORDER.
     */
    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> =
        when (viewType) {

            VIEW_TYPE_SUMMARY ->
                TodayFinanceSummaryItemView(
                    parent.context,
                    viewModel.getDailyResume().value?.first
                        ?: FinanceTabType.EARNINGS.ordinal
                )

            VIEW_TYPE_TITLE ->
                EarningsSimpleVectorCompatTextView(parent.context)

            VIEW_TYPE_ORDER ->
                ItemFinanceTodayDetailView(parent.context).apply {
                    // The listener gets the row's tab-ordinal and description pair, so
                    // onDetailSelected routes by that ordinal, not by view type.
                    setOnClickListener {
                        onDetailSelected(it)
                    }
                    setInfoListener {
                        viewModel.showFinanceDetail(it)
                    }
                }

            VIEW_TYPE_SUPPORT ->
                StringItemView(
                    parent.context,
                    liveSupportClickListener
                )

            else ->
                ItemFinanceTodayDetailView(parent.context).apply {
                    setOnClickListener {
                        onDetailSelected(it)
                    }
                    setInfoListener {
                        viewModel.showFinanceDetail(it)
                    }
                }
        }

    private fun openLiveSupport() {
        startActivity(Intent("NoLiveSupportActivity"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so the detail fragments pushed from here share
        // the selection set by setDebtFinanceDetail or selectEarningFinanceDetail.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[FinanceSummaryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No layout is inflated; the RecyclerView built in setupRecyclerView is the whole view, so
        // it must exist before it is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
        return recyclerView
    }

    /**
     * Always adds the summary row first, then exactly one section. For example, the earnings tab
     * with three earnings gives 1 summary + 1 title + 3 rows + 1 support = 6 items. The debts tab
     * with no debts gives the summary plus the empty message, so 2 items.
     */
    private fun renderSummary(data: TodayFinanceSummaryModelView) {
        adapter.apply {
            clearAll()

            // A missing daily resume value counts as not earnings here, so the debt or empty-debts
            // path is used, while createItemView falls back to the earnings ordinal for the
            // summary row.
            val isEarningsTab = viewModel.getDailyResume().value?.first == FinanceTabType.EARNINGS.ordinal

            // 1. Resumen
            addItem(GenericItemAbstract(data, VIEW_TYPE_SUMMARY))

            // 2. Sección correcta con título
            if (isEarningsTab && !data.earningDescription.isNullOrEmpty()) {
                val earningsTitle = getString(StringResourceIds.earnings_orders_delivered)

                val earningsModel = SimpleVectorCompatTextItem(earningsTitle)
                    .apply {
                        textColor = ColorResourceIds.title_text
                        padding.bottom = DimenResourceIds.spacing_medium
                    }

                addItem(GenericItemAbstract(earningsModel, VIEW_TYPE_TITLE))

                val earningsList = data.earningDescription.map {
                    // Each row carries the earnings ordinal with its description, which later
                    // tells onDetailSelected which tab the row came from.
                    GenericItemAbstract(FinanceTabType.EARNINGS.ordinal to it, VIEW_TYPE_ORDER)
                }

                addItems(earningsList)

                StringResourceIds.day_detail_support_text.let {
                    addItem(GenericItemAbstract(getString(it), VIEW_TYPE_SUPPORT))
                }

                // The early return skips the empty-section text below.
                return
            }

            if (!isEarningsTab && !data.debtDescription.isNullOrEmpty()) {
                val debtTitle = getString(StringResourceIds.finances_debt_details)

                val debtModel = SimpleVectorCompatTextItem(debtTitle)
                    .apply {
                        textColor = ColorResourceIds.title_text
                        padding.bottom = DimenResourceIds.spacing_medium
                    }

                addItem(GenericItemAbstract(debtModel, VIEW_TYPE_TITLE))

                val debtList = data.debtDescription.map {
                    // Debt rows carry the debts ordinal, which sends them to DebtDetailFragment
                    // when tapped.
                    GenericItemAbstract(FinanceTabType.DEBTS.ordinal to it, VIEW_TYPE_DEBT_ORDER)
                }

                addItems(debtList)

                return
            }

            // 3. Sección vacía
            val emptyTitle = getString(
                if (isEarningsTab) StringResourceIds.day_detail_empty_earnings else StringResourceIds.day_detail_empty_debts
            )

            // The empty message reuses the title view type but uses the empty color, top and
            // bottom margins, and a smaller text size.
            val emptyModel = SimpleVectorCompatTextItem(emptyTitle)
                .apply {

                    textColor = DesignColorResourceIds.empty_text
                    margin.top = DimenResourceIds.spacing_medium
                    margin.bottom = DimenResourceIds.spacing_large
                    textSizeRes = DimenResourceIds.text_size_small
                }

            addItem(GenericItemAbstract(emptyModel, VIEW_TYPE_TITLE))
        }
    }


    /**
     * Routes a tap. Debt rows store the description and open DebtDetailFragment. Earnings rows
     * first get orderTime set. Then, with breakdown enabled, the description is stored as the debt
     * detail and EarningDetailFragment opens if either check passes, otherwise
     * EarningsBreakdownFragment opens. With breakdown disabled, the earning detail is selected and
     * EarningDetailFragment opens.
     */
    private fun onDetailSelected(pair: Pair<Int, FinanceDescriptionModelView>) {
        if (pair.first == FinanceTabType.DEBTS.ordinal) {
            viewModel.setDebtFinanceDetail(pair.second)
            addFragment(DebtDetailFragment(), true)
        } else {
            // Changes the shared description object in place; a null elapsedTime is formatted as
            // zero.
            pair.second.orderTime = pair.second.elapsedTime.orZero().formatDuration()
            if (viewModel.breakdownEnabled) {
                viewModel.setDebtFinanceDetail(pair.second)
                // Because of the short-circuit, updateSupportNewTipUpdate(true) runs only when
                // hasStoreAndComment returns false.
                if (pair.second.hasStoreAndComment() || pair.second.updateSupportNewTipUpdate(true)) {
                    addFragment(EarningDetailFragment(), true)
                } else {
                    addFragment(EarningsBreakdownFragment(), true)
                }
            } else {
                viewModel.selectEarningFinanceDetail(pair.second)
                addFragment(EarningDetailFragment(), true)
            }
        }
    }

    private fun setupRecyclerView() {
        recyclerView = RecyclerView(requireContext()).apply {
            setBackgroundResource(ColorResourceIds.background)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DayDetailFragment.adapter
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so observation ends with the view. A null summary is ignored
        // and the last list stays on screen.
        viewModel.getTodayFinanceSummary().observe(viewLifecycleOwner) { summary ->
            summary?.let {
                renderSummary(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is captured on the first resume only and restored on detach, so the title the
        // activity had before this fragment is the one restored.
        if (previousTitle == null) previousTitle = activity?.title
        activity?.let {
            // Uses the same rule as renderSummary, so a missing daily resume value gives the debts
            // title.
            val isEarningsTab = viewModel.getDailyResume().value?.first == FinanceTabType.EARNINGS.ordinal
            it.setTitle(
                if (isEarningsTab) getString(StringResourceIds.day_detail_earnings_title) else getString(StringResourceIds.day_detail_debts_title)
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // If onResume never ran, previousTitle is still null and that null is passed to setTitle.
        activity?.setTitle(previousTitle)
    }

    /**
     * The when in createItemView matches these ids, so they only need to differ from one another.
     */
    companion object {

        private const val VIEW_TYPE_TITLE = 56692
        private const val VIEW_TYPE_ORDER = 56690
        private const val VIEW_TYPE_SUMMARY = 56691
        private const val VIEW_TYPE_SUPPORT = 1004
        private const val VIEW_TYPE_DEBT_ORDER = 2222
    }
}
