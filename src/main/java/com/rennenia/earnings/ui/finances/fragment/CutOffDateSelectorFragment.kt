/*
 * Lists cut-off periods from the activity-scoped FinanceSummaryViewModel and lets the user pick
 * one. The view model is fetched in onCreate; onCreateView then inflates the layout, attaches the
 * adapter, wires the action button and starts observing the cut-off dates. Each emission rebuilds
 * every row, marking the chosen cut-off as checked and flagging the last row. Tapping a row
 * selects it, resets the dates and closes; the action button only resets and closes.
 */
package com.rennenia.earnings.ui.finances.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.rennenia.earnings.modelsViews.finances.CutOffModel
import com.rennenia.earnings.ui.finances.FinanceSummaryViewModel
import unnamed.ButtonListBinding
import com.rennenia.earnings.ui.newFinances.newCutOffDate.ItemNewCutOff
import unnamed.EarningsFragment
import unnamed.LayoutIdentifiers

class CutOffDateSelectorFragment : EarningsFragment() {

    private lateinit var viewModel: FinanceSummaryViewModel

    private lateinit var binding: ButtonListBinding

    /**
     * Built on first use in setupRecyclerView; every row is an ItemNewCutOff whose tap callback
     * goes to onItemSelected.
     */
    private val reasonAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, _ ->
            createCutOffItemView(parent)
        }
    }

    private fun createCutOffItemView(parent: ViewGroup) = ItemNewCutOff(parent.context) {
        onItemSelected(it)
    }

    // With no cut-off chosen yet, the item being checked becomes the current one.
    private fun isSelected(item: CutOffModel): Boolean {
        if (viewModel.getCurrentCutOff().value == null) {
            viewModel.selectCutOff(item)
            return true
        }
        // Compares ids rather than whole models, so a row still matches the current cut-off even
        // when its flags differ.
        return item.cutOffId == viewModel.getCurrentCutOff().value!!.cutOffId
    }

    private fun onItemSelected(item: CutOffModel) {
        viewModel.selectCutOff(item)
        viewModel.resetCutOffDates()
        close()
    }

    private fun onConfirmClick(ignored: View) {
        viewModel.resetCutOffDates()
        close()
    }

    private fun setupRecyclerView() = binding.list.apply {
        val divider = DividerItemDecoration(
            requireContext(), DividerItemDecoration.VERTICAL
        )
        addItemDecoration(divider)
        adapter = reasonAdapter
    }

    private fun setupListeners() = binding.actionButton.setOnClickListener {
        onConfirmClick(it)
    }

    private fun subscribeViewModel() {
        viewModel.getCutOffDates().observe(viewLifecycleOwner) {
            setupData(it)
        }
    }

    /**
     * For [A, B, C] with no current cut-off, isSelected(A) selects A and returns true, then B and
     * C are compared with A's id and come out unchecked; isFirst uses equality with the last
     * element, so only C is flagged unless an earlier item equals C. A null list clears the
     * adapter.
     */
    fun setupData(list: List<CutOffModel>?) {
        reasonAdapter.setItems(
            list?.map { item ->
                GenericItemAbstract(
                    item.copy(
                        isChecked = isSelected(item),
                        isFirst = item == list.last()
                    )
                )
            } ?: listOf()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the selection made here is shared with other fragments using
        // the same view model.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            FinanceSummaryViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, LayoutIdentifiers.button_list, container, false)
        setupRecyclerView()
        setupListeners()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so setupData
        // never touches a stale binding.
        subscribeViewModel()
        return binding.root
    }
}
