/*
 * Shows a reply form for the ticket passed under "ticket_selected". The reply runs through a
 * ReplyTicketViewModel scoped to this fragment. When its finishActivity event fires, the fragment
 * posts refreshEvent on the activity-scoped NoLiveSupportRequestsViewModel and then closes.
 */
package com.valvavan.rennenia.ui.fragments.support.nolive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel
import com.valvavan.rennenia.viewModels.support.nolive.ReplyTicketViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentReplyTicketBinding
import unnamed.fragmentViewBinding

class ReplyTicketFragment : BaseScreenFragment() {

    //region Properties
    // ViewModel
    private lateinit var viewModel: ReplyTicketViewModel
    /**
     * Taken from the activity, so a refresh posted here reaches every other fragment there that
     * uses the same view model.
     */
    private lateinit var requestsViewModel: NoLiveSupportRequestsViewModel

    // Binding
    private val binding by fragmentViewBinding<FragmentReplyTicketBinding>(R.layout.fragment_reply_ticket)

    // Args
    private var ticket: RequestSupport? = null
    //endregion

    //region Private Methods
    private fun initViewModels() {
        ticket?.let { ticket ->
            val activity = requireActivity()

            requestsViewModel = ViewModelProvider(activity, ValvavanApplication.instance.viewModelFactory).get(NoLiveSupportRequestsViewModel::class.java)
            // Scoped to this fragment, so each reply screen starts with its own state.
            viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(ReplyTicketViewModel::class.java)

            viewModel.setSelectedTicket(ticket)

            binding.setViewModel(viewModel)
            // Lets the layout's LiveData expressions update only while the view is alive.
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }
    //endregion

    //region Observers
    private fun observeFinish() {
        // Reads viewModel, so this must run after initViewModels has assigned it.
        observeViewModel(viewModel, binding.root)
        viewModel.finishActivity.observe(viewLifecycleOwner, Observer { finishAfterSend() })
    }
    //endregion

    //region Base Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ticket = arguments?.getParcelable("ticket_selected")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding comes from the fragmentViewBinding delegate for fragment_reply_ticket, so
        // the inflater argument is not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        observeFinish()
    }
    //endregion

    //region Private Methods
    private fun finishAfterSend() {
        // Posted before close(), so the refresh is queued on the shared view model before this
        // screen goes away.
        requestsViewModel.refreshEvent.post(Unit)

        close()
    }
    //endregion
}
