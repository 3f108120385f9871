/*
 * A fragment showing a map of the current bundle's stops, with gestures turned off. onCreate binds
 * the activity-scoped view model and observes bundle updates and a countdown, which fill the
 * orders and isDayMode fields. onViewCreated builds the map component from a remote-config
 * provider type. Every change goes through updateNavigationView, which restyles the map and, when
 * there are orders, adds stop markers plus a current-position marker and frames the camera around
 * them.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.maps.maps.NavigationViewComponent
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.BatchMarkerItem
import unnamed.BundleMapFragmentBinding
import unnamed.BundleStopInfo
import unnamed.LocationHolder
import unnamed.MarkerIconFactory
import unnamed.MarkerItem
import unnamed.OrderBundleViewModel
import unnamed.OrderTextFormatter
import unnamed.Polyline
import unnamed.RemoteConfig
import unnamed.booleanOrFalse
import unnamed.buildNotifiedCards
import unnamed.buildOrderCards

class BundleMapFragment : BaseScreenFragment() {

    /**
     * Stays null until the first countdown value arrives; null is treated like true for both map
     * style and marker darkness.
     */
    private var isDayMode: Boolean? = null
    private lateinit var binding: BundleMapFragmentBinding
    private lateinit var navigationView: NavigationViewComponent
    private lateinit var viewModel: NewBundleViewModel
    /**
     * Replaced on each bundle update; while empty, no markers are drawn.
     */
    private var orders = emptyList<Order>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BundleMapFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider type string comes from remote config, with "google" passed as the second
        // argument.
        val mapsServiceProvider = RemoteConfig.getString(
            "courier_map_type",
            "google",
        )
        // savedInstanceState is handed on so the map component can restore its own state.
        navigationView = NavigationViewComponent(
            requireContext(),
            typeMap = mapsServiceProvider,
            savedInstanceState = savedInstanceState,
        )
        navigationView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        binding.mapContainer.addView(navigationView)
        // Must run after navigationView is assigned, because updateNavigationView uses it straight
        // away.
        updateNavigationView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting up in onCreate means viewModel exists before onViewCreated draws the first
        // markers.
        setupViewModel()
    }

    private fun updateNavigationView() {
        // Gestures are turned off again on every refresh.
        navigationView.setAllGesturesEnabled(false)
        navigationView.setMapStyle(
            requireContext(),
            if (isDayMode == false) {
                R.string.map_inactive_day_mode
            } else {
                R.string.map_active_day_mode
            },
        )
        if (orders.isNotEmpty()) {
            showMarkers(buildMarkers().toMutableList())
        }
    }

    /**
     * Every card gets the same batching flag, and index 0 becomes batchId 1.
     */
    private fun buildMarkers(): List<MarkerItem> {
        val currentBundle = viewModel.currentBundle
        val cards = filterRoutes(currentBundle)
        return cards.mapIndexed { index, it ->
            val isBatching = currentBundle?.getBatching()?.value.booleanOrFalse()
            createMarker(index, it, isBatching)
        }
    }

    private fun showMarkers(markers: MutableList<MarkerItem>) {
        val points = mutableListOf<Polyline>()
        // The current-position marker is appended after the stop markers, so the camera bounds
        // include the courier's location too.
        markers.add(
            BatchMarkerItem(
                title = requireContext().getString(R.string.map_current_position),
                context = requireContext(),
                icon = MarkerIconFactory.getDefaultIcon(),
                latitude = LocationHolder.latitudeOrFallback,
                longitude = LocationHolder.longitudeOrFallback,
                isDarkMode = isDayMode == false,
            ),
        )
        navigationView.addMarkers(markers, true)
        for (markerItem in markers) {
            points.add(Polyline(markerItem.getLatitude(), markerItem.getLongitude()))
        }
        // Padding is set before moveCamera so the framing accounts for it.
        setNavigationPadding()
        val padding = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_xxhuge)
        navigationView.moveCamera(points, padding)
    }

    /**
     * Only the second argument gets the icon_xlarge size; the other three use spacing_empty.
     */
    private fun setNavigationPadding() {
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_empty)
        val marginBottom = resources.getDimensionPixelSize(R.dimen.icon_xlarge)
        val marginStart = resources.getDimensionPixelSize(R.dimen.spacing_empty)
        navigationView.setMapPadding(margin, marginBottom, margin, marginStart)
    }

    private fun setDayMode(value: Boolean) {
        // The first call always proceeds, because null never equals the given value; repeated
        // values skip the redraw.
        if (isDayMode == value) return
        isDayMode = value
        updateNavigationView()
    }

    private fun setupViewModel() {
        // Scoping to the activity shares this view model instance with other fragments of the same
        // activity.
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.appComponent
                .viewModelFactory,
        )[NewBundleViewModel::class.java]
        viewModel.bundlesUpdated.observe(this) {
            val currentBundle = viewModel.currentBundle
            // A null current bundle gives an empty order list.
            orders = currentBundle?.getCurrentOrders() ?: listOf()
            updateNavigationView()
        }
        viewModel.progressCountDown.observe(this) {
            setDayMode(it > 0)
        }
    }

    /**
     * A card counts as new, and its marker as static, only while batching is on.
     */
    private fun createMarker(index: Int, it: BundleStopInfo, isBatching: Boolean) =
        BatchMarkerItem(
            title = it.description,
            context = requireContext(),
            vector = resolveMarkerType(it.type, isBatching && it.isNew, isBatching, it.isTurbo),
            latitude = it.latitude,
            longitude = it.longitude,
            isDarkMode = isDayMode == false,
            isFavor = it.isValvavanFavor,
            isStatic = isBatching && it.isNew,
            isBatching = isBatching,
            ordersCounter = it.countOrders,
            batchId = index + 1,
        )

    private fun filterRoutes(currentBundle: OrderBundleViewModel?): List<BundleStopInfo> {
        // While batching, cards come from the notified routes matched against orders, and missing
        // routes give no cards; otherwise they come from the orders alone.
        return if (currentBundle != null && currentBundle.getBatching().value == true) {
            currentBundle.getNotifiedRoutes()?.buildNotifiedCards(orders) ?: listOf()
        } else {
            orders.buildOrderCards()
        }
    }

    private fun resolveMarkerType(
        type: String,
        isNew: Boolean,
        isBatching: Boolean,
        turbo: Boolean,
    ) = when {
        isNew -> OrderTextFormatter.getNewBatchingMarkerLayout()
        isBatching -> OrderTextFormatter.getCurrentBatchMarkerLayout()
        turbo -> OrderTextFormatter.getMarkerIcon("queue_order_flow")
        else -> OrderTextFormatter.getMarkerIcon(type)
    }
}
