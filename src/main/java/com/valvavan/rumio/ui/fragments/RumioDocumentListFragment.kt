/*
 * Lists the documents held by an activity-scoped DocumentCaptureViewModel and opens identity
 * training once a document is chosen. A document is chosen either by tapping a list item or
 * automatically when exactly one document arrives. The autoNavigated flag limits the automatic
 * jump to once per fragment instance; after that, even a single document is shown as a list. Both
 * paths select the document in the view model, then navigate with its current step code.
 */
package com.valvavan.rumio.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.valvavan.rumio.ui.genericModels.DocumentData
import com.valvavan.rumio.ui.itemsView.ItemIdentificationScan

import unnamed.BaseFragment
import unnamed.DataHolder
import unnamed.DocumentCaptureViewModel
import com.valvavan.components.list.adapters.GenericAdapter
import unnamed.NavigationActions
import unnamed.RumioDocumentListBinding

class RumioDocumentListFragment : BaseFragment() {

    private var binding: RumioDocumentListBinding? = null
    /**
     * Set once the single-document shortcut has fired; it lives on the fragment, so it survives
     * view recreation.
     */
    private var autoNavigated = false
    private lateinit var viewModel: DocumentCaptureViewModel

    /**
     * Created once per fragment instance and attached to each new RecyclerView. A tap selects that
     * item's document, then navigates.
     */
    private val identificationScanAdapter: GenericAdapter by lazy {
        GenericAdapter({ parent, _ ->
            ItemIdentificationScan(parent.context).apply {
                setOnClickListener { documentData ->
                    viewModel.selectDocument(documentData)
                    navigateTo(viewModel.getStepCode().value)
                }
            }
        })
    }

    private val adapter: GenericAdapter
        get() = identificationScanAdapter

    /**
     * A null step code leaves the user on the list.
     */
    private fun navigateTo(stepCode: String?) {
        stepCode?.let {
            NavHostFragment.findNavController(this)
                .navigate(NavigationActions.actionRumioDocumentListFragmentToIdentityTrainingFragment(it))
        }
    }

    /**
     * Examples: three documents are shown as a list. One document navigates the first time and is
     * shown as a list on later emissions. An empty list matches neither branch and leaves the
     * adapter items unchanged.
     */
    private fun showDocuments(selectedDocuments: List<DocumentData>) {
        when {
            selectedDocuments.size > 1 || autoNavigated -> adapter.items =
                selectedDocuments.map(
                    ::DataHolder
                )
            selectedDocuments.size == 1 && !autoNavigated -> {
                autoNavigated = true
                viewModel.selectDocument(selectedDocuments.first())
                navigateTo(viewModel.getStepCode().value)
            }
        }
    }

    private fun observeDocuments() {
        viewModel.getDocuments().observe(
            viewLifecycleOwner
        ) { showDocuments(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RumioDocumentListBinding.inflate(inflater, container, false)
        .apply { binding = this }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(DocumentCaptureViewModel::class.java)

        // LiveData hands the current list to each new view, but a single document triggers
        // navigation only once per fragment instance.
        observeDocuments()

        binding!!.recyclerView.adapter = adapter
    }

}
