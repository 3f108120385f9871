/*
 * Shows a referral campaign's progress screen. On create it inflates the layout, gets a
 * ReferralProgressViewModel, attaches one lazily built adapter to the recycler view and observes
 * the view model's progress status. A "complete" status that holds both a campaign and a campaign
 * registry becomes a list: a progress row, an earnings row, two bulleted text rows and one row per
 * schedule. If either part is missing, a message with a bold title appears instead. An "error"
 * status reveals the error view, and tapping that view asks the view model to load again.
 */
package com.valvavan.rennenia.ui.activities.referrals

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.BaseStatus
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.referrals.CampaignRegistryModel
import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel
import com.valvavan.rennenia.network.models.referrals.ReferralsProgressModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.ui.viewModels.referrals.ReferralProgressViewModel
import com.valvavan.storekeeper.R
import unnamed.CampaignProgress
import unnamed.CampaignProgressView
import unnamed.LayoutBindingBase
import unnamed.ReferralEarnings
import unnamed.ReferralEarningItemView
import unnamed.ScheduleItemView
import unnamed.SimpleVectorCompatTextItem
import unnamed.SpacingDecoration
import unnamed.TextSpanUtils

class ReferralProgressActivity : BaseActivity() {

    private lateinit var binding: LayoutBindingBase
    private lateinit var viewModel: ReferralProgressViewModel

    /*
        Constants
     */
    private val campaignViewType = 10000
    /**
     * Each of these numbers must match the view type passed to GenericAdapter items in
     * populateItems. Any other view type gets a SimpleVectorCompatTextView.
     */
    private val registryViewType = 10001
    private val scheduleViewType = 10002
    private val spacingStandardPixels by lazy { resources.getDimensionPixelSize(R.dimen.spacing_standard) }
    private val spacingHugePixels by lazy { resources.getDimensionPixelSize(R.dimen.spacing_huge) }
    /**
     * This one decoration object is shared by every schedule row. Its values are pixel sizes read
     * from dimension resources on first use: standard spacing top and bottom, huge spacing left
     * and right.
     */
    private val padding by lazy {
        SpacingDecoration()
            .apply {
                top = spacingStandardPixels
                bottom = spacingStandardPixels
                left = spacingHugePixels
                right = spacingHugePixels
            }
    }
    /**
     * Builds each row view from its view type. It is lazy because it needs resources and padding,
     * so it can only run once the activity is attached to a context.
     */
    private val adapter by lazy {
        GenericAdapter { parent, viewType ->
            when (viewType) {
                campaignViewType -> CampaignProgressView(parent.context)
                registryViewType -> ReferralEarningItemView(parent.context)
                scheduleViewType -> ScheduleItemView(parent.context, Gravity.START, padding)
                else -> SimpleVectorCompatTextView(parent.context)
            }
        }
    }

    /**
     * The value is rebuilt on every read. The pattern matches from the start of the string up to
     * its first newline, so only the first line of the empty message is bolded.
     */
    private val emptyTitle: CharSequence
        get() = TextSpanUtils.highlightRegex(
            getString(R.string.referrals_progress_empty_title),
            "^(.*?)\\n",
            StyleSpan(Typeface.BOLD)
        )

    /**
     * Colors every bullet character in the given text aqua and leaves the rest of the text as it
     * is.
     */
    private fun formatBullet(textTemaplate: String): CharSequence {
        return TextSpanUtils.highlightRegex(
            textTemaplate,
            "•",
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.aqua
                )
            )
        )
    }

    private fun createTextItem(htmlText: CharSequence): GenericItemAbstract {
        val item = SimpleVectorCompatTextItem(htmlText).apply {
            textSizeRes = R.dimen.font_body
            backgroundColor = R.color.transparent
            textColor = R.color.black
            // Unlike the pixel sizes in the decoration above, these padding fields are assigned
            // dimension resource ids.
            padding.left = R.dimen.spacing_xxlarge
            padding.right = R.dimen.spacing_xxlarge
            padding.top = R.dimen.spacing_small
            padding.bottom = R.dimen.spacing_small
            gravity = Gravity.START
        }
        return GenericItemAbstract(item)
    }

    /**
     * Only "complete" and "error" are handled, and any other state leaves the screen unchanged.
     * The cast expects a complete status to carry a ReferralsProgressModel, and any other data
     * type throws ClassCastException.
     */
    private fun handleStatus(status: BaseStatus) {
        when (status.state) {
            "complete" -> showContent(status.data as ReferralsProgressModel)
            "error" -> showError()
        }
    }

    private fun initListeners() {
        binding.errorView.setOnClickListener { viewModel.loadReferralsProgress() }
    }

    /**
     * Must run first in onCreate, because initListeners and subscribeViewModel both read binding
     * and viewModel, and those lateinit fields would throw if still unset.
     */
    private fun bindViews() {
        binding =
            (DataBindingUtil.setContentView(this, R.layout.activity_referral_progress) as LayoutBindingBase).also {
                viewModel = ViewModelProvider(
                    this,
                    ValvavanApplication.instance.viewModelFactory
                )[ReferralProgressViewModel::class.java]
                setupToolbar(it.layoutToolbar.toolbar)
                it.recyclerView.adapter = adapter
            }
    }

    private fun populateItems(
        campaign: ReferralsByCampaignModel,
        campaignRegistry: CampaignRegistryModel
    ) {

        // Replaces all adapter items on every call, always in the same order: progress, earnings,
        // the two text rows, then the schedules.
        buildList {
            add(GenericItemAbstract(CampaignProgress(campaign, campaignRegistry), campaignViewType))
            add(GenericItemAbstract(ReferralEarnings(campaign), registryViewType))
            add(
                createTextItem(
                    formatBullet(
                        getString(
                            R.string.referrals_campaign_range_time,
                            campaign.durationInDays
                        )
                    )
                )
            )

            add(
                createTextItem(
                    formatBullet(
                        getString(
                            R.string.referrals_campaign_delivery_time
                        )
                    )
                )
            )
            // Adds one row per schedule. If schedules is empty, the list simply ends after the two
            // text rows.
            campaign.schedules.forEach {
                add(GenericItemAbstract(it, scheduleViewType))
            }
        }.also {
            adapter.items = it
        }
    }

    private fun showEmptyState() {
        binding.apply {
            emptyText.text = emptyTitle
            emptyText.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    private fun showContent(model: ReferralsProgressModel) {
        // Hides any earlier error so that a successful reload clears it.
        binding.errorView.visibility = View.GONE
        val (campaign, campaignRegistry) = Pair(model.campaign, model.campaignRegistry)

        // Both parts must be present to show the list. For example, a model with a campaign but a
        // null registry leads to the empty state.
        if (campaign != null && campaignRegistry != null) {
            binding.apply {
                emptyText.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
            populateItems(campaign, campaignRegistry)
        } else {
            showEmptyState()
        }
    }

    private fun showError() {
        binding.errorView.visibility = View.VISIBLE
    }

    private fun subscribeViewModel() {
        subscribeViewModel(
            viewModel,
            binding.root
        )
        // The observer is tied to this activity's lifecycle, so status updates stop reaching
        // handleStatus once the activity is destroyed.
        viewModel.progress.observe(this, Observer(::handleStatus))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        initListeners()
        subscribeViewModel()
    }
}
