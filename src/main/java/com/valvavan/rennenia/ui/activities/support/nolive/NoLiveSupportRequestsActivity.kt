/*
 * Lists the user's support requests. onCreate sets up the toolbar, gets the view model, binds it
 * and attaches the adapter, then observes visibleRequests. Each emission replaces every row, and
 * tapping a row asks the view model to open that request's chat.
 */
package com.valvavan.rennenia.ui.activities.support.nolive

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.support.ItemTicketStatusView
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel
import com.valvavan.storekeeper.R

import unnamed.SupportRequestsBinding
import unnamed.activityViewBinding

class NoLiveSupportRequestsActivity : BaseActivity() {

    private lateinit var viewModel: NoLiveSupportRequestsViewModel
    private val binding by activityViewBinding<SupportRequestsBinding>(R.layout.activity_no_live_support_requests)
    /**
     * Each row's action passes its item to navigateToRequestChat; viewModel is read at tap time,
     * after onCreate assigned it.
     */
    private val ticketAdapter by lazy {
        GenericAdapter { parent, _ ->
            ItemTicketStatusView(parent.context).apply {
                setAction {
                    viewModel.navigateToRequestChat(it)
                }
            }
        }
    }

    private fun observeRequests() {
        subscribeViewModel(viewModel, binding.root)
        // A null list becomes an empty one, which clears the rows.
        viewModel.visibleRequests.observe(this,
            { requests ->
                ticketAdapter.setItems(requests?.map { GenericItemAbstract(it) } ?: listOf())
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar: Toolbar = binding.layoutToolbar.toolbar
        setupToolbar(toolbar)

        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(NoLiveSupportRequestsViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        // Attached before observing, so the first emission already has an adapter to fill.
        binding.recyclerView.setAdapter(ticketAdapter)
        observeRequests()
    }

}
