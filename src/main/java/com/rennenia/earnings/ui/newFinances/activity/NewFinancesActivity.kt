/*
 * Hosts a finances screen: a three-tab ViewPager linked to a TabLayout, a retry panel for failed
 * loads, and an overlay container that shows debt detail, earnings breakdown or cut-off date
 * calendar fragments. Data flows from the view model's finance LiveData into responseFinances,
 * which rebuilds the pager and hands the model to the adapter; the error LiveData toggles the
 * retry panel and hides the tabs. The activity listens both to the pager's pages and to tab
 * selection, and it restyles tab titles with colour and size spans as selection changes. A back
 * press first hides a visible overlay before leaving the screen.
 */
package com.rennenia.earnings.ui.newFinances.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.rennenia.earnings.ui.base.BaseEarningsActivity
import com.rennenia.earnings.modelsViews.EarningsBreakdownView
import com.rennenia.earnings.ui.finances.dailyPayment.DailyPaymentActivity
import com.rennenia.earnings.ui.finances.fragment.EarningsBreakdownFragment
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar
import unnamed.FinanceModelView
import com.rennenia.earnings.ui.newFinances.newCutOffDate.NewCutOffDateFragment
import com.rennenia.earnings.ui.newFinances.viewModel.ViewModelFinances
import com.rennenia.earnings.ui.payments.NewPayDebtActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityNewFinancesBinding
import unnamed.ColorResIds
import unnamed.DimenResIds
import unnamed.EarningsActionListener
import unnamed.FinanceDebtDetailFragment
import unnamed.DebtDetailInfo
import unnamed.FinancesPagerAdapter
import unnamed.StringResourceIds

class NewFinancesActivity :
    BaseEarningsActivity(),
    EarningsActionListener,
    TabLayout.OnTabSelectedListener {

    private lateinit var binding: ActivityNewFinancesBinding
    /**
     * Created on first access in setupViewPager, and the same adapter instance is reused on every
     * reload.
     */
    private val adapter by lazy { FinancesPagerAdapter(this) }

    /**
     * Kept so the previous mediator can be detached before a new one is attached, because
     * setupViewPager runs again on every successful load.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private lateinit var viewModel: ViewModelFinances

    /**
     * The builder is empty, so both spans start at 0 and cover the whole title; with
     * INCLUSIVE_EXCLUSIVE, text inserted at the start would take the style but text appended at
     * the end would not.
     */
    private fun createTitleSpan(titleResId: Int): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        val textSize = resources.getDimensionPixelSize(DimenResIds.spanTextSize)
        val sizeSpan = AbsoluteSizeSpan(textSize)
        val sizeStart = ssb.length
        val colorSpan = ForegroundColorSpan(getColorCompat(ColorResIds.textColorDefault))
        val colorStart = ssb.length
        ssb.append(getString(titleResId))
        ssb.setSpan(colorSpan, colorStart, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(sizeSpan, sizeStart, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * Without the detach, each reload would leave an extra mediator bound to the same TabLayout
     * and ViewPager pair.
     */
    private fun setupViewPager() {
        adapter.setActionFinances(this)
        binding.viewPager.adapter = adapter
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayoutNewFinances,
            binding.viewPager,
        ) { tab, position ->
            when (position) {
                // Every tab starts in the default colour, and onTabSelected later recolours the
                // selected tab.
                0 -> tab.text = createTitleSpan(StringResourceIds.firstTabTitle)
                1 -> tab.text = createTitleSpan(StringResourceIds.secondTabTitle)
                2 -> tab.text = createTitleSpan(StringResourceIds.thirdTabTitle)
            }
        }.also { it.attach() }
    }

    private fun initListener() {
        binding.buttonRetry.setSingleClickListener {
            // Disabling the button before the reload blocks a second request for the next ten
            // seconds.
            toggleButton()
            viewModel.loadFinance()
        }
    }

    private fun initObserver() {
        // Both observers are bound to this activity's lifecycle and call the handlers below.
        viewModel.finance.observe(this, ::responseFinances)
        viewModel.error.observe(this, ::responseFailService)
    }

    private fun setupToolbar() {
        setupActionBar(binding.toolbar, true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Registered before setupViewPager attaches the mediator, so selection events from the
        // first attach reach onTabSelected.
        binding.tabLayoutNewFinances.addOnTabSelectedListener(this)
    }

    private fun responseFailService(show: Boolean) {
        binding.linearLayoutContainerError.isVisible = show
        // The tabs are hidden even when show is false, and only a later non-null finance result
        // makes them visible again.
        binding.tabLayoutNewFinances.isVisible = false
    }

    private fun responseFinances(financeFetchResult: FinanceModelView?) {
        // A null result is ignored and leaves the current views as they are.
        if (financeFetchResult != null) {
            binding.tabLayoutNewFinances.isVisible = true
            binding.linearLayoutContainerError.isVisible = false
            setupViewPager()
            // The model is passed only after the pager is rebuilt, so the new adapter binding
            // receives it.
            adapter.setCallback(financeFetchResult)
        }
    }

    private fun navigateToPayDebt() {
        // When the flag is set, an implicit Intent with that action string is started; otherwise
        // the explicit NewPayDebtActivity is opened.
        startActivity(
            if (viewModel.isDebtPaymentEnabled)
                Intent("DebtPaymentActivity")
            else
                Intent(this, NewPayDebtActivity::class.java),
        )
    }

    // Keeps the retry button disabled for ten seconds
    private fun toggleButton() {
        binding.buttonRetry.isEnabled = false
        // Because the coroutine runs in lifecycleScope, the re-enable step is cancelled if the
        // activity is destroyed during the delay.
        lifecycleScope.launch {
            delay(10000)
            binding.buttonRetry.isEnabled = true
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            // Selecting the first tab (position 0) is not reported to the view model; only
            // positions 1 and 2 are.
            if (position > 0) {
                viewModel.updateTabState(position)
            }
            // The existing text is wrapped again, so the new colour span covers the whole title on
            // top of any earlier spans.
            text = createSelectedTabText(text)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.run {
            text = createUnselectedTabText(text)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.run {
            text = createSelectedTabText(text)
        }
    }

    /**
     * Builds the selected-tab title the same way as createTitleSpan, but from the tab's current
     * text and with the selected colour.
     */
    private fun createSelectedTabText(text: CharSequence?) = SpannableStringBuilder().apply {
        val textSize = resources.getDimensionPixelSize(DimenResIds.spanTextSize)
        val sizeSpan = AbsoluteSizeSpan(textSize)
        val sizeStart = length
        val colorSpan = ForegroundColorSpan(getColorCompat(ColorResIds.textColorSelected))
        val colorStart = length
        append(text)
        setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Builds the unselected-tab title with the default colour, reversing what
     * createSelectedTabText applied.
     */
    private fun createUnselectedTabText(text: CharSequence?) = SpannableStringBuilder().apply {
        val textSize = resources.getDimensionPixelSize(DimenResIds.spanTextSize)
        val sizeSpan = AbsoluteSizeSpan(textSize)
        val sizeStart = length
        val colorSpan = ForegroundColorSpan(getColorCompat(ColorResIds.textColorDefault))
        val colorStart = length
        append(text)
        setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    override fun showDebtDetail(financeDebtDetailView: DebtDetailInfo, source: String) {
        // The source is tracked before the overlay opens, and the fragment's callback leads to
        // navigateToPayDebt.
        viewModel.trackSourceEvent(source)
        binding.containerFragment.isVisible = true
        val fragment = FinanceDebtDetailFragment { navigateToPayDebt() }.apply {
            setFinanceDebtDetailView(financeDebtDetailView)
        }
        replaceFragment(fragment, binding.containerFragment.id)
    }

    override fun showBreakdown(earningsBreakdownView: EarningsBreakdownView) {
        binding.containerFragment.isVisible = true
        viewModel.trackEarningsBreakdownScreen()
        val fragment = EarningsBreakdownFragment().apply {
            setEarningsBreakdown(earningsBreakdownView)
        }
        replaceFragment(fragment, binding.containerFragment.id)
    }

    override fun showActionInfoBar(tab: TypeActionInfoBar) {
        viewModel.updateBalanceTab(tab)
    }

    override fun hideLoading() {
        // Tracks the event and then opens the daily payment screen.
        viewModel.trackDailyPayments()
        startActivity(Intent(this, DailyPaymentActivity::class.java))
    }

    override fun showCalendar() {
        viewModel.trackClickCalendar()
        // The cut-off dates are requested before the calendar fragment is added.
        viewModel.getCutOffDates()
        binding.containerFragment.run {
            // Existing views and the previous fragment are cleared so the calendar is the only content in the container.
            supportFragmentManager.findFragmentById(id)?.let {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
            // Any leftover child views are removed as well as the previous fragment, because
            // closeCalendar only clears views and does not remove the fragment.
            removeAllViews()
            isVisible = true
            addFragment(NewCutOffDateFragment().apply { setActionFinances(this@NewFinancesActivity) }, id, false)
        }
    }

    override fun closeCalendar() {
        binding.containerFragment.apply {
            removeAllViews()
            isVisible = false
        }
    }

    /**
     * Closes the overlay, restyles the current tab as unselected, and reloads the finances for the
     * chosen title; the result returns through responseFinances, which rebuilds the pager.
     */
    override fun showSelectCalendar(title: String?) {
        binding.containerFragment.apply {
            removeAllViews()
            isVisible = false
        }
        // onTabUnselected is called directly here because no real selection change happens.
        onTabUnselected(binding.tabLayoutNewFinances.getTabAt(binding.viewPager.currentItem))
        viewModel.loadFinance(title)
    }

    override fun onActionFinancesClick() {
        navigateToPayDebt()
    }

    /**
     * Turns the debt tooltips back on so the debt page shows them again.
     */
    override fun onInfoClick() {
        viewModel.saveTabEnabled(true, TypeActionInfoBar.DEBT)
        viewModel.updateTabState(2)
    }

    override fun onDismissed() {
        closeCalendar()
    }

    override fun onBackPressed() {
        // With an empty back stack, a visible overlay is hidden and the title reset; in every
        // other case the default back handling runs.
        if (supportFragmentManager.backStackEntryCount == 0) {
            if (binding.containerFragment.isVisible) {
                binding.containerFragment.isVisible = false
                title = getString(StringResourceIds.financesTitle)
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: binding before any view access, the view model before the observers
        // and listeners use it, and the empty pager is set up before data arrives.
        binding = ActivityNewFinancesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory)[ViewModelFinances::class.java]
        setupToolbar()
        setupViewPager()
        initObserver()
        initListener()
    }
}
