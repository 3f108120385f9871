/*
 * Shows a map with a draggable bottom sheet that lists zones the user can select, and draws the
 * selected zones on the map as polygons. onCreate gets the activity-scoped SlotsViewModel, and
 * onViewCreated sets up the list, sheet and map before it starts observing LiveData. The first
 * location update triggers loadZones, and each zones emission refills the adapter and redraws the
 * polygons, while item toggles flow back through updateZoneSelection. Bottom sheet callbacks swap
 * the handle icon, switch the list between a fixed peek height and full weight, and move the
 * camera to the zone being edited or to the user's location.
 */
package com.valvavan.rennenia.ui.fragments.slots

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.maps.maps.NavigationViewComponent
import com.valvavan.rennenia.databinding.FragmentZonesSelectionBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.slots.SlotsViewModel
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.ZoneModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseScreenFragment
import unnamed.CountryDataManager
import unnamed.MicroZone
import unnamed.LocationInfo
import unnamed.VerticalSpacingItemDecoration
import unnamed.ZoneItemView
import unnamed.fragmentViewBinding
import unnamed.toHexColor
import unnamed.toPolygons

class ZonesSelectionFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<FragmentZonesSelectionBinding>(R.layout.fragment_zones_selection)

    private val zonesAdapter by lazy {
        // Each item view reports selection toggles back through selectedZonesHaveChanged, which
        // forwards non-null zones to the view model.
        GenericAdapter { parent, _ -> ZoneItemView(parent.context, ::selectedZonesHaveChanged) }
    }
    private lateinit var viewModel: SlotsViewModel
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Stays null until the first location arrives and is never replaced afterwards, so its null
     * check is what makes loadZones run at most once.
     */
    private var userLocation: LatLng? = null

    private lateinit var navigationView: NavigationViewComponent
    /**
     * Remembers the drawable currently shown so setArrowIcon can skip redundant swaps.
     */
    private var currentIconRes = R.drawable.ic_drag_icon
    /**
     * Set to true by collapseToPeek and cleared once the list has been given full weight again, so
     * that switch happens once per collapse.
     */
    private var initialExpandPending: Boolean = true
    private lateinit var courierMap: String
    private var peekHeight: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping the view model to the activity shares the same SlotsViewModel instance with
        // other fragments of that activity.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                ValvavanApplication.instance.appComponent.viewModelFactory,
            )
                .get(SlotsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.setZoneSelectionVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // The short delay lets the coroutine resume after the current main-thread work, so
        // computePeekHeight reads view positions after layout rather than before it.
        lifecycleScope.launch {
            delay(1L)
            peekHeight = computePeekHeight()
            collapseToPeek()
        }
    }

    private fun setupViews() {
        binding.apply {
            viewModel = this@ZonesSelectionFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            recyclerViewZones.adapter = zonesAdapter
            // This guard prevents a second spacing decoration from stacking on the same
            // RecyclerView if setupViews runs again.
            if (recyclerViewZones.itemDecorationCount == 0) {
                recyclerViewZones.addItemDecoration(
                    VerticalSpacingItemDecoration(recyclerViewZones.resources.getDimensionPixelSize(R.dimen.spacing_xmicro)),
                )
            }
        }
        setupBottomSheet()
        setupNavigationMap()
    }

    private fun setupNavigationMap() {
        // The map type falls back to "google" when no country value exists, and it also decides
        // the polygon stroke width in refreshZonePolygons.
        courierMap = CountryDataManager.get("courier_map_type", "google")
        navigationView = NavigationViewComponent(requireContext(), typeMap = courierMap)
        // A value of -1 for both dimensions is MATCH_PARENT, so the map fills the container.
        binding.relativeContainer.addView(navigationView, ViewGroup.LayoutParams(-1, -1))
        // The call is posted so bottomContainer has been laid out and its y position is real when
        // the padding is computed.
        binding.bottomContainer.post { updateMapPadding() }
    }

    private fun observeViewModel() {
        observeViewModel(viewModel, binding.root)
        viewModel.zonesLiveData.observe(viewLifecycleOwner) { showZones(it) }
        // Any change to the zone being edited redraws the polygons and re-aims the camera.
        viewModel.zoneToEditLiveData.observe(viewLifecycleOwner) { refreshZonePolygons() }
        viewModel.locationLiveData.observe(viewLifecycleOwner) { onUserLocationChanged(it) }
    }

    private fun showZones(zones: List<ZoneModel>) {
        with(binding) {
            // An empty list hides the RecyclerView and switches the title to the no-zones text.
            recyclerViewZones.isVisible = zones.isNotEmpty()
            titleText.text = getString(if (zones.isNotEmpty()) R.string.slots_select_zones_by_name else R.string.slots_select_not_zones)
        }
        zonesAdapter.apply {
            // The adapter contents are fully replaced on every emission rather than diffed.
            clearAll()
            addItems(zones.map { GenericItemAbstract(it) })
        }
        refreshZonePolygons()
        viewModel.setShownZones(zones)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupBottomSheet() {
        // While a touch on the list is in progress, sheet dragging is turned off so scrolling the
        // list does not drag the sheet, and ACTION_UP turns it back on. Returning false leaves the
        // RecyclerView to handle the event itself.
        binding.recyclerViewZones.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> bottomSheetBehavior.setDraggable(true)
                else -> if (bottomSheetBehavior.isDraggable) bottomSheetBehavior.setDraggable(false)
            }
            false
        }

        val behavior = BottomSheetBehavior.from(binding.bottomContainer)
        behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
        // Half-expanded only works as a separate stop, here at 50% of the height, when
        // fitToContents is false.
        behavior.setFitToContents(false)
        behavior.setHalfExpandedRatio(0.5f)
        behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    onSlideOffset(slideOffset)
                    moveCameraForOffset(slideOffset)
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    onSheetStateChanged(newState)
                    onBottomSheetState(newState)
                    moveCameraForState(newState)
                }
            },
        )
        // The field is assigned after the touch listener is created, which works because the
        // listener only reads it on a later touch.
        bottomSheetBehavior = behavior
    }

    private fun moveCameraToZone(zone: ZoneModel) {
        // The camera targets the zone's first vertex at zoom 7.5, not its centre.
        setMapPaddingForZone()
        // Each coordinate is stored as [longitude, latitude]
        zone.coordinates.firstOrNull()?.let { point ->
            val latLng = LatLng(point.last(), point.first())
            navigationView.animateCamera(latLng.latitude, latLng.longitude, zoom = 7.5f)
        }
    }

    private fun onUserLocationChanged(position: LocationInfo) {
        if (userLocation == null) {
            userLocation = LatLng(position.latitude, position.longitude)
            viewModel.loadZones()
        }
    }

    private fun selectedZonesHaveChanged(zone: ZoneModel?) { zone?.let(viewModel::updateZoneSelection) }

    private fun onSlideOffset(slideOffset: Float) {
        // The exact float matches mean only the fully expanded (1) and fully collapsed (0) offsets
        // act, and every intermediate offset does nothing.
        when (slideOffset) {
            1f -> setArrowIcon(R.drawable.ic_arrow_down, 0f)
            0f -> setArrowIcon(R.drawable.ic_arrow_down, 180f,)
        }
    }

    private fun onSheetStateChanged(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> setArrowIcon(R.drawable.ic_arrow_down, 0f,)
            BottomSheetBehavior.STATE_COLLAPSED -> setArrowIcon(R.drawable.ic_arrow_down, 180f,)
            BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_HALF_EXPANDED -> setArrowIcon(R.drawable.ic_drag_icon, null)
        }
    }

    /**
     * The rotation argument animates the view's rotation in degrees, and null leaves the current
     * rotation as it is.
     */
    private fun setArrowIcon(icon: Int, rotationY: Float? = null) {
        // The comparison is by icon only. For example, from expanded (arrow at 0°), a drag shows
        // the drag icon, and reaching collapsed swaps the arrow back in and rotates it to 180°. A
        // direct move between two arrow states returns here without rotating.
        if (icon == currentIconRes) return
        binding.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
        rotationY?.let { binding.imageView.animate().rotation(it).start() }
        currentIconRes = icon
    }

    private fun moveCameraForOffset(slideOffset: Float) {
        when (slideOffset) {
            // Fully expanded aims at the zone being edited, while fully collapsed returns to the
            // user's location.
            1f -> viewModel.zoneToEditLiveData.value?.let { moveCameraToZone(it) }
            0f -> userLocation?.let { navigationView.animateCamera(it.latitude, it.longitude) }
        }
    }

    private fun moveCameraForState(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HALF_EXPANDED -> viewModel.zoneToEditLiveData.value?.let { moveCameraToZone(it) }
            BottomSheetBehavior.STATE_COLLAPSED -> userLocation?.let { navigationView.animateCamera(it.latitude, it.longitude) }
        }
    }

    private fun onBottomSheetState(newState: Int) {
        // Half-expanded pins the list to peekHeight, and the next other state gives it full weight
        // once, until the flag is re-armed.
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            collapseToPeek()
        } else if (initialExpandPending) {
            setListHeight(1f, 0)
            initialExpandPending = false
        }
    }

    /**
     * Weight 1 with height 0 lets the list fill the remaining space of the LinearLayout, while
     * weight 0 with a fixed height pins it.
     */
    private fun setListHeight(weight: Float, height: Int) {
        (binding.recyclerViewZones.layoutParams as LinearLayout.LayoutParams).let {
            it.weight = weight
            it.height = height
            binding.recyclerViewZones.layoutParams = it
        }
    }

    private fun collapseToPeek() {
        setListHeight(0f, peekHeight)
        initialExpandPending = true
    }

    /**
     * For example, a 120px button container with button.y 900, recyclerViewZones.y 200 and
     * bottomContainer.y 300 gives 120 + 400 = 520.
     */
    private fun computePeekHeight(): Int {
        val buttonHeight = resources.getDimensionPixelSize(R.dimen.slots_zone_selection_button_container_height).toFloat()
        return (
            buttonHeight +
                (binding.button.y - binding.recyclerViewZones.y - binding.bottomContainer.y)
            ).toInt()
    }

    /**
     * This uses fixed dimension padding with a larger bottom inset than the sides, independent of
     * where the sheet sits.
     */
    private fun setMapPaddingForZone() {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.spacing_huge)
        navigationView.setMapPadding(padding, padding, padding, bottomPadding)
    }

    private fun updateMapPadding() {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        // The bottom padding tracks the sheet's top edge plus medium spacing, so a y of 1200.4
        // with 32px spacing gives 1232.
        val bottomPadding = (binding.bottomContainer.y + padding).toInt()
        navigationView.setMapPadding(padding, padding, padding, bottomPadding)
    }

    private fun refreshZonePolygons() {
        // The method returns without drawing if the map view has not been created yet.
        if (!::navigationView.isInitialized) return
        // Only selected zones become polygons, all with the same fill and stroke colours, and the
        // stroke is 3 for the google map type and 1 otherwise.
        val microZones = viewModel.zonesLiveData.value?.filter {
            it.isSelected
        }?.map { zone ->
            MicroZone(
                name = zone.name.orEmpty(),
                color = ContextCompat.getColor(requireContext(), R.color.green_lighten).toHexColor(),
                polygonPoints = zone.coordinates,
                strokeColor = ContextCompat.getColor(requireContext(), R.color.black).toHexColor(),
                strokeWidth = if (courierMap == "google") 3f else 1f,
            )
        }

        // Loaded zones, including an empty list, are drawn first. The camera then prefers the zone
        // being edited, otherwise it falls back to the user's location, which is also used when no
        // zones have loaded yet.
        if (microZones != null) {
            navigationView.addPolygonsAsync(microZones.toPolygons())
            val selectedZone = viewModel.zoneToEditLiveData.value
            if (selectedZone != null) {
                moveCameraToZone(selectedZone)
                return
            }
        }
        userLocation?.let { navigationView.animateCamera(it.latitude, it.longitude) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setPendingRefresh(false)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // The low-memory signal is forwarded to the map view.
        navigationView.onLowMemory()
    }
}
