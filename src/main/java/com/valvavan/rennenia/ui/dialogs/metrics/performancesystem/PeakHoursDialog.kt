/*
 * Shows a list of peak-hour entries taken from the activity-scoped PerformanceSystemViewModel.
 * setupContentView first wires the recycler view and close button, then fetches the view model,
 * then fills the adapter. The view model must be fetched before populating because it is lateinit.
 * The rows are a one-time snapshot of the LiveData's current value.
 */
package com.valvavan.rennenia.ui.dialogs.metrics.performancesystem

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel
import com.valvavan.storekeeper.R
import com.rennenia.perfomance.genericModels.PeakHoursModelView
import unnamed.ImageRecyclerBinding
import unnamed.PeakHoursItemView
import unnamed.VerticalSpacingItemDecoration

class PeakHoursDialog : BaseBindingDialogFragment<ImageRecyclerBinding>() {

    override fun getLayoutId() = R.layout.dialog_peak_hours

    private val adapter by lazy {
        // The item-view factory ignores both of its arguments, so every row gets a fresh
        // PeakHoursItemView.
        GenericAdapter { _, _ ->
            PeakHoursItemView(requireContext())
        }
    }

    private lateinit var viewModel: PerformanceSystemViewModel

    override fun setupContentView(dialog: Dialog) {
        super.setupContentView(dialog)
        setupViews()
        initViewModel()
        // A null LiveData value becomes an empty list, so the dialog opens with no rows instead of
        // failing.
        populateItems(viewModel.getPeakHoursLiveData().value ?: emptyList())
    }

    private fun setupViews() {
        binding.recyclerView.apply {
            adapter = this@PeakHoursDialog.adapter
            addItemDecoration(VerticalSpacingItemDecoration(
                0,
                0,
                ColorDrawable(ContextCompat.getColor(context, R.color.medium)))
            )
        }

        binding.imageView.setOnClickListener(::onCloseClick)
    }

    private fun initViewModel() {
        // Scoping to requireActivity() makes the dialog share the view model instance held by its
        // host activity.
        viewModel = ViewModelProvider(
            requireActivity(), ValvavanApplication.instance.appComponent.viewModelFactory
        ).get(PerformanceSystemViewModel::class.java)
    }

    private fun onCloseClick(view: View) = dismiss()

    private fun populateItems(list: List<PeakHoursModelView>) {
        adapter.setItems(list.map { GenericItemAbstract(it) })
    }

}
