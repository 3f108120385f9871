/*
 * Shows one type of referral earnings in a pull-to-refresh list. The type is read from the
 * launching intent. onCreate binds the layout, resolves the type, gets the view model from the
 * application's factory, then configures the views and subscribes. That order is needed because
 * initViews and subscribeViewModel both use binding and viewModel. Each earning-details result
 * becomes a header item plus one row per referral, a retry signal swaps the list for a retry
 * button, and both pull-to-refresh and the button call the same reload.
 */
package com.valvavan.rennenia.ui.activities.referrals

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.referrals.ReferralsEarningDetailsModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.referrals.ReferralEarningDetailsViewModel
import com.valvavan.storekeeper.R

import unnamed.EarningReferralItemView
import unnamed.EarningReferralModel
import unnamed.ItemHeaderEarningReferralModel
import unnamed.ItemHeaderEarningReferralView
import unnamed.RefreshListBinding
import unnamed.VerticalSpacingItemDecoration
import unnamed.highlightRegex

class ReferralsEarningDetailsActivity : BaseActivity() {

    /**
     * Lazy, so the adapter is built on first use, and createItemView decides which view each item
     * type gets.
     */
    private val adapter: GenericAdapter by lazy { GenericAdapter(this::createItemView) }
    private lateinit var viewModel: ReferralEarningDetailsViewModel
    private lateinit var binding: RefreshListBinding

    // Prefers the tab passed by deeplink extra, otherwise falls back to the "type" parameter
    private fun getEarningType() =
            intent.getStringExtra("option_tab_deeplink")?.takeIf { it.isNotEmpty() }
                    ?: getDeepLinkQueryParameter("type")

    /**
     * Unknown types, including an empty string, get the same title as "not_paid".
     */
    @StringRes
    private fun resolveTitle(type: String) = when(type) {
        "not_paid" -> R.string.referrals_not_paid_earning_title
        "pending_payment" -> R.string.referrals_pending_earning_title
        "paid" -> R.string.referrals_paid_earning_title
        else -> R.string.referrals_not_paid_earning_title
    }

    private fun initViews(type: String) {
        binding.layoutToolbar.toolbar.title = getString(resolveTitle(type))
        setupToolbar(binding.layoutToolbar.toolbar)
        binding.recyclerView
                .addItemDecoration(VerticalSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_micro)))
        binding.recyclerView.adapter = adapter
        // The key is handed to the view model here, before any refresh or retry can call
        // loadReferralsEarningDetails.
        viewModel.setEarningKey(type)
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        binding.button.setOnClickListener { onRetryClick(it) }

    }

    private fun onRefresh() {
        viewModel.loadReferralsEarningDetails()
    }

    private fun onRetryClick(v: View) {
        viewModel.loadReferralsEarningDetails()
    }

    /**
     * The pattern matches from the start of the string up to the first line break, so the span
     * applies to the first line only; a string without a newline gives no match.
     */
    private fun buildEmptyTitle(): CharSequence = getString(R.string.referrals_earning_empty_title)
            .highlightRegex("^(.*?)\\n", StyleSpan(Typeface.BOLD))

    private fun populateItems(earningDetails: ReferralsEarningDetailsModel) {
        val items = ArrayList<GenericItemAbstract>()
        val type = earningDetails.type

        // The header is always the first item, even with no referrals, and its fixed ID selects
        // the header view in createItemView.
        items.add(GenericItemAbstract(ItemHeaderEarningReferralModel(earningDetails.earning, type),
                ITEM_HEADER_EARNING_REFERRAL_ID))
        if (earningDetails.referrals.isNotEmpty()) {
            // The empty text is hidden again explicitly, since an earlier empty result may have
            // left it visible.
            binding.emptyText.visibility = View.GONE
            // Rows are created without the header ID, so they reach the else branch of
            // createItemView.
            earningDetails.referrals.forEach { items.add(GenericItemAbstract(EarningReferralModel(it, type))) }
        } else {
            showEmptyMessage()
        }

        // Assigning the list replaces all previous items, so each reload shows only the latest
        // details.
        adapter.items = items
    }

    private fun showEarningDetails(earningDetails: ReferralsEarningDetailsModel) {
        binding.button.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        populateItems(earningDetails)
    }

    private fun showRetryView() {
        binding.button.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showEmptyMessage() {
        binding.emptyText.text = buildEmptyTitle()
        binding.emptyText.visibility = View.VISIBLE
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.retryLiveData.observe(this,
                androidx.lifecycle.Observer { onRetryRequested() })
        viewModel.earningDetailsLiveData.observe(this,
                androidx.lifecycle.Observer { setupView(it) })
    }

    private fun setupView(earningDetails: ReferralsEarningDetailsModel) {
        showEarningDetails(earningDetails)
    }

    private fun onRetryRequested() {
        showRetryView()
    }

    override fun showLoading(loading: Boolean) {
        setLoading(loading)
    }

    /**
     * The retry button is hidden when loading starts but not shown again when loading ends; only
     * onRetryRequested brings it back.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.button.visibility = View.GONE
        }
        binding.refreshLayout.isRefreshing = loading
    }

    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<out Any?> {
        return when (viewType) {
            ITEM_HEADER_EARNING_REFERRAL_ID -> ItemHeaderEarningReferralView(parent.context)
            else -> EarningReferralItemView(parent.context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_earning_details)

        // Launching without a usable extra or a "type" query parameter crashes the activity here,
        // before the view model exists.
        val type = getEarningType() ?: throw UnsupportedOperationException("To Call ReferralsEarningDetailsActivity need send KEY_EARNING_TYPE")

        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(ReferralEarningDetailsViewModel::class.java)

        initViews(type)

        subscribeViewModel()
    }

    companion object {
        private const val ITEM_HEADER_EARNING_REFERRAL_ID = 1001
    }
}
