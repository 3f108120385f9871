/*
 * Shows the comment thread of the ticket passed under "ticket_selected" as a list. The messages
 * LiveData of TicketHistoryViewModel replaces the adapter's items on each emission, and the first
 * message gets its own view type. A refreshEventData event from the activity-scoped
 * NoLiveSupportRequestsViewModel makes the fragment load the ticket's comments again by its id.
 */
package com.valvavan.rennenia.ui.fragments.support.nolive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel
import com.valvavan.rennenia.viewModels.support.nolive.TicketHistoryViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.CommentItemView
import unnamed.CommentWithUser
import unnamed.CommentWithUserView
import unnamed.FragmentTicketHistoryBinding
import unnamed.fragmentViewBinding

class TicketHistoryFragment : BaseScreenFragment() {

    //region Properties
    // ViewModel
    private lateinit var viewModel: TicketHistoryViewModel
    private lateinit var requestsViewModel: NoLiveSupportRequestsViewModel

    // Binding
    private val binding by fragmentViewBinding<FragmentTicketHistoryBinding>(R.layout.fragment_ticket_history)

    // Args
    private var ticket: RequestSupport? = null

    // Adapter: 1001 is the first message (with user), 1002 every following message
    private val adapter: GenericAdapter by lazy {
        // The factory turns each view type into a view; any type other than 1001 or 1002 falls
        // back to SimpleVectorCompatTextView.
        GenericAdapter { parent, viewType ->
            val context = parent.context

            when (viewType) {
                1001 -> CommentWithUserView(context)
                1002 -> CommentItemView(context)
                else -> SimpleVectorCompatTextView(context)
            }
        }
    }
    //endregion

    //region Private Methods
    private fun initViewModels() {
        val activity = requireActivity()

        requestsViewModel = ViewModelProvider(activity, ValvavanApplication.instance.viewModelFactory).get(NoLiveSupportRequestsViewModel::class.java)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(TicketHistoryViewModel::class.java)

        // The ticket goes to the view model and the layout variables are bound only when a ticket
        // argument is present.
        ticket?.let {
            viewModel.selectTicket(it)

            binding.requestsViewModel = requestsViewModel
            binding.viewModel = viewModel
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }

    private fun setAdapterItems(messages: List<CommentWithUser>) {
        // Example: three messages get the types 1001, 1002, 1002. An empty list clears the
        // adapter, and each emission replaces the whole list rather than adding to it.
        adapter.items = messages.mapIndexed { index, message ->
            val viewType = when (index) {
                0 -> 1001
                else -> 1002
            }

            GenericItemAbstract(message, viewType)
        }
    }
    //endregion

    //region Observers
    private fun observeData() {
        observeViewModel(viewModel, binding.root)

        // Bound to the view lifecycle, so updates stop when the view is destroyed and start again
        // for a new view.
        viewModel.getMessages().observe(viewLifecycleOwner, Observer { setAdapterItems(it) })

        // With no ticket or no id, no reload observer is registered, and refresh events are
        // ignored on this screen.
        ticket?.id?.let { id ->
            requestsViewModel.refreshEventData.observe(viewLifecycleOwner, Observer {
                viewModel.loadTicketComments(id)
            })
        }
    }
    //endregion

    //region Base Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ticket = arguments?.getParcelable("ticket_selected")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        observeData()
        // The adapter is created lazily on first use, here or in setAdapterItems, and both use the
        // same instance.
        binding.commentsRecyclerView.adapter = adapter
    }
    //endregion
}
