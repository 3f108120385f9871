/*
 * Shows delivery zones both as a list and on a map, driven by a SlotsBeginnersViewModel that is
 * shared at activity scope. onCreate obtains the view model, and onCreateView builds the map
 * component and list adapter before subscribing to the view model's live data. The first state
 * update that carries coordinates stores the location and triggers a single zone refresh. Each
 * zone list that arrives replaces the list rows and then draws polygons, moves the camera and
 * places center markers. Zone or reservation error statuses show a message and push an error
 * screen whose retry goes back to the view model.
 */
package com.valvavan.rennenia.ui.fragments.slotsForBeginners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.widgets.model.DrawableTextModel
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.maps.maps.NavigationViewComponent
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.GenericErrorViewFragment
import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.ZoneModel
import unnamed.BaseScreenFragment
import unnamed.BatchMarkerItem
import unnamed.CountryDataManager
import unnamed.FragmentSlotsSelectZonesBeginnersBinding
import unnamed.MicroZone
import unnamed.fragmentViewBinding
import unnamed.orZero
import unnamed.toHexColor
import unnamed.toPolygons
import unnamed.withBackground
import unnamed.withDefaultTextColor
import unnamed.withDefaultTextSize
import unnamed.withDefaultTextStyle
import unnamed.withHorizontalPadding
import unnamed.withVerticalPadding

class SlotsSelectZonesBeginnersFragment : BaseScreenFragment() {
    private lateinit var viewModel: SlotsBeginnersViewModel
    private val binding: FragmentSlotsSelectZonesBeginnersBinding by fragmentViewBinding(R.layout.fragment_slots_select_zones_beginners)
    private val widgetAdapter: GenericAdapter by lazy {
        GenericAdapter(WidgetFactory())
    }
    private lateinit var navigationView: NavigationViewComponent
    private lateinit var courierMap: String
    private var currentLocation: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        val viewModelFactory = ValvavanApplication.instance.viewModelFactory
        // The provider is keyed to the activity, so any fragment asking the same activity for this
        // class receives this same instance, and it outlives this fragment's view.
        viewModel = ViewModelProvider(activity, viewModelFactory)
            .get(SlotsBeginnersViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setupView()
        observeViewModel()
        return binding.root
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Relies on navigationView having been assigned in onCreateView; the lateinit property is
        // read without an initialization check here.
        navigationView.onLowMemory()
    }

    private fun setupView() {
        binding.run {
            // The qualified this is needed because inside run the receiver is the binding, so a
            // bare viewModel would refer to the binding's own variable.
            viewModel = this@SlotsSelectZonesBeginnersFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            initNavigationView()
            zones.adapter = widgetAdapter
        }
    }

    private fun initNavigationView() {
        courierMap =
            CountryDataManager.get("courier_map_type", "google")
        navigationView = NavigationViewComponent(context = requireContext(),
            typeMap = courierMap
        )
        // The map component fills the whole container in both directions.
        binding.mapContainer.addView(navigationView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun observeViewModel() {
        observeViewModel(viewModel, binding.root)
        viewModel.stateModel.observe(viewLifecycleOwner) {
            // Zones are only requested once, when the first location arrives
            if (currentLocation == null) {
                // Set before refreshZones so that later location updates skip this branch and never
                // trigger another load.
                currentLocation = LatLng(it.latitude, it.longitude)
                viewModel.refreshZones()
            }
        }
        viewModel.getZoneModelsLiveData().observe(viewLifecycleOwner) {
            populateZones(it)
        }
        viewModel.getStatusLiveData().observe(viewLifecycleOwner, this::handleErrorState)
    }

    private fun handleErrorState(status: BaseStatus) {
        // Only these three states react; any other status is ignored because there is no else
        // branch.
        when (status.state) {
            "ERROR_ZONES", "ERROR_RESERVATION", "ERROR_RESERVATION_SCHEDULE" -> {
                showError(binding.root, status.data.toString())
                // The error screen goes on the back stack so that back navigation removes it. Its
                // callback runs retryFailedLoad, and a successful reload arrives through the zone
                // observer again.
                viewModel.postAddFragment(AddFragmentModel(GenericErrorViewFragment.newInstance(R.id.container) {
                    viewModel.retryFailedLoad()
                }, addToBackStack = true))
            }
        }
    }

    private fun populateZones(zones: List<ZoneModel>) {
        // Each zone becomes one full-width text row with a left icon. The position decides the
        // rounded corners, so the whole list reads as one grouped card.
        val items = zones.mapIndexed { index, model ->
            TextModelWidget(model.name.toString())
                .withBackground(getZoneBackground(index, zones.size))
                .withHorizontalPadding(R.dimen.spacing_standard)
                .withVerticalPadding(R.dimen.spacing_standard)
                .withDefaultTextStyle()
                .withDefaultTextColor()
                .withDefaultTextSize()
                .apply {
                    drawable = DrawableTextModel(drawableLeft = R.drawable.ic_market_first_step,
                        compoundDrawablePaddingRes = R.dimen.spacing_standard,
                        heightRes = R.dimen.icon_xsmall,
                        widthRes = R.dimen.icon_info)
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                .toGenericItem()
        }
        widgetAdapter.setItems(items)
        drawZonePolygons(zones)
    }

    /**
     * The checks run in order. With size 3, index 0 gets the top-rounded shape, index 1 the
     * rectangle and index 2 the bottom-rounded one. With a single zone, index 0 matches first, so
     * only the top shape is used.
     */
    private fun getZoneBackground(index: Int, size: Int) =
        when (index) {
            0 -> R.drawable.border_round_top_disable_gray
            size - 1 -> R.drawable.border_round_bottom_disable_gray
            else -> R.drawable.border_rectangle_disable_gray
        }

    private fun drawZonePolygons(zones: List<ZoneModel>) {
        // Zone updates that arrive before the map exists are shown in the list only and are not
        // drawn.
        if (::navigationView.isInitialized) {
            navigationView.addPolygonsAsync(zones.map {
                MicroZone(name = it.name.orEmpty(),
                    color = ContextCompat.getColor(requireContext(), R.color.green_lighten).toHexColor(),
                    polygonPoints = it.coordinates)
            }.toPolygons(), false)
            // The camera moves only once a location has been stored, centering at zoom 11.5.
            currentLocation?.let {
                navigationView.animateCamera(it.latitude, it.longitude, zoom = 11.5f)
            }
            drawZoneMarkers(zones)
        }
    }

    private fun drawZoneMarkers(zones: List<ZoneModel>) {
        navigationView.addMarkers(
            zones.map {
                BatchMarkerItem(
                    latitude = it.centerPoint?.latitude.orZero(),
                    longitude = it.centerPoint?.longitude.orZero(),
                    context = requireContext(),
                    vector = R.drawable.ic_market_black_first_step
                )
            },
            true,
        )
    }
}
