/*
 * Shows a referral friends list split by tabs, backed by an activity-scoped
 * ReferralsProgressMyFriendsViewModel. Creating the view wires the adapter and tabs, then fetches
 * data for the current tabPosition. Selecting a tab records the position and asks the view model
 * to filter, and a swipe refresh refetches for that position. The filteredFriends observer
 * rebuilds the adapter for a Rewarded, Pending or Registered state, or swaps the list for a
 * message when the list is empty. tabPosition is saved in the instance state and read back in
 * onCreate, before onCreateView uses it.
 */
package com.valvavan.rennenia.referrals.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import unnamed.Friend
import unnamed.CommonUiModel
import com.valvavan.rennenia.referrals.view.FriendStatePendingItemView
import com.valvavan.rennenia.referrals.viewModels.ReferralsProgressMyFriendsViewModel
import unnamed.AdapterItem
import unnamed.DistanceViewItem
import unnamed.FriendItemBinder
import unnamed.InjectableTarget
import unnamed.ItemAdapter
import unnamed.R
import unnamed.ReferralsProgressMyFriendsBinding
import unnamed.SimpleTabSelectedListener
import unnamed.intOrZero

class ReferralsProgressMyFriendsFragment : InjectableTarget(), SimpleTabSelectedListener {

    /**
     * Created on first access and held by the fragment instance, so a recreated view reuses the
     * same adapter.
     */
    private val friendsAdapter: ItemAdapter<AdapterItem> by lazy { ItemAdapter() }
    private lateinit var viewModel: ReferralsProgressMyFriendsViewModel
    /**
     * Index of the selected tab; it is the argument of every fetch and refresh, and the only value
     * this fragment writes to its saved state.
     */
    private var tabPosition: Int = 0
    private lateinit var binding: ReferralsProgressMyFriendsBinding

    companion object {
        private const val KEY_IS_TAB_SELECT_POSITION = "KEY_IS_TAB_SELECT_POSITION"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            // Restores the tab saved by onSaveInstanceState, falling back to the first tab when
            // the key is absent.
            tabPosition = getInt(KEY_IS_TAB_SELECT_POSITION, 0).intOrZero()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReferralsProgressMyFriendsBinding.inflate(inflater, container, false)
        setupRecyclerAndTabs()
        initViewModel()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_IS_TAB_SELECT_POSITION, tabPosition)
    }

    // When true, the message text replaces the list.
    private fun setLoadingState(loadingState: Boolean) {
        binding.recyclerViewState.isVisible = !loadingState
        binding.textViewMessage.isVisible = loadingState
    }

    override fun showLoading(loadingState: Boolean) {
        // Stops the swipe refresh spinner on every loading change, including Loading, before the
        // base class shows or hides its own indicator.
        binding.swipeRefreshLayout.isRefreshing = false
        super.showLoading(loadingState)
    }

    private fun setupRecyclerAndTabs() {
        binding.recyclerViewState.adapter = friendsAdapter
        // The saved tab is selected before setupListeners attaches the listener, so restoring it
        // does not trigger onTabSelected; the first load comes from initViewModel instead. An
        // out-of-range position gives null here and leaves the default tab selected.
        binding.tabLayout.getTabAt(tabPosition)?.let {
            binding.tabLayout.selectTab(it)
        }
        setupListeners()
    }

    private fun setupListeners() {
        binding.run {
            tabLayout.addOnTabSelectedListener(this@ReferralsProgressMyFriendsFragment)
            // The lambda reads viewModel only when a refresh fires, which is after initViewModel
            // has assigned it, even though this listener is set first.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getProgressMyFriends(tabPosition)
            }
        }
    }

    private fun initViewModel() {
        // Scoped to the activity, so the same view model instance outlives this view, and each
        // onCreateView refetches for tabPosition before subscribing.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory())
            .get(ReferralsProgressMyFriendsViewModel::class.java).apply {
                getProgressMyFriends(tabPosition)
            }

        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and registered again with the next view.
            loadingState3.observe(viewLifecycleOwner, ::handleCommonActions)

            filteredFriends.observe(viewLifecycleOwner, ::drawItemMyFriends)

            getSnackBarMessages().observe(viewLifecycleOwner) { message ->
                message.show(binding.root)
            }
        }
    }

    private fun handleCommonActions(commonModel: CommonUiModel) {
        when (commonModel) {
            is CommonUiModel.Loading -> showLoading(true)
            is CommonUiModel.Hidden -> showLoading(false)
            is CommonUiModel.Error -> showError(commonModel.title, commonModel.message)
        }
    }

    private fun drawItemMyFriends(model: ReferralsProgressMyFriendsViewModel.FriendsState) {
        // Each new state first shows the list, hides the message and empties the adapter, so rows
        // from the previous tab never mix with the new ones.
        setLoadingState(false)
        friendsAdapter.clear()
        when (model) {
            is ReferralsProgressMyFriendsViewModel.FriendsState.Rewarded -> {
                showFriendsWithTotal(model.list)
            }
            is ReferralsProgressMyFriendsViewModel.FriendsState.Pending -> {
                showTabPending(model.list)
            }
            is ReferralsProgressMyFriendsViewModel.FriendsState.Registered -> {
                showFriends(model.list)
            }
        }
    }

    private fun showFriendsWithTotal(friends: List<Friend>) {
        if (friends.isNotEmpty()) {
            // Rewarded lists get a DistanceViewItem header built from totalEarnings2 above the
            // friend rows; for example, three friends yield four adapter items.
            friendsAdapter.add(DistanceViewItem(viewModel.totalEarnings2))
            friendsAdapter.addAll(friends.map { FriendItemBinder(it) })
        } else {
            showErrorMessage()
        }
    }

    // The bold span covers the text and the trailing line break.
    private fun showErrorMessage() {
        setLoadingState(true)
        binding.textViewMessage.text = buildSpannedString {
            bold {
                append(binding.textViewMessage.context.getText(R.string.referrals_pending_empty))
                appendLine()
            }
        }
    }

    private fun showEmptyMessage() {
        setLoadingState(true)
        binding.textViewMessage.setText(R.string.referrals_friends_empty)
    }

    private fun showPendingEmptyMessage() {
        setLoadingState(true)
        binding.textViewMessage.setText(R.string.referrals_pending_empty)
    }

    private fun showFriends(friends: List<Friend>) {
        if (friends.isNotEmpty()) {
            friendsAdapter.addAll(friends.map(::FriendItemBinder))
        } else{
            showEmptyMessage()
        }
    }

    private fun showTabPending(friends: List<Friend>) {
        if (friends.isNotEmpty()) {
            friendsAdapter.addAll(
                friends.map { item ->
                    FriendStatePendingItemView(item).apply {
                        // Each pending row opens a share intent built for its own friend when
                        // clicked.
                        onClick = ::showMessageWhatsApp
                    }
                }
            )
        } else {
            showPendingEmptyMessage()
        }
    }

    private fun showMessageWhatsApp(friend: Friend) {
        viewModel.buildShareIntent(friend).launchShare(activity)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tabPosition = tab?.position.intOrZero()
        // The filtered result comes back through filteredFriends, which redraws the list through
        // drawItemMyFriends.
        viewModel.applyFilter(tab?.position.intOrZero())
    }


}
