/*
 * Shows a summary of referral earnings: the total, paid and pending amounts come from a view model
 * shared with the hosting activity, and three tappable rows open a details screen. The binding is
 * inflated once in onCreate, and onCreateView reuses its root after it sets up the row texts, the
 * listeners and the LiveData observers. The loading state drives the swipe-refresh spinner. An
 * error state of 1 swaps the content for a retry button. Each earnings emission either fills the
 * amount texts or shows an empty message.
 */
package com.valvavan.rennenia.ui.fragments.referrals

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.network.models.referrals.EarningsReferralsModel
import com.valvavan.rennenia.ui.activities.referrals.ReferralsEarningDetailsActivity
import com.valvavan.rennenia.ui.viewModels.referrals.InvitatedReferralsProgressViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.RetryBinding
import unnamed.TextSpanUtils
import unnamed.TwoLineTextBinder
import unnamed.formatPrice

class InvitatedReferralsEarningsFragment : BaseScreenFragment() {

    private lateinit var binding: RetryBinding
    private lateinit var viewModel: InvitatedReferralsProgressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; onCreateView later returns this same root
        // instead of inflating a new view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_invitated_referrals_earnings,
            null,
            false
        )
        // Scoped to the activity, so other fragments of that activity get the same view model
        // instance and its loaded data.
        viewModel = ViewModelProviders.of(requireActivity()).get(InvitatedReferralsProgressViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Whatever view the base class returns is ignored; the binding root built in onCreate is
        // used instead.
        super.onCreateView(inflater, container, savedInstanceState)
        configureEarningTexts()
        setupListeners()
        subscribeViewModel()
        return binding.root
    }

    private fun configureEarningTexts() {
        // Each Triple gives one row its title string, its description string and its color
        // resource, in that order.
        TwoLineTextBinder.bindTwoLineText(binding.textViewPaidEarnings,
                Triple(R.string.referrals_paid_earning_title, R.string.referrals_paid_earning_description, R.color.aqua))
        TwoLineTextBinder.bindTwoLineText(binding.textViewPendingEarnings,
                Triple(R.string.referrals_pending_earning_title, R.string.referrals_pending_earning_description, R.color.blue_referrals))
        TwoLineTextBinder.bindTwoLineText(binding.textViewNotPaidEarnings,
                Triple(R.string.referrals_not_paid_earning_title, R.string.referrals_not_paid_earning_description, R.color.black))
    }

    private fun setupListeners() {
        // The status key is handed to the details screen as the option_tab_deeplink extra.
        binding.textViewPaidEarnings.setOnClickListener { openEarningsDetails("paid") }
        binding.textViewPendingEarnings.setOnClickListener { openEarningsDetails("pending_payment") }
        binding.textViewNotPaidEarnings.setOnClickListener { openEarningsDetails("not_paid") }
        // The retry button and pull-to-refresh share one path, so both hide the button and reload.
        binding.retryButton.setOnClickListener { retry() }
        binding.swipeRefresh.setOnRefreshListener { retry() }
    }

    private fun openEarningsDetails(invitationStatus: String) {
        val intent = StartActivityModel(
            ReferralsEarningDetailsActivity::class.java,
            mapOf("option_tab_deeplink" to invitationStatus)
        )
        startActivityFromModel(intent)
    }

    private fun subscribeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        // Only the value 1 has an effect; any other value leaves the screen as it is.
        viewModel.getErrorState().observe(viewLifecycleOwner) {
            showButtonRetry(it)
        }

        viewModel.getEarnings().observe(viewLifecycleOwner) {
            setupView(it)
        }
    }

    private fun setupView(earnings: EarningsReferralsModel) {
        // The retry button is hidden on every emission, but the scroll view is shown again only
        // when there are earnings.
        binding.retryButton.visibility = View.GONE
        if (earnings.hasEarnings()) {
            val headerTextSize = R.dimen.font_h4
            val bodyTextSize = R.dimen.font_body
            // The total uses the larger header size; the paid and pending amounts use the body
            // size.
            val totalText = buildHeaderText(earnings.total.formatPrice(),
                R.string.referrals_total_earning_header, headerTextSize)
            val paidEarningsText = buildHeaderText(earnings.paid.formatPrice(),
                R.string.referrals_paid_earning_header, bodyTextSize)
            val pendingEarningsText = buildHeaderText(earnings.pending.formatPrice(),
                R.string.referrals_pending_earning_header, bodyTextSize)
            binding.messageText.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
            setEarningsVisibility(View.VISIBLE)
            // The price, time and count views hold the total, paid and pending texts respectively.
            binding.priceText.text = totalText
            binding.timeText.text = paidEarningsText
            binding.countText.text = pendingEarningsText
        } else {
            showEmptyEarnings()
        }
    }

    private fun setEarningsVisibility(visibility: Int) {
        binding.priceText.visibility = visibility
        binding.timeText.visibility = visibility
        binding.countText.visibility = visibility
    }

    private fun buildHeaderText(
        money: String,
        @StringRes headerRes: Int,
        @DimenRes sizeRes: Int,
    ): CharSequence {
        // The pattern matches from the start of the text through the first line break, so the size
        // span goes on the first line. If the formatted text has no line break, nothing matches.
        val rawText = getString(R.string.format_phrase_two_lines, money, getString(headerRes))
        val priceSize = AbsoluteSizeSpan(resources.getDimensionPixelSize(sizeRes))
        return TextSpanUtils.highlightRegex(rawText, "^(.*?)\\n", priceSize)
    }

    private fun showEmptyEarnings() {
        binding.messageText.text = buildEmptyTitle()
        binding.messageText.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
    }

    private fun buildEmptyTitle(): CharSequence {
        val rawText = getString(R.string.referrals_empty_title)
        val boldStyle = StyleSpan(Typeface.BOLD)
        // Same first-line pattern as the amounts, but it applies bold to the empty-state title.
        return TextSpanUtils.highlightRegex(rawText, "^(.*?)\\n", boldStyle)
    }

    private fun showButtonRetry(errorState: Int) {
        // A later non-1 value does not restore the content; only the next earnings emission does.
        if (errorState == 1) {
            binding.retryButton.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
            setEarningsVisibility(View.GONE)
        }
    }

    private fun retry() {
        // Content stays hidden after this until the view model emits earnings again.
        binding.retryButton.visibility = View.GONE
        viewModel.loadReferralsEarning()
    }

    override fun showLoading(show: Boolean) {
        // Loading is shown only through the swipe-refresh spinner, not through a separate progress
        // view.
        binding.swipeRefresh.isRefreshing = show
    }
}
