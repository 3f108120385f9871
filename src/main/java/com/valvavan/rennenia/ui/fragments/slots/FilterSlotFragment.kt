/*
 * A bottom sheet that edits time-of-day slot filters kept in a view model it shares with its
 * parent fragment. The view model is fetched in onCreate, and onCreateView then starts watching
 * filter visibility and binds the layout. Clicks route through onClick: filter views toggle a
 * FiltersTypeList value, and other views apply, clear or close. The sheet dismisses itself when
 * visibility turns false, and every dismissal resets the filters.
 */
package com.valvavan.rennenia.ui.fragments.slots

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import com.valvavan.rennenia.viewModels.slots.ReservationScheduleViewModel
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.FiltersTypeList
import unnamed.ReservationScheduleBinding

class FilterSlotFragment : BaseBindingBottomSheet<ReservationScheduleBinding>(), View.OnClickListener {

    private val layoutId = R.layout.fragment_filter_slot
    private lateinit var viewModel: ReservationScheduleViewModel

    override fun getLayoutRes(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent fragment gives the sheet and its parent the same view model
        // instance; requireParentFragment throws if the sheet has no parent fragment.
        viewModel = ViewModelProvider(requireParentFragment()).get(ReservationScheduleViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view is not returned; the sheet returns binding.root instead.
        super.onCreateView(inflater, container, savedInstanceState)
        observeDismissal()
        bindViewAndListeners()
        return binding.root
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.textView_filter_morning,
            R.id.textView_filter_noon,
            R.id.textView_filter_afternoon,
            R.id.textView_filter_night,
            R.id.textView_filter_early -> {
                // A filter id such as the morning one maps to MORNING and is toggled; any other id
                // gives null and nothing happens.
                getFiltersTypeList(view.id)?.let {
                    viewModel.toggleFilterValue(it)
                }
            }
            R.id.button_apply_filter -> viewModel.applyFilters()
            R.id.imageView_close -> dismiss()
            R.id.textView_delete_filters -> viewModel.clearTimeFilters()
        }
    }

    private fun getFiltersTypeList(viewId: Int): FiltersTypeList? = when (viewId) {
        R.id.textView_filter_morning -> FiltersTypeList.MORNING
        R.id.textView_filter_noon -> FiltersTypeList.NOON
        R.id.textView_filter_afternoon -> FiltersTypeList.AFTERNOON
        R.id.textView_filter_night -> FiltersTypeList.NIGHT
        R.id.textView_filter_early -> FiltersTypeList.EARLY
        else -> null
    }

    private fun bindViewAndListeners() {
        binding.viewModel = viewModel
        // Using the view lifecycle stops binding updates once the view is destroyed, even if the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // Each view registered here reaches onClick, which acts only on the ids it matches.
        binding.dateLabel.setOnClickListener(this)
        binding.priceLabel.setOnClickListener(this)
        binding.hintLabel.setOnClickListener(this)
        binding.timeLabel.setOnClickListener(this)
        binding.statusLabel.setOnClickListener(this)
        binding.slotLabel.setOnClickListener(this)
        binding.continueButton.setOnClickListener(this)
    }

    private fun observeDismissal() {
        // Only a false value acts, by dismissing the sheet; true is ignored.
        viewModel.getFiltersVisible().observe(viewLifecycleOwner, Observer { value ->
            if (!value) { dismiss() }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal path, whether the close button or the visibility observer
        // triggered it.
        viewModel.resetFilters()
        super.onDismiss(dialog)
    }
}
