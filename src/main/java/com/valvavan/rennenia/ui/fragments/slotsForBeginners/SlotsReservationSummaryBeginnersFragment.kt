/*
 * Shows the beginner's reservation summary: a toolbar with a back arrow, a list of days with their
 * booked peak hours, and a count of all slots. It shares the activity-scoped view model with the
 * other beginners screen, binds it into the layout and asks it to load the reservation with true.
 * Each days emission rebuilds the adapter, reattaches it to the recycler view and updates the
 * count text.
 */
package com.valvavan.rennenia.ui.fragments.slotsForBeginners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.FragmentSlotsReservationResumeBeginnersBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.DayModel
import com.rennenia.slots.models.DayModelType
import unnamed.BaseScreenFragment
import unnamed.AdapterItem
import unnamed.DayItem
import unnamed.ItemAdapter
import unnamed.PeakHourItem
import unnamed.fragmentViewBinding

class SlotsReservationSummaryBeginnersFragment : BaseScreenFragment() {
    private val binding: FragmentSlotsReservationResumeBeginnersBinding by fragmentViewBinding(R.layout.fragment_slots_reservation_resume_beginners)

    private lateinit var viewModel: SlotsBeginnersViewModel

    private val adapter = ItemAdapter<AdapterItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(),
            ValvavanApplication.instance.viewModelFactory).get(
            SlotsBeginnersViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The host must be an AppCompatActivity; the cast throws otherwise.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbarLayout.toolbar)
        appCompatActivity.supportActionBar?.title =
            context?.getString(R.string.slots_beginners_booking_summary_title)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        bindViewModel()
        subscribeViewModel()
        viewModel.loadReservation(true)
        return binding.root
    }

    private fun bindViewModel() {
        binding.viewModel = viewModel
        // Lets binding expressions in the layout observe LiveData for as long as this fragment's
        // view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.leadingText.text = "\u2022"
        binding.trailingText.text = "\u2022"
    }

    private fun subscribeViewModel() {
        observeViewModel(viewModel, binding.root)
        viewModel.getDaysLiveData().observe(viewLifecycleOwner, Observer {
            onDaysChanged(it)
        })
    }

    private fun onDaysChanged(data: List<DayModel>) {
        var totalSlots = 0
        adapter.clear()
        data.forEach {
            // Days without slots get no row. A reservation day gets a DayItem followed by one
            // PeakHourItem per slot, and any other day with slots gets only the DayItem.
            if (it.slots.isNotEmpty()) {
                if (it.type == DayModelType.HAS_RESERVATIONS) {
                    adapter.add(DayItem(it))
                    it.slots.forEach { slot ->
                        adapter.add(PeakHourItem(slot))
                    }
                } else {
                    adapter.add(DayItem(it))
                }
            }
            // Counts the slots of every day regardless of type. For example, days with 2 and 1
            // slots give 3, which is passed both as the plural quantity and as the format
            // argument.
            totalSlots += it.slots.size
        }
        // At zero the quantity text is left as it was.
        if (totalSlots > 0) {
            val text =
                context?.resources?.getQuantityString(R.plurals.slots_quantity_reservation,
                    totalSlots, totalSlots)
            binding.quantityText.text = text
        }
        binding.recyclerView.adapter = adapter
    }
}
