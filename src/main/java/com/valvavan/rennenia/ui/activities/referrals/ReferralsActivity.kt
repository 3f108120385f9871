/*
 * Shows a referral screen as a RecyclerView list with a header carrying the referrer code, an
 * invite button, optional rows that open campaign, invited-friends and progress screens, and a
 * terms footer. onCreate binds the layout and view model, then shows a static list. When the view
 * model emits a non-empty earnings list, the list is rebuilt with a guests label and earnings rows
 * spliced in after the invite button. The adapter's factory turns each view type into a view, and
 * for the three campaign rows it attaches a listener that tracks an event and opens another
 * activity. Pull-to-refresh asks the view model to fetch again, and the same swipe spinner serves
 * as the loading indicator.
 */
package com.valvavan.rennenia.ui.activities.referrals

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.referrals.ReferralsEarnings
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.ui.itemsView.referrals.ItemHeaderReferralsView
import com.valvavan.rennenia.ui.itemsView.referrals.ItemReferralsView
import com.valvavan.rennenia.ui.viewModels.referrals.ReferralsViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivitySimpleListBinding
import unnamed.ButtonItemView
import unnamed.OtherChargeAction
import unnamed.SimpleVectorCompatTextItem
import unnamed.TextSpanUtils

class ReferralsActivity : BaseActivity() {

    /**
     * These view types must stay distinct from each other, because the adapter's when chooses the
     * view by exact match.
     */
    private val headerViewType = 2000
    private val inviteViewType = 2001
    private val campaignViewType = 2002
    private val progressViewType = 2003
    private val invitedFriendsViewType = 2004
    private val plainTextViewType = 2005

    // List positions where the earnings section is inserted
    private val guestsHeaderViewType = 2
    private val earningsViewType = 3

    /**
     * Lazy creation means the factory lambda only reads viewModel when views are inflated, which
     * is after initViews has assigned it.
     */
    private val adapter: GenericAdapter by lazy {
        GenericAdapter { parent, viewType ->
            when (viewType) {
                // The referrer code is read when the view is created, not taken from the item
                // built in buildItems.
                headerViewType -> ItemHeaderReferralsView(parent.context, viewModel.getReferrerCode())
                inviteViewType -> ButtonItemView(parent.context)
                campaignViewType -> {
                    SimpleVectorCompatTextView(parent.context).apply {
                        view.setSingleClickListener {
                            viewModel.trackEvent("VIEW_REFERRALS_PLAN")
                            launchActivityWithResult(
                                StartActivityModel(
                                    ReferralCampaignActivity::class.java))
                        }
                    }
                }
                invitedFriendsViewType -> {
                    SimpleVectorCompatTextView(parent.context).apply {
                        view.setSingleClickListener {
                            viewModel.trackEvent("VIEW_INVITED_FRIENDS")
                            launchActivityWithResult(
                                StartActivityModel(
                                    InvitatedReferralsProgressActivity::class.java))
                        }
                    }
                }
                progressViewType -> {
                    SimpleVectorCompatTextView(parent.context).apply {
                        view.setSingleClickListener {
                            viewModel.trackEvent("VIEW_REFERRED_PROGRESS")
                            launchActivityWithResult(
                                StartActivityModel(ReferralProgressActivity::class.java))
                        }
                    }
                }
                // Both the guests label and the footer use this type, so they get a plain text
                // view with no click handling.
                plainTextViewType -> SimpleVectorCompatTextView(parent.context)
                else -> ItemReferralsView(parent.context)
            }
        }
    }

    private lateinit var viewModel: ReferralsViewModel
    private lateinit var binding: ActivitySimpleListBinding

    /**
     * Loading is shown through the pull-to-refresh spinner, so binding must already be set when
     * this is called.
     */
    override fun showLoading(isVisible: Boolean) {
        setLoading(isVisible)
    }

    fun setLoading(visible: Boolean) {
        binding.swipeRefresh.isRefreshing = visible
    }

    /**
     * The order matters: initViews assigns the lateinit binding and viewModel, which
     * observeViewModel reads, so swapping the calls would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        observeViewModel()
    }

    private fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_list)
        viewModel = ViewModelProvider(
            this, ValvavanApplication.instance.viewModelFactory)[ReferralsViewModel::class.java]

        setupToolbar(binding.toolbar)

        // The source extra is optional and is only passed on when present.
        val source = intent.getStringExtra("SOURCE")
        if (source != null) {
            viewModel.selectSource(source)
        }

        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { refreshData() }
        // The base list appears right away, before any earnings arrive.
        adapter.items = buildItems()
    }

    private fun refreshData() {
        viewModel.fetchReferrals()
    }

    /**
     * The list is built fresh on each call, so loadItem can insert rows without changing what the
     * adapter currently holds.
     */
    private fun buildItems() = arrayListOf<GenericItem<*>>().apply {
        val referrerCode = viewModel.getReferrerCode()
        add(GenericItemAbstract(referrerCode, headerViewType))
        add(GenericItemAbstract(OtherChargeAction(R.string.refer_invite_friend, View.OnClickListener { onInviteClick(it) }), inviteViewType))

        // The three campaign rows are added only when the view model reports this param. Otherwise
        // the footer directly follows the invite button.
        if (viewModel.hasParam("show_referral_campaigns")) {
            add(createCampaignItem(getString(R.string.referrals_campaign), campaignViewType))
            add(createCampaignItem(getString(R.string.invited_referrals_friends), invitedFriendsViewType))
            add(createCampaignItem(getString(R.string.referrals_progress), progressViewType))
        }

        add(createFooterItem(R.string.refer_term_and_conditions))
    }

    /**
     * The type passed in decides which click destination the adapter factory attaches to this row.
     */
    private fun createCampaignItem(string: CharSequence, type: Int): GenericItemAbstract {
        val item = SimpleVectorCompatTextItem(string)
        return GenericItemAbstract(item.apply {
            textSizeRes = R.dimen.font_body
            backgroundColor = R.color.white
            textColor = R.color.black
            config.rightRes = R.drawable.ic_arrow_black
            margin.top = R.dimen.spacing_standard
            margin.left = R.dimen.spacing_xhuge
            margin.right = R.dimen.spacing_xhuge
            gravity = Gravity.START
        }, type)
    }

    private fun createGuestsItem(string: CharSequence): GenericItemAbstract {
        val item = SimpleVectorCompatTextItem(string)
        return GenericItemAbstract(item.apply {
            textSizeRes = R.dimen.font_body
            backgroundColor = R.color.background
            textColor = R.color.gray_get_to_order_text
            gravity = Gravity.START
        }, plainTextViewType)
    }

    private fun createFooterItem(textRes: Int): GenericItemAbstract {
        val item = SimpleVectorCompatTextItem(textRes)
        return GenericItemAbstract(item.apply {
            textSizeRes = R.dimen.font_caption2
            margin.top = R.dimen.spacing_medium
            margin.bottom = R.dimen.spacing_medium
            margin.left = R.dimen.spacing_xxxlarge
            margin.right = R.dimen.spacing_xxxlarge
            backgroundColor = R.color.background
            textColor = R.color.medium
            gravity = Gravity.CENTER
        }, plainTextViewType)
    }

    private fun onInviteClick(view: View) {
        viewModel.openContacts()
    }

    private fun loadItem(earnings: List<ReferralsEarnings>) {
        // An empty list leaves the adapter as it is, so earlier earnings rows stay on screen.
        if (earnings.isNotEmpty()) {
            val items = buildItems()
            // With campaigns on, the base list [header, invite, campaign, friends, progress,
            // footer] becomes [header, invite, guests, e1, e2, campaign, ...] for two earnings.
            // Without campaigns, the earnings rows sit just before the footer.
            items.add(guestsHeaderViewType, createGuestsItem(boldPrefix(getString(R.string.copy_guests))))
            // These items are made without an explicit view type. Any type the factory does not
            // match falls to its else branch and becomes an ItemReferralsView.
            items.addAll(earningsViewType, earnings.map { GenericItemAbstract(it) })
            adapter.setItems(items)
        }
    }

    /**
     * The pattern matches from the start of the text to the first colon, such as "Guests:" in
     * "Guests: 3", and that span is the part given bold style.
     */
    private fun boldPrefix(string: CharSequence) =
            TextSpanUtils.highlightRegex(string, "^(.*?):", StyleSpan(Typeface.BOLD))

    private fun observeViewModel() {
        subscribeViewModel(viewModel, binding.root)

        // Each emission while the activity is active rebuilds the list through loadItem.
        viewModel.getReferralsEarnings().observe(this) { loadItem(it) }
    }
}
