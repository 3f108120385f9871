/*
 * Hosts the referral progress screen, with two tabs that swap the fragment shown. Every selection,
 * whether from a tab tap, the default, or a deep link, goes through selectTab. selectTab notifies
 * the view model first and then replaces the fragment: position 0 shows the list fragment and any
 * other position shows the earnings fragment. onCreate assigns viewModel before setting up the
 * tabs, because the initial selectTab(0) uses it. A "status" deep-link parameter can then switch
 * tabs, which replaces the fragment a second time.
 */
package com.valvavan.rennenia.ui.activities.referrals

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.component.TabLayout
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.referrals.InvitatedReferralsEarningsFragment
import com.valvavan.rennenia.ui.fragments.referrals.InvitatedReferralsListFragment
import com.valvavan.rennenia.ui.viewModels.referrals.InvitatedReferralsProgressViewModel
import com.valvavan.storekeeper.R
import unnamed.InvitatedReferralsProgressBinding

class InvitatedReferralsProgressActivity : BaseActivity(), TabLayout.OnItemSelectedListener {

    private lateinit var binding: InvitatedReferralsProgressBinding
    private lateinit var viewModel: InvitatedReferralsProgressViewModel

    /**
     * The tags 0 and 1 match the positions that selectTab branches on.
     */
    private val tabItems = arrayListOf(
            TabLayout.TabItem(textResource = R.string.referrals_item_list, tag = 0),
            TabLayout.TabItem(textResource = R.string.referrals_item_finished, tag = 1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_invitated_referrals_progress)

        with(ValvavanApplication.instance) {
            viewModel = ViewModelProvider(this@InvitatedReferralsProgressActivity, viewModelFactory)
                    .get(InvitatedReferralsProgressViewModel::class.java)
        }

        setupToolbarAndTabs()
        subscribeViewModel(viewModel, binding.root)

        applyStatusFilter()
    }

    override fun showLoading(loading: Boolean?) {
        // Loading signals are forwarded to the empty setLoadingState, so nothing is drawn for
        // them.
        setLoadingState(loading!!)
    }

    fun setLoadingState(loading: Boolean) {
        // Intentionally empty: this screen shows no loading indicator
    }

    override fun onItemSelected(position: Int) {
        selectTab(position)
    }

    private fun setupToolbarAndTabs() {
        val toolbar = binding.includedToolbar.toolbar
        setupToolbar(toolbar)

        with (binding.tabs) {
            addTabItem(tabItems)
            setOnTabListener(this@InvitatedReferralsProgressActivity)
        }

        // This default selection runs before applyStatusFilter, so the list fragment is always
        // placed first.
        selectTab(0)
    }

    private fun selectTab(position: Int) {
        viewModel.selectTab(position)

        val fragment = if (position == 0) {
            InvitatedReferralsListFragment()
        } else {
            InvitatedReferralsEarningsFragment()
        }

        replaceFragment(fragment)
    }

    private fun applyStatusFilter() {
        getDeepLinkQueryParameter("status")?.let { status ->
            val tabIndex = if (status.equals("list", ignoreCase = true)) { 0 } else { 1 }
            // If getTabAt returns null, the tab strip is left as it is, but the explicit selectTab
            // call below still switches the fragment.
            binding.tabs.getTabAt(tabIndex)?.select()
            selectTab(tabIndex)
        }
    }
}
