/*
 * Shows the days of the beginners slot flow and turns a tap on a day into a reservation request on
 * the shared view model. The view model is fetched in onCreate, so it exists before onCreateView
 * subscribes to it and asks it to load. Each emission of the days list rebuilds the whole adapter.
 * A day with reservations becomes an expandable group of its peak-hour slots, and any other day
 * becomes a single row. A day tap gathers every date in the current list and passes them to the
 * view model with a navigation key.
 */
package com.valvavan.rennenia.ui.fragments.slotsForBeginners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.FragmentSlotsDaysBeginnersBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.DayModel
import com.rennenia.slots.models.DayModelType
import com.rennenia.slots.models.SlotReservationData
import unnamed.BaseScreenFragment
import unnamed.AdapterItem
import unnamed.DayScheduleItem
import unnamed.ExpandableGroup
import unnamed.ExpandableGroupViewItem
import unnamed.ItemAdapter
import unnamed.PeakHourSlotItem
import unnamed.VerticalSpacingItemDecoration
import unnamed.fragmentViewBinding

class SlotsDaysBeginnersFragment : BaseScreenFragment() {
    private val binding: FragmentSlotsDaysBeginnersBinding by fragmentViewBinding(R.layout.fragment_slots_days_beginners)

    private lateinit var mViewModel: SlotsBeginnersViewModel

    private val adapter = ItemAdapter<AdapterItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of the same activity asking for
        // SlotsBeginnersViewModel gets this same instance and its loaded days.
        mViewModel = ViewModelProvider(requireActivity(),
            ValvavanApplication.instance.viewModelFactory).get(
            SlotsBeginnersViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupRecyclerView()
        subscribeViewModel()
        // The observer is registered above before the load is requested, so the days the load
        // produces reach onDaysChanged.
        mViewModel.loadReservation()
        return binding.root
    }

    private fun setupRecyclerView() = with(binding) {
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            VerticalSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_xmicro))
        )
    }

    private fun subscribeViewModel() {
        observeViewModel(mViewModel, binding.root)
        mViewModel.getDaysLiveData().observe(viewLifecycleOwner, Observer {
            onDaysChanged(it)
        })
    }

    private fun onDaysChanged(data: List<DayModel>) {
        // Cleared first so a new emission replaces the rows rather than appending to them. For
        // example, a reservation day with three slots plus a plain day yields three adapter
        // entries: the group, its view item and the plain day row.
        adapter.clear()
        data.forEach {
            if (it.type == DayModelType.HAS_RESERVATIONS) {
                val expandableGroup = createExpandableGroup(it)
                adapter.add(expandableGroup)
                adapter.add(ExpandableGroupViewItem(expandableGroup))
            } else {
                adapter.add(DayScheduleItem(it, ::onClickDay))
            }
        }
    }

    private fun createExpandableGroup(dayModel: DayModel) = ExpandableGroup(
        DayScheduleItem(
            dayModel, ::onClickDay
        )
    ).apply {
        dayModel.slots.forEach { slot -> add(PeakHourSlotItem(slot)) }
    }

    private fun onClickDay(date: String) {
        // Falls back to an empty list when no days have been loaded yet, so the reservation still
        // carries the tapped date.
        val dates = mViewModel.getDaysLiveData().value?.map { it.date } ?: emptyList()
        mViewModel.trackReservationDays()
        // Beginners go to the booking screen, everyone else to the enhancers screen
        mViewModel.setReservation(
            SlotReservationData(date, dates),
            if (mViewModel.isOnboardingPref()) "NAVIGATE_TO_BEGINNERS_BOOKING" else "NAVIGATE_TO_ENHANCERS"
        )
    }
}
