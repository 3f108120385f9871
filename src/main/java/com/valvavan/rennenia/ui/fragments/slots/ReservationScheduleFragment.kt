/*
 * Shows a reservation schedule as a zone strip and two slot lists: a priority list and a further
 * schedule list. The data comes from a screen-scoped ReservationScheduleViewModel, while an
 * activity-scoped SlotsViewModel supplies reservation data, location, loading and navigation.
 * onCreate gets both view models and reads the launch source once. onCreateView attaches adapters
 * and then subscribes observers, so each LiveData update lands in an adapter that is already in
 * place. Each slot update decides which lists show, whether filters count as applied and whether
 * the app bar expands, and the view model's own bundle carries state across recreation.
 */
package com.valvavan.rennenia.ui.fragments.slots

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.GenericErrorViewFragment
import com.valvavan.rennenia.viewModels.slots.ReservationScheduleViewModel
import com.valvavan.rennenia.viewModels.slots.SlotsViewModel
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.FiltersTypeList
import com.rennenia.slots.models.ReservationScheduleItemBuilder
import com.rennenia.slots.models.SlotReservationData
import com.rennenia.slots.models.SlotScheduleItems
import com.rennenia.slots.models.ZoneScheduleData
import unnamed.BaseScreenFragment
import unnamed.ReservationScheduleBindingBase
import unnamed.SlotScheduleAdapter
import unnamed.SlotScheduleWidgetFactory
import unnamed.VerticalSpacingItemDecoration
import unnamed.ZoneScheduleItemView
import unnamed.booleanOrFalse
import unnamed.fragmentViewBinding

class ReservationScheduleFragment : BaseScreenFragment() {
    private lateinit var viewModel: ReservationScheduleViewModel
    private lateinit var slotsViewModel: SlotsViewModel
    private val binding: ReservationScheduleBindingBase by fragmentViewBinding(
        R.layout.fragment_reservation_schedule
    )

    /**
     * Built on first use in initView; each zone row reports its id to onZoneClick.
     */
    private val zonesAdapter: GenericAdapter by lazy {
        GenericAdapter(factory = { group, _ ->
            ZoneScheduleItemView(group.context) {
                onZoneClick(it)
            }
        })
    }

    private val slotMoreScheduleAdapter: SlotScheduleAdapter by lazy {
        val widgetFactory = SlotScheduleWidgetFactory(
            onSlotSelected = { viewModel.onSlotClicked(it) },
            onStringSelected = { viewModel.openDeepLink(it) }
        )
        // setHasStableIds runs inside the lazy builder, before the adapter is attached in the
        // setup methods, which RecyclerView requires because changing it after observers register
        // throws.
        SlotScheduleAdapter(factory = widgetFactory, hasExpandableList = true).apply { setHasStableIds(true) }
    }

    private val slotRecommendedAdapter: SlotScheduleAdapter by lazy {
        val widgetFactory = SlotScheduleWidgetFactory(
            onSlotSelected = { viewModel.onSlotClicked(it) },
            onStringSelected = { viewModel.openDeepLink(it) }
        )
        // Differs from the other list adapter only in hasExpandableList; both send clicks to the same
        // view model handlers.
        SlotScheduleAdapter(factory = widgetFactory, hasExpandableList = false).apply { setHasStableIds(true) }
    }

    private fun setupMoreScheduleList(view: RecyclerView) {
        // The list is laid out at full height inside the NestedScrollView and scrolls with it
        // rather than on its own.
        view.isNestedScrollingEnabled = false
        view.adapter = slotMoreScheduleAdapter
        // The count check keeps a repeated setup on the same RecyclerView from stacking a second
        // spacing decoration.
        if (view.itemDecorationCount == 0) {
            view.addItemDecoration(
                VerticalSpacingItemDecoration(view.resources.getDimensionPixelSize(R.dimen.spacing_xmicro))
            )
        }
    }

    private fun setupPriorityList(view: RecyclerView) {
        view.isNestedScrollingEnabled = false
        view.adapter = slotRecommendedAdapter
        if (view.itemDecorationCount == 0) {
            view.addItemDecoration(
                VerticalSpacingItemDecoration(view.resources.getDimensionPixelSize(R.dimen.spacing_xmicro))
            )
        }
    }

    private fun initView() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerViewZones.adapter = zonesAdapter
        setupPriorityList(binding.recyclerViewSlotsPriority)
        setupMoreScheduleList(binding.recyclerViewSlotsMoreSchedule)
        // The single-click guard drops rapid repeat taps, so the AVAILABLE filter is toggled once
        // per tap, with isAll set to true.
        binding.textViewAvailableFilter.setSingleClickListener {
            viewModel.toggleFilterValue(type = FiltersTypeList.AVAILABLE, isAll = true)
        }
        setupAppBarBehavior()
        setupScrollListener()
    }

    private fun setupScrollListener() {
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val isAtTop = scrollY == 0
                viewModel.setProgressVisible(isAtTop)
            }
        )
    }

    private fun onAvailableZoneChanged(it: List<ZoneScheduleData>) {
        // The whole zone list is replaced on each update. An empty list leaves the strip empty.
        zonesAdapter.clearAll()
        zonesAdapter.addItems(it.map { zone -> GenericItemAbstract(zone) })
    }

    private fun onServiceState(status: BaseStatus) {
        // Only an "error" state that carries data reacts. It shows the message and pushes an error
        // screen onto the back stack, and that screen's retry reloads the schedule.
        if (status.state == "error" && status.data != null) {
            this.showError(
                this.binding.root,
                status.data.toString()
            )
            val fragment =
                GenericErrorViewFragment.newInstance(R.id.container) { viewModel.reloadSchedule() }
            slotsViewModel.showSlotFragment(AddFragmentModel(fragment, addToBackStack = true))
        }
    }

    private fun onSlotChanged(slotScheduleItems: SlotScheduleItems?) {

        // A null SlotScheduleItems makes both flags false, so both lists are hidden.
        val hasPriority = !slotScheduleItems?.slotsPriority.isNullOrEmpty()
        val hasSchedule = !slotScheduleItems?.slots.isNullOrEmpty()

        // With 2 priority slots and 5 regular slots, the priority list gets the banner, and the
        // schedule list gets no banner but gets a title. With 0 priority slots, the schedule list
        // gets the banner and no title.
        val priorityItems = if (hasPriority) {
            buildSlotItems(
                slotScheduleItems = slotScheduleItems,
                isPriority = true,
                showBanner = hasPriority,
                showAll = true
            )
        } else null

        val scheduleItems = if (hasSchedule) {
            buildSlotItems(
                slotScheduleItems = slotScheduleItems,
                isPriority = false,
                showBanner = !hasPriority,
                showAll = hasPriority
            )
        } else null


        // A list is hidden whenever the builder returns nothing for it, even if its input slots
        // were not empty.
        binding.recyclerViewSlotsMoreSchedule.visibility =
            if (scheduleItems.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.recyclerViewSlotsPriority.visibility =
            if (priorityItems.isNullOrEmpty()) View.GONE else View.VISIBLE


        // A list with no items keeps its previous adapter contents and is only hidden, not
        // cleared.
        scheduleItems?.let {
            slotMoreScheduleAdapter.setItems(it)
        }
        priorityItems?.let {
            slotRecommendedAdapter.setItems(it)
        }

      val scheduleIsEmpty = scheduleItems.isNullOrEmpty().booleanOrFalse()
        val priorityIsEmpty = priorityItems.isNullOrEmpty().booleanOrFalse()
        // Filters count as applied only when both lists end up empty. In that case progress is
        // forced visible, so the app bar below expands.
        viewModel.setFiltersApplied(scheduleIsEmpty && priorityIsEmpty)
         if (scheduleIsEmpty && priorityIsEmpty) viewModel.setProgressVisible(true)
        // The app bar is expanded or collapsed to match progress visibility, without animation.
        viewModel.getProgressVisible().value?.let {
            binding.appBarLayout.setExpanded(
                it,false
            )
        }
    }

    private fun buildSlotItems(
        slotScheduleItems: SlotScheduleItems?,
        isPriority: Boolean,
        showBanner: Boolean,
        showAll: Boolean
    ): List<GenericItem<*>> {

        // isPriority picks which slot list of the same SlotScheduleItems is built.
        val slots = if (isPriority) slotScheduleItems?.slotsPriority else slotScheduleItems?.slots
        // Banners show only while notifications are on. The priority list is the regular one; a
        // title is added where showAll is set ("more" above the schedule under a priority list).
        return ReservationScheduleItemBuilder.buildSlots(
            context = requireContext(),
            slots = slots,
            banners = if (showBanner && viewModel.getNotifications2().value.booleanOrFalse()) slotScheduleItems?.banner else null,
            hasCoreReservation = slots.orEmpty().any { it.hasCoreReservation() },
            canReserve = true,
            isRegular = isPriority,
            hasTitle = showAll,
        )
    }

    private fun onSlotReservationData(slotReservationData: SlotReservationData?) {
        slotReservationData?.let {
            it.availableDates.size
            // The order is fixed: dates are stored first, then the selected date is applied, then
            // the schedule for the selected zone is requested.
            viewModel.dateList = it.availableDates
            viewModel.selectDate(it.selectedDate)
            viewModel.getSlotSchedule(it.selectedIdZone)
        }
    }

    private fun onZoneClick(idZone: Int) {
        // An id of -1 does not select a zone. It turns on the shared loading state and reloads the
        // zone list.
        if (idZone != -1) {
            viewModel.setSelectedZoneId(idZone)
        } else {
            slotsViewModel.setLoading(true)
            slotsViewModel.loadZones()
        }
    }

    private fun subscribeViewModel() {
        observeViewModel(viewModel, binding.root)
        // A null reservation value is ignored, so clearing it in onDestroy triggers nothing here.
        slotsViewModel.slotReservationLiveData.observe(viewLifecycleOwner) {
            onSlotReservationData(it)
        }
        slotsViewModel.locationLiveData.observe(
            viewLifecycleOwner,
            viewModel.pendingEvents::updateLocation
        )
        // The current location is pushed at once, even if it is null, without waiting for the
        // observer's first delivery once the view lifecycle starts.
        viewModel.pendingEvents.updateLocation(slotsViewModel.locationLiveData.value)

        viewModel.getStatusLiveData().observe(viewLifecycleOwner) { onServiceState(it) }

        viewModel.getZones().observe(viewLifecycleOwner) { onAvailableZoneChanged(it) }

        viewModel.getFilteredSlotItems().observe(viewLifecycleOwner) { onSlotChanged(it) }

        viewModel.getResourceProviderValue().observe(viewLifecycleOwner) { handleCustomModel(it) }


        viewModel.getFiltersVisible().observe(viewLifecycleOwner) {
            // Only true opens the filter sheet, and false does nothing. Hiding is done from
            // onPause.
            if (it) {
                showDialogOnce(FilterSlotFragment())
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This view model belongs to the fragment, so it is dropped with the fragment.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(
            ReservationScheduleViewModel::class.java
        )

        // This view model is scoped to the activity, so its state is shared with other screens of
        // that activity and outlives this fragment.
        slotsViewModel = ViewModelProvider(
            requireActivity(), ValvavanApplication.instance.viewModelFactory
        ).get(
            SlotsViewModel::class.java
        )

        // initialize runs only while an activity and intent exist. A missing SOURCE extra is
        // passed as "".
        this.activity?.intent?.let { intent ->
            val source = intent.getStringExtra("SOURCE") ?: ""
            viewModel.initialize(source, slotsViewModel.slotFilter)
            // The extra is removed after it is read, so a later fragment created from the same
            // intent initializes with "".
            intent.removeExtra("SOURCE")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Adapters must be attached before subscribeViewModel, since observers can deliver data as
        // soon as they are registered.
        initView()
        subscribeViewModel()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the reservation data held by the activity-scoped view model when this
        // fragment is destroyed.
        slotsViewModel.clearSlotReservation()
    }

    override fun onPause() {
        // The filter sheet is hidden before pausing, so the getFiltersVisible observer does not
        // reopen it on return.
        viewModel.hideFiltersSheet()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        slotsViewModel.setScreenActive(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's bundle is merged into outState before the base class writes its own
        // state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The view model is restored only when a saved bundle exists, before the base class
        // restores view state.
        savedInstanceState?.let {
            viewModel.onRestoreState(it)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    // Keeps the app bar from being dragged by the user.
    private class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
    }

    private fun setupAppBarBehavior() {

        // The cast assumes the app bar sits directly in a CoordinatorLayout. A default Behavior is
        // created when the layout defines none, so the no-drag callback always has a behavior to
        // attach to.
        val params = (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
        if (params.behavior == null) params.behavior = AppBarLayout.Behavior()
        (params.behavior as AppBarLayout.Behavior).setDragCallback(NoDragCallback())
    }


}
