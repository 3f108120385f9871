/*
 * Lists the user's referral campaigns and opens a detail pane for one of them. The screen starts
 * on an empty-state message, and each campaigns emission then either fills the list or goes back
 * to that message. Only one of three views is visible at a time: the list, the empty message, or
 * the detail container. A tap on an item, or a plan_id deep-link parameter, calls
 * onCampaignSelected. That method selects the campaign in the view model and adds
 * CampaignDetailFragment over the list. onBackPressed pops that fragment and shows the list again.
 */
package com.valvavan.rennenia.ui.activities.referrals

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.CampaignDetailFragment
import com.valvavan.rennenia.ui.itemsView.referrals.CampaignItemView
import com.valvavan.rennenia.ui.viewModels.referrals.ReferralCampaignViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivityReferralCampaignBinding
import unnamed.VerticalSpacingItemDecoration
import unnamed.TextSpanUtils

class ReferralCampaignActivity : BaseActivity(), CampaignItemView.CampaignItemViewListener {

    lateinit var binding: ActivityReferralCampaignBinding
    internal lateinit var viewModel: ReferralCampaignViewModel

    /**
     * The activity is passed both as the Context and as the listener, so item taps arrive in
     * onCampaignSelected.
     */
    private val adapter by lazy { GenericAdapter { _, _ -> CampaignItemView(this, this) } }

    /**
     * Guards the deep-link plan_id so it acts at most once for this activity instance.
     */
    private var planIdApplied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_campaign)
        binding.handler = this

        val toolbar = binding.includedToolbar.toolbar
        setupToolbar(toolbar)

        setupViewModel()
        setupRecycler()
        initListeners()
    }

    private fun setupViewModel() {
        with(ValvavanApplication.instance){
            viewModel = ViewModelProvider(this@ReferralCampaignActivity, viewModelFactory).get(ReferralCampaignViewModel::class.java)
        }
    }

    private fun setupRecycler() {
        with(binding.rvListView) {
            val spaceSizeSmall = this@ReferralCampaignActivity.resources.getDimensionPixelSize(R.dimen.spacing_standard)
            addItemDecoration(VerticalSpacingItemDecoration(spaceSizeSmall))
        }
        showEmptyState()
    }

    private fun applyPlanIdArgument() {
        // A blank plan_id is ignored, and a non-numeric one is dropped by the catch. This acts on
        // the first non-empty emission only, so the detail for that plan opens once.
        if (planIdApplied) return
        // The flag is set before parsing, so a missing or invalid plan_id also counts as handled
        // and is never tried again.
        planIdApplied = true
        getDeepLinkQueryParameter("plan_id")?.takeIf { it.isNotBlank() }?.let { planIdValue ->
            try {
                // For example, "12" opens campaign 12, while "12a" throws NumberFormatException
                // and the list stays visible.
                onCampaignSelected(planIdValue.toInt())
            } catch (e: NumberFormatException) {
                // ignore invalid plan id
            }
        }
    }

    private fun buildEmptyMessage(): CharSequence {
        val titleText = getString(R.string.referrals_campaign_no_registers_title)
        val title = SpannableString(titleText)
        // The whole title first gets the font_h3 size.
        title.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h3)),
            0,
            titleText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The regex matches the text up to the first line break, and the bold and font_h2 spans
        // passed here target that first line.
        val processedTitle = TextSpanUtils.highlightRegex(title, "^(.*?)\\n", StyleSpan(Typeface.BOLD) ,AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h2))) as SpannableString

        val subtitle = SpannableString(getString(R.string.referrals_campaign_no_registers_subtitle))
        // TextUtils.concat keeps the spans of both parts and adds no separator between them.
        return TextUtils.concat(processedTitle, subtitle)
    }

    private fun initListeners() {
        subscribeViewModel(viewModel, binding.root)
        with(viewModel) {
            // Every emission, empty or not, is routed to setupView.
            getCampaigns().observe(this@ReferralCampaignActivity, ::setupView)
        }
    }

    override fun onCampaignSelected(campaignId: Int) {
        binding.rvListView.visibility = View.GONE
        binding.containerListDetail.visibility = View.VISIBLE
        binding.tvEmptyState.visibility = View.GONE

        viewModel.selectCampaignById(campaignId)
        // onBackPressed treats any back stack entry as an open detail, and hides this container
        // again when it pops one.
        addFragment(CampaignDetailFragment(), binding.containerListDetail.id, true)
    }

    private fun showEmptyState() {
        binding.tvEmptyState.text = buildEmptyMessage()
        binding.tvEmptyState.visibility = View.VISIBLE
        binding.rvListView.visibility = View.GONE
        binding.containerListDetail.visibility = View.GONE
    }

    private fun setupView(referrals: List<ReferralsByCampaignModel>) {
        if (referrals.isNotEmpty()) {
            // The adapter is attached only on a non-empty emission, so the RecyclerView has no
            // adapter until the first one.
            adapter.addItems(referrals.map { GenericItemAbstract(it) })
            binding.rvListView.adapter = adapter
            binding.rvListView.visibility = View.VISIBLE
            binding.tvEmptyState.visibility = View.GONE
            binding.containerListDetail.visibility = View.GONE
            // This runs after the list is made visible, so a deep-linked detail then hides the
            // list.
            applyPlanIdArgument()
        } else {
            // An empty emission also hides an open detail container.
            showEmptyState()
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            // The toolbar title is reset, and the list is shown rather than the empty state, even
            // if the campaigns had been empty.
            binding.includedToolbar.toolbar.title = getString(R.string.referrals_campaign)
            binding.rvListView.visibility = View.VISIBLE
            binding.tvEmptyState.visibility = View.GONE
            binding.containerListDetail.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }
}
