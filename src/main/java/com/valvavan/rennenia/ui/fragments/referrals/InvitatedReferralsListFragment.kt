/*
 * Shows the list of invited referrals held by an activity-scoped view model and lets the user
 * refresh it or pick a referral. The binding is built once in onCreate, and each onCreateView
 * wires views and observers to it before returning its root. Pull-to-refresh and the retry button
 * both hide the retry button and ask the view model to reload. Three observed streams then drive
 * the screen: the loading flag sets the refresh spinner, an error value may show the retry button,
 * and the list switches between items and an empty-state title.
 */
package com.valvavan.rennenia.ui.fragments.referrals

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.referrals.ReferralsInvitedModel
import com.valvavan.rennenia.ui.viewModels.referrals.InvitatedReferralsProgressViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentInvitatedReferralsListBinding
import unnamed.InvitedReferralItem
import unnamed.InvitedReferralsProgressItemView
import unnamed.VerticalSpacingItemDecoration
import unnamed.highlightRegex

class InvitatedReferralsListFragment : BaseScreenFragment(), InvitedReferralsProgressItemView.ReferralListener {

    /**
     * Inflated once in onCreate without a parent, so the same views survive across onCreateView
     * calls.
     */
    private lateinit var binding: FragmentInvitatedReferralsListBinding

    private lateinit var viewModel: InvitatedReferralsProgressViewModel

    /**
     * Built on first use; the factory ignores the view type and passes this fragment as each row's
     * listener.
     */
    private val adapter by lazy {
        GenericAdapter { parent: ViewGroup, _: Int -> InvitedReferralsProgressItemView(parent.context, this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_invitated_referrals_list, null, false)

        // Scoped to the activity, so any other screen of that activity asking for this view model
        // gets the same instance and data.
        viewModel = ViewModelProviders.of(requireActivity()).get(InvitatedReferralsProgressViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        setupViews()
        subscribeViewModel()
        return binding.root
    }

    private fun setupViews() {

        // The binding outlives the view, so without this check every onCreateView would add
        // another spacing decoration.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                    VerticalSpacingItemDecoration(
                            resources.getDimensionPixelSize(R.dimen.spacing_small)
                    )
            )
        }

        binding.recyclerView.adapter = adapter

        binding.retryButton.setOnClickListener { onRefreshRequested() }

        binding.swipeRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
    }

    private fun onRefreshRequested() {
        binding.retryButton.visibility = View.GONE

        viewModel.loadInvitedReferrals()
    }

    private fun subscribeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            showLoading(it)
        })

        viewModel.getErrorState().observe(viewLifecycleOwner, Observer {
            showButtonRetry(it)
        })

        viewModel.getInvitedReferrals().observe(viewLifecycleOwner, Observer {
            setupView(it)
        })
    }

    /**
     * Hides the retry button on any result, then shows the empty title for an empty list or the
     * rows otherwise.
     */
    private fun setupView(it: List<ReferralsInvitedModel>) {
        binding.retryButton.visibility = View.GONE

        if (it.isEmpty()) {
            showEmptyState()
        } else {
            binding.emptyTitle.visibility = View.GONE

            binding.recyclerView.visibility = View.VISIBLE

            populateAdapter(it)
        }
    }

    private fun showButtonRetry(it: Int) {
        // Only a value of 0 changes the views; any other value leaves the current visibility as it
        // is.
        if (it == 0) {
            binding.retryButton.visibility = View.VISIBLE
            binding.emptyTitle.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        }
    }

    override fun showLoading(show: Boolean) {
        with(binding.swipeRefresh) {
            isRefreshing = show
        }
    }

    private fun showEmptyState() {
        binding.emptyTitle.text = getEmptyTitle()

        binding.emptyTitle.visibility = View.VISIBLE

        binding.recyclerView.visibility = View.GONE
    }

    private fun populateAdapter(referrals: List<ReferralsInvitedModel>) {
        // Replaces all rows at once, wrapping each model in its own item.
        adapter.items = referrals.map { referral -> GenericItemAbstract(InvitedReferralItem(referral)) }
    }

    private fun getEmptyTitle(): CharSequence? {
        // The pattern matches from the start of the string up to the first line break, and it is
        // passed with a bold span.
        return getString(R.string.invited_referrals_friends_empty_title)
                .highlightRegex("^(.*?)\\n", StyleSpan(Typeface.BOLD))
    }

    override fun onReferralSelected(referralId: Int) {
        // Called by a row view; the id is passed straight to the shared view model.
        viewModel.selectReferralById(referralId)
    }
}
