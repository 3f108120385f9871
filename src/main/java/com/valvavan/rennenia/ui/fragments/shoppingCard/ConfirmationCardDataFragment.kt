/*
 * Lists card data rows that come from ConfirmationCardDataViewModel and sends the view model's
 * dialog events to NavigationHelper. The layout binding also receives the view model, so layout
 * expressions can read it. The view model's own state is saved into the fragment's Bundle as a map
 * and handed back on restore. Because onViewStateRestored runs after onViewCreated, the observers
 * are already subscribed when the restored state reaches the view model.
 */
package com.valvavan.rennenia.ui.fragments.shoppingCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.shoppingCard.ConfirmationCardDataViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.CardDataItemView
import unnamed.ConfirmationCardBinding
import unnamed.NavigationHelper
import unnamed.fragmentViewBinding
import unnamed.toBundle
import unnamed.toMap

class ConfirmationCardDataFragment : BaseScreenFragment() {

    private val binding: ConfirmationCardBinding by fragmentViewBinding(R.layout.fragment_confirmation_card_data)

    lateinit var viewModel: ConfirmationCardDataViewModel

    /**
     * Lazy, so one adapter is shared by every list emission for the fragment's lifetime.
     */
    private val adapter: GenericAdapter by lazy {
        GenericAdapter { parent, position ->
            CardDataItemView(parent.context)
        }
    }

    private fun drawItems(items: List<GenericItem<*>>) {
        // Each emission replaces the items and attaches the adapter to the list again.
        adapter.setItems(items)
        binding.itemsList.adapter = adapter
    }

    private fun subscribeToViewModel() {
        observeViewModel(viewModel, binding.root)
        viewModel.getItems().observe(viewLifecycleOwner) {
            drawItems(it)
        }

        viewModel.getDialogEvents().observe(viewLifecycleOwner) {
            NavigationHelper.navigate(it, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(ConfirmationCardDataViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state map is merged into outState before the superclass writes its own
        // entries.
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // On a first creation the bundle is null and nothing is restored.
        savedInstanceState?.let {
            viewModel.onRestoreInstanceState(it.toMap())
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToViewModel()
    }
}
