/*
 * Base screen that lists summary entries and leaves their content and actions to subclasses.
 * onCreateView inflates the binding, attaches the adapter, calls initViewModel, then clears the
 * adapter and calls loadItems, where subclasses add items. Confirm taps go to onConfirm. Items of
 * type 30001 render as ItemSummary and send taps to openEditItemSelect. resultLauncher lets
 * subclasses start an activity whose RESULT_OK rebuilds the list.
 */
package com.evdator.registry.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.evdator.registry.R
import com.evdator.registry.databinding.FragmentSummaryBinding
import com.evdator.registry.ui.items.ItemSummary
import com.evdator.registry.ui.models.SummaryModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration

open class SummaryFragment : RegistryBaseFragment() {

    lateinit var binding: FragmentSummaryBinding

    /**
     * The factory maps only type 30001, so items added by subclasses must use that type to get
     * ItemSummary with the edit action.
     */
    val itemsAdapter: GenericAdapter =
        GenericAdapter(object : WidgetFactory() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
                return if (viewType == 30001) {
                    ItemSummary(parent.context).also {
                        it.action = this@SummaryFragment::openEditItemSelect
                    }
                } else super.onCreateViewHolder(parent, viewType)
            }
        })

    private fun setupRecycler() {
        binding.itemsRecycler.adapter = itemsAdapter
        if (binding.itemsRecycler.itemDecorationCount == 0) {
            binding.itemsRecycler.addItemDecoration(
                MarginItemDecoration(
                    MarginItemDecoration.SizeDecoration(
                        bottom = requireContext().resources.getDimensionPixelSize(R.dimen.summary_margin)
                    ),
                    orientation = 1
                )
            )
        }
    }

    private fun setupClickListeners() {
        binding.confirmButton.setOnClickListener {
            onConfirm()
        }
    }

    /**
     * Registered in a property initializer, so it runs during construction, before the fragment is
     * created, as the Activity Result API requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onActivityResult(it)
    }

    /**
     * Any other result code, such as RESULT_CANCELED, leaves the list unchanged; clearing first
     * matters because loadItems appends.
     */
    open fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            itemsAdapter.clearAll()
            loadItems()
        }
    }

    /**
     * Hook called before loadItems, so a subclass can prepare whatever state its loadItems reads.
     */
    open fun initViewModel(){
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSummaryBinding.inflate(inflater, container, false)
        setupRecycler()
        initViewModel()
        // The adapter is a property that outlives the view, so when the view is recreated the old
        // items would otherwise be appended again.
        itemsAdapter.clearAll()
        loadItems()
        setupClickListeners()
        return binding.root
    }

    /**
     * cada subclase debe de hacer override de esto y llamar "itemsAdapter.addItem()".
     * */
    open fun loadItems() {
    }

    /**
     * Default does nothing, so the confirm button has no effect unless a subclass overrides this.
     */
    open fun onConfirm() {
    }

    /**
     * Default ignores taps on summary items; a subclass can override it and use resultLauncher so
     * a RESULT_OK reloads the list.
     */
    open fun openEditItemSelect(item: SummaryModel) {
    }

}
