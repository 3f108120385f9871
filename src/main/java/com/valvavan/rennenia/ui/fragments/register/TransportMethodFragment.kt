/*
 * Shows a tappable list of ReasonDetail entries for picking a transportation mode and saves the
 * chosen entry's note through the activity-shared DocumentsRegistryViewModel. newInstance packs
 * the list and current transport type into arguments, and onCreateView turns them into rows,
 * preselecting any whose note equals that type. Row taps come back through onReasonSelected, which
 * records the choice and enables accept. Accept saves the note; close asks the model to navigate.
 */
package com.valvavan.rennenia.ui.fragments.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.viewModels.registry.DocumentsRegistryViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentRegisterSelectorBinding
import unnamed.ReasonItemView
import unnamed.fragmentViewBinding

class TransportMethodFragment : BaseScreenFragment(),
    ReasonItemView.ReasonListener {

    private val binding: FragmentRegisterSelectorBinding by fragmentViewBinding(R.layout.fragment_register_selector)
    private lateinit var viewModel: DocumentsRegistryViewModel
    private var selectedReason: ReasonDetail? = null

    /**
     * Each row view reports taps back to this fragment as its listener.
     */
    private val selectorAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, _ ->
            val view =
                ReasonItemView(parent.context)
            view.listener = this
            return@GenericAdapter view
        }
    }

    override fun onReasonSelected(position: Int) {
        // The position indexes the adapter's items in order, so every item must carry ReasonDetail
        // data or the cast fails.
        selectedReason = selectorAdapter.items.map { it.data as ReasonDetail }[position]
        updateSelection(position)
        binding.buttonAccept.isEnabled = true
    }

    fun updateSelection(position: Int) {
        selectorAdapter.items.forEach {
            val reason = it.data as? ReasonDetail
            reason?.selected = position == reason?.id
        }
        selectorAdapter.notifyDataSetChanged()
    }

    /**
     * A matching note marks the entry selected and stores it as selectedReason, so a prior choice
     * can be accepted without a new tap.
     */
    private fun ReasonDetail.toItem(transportType: String?): GenericItemAbstract {
        return GenericItemAbstract(this).also {
            if (this.note == transportType) {
                this.selected = true
                selectedReason = this
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.editTextReferred.visibility = View.GONE
        binding.title.text = context!!.getText(R.string.copy_transportation_mode)
        binding.recyclerView.adapter = selectorAdapter
        val transportType = arguments?.getString("KEY_TRANSPORT_TYPE")
        // A missing list becomes empty, giving no rows and a disabled accept button.
        val reason = arguments?.getParcelableArrayList<ReasonDetail>("KEY_DATA_FORM").orEmpty()
        selectorAdapter.items = reason.map { it.toItem(transportType) }
        binding.buttonAccept.apply {
            // Mirrors the preselection in toItem, e.g. a type matching one entry's note starts the
            // button enabled.
            isEnabled = reason.any {
                it.note == transportType
            }
            setSingleClickListener {
                // Nothing is saved while no entry is selected or its note is null.
                selectedReason?.note?.let { requirementKey ->
                    viewModel.saveRequirementKey(requirementKey)
                }
            }
        }
        binding.imageViewClose.setSingleClickListener {
            viewModel.notifyNavigation()
        }
        // Assigned after the listeners are set, which works because they read it only when
        // clicked.
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.appComponent.viewModelFactory
        )[DocumentsRegistryViewModel::class.java]
        return binding.root
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(
            transportType: String,
            reason: ArrayList<ReasonDetail>
        ): TransportMethodFragment {
            val bundle = Bundle().apply {
                putParcelableArrayList("KEY_DATA_FORM", reason)
                putString("KEY_TRANSPORT_TYPE", transportType)
            }
            return TransportMethodFragment().apply { arguments = bundle }
        }
    }

}
