/*
 * Runs a beginner slot-reservation screen with two lists, available zones and schedule slots, both
 * fed by a SlotsBeginnersViewModel that is shared at activity scope. onCreate gets the view model,
 * then onCreateView builds the adapters, binds the layout and registers LiveData observers, in
 * that order. Reservation data pushes dates and the selected zone back into the view model, and
 * zone and schedule updates refill the adapters. A schedule-unavailable event shows a tooltip
 * under the date view, and its button dismisses the tooltip and informs the view model.
 */
package com.valvavan.rennenia.ui.fragments.slotsForBeginners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.FragmentSlotsReservationBeginnersBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.ReservationScheduleItemBuilder
import com.rennenia.slots.models.SlotReservationData
import com.rennenia.slots.models.SlotScheduleItems
import com.rennenia.slots.models.ZoneScheduleData
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseScreenFragment
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import unnamed.SlotScheduleAdapter
import unnamed.SlotScheduleWidgetFactory
import unnamed.VerticalSpacingItemDecoration
import unnamed.ZoneScheduleItemView
import unnamed.fragmentViewBinding

class SlotsReservationBeginnersFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<FragmentSlotsReservationBeginnersBinding>(R.layout.fragment_slots_reservation_beginners)

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance outlives this
     * fragment's view and is shared with anything else scoped to that activity.
     */
    private lateinit var slotsViewModel: SlotsBeginnersViewModel

    /**
     * Assigned only when showTooltip runs, which is why dismissTooltip checks isInitialized before
     * touching it.
     */
    private lateinit var tooltip: Balloon

    /**
     * Built for each view in setupRecyclerViews, after onCreate has assigned slotsViewModel, so its
     * rows take the lifecycle owner of the view they are shown in.
     */
    private lateinit var slotAdapter: GenericAdapter
    /**
     * Created once per fragment instance on first access, so it is reused when the view is
     * recreated; each row gets onZoneClick, which forwards the clicked position to the view model.
     */
    private val zonesAdapter by lazy {
        GenericAdapter { parent, _ -> ZoneScheduleItemView(parent.context, ::onZoneClick) }
    }

    /**
     * Built anew on every show and bound to viewLifecycleOwner. Show count is limited to 1, and
     * clicks on the balloon, touches on its margin and showing it again do not close it, so the
     * dismiss button inside its layout is the way out.
     */
    private fun createTooltip(): Balloon {
        return Balloon.Builder(requireContext()).apply {
            setLayout(R.layout.view_tooltiop_date_reserve)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setArrowDrawableResource(R.drawable.ic_tooltip_arrow)
            setArrowSizeResource(R.dimen.spacing_large)
            setShowCounts(1)
            setArrowOrientation(ArrowOrientation.TOP)
            setIsVisibleArrow(true)
            setCornerRadius(4f)
            setMarginLeft(12)
            setMarginRight(12)
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_gray))
            setDismissWhenShowAgain(false)
            setDismissWhenClicked(false)
            setDismissWhenTouchMargin(false)
            setIsVisibleOverlay(true)
            setOverlayShape(BalloonOverlayRoundRect(8f, 8f))
            setOverlayColorResource(R.color.gray_dark_indicator_transparent_80_percent)
            setLifecycleOwner(viewLifecycleOwner)
        }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so slotsViewModel is assigned before onCreateView uses it; the factory
        // comes from the application instance.
        slotsViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        )[SlotsBeginnersViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers registered next write into slotAdapter and zonesAdapter, so the adapters and
        // the binding must be set up first.
        setupRecyclerViews()
        subscribeViewModel()
        (requireActivity() as AppCompatActivity).run {
            // Makes the layout's toolbar the activity's action bar and shows the up arrow.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        return binding.root
    }

    private fun setupRecyclerViews() {
        // Rebuilt for each view so the widget factory holds the current viewLifecycleOwner; slot
        // selection goes straight to the view model's selectSlot.
        slotAdapter = SlotScheduleAdapter(
            SlotScheduleWidgetFactory(
                slotsViewModel::selectSlot,
                lifecycleOwner = viewLifecycleOwner
            ), true
        ).apply { setHasStableIds(true) }
        binding.viewModel = slotsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerViewAvailableZones.adapter = zonesAdapter
        binding.recyclerViewSlots.run {
            adapter = slotAdapter
            // Keeps the spacing decoration from being added a second time if this RecyclerView is
            // set up again.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    VerticalSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_xmicro))
                )
            }
        }
    }

    private fun subscribeViewModel() {
        observeViewModel(slotsViewModel, binding.root)
        slotsViewModel.slotReservationLiveData.observe(
            viewLifecycleOwner,
            ::onSlotReservationData
        )
        // Location changes go to the event tracker as they arrive; the next line also pushes the
        // current value at once, which may be null if no state is set yet.
        slotsViewModel.stateModel.observe(viewLifecycleOwner, slotsViewModel.getEventTracker()::setLocation)
        slotsViewModel.getEventTracker().setLocation(slotsViewModel.stateModel.value)
        slotsViewModel.zoneSchedulesLiveData.observe(viewLifecycleOwner, ::onAvailableZoneChanged)
        slotsViewModel.getScheduleItemsLiveData().observe(viewLifecycleOwner, ::onSlotChanged)
        slotsViewModel.getNotificationsLiveData().observe(viewLifecycleOwner, ::handleCustomModel)
        // The event's payload is ignored; only its arrival starts the tutorial.
        slotsViewModel.getScheduleUnavailableEvent().observe(viewLifecycleOwner) {
            toolTipTutorial()
        }

    }

    private fun toolTipTutorial() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so the wait is cancelled if the view goes away;
            // the tooltip appears only if the slot list already holds items after 500 ms.
            delay(500)
            if(slotAdapter.items.isNotEmpty()){
                showTooltip(binding.viewDate)
            }
        }
    }

    /**
     * Null data is ignored. Otherwise the dates are stored on the view model first, then the
     * selected date is applied and locations and dates are requested for the selected zone.
     */
    private fun onSlotReservationData(data: SlotReservationData?) {
        data?.run {
            availableDates.size
            slotsViewModel.dateList = availableDates
            slotsViewModel.selectDate(selectedDate)
            slotsViewModel.getLocationsAndDates(selectedIdZone)
        }
    }

    private fun onZoneClick(position: Int) {
        slotsViewModel.selectZone(position)

    }

    /**
     * Replaces the whole slot list, built from the schedule together with the view model's
     * tooltipDismissed flag.
     */
    private fun onSlotChanged(items: SlotScheduleItems) {
        slotAdapter.setItems(
            ReservationScheduleItemBuilder.buildSlotsBeginners(
                items,
                slotsViewModel.tooltipDismissed,
                false
            )
        )
    }

    /**
     * Replaces rather than merges: existing rows are cleared, then each ZoneScheduleData is
     * wrapped in a GenericItemAbstract.
     */
    private fun onAvailableZoneChanged(list: List<ZoneScheduleData>) {
        zonesAdapter.clearAll()
        zonesAdapter.addItems(list.map { GenericItemAbstract(it) })
    }

    /**
     * Overwrites any earlier tooltip reference with a new balloon shown below the anchor, then
     * wires the button in its content view.
     */
    private fun showTooltip(anchor: View) {
        tooltip = createTooltip()
        tooltip.showAlignBottom(anchor)
        tooltip.getContentView()
        tooltip.getContentView()
            .findViewById<TextView>(R.id.textView_date_reserve_understood).setupDismissButton()
    }

    private fun dismissTooltip() {
        if (::tooltip.isInitialized) {
            tooltip.dismiss()
        }
    }

    /**
     * Makes the button visible; on click it waits 300 ms, dismisses the current tooltip, then
     * calls the view model's dismissTooltip.
     */
    private fun TextView.setupDismissButton() {
        visibility = View.VISIBLE;
        setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300)
                this@SlotsReservationBeginnersFragment.tooltip.dismiss()
                slotsViewModel.dismissTooltip()
            }
        }
    }

    /**
     * Closes a tooltip that is still showing when the fragment is destroyed.
     */
    override fun onDestroy() {
        dismissTooltip()
        super.onDestroy()
    }
}
