/*
 * A base screen lists live support help-center options and turns the view model's events into list
 * changes or navigation. onCreateView inflates the binding and wires the list and back button, and
 * onViewCreated then fetches the view model, binds it, clears the search input and starts
 * listening for events. handleHelpCenterEvent routes each event either to a list refresh through
 * updateOptions, updateOption or addOption, or to a screen change through navigate with a Bundle
 * of arguments. Subclasses supply bindOptions, which fills the cleared adapter, and showEmptyView.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.CustomHelpCenterModel
import com.valvavan.rennenia.ui.views.OptionHelpCenterView
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.OrderCharge
import unnamed.BaseScreenFragment
import unnamed.FragmentLiveSupportOptionsBinding
import unnamed.HelpCenterAction
import unnamed.HelpCenterAdapter
import unnamed.HelpCenterCategoryModel
import unnamed.VerticalSpacingItemDecoration
import unnamed.hideKeyboardFromView
import unnamed.navigateIfDestination

abstract class BaseLiveSupportOptionsFragment: BaseScreenFragment(), OptionHelpCenterView.OptionHelpCenterViewListener {

    /**
     * Assigned in onViewCreated, so any access before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LiveSupportViewModel

    lateinit var binding: FragmentLiveSupportOptionsBinding

    /**
     * Never assigned here, and setupViews reads it during onCreateView, so a subclass must
     * initialise it before this class's onCreateView runs.
     */
    lateinit var optionsAdapter: HelpCenterAdapter

    /**
     * Looked up on the first navigate call, which happens once the fragment is attached to a
     * navigation host.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(this)
    }

    abstract fun bindOptions(options: List<HelpCenterCategoryModel>)

    abstract fun showEmptyView()

    /**
     * Hides the loading view and shows the list, sets the adapter's category mode, then empties
     * the adapter so that bindOptions starts from nothing before the empty-state check runs.
     */
    private fun updateOptions(options: List<HelpCenterCategoryModel>, isCategory: Boolean) {
        binding.loadingView.visibility = View.GONE
        binding.recyclerViewOptions.visibility = View.VISIBLE
        optionsAdapter.setCategory(isCategory)
        optionsAdapter.clearAll()
        bindOptions(options)
        checkEmptyState(options, isCategory)
    }

    private fun navigateToCharges(totalEarnings: Double, orderCharges: List<OrderCharge>) {
        val bundle = Bundle().apply {
            putDouble("TOTAL_EARNINGS", totalEarnings)
            putParcelableArrayList("ORDER_CHARGES", ArrayList(orderCharges))
        }
        navigate(R.id.action_liveSupportOptionsFragment_to_liveSupportChargesFragment, bundle)
    }

    /**
     * Passes a copy made by toList, shown in non-category mode.
     */
    private fun showOptionsList(options: List<HelpCenterCategoryModel>) = updateOptions(options.toList(), false)

    private fun resetSearch() {
        // Clears the message input and hides the keyboard each time a view is created.
        viewModel.messageInput.setValue("")
        binding.root.hideKeyboardFromView()
    }

    private fun showProgress() {
        binding.loadingView.visibility = View.VISIBLE
        binding.recyclerViewOptions.visibility = View.GONE
    }

    private fun navigateToScreenFlow(flowName: String, screenName: String) {
        val bundle = Bundle().apply {
            putString("TYPIFICATION_NAME", flowName)
            putString("SCREEN_ID", screenName)
        }
        navigate(R.id.action_liveSupportOptionsFragment_to_liveSupportScreenFlowFragment, bundle)
    }

    private fun subscribeViewModel() {
        // Events arrive through observeSingleEvent with the fragment itself as lifecycle owner.
        viewModel.events.observeSingleEvent(this) {
            handleHelpCenterEvent(it)
        }
    }

    private fun updateOption(option: HelpCenterCategoryModel, objectTyped: Boolean) {
        optionsAdapter.updateCategorySent(option, objectTyped)
        // Scrolls back to the top so the changed option is visible.
        binding.recyclerViewOptions.scrollToPosition(0)
    }

    fun updateChatItem() {
        // Takes the first adapter item that the view model reports as chat history, sets its
        // maxLength to the current chat message count, and then redraws the whole list. If no item
        // matches, it does nothing.
        val item = optionsAdapter.items.firstOrNull { viewModel.isChatHistoryItem(it as GenericItem) } as GenericItem?
        item?.let {
            (it.data as HelpCenterCategoryModel).maxLength = viewModel.chatMessageCount
            optionsAdapter.notifyDataSetChanged()
        }
    }

    fun createOptionView(parent: ViewGroup): OptionHelpCenterView {
        return OptionHelpCenterView(parent.context).apply {
            optionHelpCenterViewListener = this@BaseLiveSupportOptionsFragment
        }
    }

    private fun addOption(option: HelpCenterCategoryModel) {
        optionsAdapter.addOrReplaceCategory(option)
        binding.recyclerViewOptions.scrollToPosition(0)
    }

    fun refreshChatHistoryOption(option: HelpCenterCategoryModel) {
        // Only the chat-history option gets the message count; all other options pass through
        // unchanged.
        if (option.id == "RT_CHAT_HISTORY") {
            option.maxLength = viewModel.chatMessageCount
        }
    }

    private fun isEmptyStateNeeded(): Boolean {
        // True only when the view model has an unread chat and the adapter holds no open-chat
        // item.
        return viewModel.hasUnreadChat() && !optionsAdapter.hasOpenChatItem()
    }

    // Categories without an open chat option fall back to the empty view as well
    private fun checkEmptyState(options: List<HelpCenterCategoryModel>, isCategory: Boolean) {
        // For example, a non-category refresh with an empty list, an unread chat and no open-chat
        // item in the adapter shows the empty view. The same refresh with one option in the list
        // does not.
        if (!isCategory && options.isEmpty() && isEmptyStateNeeded()) {
            showEmptyView()
        } else if (isCategory && !options.any { it.id == "RT_OPEN_CHAT" } && isEmptyStateNeeded()) {
            showEmptyView()
        }
    }

    /**
     * The Dismiss event re-checks the empty state and then refreshes the chat-history count.
     */
    private fun onOptionsFinished() {
        if (isEmptyStateNeeded()) {
            showEmptyView()
        }
        updateChatItem()
    }

    private fun handleHelpCenterEvent(action: HelpCenterAction?) {
        // A null action is ignored, and any action type not listed falls through to Unit.
        action?.run {
            when (this) {
                is HelpCenterAction.ShowOptions -> showFilteredOptions(options)
                is HelpCenterAction.ShowMoreOptions -> showOptionsList(options)
                is HelpCenterAction.SelectTypification -> navigateToGeneralRequest(typificationName)
                is HelpCenterAction.ShowOrderCharges -> navigateToCharges(amount, orderCharges)
                is HelpCenterAction.ShowOptionInfo -> navigateToTicket(optionData)
                is HelpCenterAction.Dismiss -> onOptionsFinished()
                is HelpCenterAction.SelectOption -> addOption(option)
                is HelpCenterAction.SelectOptionWithFlag -> updateOption(option, flag)
                is HelpCenterAction.Cancel -> showProgress()
                is HelpCenterAction.SelectTypificationOnScreen -> navigateToScreenFlow(typificationName, screenId)
                else -> Unit
            }
        }
    }

    private fun navigate(idResume: Int, bundle: Bundle) {

        // Every screen change goes through this helper, which passes this fragment's destination
        // id as startDestinationId together with the action id and arguments.
        navController.navigateIfDestination(
            startDestinationId = R.id.liveSupportOptionsFragment,
            targetDestinationId = idResume,
            args = bundle
        )
    }

    private fun setupViews() {
        binding.recyclerViewOptions.apply {
            adapter = optionsAdapter
            addItemDecoration(
                VerticalSpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.spacing_xmicro)
                )
            )
        }
        binding.textViewGoBack.apply {
            setSingleClickListener {
                // Finishing the host activity closes the whole support flow. When the fragment is
                // detached, activity is null and the tap does nothing.
                activity?.finish()
            }
        }
    }

    private fun navigateToGeneralRequest(typificationName: String) {
        // postValue sets the sending state to false on the main thread later, so it may still hold
        // its old value when navigation starts.
        viewModel.sendingState.postValue(false)
        val bundle = Bundle().apply {
            putString("TYPIFICATION_NAME", typificationName)
        }
        navigate(R.id.action_liveSupportOptionsFragment_to_liveSupportGeneralRequest, bundle)
    }

    private fun navigateToTicket(optionData: CustomHelpCenterModel) {
        val bundle = Bundle().apply {
            putParcelable("ticket_data", optionData)
        }
        // Any notificationType other than RT_CUSTOMER_NOT_RESPOND, including null, leads to the
        // not-come-out screen. The redirect key stored in the view model matches the chosen
        // screen.
        if (optionData.notificationType == "RT_CUSTOMER_NOT_RESPOND") {
            viewModel.setRedirectKey("RT_CUSTOMER_NOT_RESPOND")
            navigate(R.id.action_liveSupportOptionsFragment_to_customerNotAnswerFragment, bundle)
        } else {
            viewModel.setRedirectKey("RT_CUSTOMER_NOT_COME_OUT")
            navigate(R.id.action_liveSupportOptionsFragment_to_customerNotComeOutFragment, bundle)
        }
    }

    private fun showFilteredOptions(options: List<HelpCenterCategoryModel>) {
        // Drops every option whose title is the "sent" category string before showing the list in
        // category mode.
        val filteredList = options.filter { it.titleRes != R.string.help_center_category_sent }
        updateOptions(filteredList.toList(), true)
    }

    override fun onOptionSelected(option: HelpCenterCategoryModel) {
        // The view model handles the selection, and its results return as events to
        // handleHelpCenterEvent.
        viewModel.preventBadTypification(option)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_live_support_options,
            container,
            false
        )

        setupViews()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory).get(LiveSupportViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        resetSearch()
        subscribeViewModel()
    }

}
