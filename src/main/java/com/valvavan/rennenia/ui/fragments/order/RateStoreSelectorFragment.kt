package com.valvavan.rennenia.ui.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.QualificationReason
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentRegisterSelectorBinding
import unnamed.GenericSelectableItemView
import unnamed.GenericSelectableModel
import unnamed.booleanOrFalse
import unnamed.fragmentViewBinding

/**
 * Lists the reasons of the QualificationReason passed in the arguments, lets the user check
 * exactly one, and on confirm sends that choice to the activity-scoped HomeMapViewModel as a store
 * rating.
 */
class RateStoreSelectorFragment : BaseScreenFragment() {
    private val binding: FragmentRegisterSelectorBinding by fragmentViewBinding(R.layout.fragment_register_selector)
    private lateinit var qualificationReason: QualificationReason
    private lateinit var homeMapViewModel: HomeMapViewModel
    /**
     * Read from "KEY_IS_POSITIVE_RATE". It picks the title string and is passed unchanged to
     * rateStore.
     */
    private var isPositiveRate: Boolean = false
    /**
     * Stays null until a row is checked. While it is null, confirming does nothing and the confirm
     * button stays disabled.
     */
    private var selectedItem: GenericSelectableModel? = null
    /**
     * Each row view gets a reference to this fragment, so the row's selection callback reaches
     * updateItemSelected.
     */
    private val selectorAdapter = GenericAdapter { parent, viewType -> createItemView(this, parent, viewType) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key gives false here, so the screen treats the rating as negative by default.
        isPositiveRate = arguments?.getBoolean("KEY_IS_POSITIVE_RATE").booleanOrFalse()
        val reason = arguments?.getParcelable<QualificationReason>("KEY_RATE_REASON")
        // With no reason list there is nothing to show, so the screen closes before the view model
        // and the view are set up.
        if (reason == null) {
            close()
            return
        }
        val viewModelFactory = ValvavanApplication.instance.viewModelFactory

        // Scoped to the activity, so the rating goes to the same instance that anything else gets
        // from that activity with this factory.
        homeMapViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeMapViewModel::class.java]
        qualificationReason = reason

        setupView()
        populateReasons()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Each reason becomes one selectable row carrying the reason's id and message, kept in the
     * same order as qualificationReason.reasons.
     */
    private fun populateReasons() {
        selectorAdapter.setItems(
            qualificationReason.reasons.map { reason ->
                GenericItemAbstract(
                    data = GenericSelectableModel(
                        id = reason.id,
                        text = reason.message
                    )
                )
            }
        )
    }

    private fun confirmSelection() {
        selectedItem?.let {
            // The row text is turned into a plain string and sent along with the id and the rating
            // sign. Then the screen closes.
            homeMapViewModel.rateStore(it.id, it.text.toString(), isPositiveRate)
            close()
        }
    }

    private fun setupView() = with(binding){
        recyclerView.adapter = selectorAdapter
        title.text = context!!.getString(
            if (isPositiveRate) R.string.positive_rating
            else R.string.negative_rating
        )
        imageViewClose.setSingleClickListener { close() }
        btnConfirm.text = btnConfirm.context.getString(R.string.dialog_confirm)
        // Stays disabled until updateItemSelected finds a row with a matching id.
        btnConfirm.isEnabled = false
        btnConfirm.setSingleClickListener { confirmSelection() }

    }

    private fun updateItemSelected(itemSelected: GenericSelectableModel) {
        // Checks only rows whose id matches and unchecks the rest. For example, tapping id 7 after
        // id 3 unchecks 3 and checks 7. If ids repeat, every row with that id is checked.
        selectorAdapter.items
            .filter { it.data is GenericSelectableModel }
            .map { it.data as GenericSelectableModel }
            .forEach {
                it.isChecked = it.id == itemSelected.id
                if (it.isChecked) {
                    selectedItem = itemSelected
                    binding.btnConfirm.isEnabled = true
                }
            }
        // Refreshes the whole list so every row redraws its new checked state.
        selectorAdapter.notifyDataSetChanged()
    }

    companion object {
        private fun createItemView(
            fragment: RateStoreSelectorFragment,
            parent: ViewGroup,
            @Suppress("UNUSED_PARAMETER") viewType: Int
        ): GenericItemView<*> {
            // viewType is ignored, so every row uses the same selectable view.
            return GenericSelectableItemView(parent.context, fragment::updateItemSelected)
        }
    }
}
