/*
 * Shows the user's days with their reservation slots, and passes edits, status and flags to a view
 * model shared with the activity. onCreate gets a ReservationViewModel scoped to this fragment and
 * a SlotsViewModel scoped to the activity. onCreateView then binds the views, registers observers
 * and starts loading, in that order. Each new days list rebuilds the adapter from scratch. Status
 * changes either toggle the content container or push an error screen through the shared view
 * model.
 */
package com.valvavan.rennenia.ui.fragments.slots

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.databinding.FragmentReservationBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.GenericErrorViewFragment
import com.valvavan.rennenia.viewModels.slots.ReservationViewModel
import com.valvavan.rennenia.viewModels.slots.SlotsViewModel
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.DayModel
import com.rennenia.slots.models.DayModelType
import com.rennenia.slots.models.SlotReservationData
import com.rennenia.slots.network.model.LevelInformation
import unnamed.AdapterItem
import unnamed.BaseScreenFragment
import unnamed.DayScheduleItem
import unnamed.ExpandableGroup
import unnamed.ExpandableGroupViewItem
import unnamed.ItemAdapter
import unnamed.PeakHourSlotItem
import unnamed.VerticalSpacingItemDecoration
import unnamed.booleanOrFalse
import unnamed.fragmentViewBinding

class ReservationFragment : BaseScreenFragment(), View.OnClickListener {

    private val binding by fragmentViewBinding<FragmentReservationBinding>(R.layout.fragment_reservation)

    private lateinit var viewModel: ReservationViewModel
    private lateinit var slotsViewModel: SlotsViewModel
    /**
     * The adapter is a field, so it outlives any single view; onDaysChanged clears it before
     * refilling.
     */
    private val adapter = ItemAdapter<AdapterItem>()

    /**
     * The group's header is the day item and its children are one slot item per entry in
     * day.slots, in list order; an empty slots list gives a header with no children.
     */
    private fun getExpandableGroup(
        day: DayModel,
    ): ExpandableGroup {
        return ExpandableGroup(
            DayScheduleItem(
                day,
                ::onEditReservation
            )
        ).apply {
            day.slots.forEach {
                add(
                    PeakHourSlotItem(
                        slot = it
                    )
                )
            }
        }
    }

    private fun setupViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Adds the spacing decoration only when the list has none, so running setup again does not
        // stack the spacing.
        if (binding.includeRecyclerReservations.itemDecorationCount == 0) {
            binding.includeRecyclerReservations.addItemDecoration(
                VerticalSpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.spacing_xmicro)
                )
            )
        }
        binding.textViewMyBookings.setOnClickListener(this)
    }

    /**
     * Days without reservations become one schedule item each. A day with reservations adds two
     * entries: its group, then a toggle item bound to that group. For example, three days where
     * one has reservations give four top-level adds.
     */
    private fun onDaysChanged(days: List<DayModel>) {
        adapter.clear()

        days.forEach { day ->
            if (day.type != DayModelType.HAS_RESERVATIONS)
                adapter.add(
                    DayScheduleItem(
                        day
                    ) {
                        onEditReservation(it)
                    }
                )
            else {
                val expandableGroup = getExpandableGroup(day)
                adapter.add(expandableGroup)
                adapter.add(ExpandableGroupViewItem(expandableGroup))
            }
        }
        // The same adapter instance is set again after each rebuild.
        binding.includeRecyclerReservations.adapter = adapter
    }

    /**
     * Pairs the id with the dates of every currently loaded day. If no days have been emitted yet,
     * the list is empty.
     */
    private fun onEditReservation(id: String) {
        val availableDays = viewModel.getDays().value?.map { it.date } ?: listOf()
        slotsViewModel.setSlotReservationData(SlotReservationData(id, availableDays))
    }

    private fun subscribeViewModel() {
        observeViewModel(viewModel, binding.root)
        viewModel.getStatus().observe(viewLifecycleOwner, ::onServiceState)
        viewModel.getLevelInformation().observe(viewLifecycleOwner, ::onLevelInformationChanged)
        viewModel.getReleaseMessage().observe(viewLifecycleOwner, ::setReleaseSlotsMinutes)
        viewModel.getCityStreakActive().observe(viewLifecycleOwner, ::setSlotsStreakTutorial)
        viewModel.getDays().observe(viewLifecycleOwner, ::onDaysChanged)

        // Keep the reservation request location in sync with the current position
        slotsViewModel.locationLiveData.observe(viewLifecycleOwner, viewModel.getRequestParams()::setLocation)
        // LiveData delivers values only once the view lifecycle is started. Copying the current
        // location now means loadReservation, called right after this in onCreateView, already has
        // it.
        viewModel.getRequestParams().setLocation(slotsViewModel.locationLiveData.value)
    }

    private fun onLevelInformationChanged(information: LevelInformation?) {
        binding.viewSlotsPointsInformation.groupPointsInfo.isVisible = information?.hasLevel.booleanOrFalse()
    }

    /**
     * "GETTING_RESERVATION" hides the container and "complete" shows it. Any other state shows
     * status.data as an error and pushes a generic error fragment onto the back stack, whose retry
     * calls refreshReservation.
     */
    private fun onServiceState(status: BaseStatus) {
        when (status.state) {
            "GETTING_RESERVATION" -> {
                binding.groupContainer.isVisible = false
            }
            "complete" -> {
                binding.groupContainer.isVisible = true
            }
            else -> {
                showError(binding.root, status.data.toString())
                val fragment = GenericErrorViewFragment.newInstance(
                    R.id.container,
                    { viewModel.refreshReservation() }
                )
                slotsViewModel.showSlotFragment(AddFragmentModel(fragment, addToBackStack = true))
            }
        }
    }

    private fun setReleaseSlotsMinutes(releaseSlotsMinutes: String) {
        slotsViewModel.setReleaseSlotsMinutes(releaseSlotsMinutes)
    }

    private fun setSlotsStreakTutorial(keyCityActivated: Boolean) {
        slotsViewModel.setCityStreakActive(keyCityActivated)
    }

    override fun onClick(v: View?) {
        // Reacts only to the bookings text, and only while hasLevel holds true; a null value
        // counts as false.
        if (v?.id == R.id.textView_my_bookings && viewModel.getHasLevel().value.booleanOrFalse()) {
            viewModel.showLevelInfoDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(ReservationViewModel::class.java)

        slotsViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(SlotsViewModel::class.java)

        // A missing SOURCE extra is passed as an empty string. Without an activity intent,
        // setSource is not called.
        activity?.intent?.let {
            viewModel.setSource(it.getStringExtra("SOURCE") ?: "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupViews()
        subscribeViewModel()

        // Runs on every view creation, after the observers are registered, so the first results
        // reach them.
        viewModel.loadReservation()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Shows the bottom bar again each time this screen resumes, since other screens may hide
        // it.
        slotsViewModel.setShowBottomAppBar(true)
    }
}
