/*
 * Shows a full-screen map for one order, with the user's live position, a marker at the order's
 * destination, and buttons to close or start navigation. onCreate gets the view model for the
 * order id from the intent, puts a NavigationViewComponent into mapContainer, then wires the
 * buttons and observers, and each step relies on the ones before it. Each uiState emission moves
 * the position marker and reframes the camera. Each visible emission draws the destination marker
 * and fills the address view. The camera fits both origin and destination when both are known, and
 * otherwise centres on the origin.
 */
package com.valvavan.rennenia.ui.activities.map

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.maps.maps.NavigationViewComponent
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.rennenia.viewModels.map.ExtendedMapViewModel
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.LocationWrapper
import java.util.Calendar
import unnamed.ActivityMapExtendendBinding
import unnamed.BatchMarkerItem
import unnamed.InStoreStatus
import unnamed.LocationInfo
import unnamed.OrderTextFormatter
import unnamed.Polyline
import unnamed.activityViewBinding
import unnamed.createAddFragmentModel
import unnamed.createStartAction
import unnamed.isGpsEnabled

class ExtendedMapActivity : BaseActivity() {

    private val binding by activityViewBinding<ActivityMapExtendendBinding>(R.layout.activity_map_extendend)
    private lateinit var viewmodel: ExtendedMapViewModel
    /**
     * Lazy so that resources are read only once the activity has a context, not while the object
     * is being constructed.
     */
    private val mapPadding by lazy { resources.getDimensionPixelSize(R.dimen.spacing_medium) }
    /**
     * Computed once, on first access, from directionContainer's height at that moment. Later size
     * changes are not seen here; updateMapPadding reads the height again each time.
     */
    private val mapBottomPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.spacing_huge) + binding.directionContainer.height
    }
    private lateinit var navigationView: NavigationViewComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initMapView, which reads viewmodel.mapType and observes uiState.
        viewmodel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(ExtendedMapViewModel::class.java)

        // A missing order_id extra is passed on as an empty string rather than null.
        viewmodel.initViewModel(intent.getStringExtra("order_id") ?: "")

        // navigationView is lateinit and is set here, so setupListeners and every observer that
        // touches it must come after this call.
        initMapView()
        setupListeners()
        subscribeViewModel(viewmodel, binding.root)

        // Posted to the navigation view's message queue, so the theme is applied after the current
        // onCreate pass has finished.
        navigationView.post { applyNightTheme(this) }
    }

    /**
     * Denial is ignored, and nothing on this screen reacts to it.
     */
    override fun locationPermissionDenied() = Unit

    override fun successLocationPermission() {
        // Reached only with permission granted: a disabled GPS leads to requestOverlayPermission,
        // and an enabled one does nothing.
        if (!isGpsEnabled()) {
            requestOverlayPermission()
        }
    }

    override fun subscribeViewModel(viewModel: GeneralViewModel, view: View?) {
        super.subscribeViewModel(viewModel, view)

        with(viewmodel) {
            // Every emission of visible redraws the destination through onRouteRequested, whatever
            // its value, because the emitted value itself is never read.
            visible.observe(
                this@ExtendedMapActivity,
                Observer { onRouteRequested(this@ExtendedMapActivity) }
            )
        }
    }

    override fun onBackPressed() {
        // Tracked before super, because super may finish the activity.
        viewmodel.trackHideMap()
        super.onBackPressed()
    }

    private fun moveUserPosition(sh: LocationInfo) {
        // updateMapCamera reads uiState.value, which is the emission that delivered sh when this
        // is called from the observer.
        navigationView.updatePosition(sh.latitude, sh.longitude, sh.speed)
        updateMapCamera()
    }

    private fun drawRoute(latitude: Double, longitude: Double, storeType: String, address: String) {
        navigationView.addMarker(
            markerModel = BatchMarkerItem(
                title = address,
                context = this,
                vector = OrderTextFormatter.getMarkerIcon(
                    stopType = InStoreStatus.resolveOrderType(viewmodel.order).orEmpty()
                ),
                latitude = latitude,
                longitude = longitude,
                changeModalityIcon = true,
                isFavor = viewmodel.order?.isValvavanFavor ?: false
            )
        )
        updateMapCamera()
    }

    private fun startNavigation(wrapper: LocationWrapper) {
        // When createStartAction yields null, navigation falls back to adding a fragment built
        // from the same wrapper.
        createStartAction(wrapper)?.let {
            launchAction(it)
        } ?: createAddFragmentModel(wrapper).let {
            addFragmentFromModel(it)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    private fun onStartNavigationClick(view: View) {
        // Does nothing while the view model has no destination.
        viewmodel.destination?.let { startNavigation(it) }
    }

    private fun startRouteToOrder() {
        // With no destination, neither the marker nor the address view is set. With a destination
        // but no order, only the marker is drawn.
        viewmodel.destination?.let { destination ->
            drawRoute(
                latitude = destination.latitude,
                longitude = destination.longitude,
                storeType = viewmodel.order?.storeType ?: "",
                address = destination.address
            )

            viewmodel.order?.let {
                binding.addressNavigationStepView.setAddressToGo(it)
            }
        }
    }

    private fun updateMapCamera() {
        updateMapPadding()
        // The centre image is hidden on every camera update, including the first position fix.
        binding.imageViewCenter.visibility = View.GONE

        // Needs a known origin, so nothing moves before uiState has a value. With both points, the
        // camera fits them using spacing_huge padding. With no destination, the trailing lambda is
        // invoked and animates to the origin alone.
        viewmodel.uiState.value?.let { origin ->
            viewmodel.destination?.let { destination ->
                val markers = listOf(
                    Polyline(origin.latitude, origin.longitude),
                    Polyline(destination.latitude, destination.longitude)
                )
                val padding = resources.getDimensionPixelSize(R.dimen.spacing_huge)
                navigationView.moveCamera(markers, padding, true)
            } ?: {
                navigationView.animateCamera(origin.latitude, origin.longitude)
            }()
        }
    }

    private fun updateMapPadding() {
        val horizontal = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val vertical = resources.getDimensionPixelSize(R.dimen.map_top_gradient_height)
        // Read on each call, so later height changes of directionContainer are included. For
        // example, a spacing_huge of 32px and a 200px container give a bottom padding of 232px.
        val bottom = resources.getDimensionPixelSize(R.dimen.spacing_huge) + binding.directionContainer.height
        navigationView.setMapPadding(horizontal, vertical, horizontal, bottom)
    }

    private fun initMapView() {
        navigationView = NavigationViewComponent(
            this,
            typeMap = viewmodel.mapType
        ).apply {
            showPosition = true
            showPositionControl = true
        }

        binding.mapContainer.addView(
            navigationView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        viewmodel.uiState.observe(
            this@ExtendedMapActivity,
            Observer { moveUserPosition(it) }
        )
    }

    private fun setupListeners() {
        // Sets the initial padding before any position arrives. updateMapPadding replaces it, with
        // the gradient height as the top, on the first camera update.
        navigationView.setMapPadding(
            mapPadding,
            mapPadding,
            mapPadding,
            mapBottomPadding
        )

        // Lets the window extend past the screen bounds, which is why the top padding later leaves
        // room for the gradient.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        binding.buttonNavigate.setOnClickListener { onStartNavigationClick(it) }
        binding.imageViewClose.setOnClickListener { onCloseClick(it) }
        binding.imageViewBack.setOnClickListener { onBackClick(it) }
    }

    companion object {
        /**
         * These companion helpers take the activity explicitly, so they can reach its private
         * members.
         */
        private fun onRouteRequested(activity: ExtendedMapActivity) {
            activity.startRouteToOrder()
        }

        private fun applyNightTheme(activity: ExtendedMapActivity) {
            // Reads the device's local hour once: hour 4 or 18 gives dark styling, and hour 17
            // does not. The check is not repeated while the activity stays open.
            val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Dark styling before 5:00 and from 18:00 on
            val enableDarkTheme = currentHour < 5 || currentHour >= 18

            // In daytime nothing is changed, so the layout's own gradient and icon tints remain.
            if (!enableDarkTheme) return

            activity.binding.containerGradient.setBackgroundResource(R.drawable.bg_gradiente_map_black)

            val iconWhiteColor = ContextCompat.getColor(WidgetSections.context, R.color.white)

            activity.binding.imageViewBack.imageTintList = ColorStateList.valueOf(iconWhiteColor)
            activity.binding.imageViewClose.imageTintList = ColorStateList.valueOf(iconWhiteColor)
        }
    }
}
