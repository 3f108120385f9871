/*
 * Shows help-center support items for the no-live flow. onCreate restores the view model's state
 * from the intent extras and subscribes to its item list, which feeds a lazily built generic
 * adapter. It also shows an optional message from the intent under the toolbar and records a
 * help-center view only on first creation. viewModel must be assigned before the adapter is first
 * touched, because the adapter's factory reads it.
 */
package com.valvavan.rennenia.ui.activities.support.nolive

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.NoLiveSupportFactory
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportViewModel
import com.valvavan.storekeeper.R
import unnamed.NoLiveSupportBinding

class NoLiveSupportActivity : BaseActivity() {

    private lateinit var viewModel: NoLiveSupportViewModel
    private val binding: NoLiveSupportBinding by lazy { DataBindingUtil.setContentView<NoLiveSupportBinding>(this, R.layout.activity_no_live_support)
    }
    private val adapter by lazy { GenericAdapter(NoLiveSupportFactory(viewModel)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                .get(NoLiveSupportViewModel::class.java)
        val toolbar = this.binding.toolbarLayout.toolbar
        setupToolbar(toolbar)
        // The extras can be null when the activity is started without any.
        viewModel.restoreState(intent.extras)
        subscribeViewModel()
        setupRecyclerView()
        showMessageFromIntent()


        // savedInstanceState is null only on a fresh start, so recreation after a rotation does
        // not track the view again.
        if (savedInstanceState == null) {
            viewModel.trackHelpCenterView()
        }
    }

    /**
     * Setup RecyclerView adapter
     * */
    private fun setupRecyclerView() {
        binding!!.recyclerView.adapter = adapter
    }

    /**
     * Subscribe [NoLiveSupportViewModel] observables
     * */
    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        // Each emission replaces all adapter items, and observation follows the activity's
        // lifecycle.
        viewModel.getItems().observe(this) { updateItems(it) }
    }

    /**
     * Update list with new items for display
     * */
    private fun updateItems(items: List<GenericItem<*>>) {
        adapter.setItems(items)
    }

    /**
     * Show any message passed in the intent
     * */
    private fun showMessageFromIntent() {
        //shows messages from previous screen
        intent.getStringExtra("message")?.run {
            // A null message is skipped by the safe call and an empty one by this check, so only
            // non-empty text is shown.
            if (length > 0) {
                showMessage("type_info", binding.toolbarLayout.toolbar, this, -1)
            }
        }
    }
}
