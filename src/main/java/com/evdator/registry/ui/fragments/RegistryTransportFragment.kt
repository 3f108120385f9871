/*
 * Shows a list of transport options as one step of a registry flow, lets the user pick one, and
 * enables the continue button once the view model emits a selected transport. onCreateView
 * inflates the binding and fetches the view model scoped to the activity. It then collects the
 * transports flow, which rebuilds the adapter through renderItems, and the selectedTransport flow.
 * Item taps reach onClickItem through the adapter's factory; it informs the view model and then
 * rewrites the selected flag on every adapter item. When the arguments request edit mode, editing
 * starts in the view model and the button text changes.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdator.registry.R
import com.evdator.registry.databinding.FragmentRegistryTransportBinding
import com.evdator.registry.ui.items.ItemSelectedView
import com.evdator.registry.ui.models.SelectionItemModel
import com.evdator.registry.viewModels.RegistryTransportViewModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import kotlinx.coroutines.launch
import unnamed.booleanOrFalse

class RegistryTransportFragment : RegistryBaseFragment() {
    private lateinit var viewModel: RegistryTransportViewModel
    private lateinit var binding: FragmentRegistryTransportBinding
    /**
     * The factory builds ItemSelectedView only for view type 2201, the type renderItems gives
     * every item, and wires each view's action to onClickItem; any other type falls back to the
     * base factory.
     */
    private val selectorAdapter: GenericAdapter =
        GenericAdapter(object : WidgetFactory() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
                return if (viewType == 2201) {
                    ItemSelectedView(parent.context).also {
                        it.action = this@RegistryTransportFragment::onClickItem
                    }
                } else super.onCreateViewHolder(parent, viewType)
            }
        })

    /**
     * Runs on each emission of transports and replaces the whole list; an item that arrives
     * already flagged selected is also passed to selectTransport, so a preselection reaches the
     * view model without a tap.
     */
    private fun renderItems(list: List<SelectionItemModel>) {
        selectorAdapter.clearAll()
        list.forEach {
            if(it.selected){
                viewModel.selectTransport(it)
            }
            selectorAdapter.addItem(GenericItemAbstract(it, 2201))
        }
    }

    /**
     * The view model is told first, then the local flags are rewritten so the list shows the same
     * choice.
     */
    private fun onClickItem(model: SelectionItemModel) {
        viewModel.selectTransport(model)
        updateSelection(model)
    }

    /**
     * Only a non-null transport changes the button; a null emission leaves its enabled state as it
     * was. Collection runs in the view lifecycle scope, so it stops with the view.
     */
    private fun onEventSelectTransport(){
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedTransport.collect{transport ->
                if(transport != null){
                    binding.continueButton.isEnabled = true
                }
            }
        }
    }

    private fun configureEditView(){
        // booleanOrFalse treats missing arguments as false, while newInstance defaults enableEdit
        // to true, so newInstance() with no argument opens in edit mode.
        if (arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).booleanOrFalse()) {
            viewModel.editFieldUserCase.startEditing()
            binding.continueButton.text = getString(R.string.transport_edit)
        }
    }

    private fun setupRecycler() {
        binding.itemsRecycler.adapter = selectorAdapter
        // Adds the bottom margin only when no decoration exists, so running the setup again does
        // not stack margins.
        if (binding.itemsRecycler.itemDecorationCount == 0) {
            binding.itemsRecycler.addItemDecoration(
                MarginItemDecoration(
                    MarginItemDecoration.SizeDecoration(
                        bottom = requireContext().resources.getDimensionPixelSize(R.dimen.list_margin)
                    ),
                    orientation = 1
                )
            )
        }
    }

    private fun subscribe() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.transports.collect {
                renderItems(it)
            }
        }

        onEventSelectTransport()
    }

    private fun setupClickListeners() {
        binding.continueButton.setOnClickListener {
           viewModel.onContinueClick()
        }
    }

    private fun initViewModel() {
        // Scoping to the activity shares this view model with other fragments of the same activity
        // that use this factory, and keeps it across recreation of this fragment's view.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[RegistryTransportViewModel::class.java]
        subscribeViewModel(viewModel, binding.root)
    }


    companion object {
        fun newInstance(enableEdit: Boolean = true) = RegistryTransportFragment().apply {
            arguments = bundleOf(
                "KEY_EDIT_VIEW_ENABLE" to enableEdit
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistryTransportBinding.inflate(inflater, container, false)
        // Order matters: binding must exist before initViewModel uses binding.root, and viewModel
        // is lateinit, so initViewModel must run before setStep, subscribe and configureEditView
        // read it.
        initViewModel()
        setStep(6, viewModel.shouldShowFirstName())
        subscribe()
        setupRecycler()
        setupClickListeners()
        configureEditView()
        return binding.root
    }

    fun updateSelection(itemIdSelected: SelectionItemModel) {
        selectorAdapter.items.forEach {
            val data = it.data
            if (data is SelectionItemModel) {
                // A match needs both id and name; for example, two models with id 3 but different
                // names are not treated as the same, and every non-matching item is deselected.
                data.selected = itemIdSelected.id == data.id &&
                        itemIdSelected.name == data.name
            }
        }
        // RecyclerView throws if notified while computing a layout, so in that case only the flags
        // change and the rows show them on a later bind.
        if (!binding.itemsRecycler.isComputingLayout) {
            selectorAdapter.notifyDataSetChanged()
        }
    }
}
