/*
 * Lets the user find places to pay a debt. Points of type 2 appear as clustered markers on a map
 * that can be narrowed by surface tags, and points of type 1 appear as buttons in a list, under a
 * physical or a digital tab. The view model holds all state. initViewModels wires its LiveData to
 * handlers that switch visibility, draw markers, add fragments or launch NewPayDebtActivity. The
 * view model's state survives recreation as a map converted to and from the saved Bundle.
 */
package com.valvavan.rennenia.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.maps.maps.NavigationViewComponent
import com.valvavan.rennenia.enums.DebtNavigationStatus
import com.valvavan.rennenia.network.models.generic.BasicPointInfo
import com.valvavan.rennenia.network.models.generic.DebtPointInfo
import com.valvavan.rennenia.network.models.generic.InfoMapPoint
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.DebtPaymentPointButtonAdapter
import com.valvavan.rennenia.ui.components.filter.TagDebtFilter
import com.valvavan.rennenia.ui.fragments.DebtPaymentValueFragment
import com.valvavan.rennenia.ui.fragments.GenericErrorViewFragment
import com.valvavan.rennenia.ui.fragments.InstructionsDebtPaymentFragment
import com.valvavan.rennenia.viewModels.DebtPaymentViewModel
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.DebtCollector
import com.rennenia.earnings.ui.payments.NewPayDebtActivity
import kotlinx.coroutines.launch
import unnamed.ActivityDebtPaymentBinding
import unnamed.BundleConverter
import unnamed.ClusterItemsLayout
import unnamed.LocationHolder
import unnamed.MarkerIconFactory
import unnamed.MarkerItem
import unnamed.Polyline
import unnamed.RemoteConfig
import unnamed.createAddFragmentModel
import unnamed.createStartAction
import unnamed.isGpsEnabled
import unnamed.orZero
import unnamed.restoreState
import unnamed.saveState

/**
 * Map marker clicks and location permission results arrive here through
 * NavigationViewComponent.Callback.
 */
class DebtPaymentActivity : BaseActivity(), NavigationViewComponent.Callback {

    /**
     * One instance is shared by the WARNING status, the list buttons and onBackPressed. Reading
     * value in onBackPressed creates the fragment if needed, but a fragment that was never added
     * is not visible.
     */
    private val instructionsFragmentLazy =
        lazy {
            InstructionsDebtPaymentFragment()
        }

    private lateinit var viewModel: DebtPaymentViewModel
    private lateinit var binding: ActivityDebtPaymentBinding
    private lateinit var navigationView: NavigationViewComponent
    /**
     * The last full list from the view model, of every type, kept so the filter listener can
     * recompute matches. It stays empty until the first emission and becomes empty again when a
     * null list arrives.
     */
    private var points: List<InfoMapPoint> = emptyList()
    /**
     * Builds a throwaway fragment only to get its class name, which dismissFragment looks up.
     */
    private val errorFragmentTag = GenericErrorViewFragment()::class.java.name

    /**
     * Requires the clicked marker to be a DebtPointInfo; any other type throws ClassCastException.
     * The distance is 0.0 when the view model has none.
     */
    override fun onMarkerClick(
        marker: Any
    ) {
        val infoMapPoint = marker as DebtPointInfo
        val distance = getDistance(infoMapPoint.basicPointInfo)

        viewModel.showPickupPointDialog(
            debtPointInfo = infoMapPoint,
            distance = distance
        )
    }

    override fun locationPermissionDenied() = Unit

    /**
     * With GPS already on, a granted permission needs nothing more.
     */
    override fun successLocationPermission() {
        if (!isGpsEnabled()) {
            requestOverlayPermission()
        }
    }

    /**
     * binding must exist before initViewModels, because setupClickListeners reads it.
     * navigationView must be assigned before setupClusterMarkers configures it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDebtPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        initViewModels()
        subscribeViewModel(
            viewModel = viewModel,
            rootView = binding.root
        )

        setupNavigationView()
        setupClusterMarkers()
    }

    /**
     * Runs on every destruction, including recreation on a configuration change, so the event is
     * sent then too.
     */
    override fun onDestroy() {
        viewModel.trackEvent("SELECT_BACK_TO_HOME_ONLINE")
        super.onDestroy()
    }

    /**
     * Only a RESULT_OK from the pay request counts. If the extra is missing, setCollector receives
     * null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PAY_DEBT_REQUEST_CODE && resultCode == RESULT_OK) {
            val debtCollector = data?.extras?.getParcelable<DebtCollector>("debt_collector_selected")
            viewModel.setCollector(debtCollector)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * While the instructions are shown, the view model decides through proceedWithNavigation
     * whether they close. Otherwise the amount is reset to 0.0 before leaving.
     */
    override fun onBackPressed() {
        if (instructionsFragmentLazy.value.isVisible) {
            viewModel.proceedWithNavigation { instructionsFragmentLazy.value.close() }
        } else {
            viewModel.setPaymentAmount(0.0)
            super.onBackPressed()
        }
    }

    /**
     * The view model is restored before super, so it already holds its state when the views
     * restore theirs.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        viewModel.restoreState(
            instanceState = BundleConverter.toMap(savedInstanceState)
        )
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(
            BundleConverter.toBundle(viewModel.saveState())
        )
        super.onSaveInstanceState(outState)
    }

    /**
     * The factory comes from the application component. ViewModelProvider scopes the view model to
     * this activity, so one instance outlives recreation. Every observer is registered before the
     * status is set.
     */
    private fun initViewModels() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.appComponent.viewModelFactory
        ).get(
            DebtPaymentViewModel::class.java
        )

        // LiveData delivers only once the activity is started, so these observers cannot fire
        // before setupNavigationView assigns navigationView later in onCreate.
        // The point the pickup dialog asked to navigate to.
        viewModel.getFocusedPointLiveData().observe(this) { collectedPoint ->
            collectedPoint?.let(::handleDebtDeliveryPointNavigation)
        }

        // Selecting a point completes the choice; type 2 points go on to payment.
        viewModel.getCompletionLiveData().observe(this) {
            startPayDebtActivity()
        }

        viewModel.getNavigationStatusLiveData().observe(this) { navigationStatus ->
            manageVisibilityFromNavigationState(navigationStatus)
        }

        // Set on each creation, so a recreated activity returns to the physical tab. The observer
        // above picks this value up once the activity starts.
        viewModel.setNavigationStatus(DebtNavigationStatus.PHYSICAL_POINTS)

        setupClickListeners()

        viewModel.getMapPointsLiveData().observe(this) { debtPoints ->
            flowDisplayDebtPaymentPoints(debtPoints)
        }
        viewModel.getNavigationCommandLiveData().observe(this) { goBackToAppAction ->
            showErrorView(goBackToAppAction)
        }
        viewModel.getInstructionsLiveData().observe(this) {
            dismissFragment()
        }
        viewModel.getDebtCollectorLiveData().observe(this) {
            addFragmentFromModel(
                addFragmentModel = AddFragmentModel(
                    fragment = DebtPaymentValueFragment(),
                    isDialog = true
                )
            )
        }
        // Each emitted position animates the map to its latitude, longitude and zoom.
        viewModel.cameraPosition.observe(this) { position ->
            navigationView.animateCamera(
                latitude = position.latitude,
                longitude = position.longitude,
                zoom = position.zoom
            )
        }
    }

    /**
     * When createStartAction yields a start model for the location, that action is launched. When
     * it yields null, a fragment built from the same location is added instead.
     */
    private fun handleDebtDeliveryPointNavigation(collectedPoint: DebtPointInfo) {
        createStartAction(
            collectedPoint.basicPointInfo.getLlocation
        )?.run {
            launchAction(
                startActionModel = this
            )
        } ?: run {
            addFragmentFromModel(
                addFragmentModel = createAddFragmentModel(
                    collectedPoint.basicPointInfo.getLlocation
                )
            )
        }
    }

    /**
     * The tabs only change the status. The status observer then applies the visibility.
     */
    private fun setupClickListeners() {
        binding.digitalTab.setOnClickListener {
            viewModel.setNavigationStatus(DebtNavigationStatus.DIGITAL_POINTS)
        }

        binding.physicalTab.setOnClickListener {
            viewModel.setNavigationStatus(DebtNavigationStatus.PHYSICAL_POINTS)
        }

        binding.imageViewBack.setSingleClickListener {
            finish()
        }
    }

    /**
     * The error view is placed in R.id.container. Its callback runs the action supplied by the
     * view model.
     */
    private fun showErrorView(goBackToAppAction: () -> Unit) {
        addFragment(GenericErrorViewFragment.newInstance(R.id.container) {
            goBackToAppAction()
        }, false)
    }

    /**
     * PHYSICAL_POINTS shows the map and filter and hides the digital list. DIGITAL_POINTS does the
     * reverse. WARNING only adds the instructions dialog and leaves visibility as it was. Any
     * other status is ignored.
     */
    private fun manageVisibilityFromNavigationState(status: DebtNavigationStatus) {
        when (status) {
            DebtNavigationStatus.PHYSICAL_POINTS -> {
                binding.mainContainer.visibility = View.VISIBLE
                binding.cardMap.visibility = View.VISIBLE
                binding.filterComponent.visibility = View.VISIBLE
                binding.digitalContainer.visibility = View.GONE
            }

            DebtNavigationStatus.DIGITAL_POINTS -> {
                binding.cardMap.visibility = View.GONE
                binding.mainContainer.visibility = View.VISIBLE
                binding.filterComponent.visibility = View.GONE
                binding.digitalContainer.visibility = View.VISIBLE
            }

            DebtNavigationStatus.WARNING -> {
                addFragmentFromModel(
                    addFragmentModel = AddFragmentModel(
                        fragment = instructionsFragmentLazy.value,
                        isDialog = true
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
     * clearPreviousMarkers replaces the old markers rather than adding to them. Every call here
     * uses the default cameraChange of true.
     */
    private fun setPointsOverMap(list: List<InfoMapPoint>, cameraChange: Boolean = true) {
        lifecycleScope.launch {
            val markers = mapPointsToMarkers(list)
            navigationView.addClusterMarkers(
                markers = markers,
                clearPreviousMarkers = true
            )
            // The camera fits the drawn points; with none it stays where it is.
            if (cameraChange && markers.isNotEmpty()) {
                navigationView.moveCamera(
                    positions = markers.map { Polyline(it.first.getLatitude(), it.first.getLongitude()) },
                    isActive = true
                )
            }
        }
    }

    /**
     * A null list empties points and hides the error view but draws nothing, so the map keeps its
     * old markers. For example, point types [2, 1, 2] give two markers and one button. Filter tags
     * are built from every point, whatever its type.
     */
    private fun flowDisplayDebtPaymentPoints(debtPoints: List<InfoMapPoint>?) {
        points = debtPoints.orEmpty()
        dismissFragment()
        debtPoints?.run {
            // Points of type 2 go on the map, points of type 1 become buttons.
            setPointsOverMap(this.filter { it.basicPointInfo.type?.toInt() == 2 })
            setupFilter(this)
            setupButtons(this.filter { it.basicPointInfo.type?.toInt() == 1 })
        }
    }

    /**
     * One bitmap is created and shared by all markers. Each marker is paired with its source
     * point.
     */
    private fun mapPointsToMarkers(
        points: List<InfoMapPoint>
    ): List<Pair<MarkerItem, InfoMapPoint>> {
        val icon = MarkerIconFactory.createMarkerBitmap()
        return points.map { point ->
            point.businessHours.isOpen
            MarkerItem(
                title = point.basicPointInfo.name,
                latitude = point.basicPointInfo.lat,
                longitude = point.basicPointInfo.lng,
                icon = icon
            ) to point
        }
    }

    /**
     * A null distance from the view model becomes 0.0.
     */
    private fun getDistance(info: BasicPointInfo): Double {
        return viewModel.distanceTo(info).orZero()
    }

    /**
     * A tap on a button first stores the point as selected in the view model. It then shows the
     * shared instructions fragment, as a plain fragment rather than a dialog, with the button's
     * ally and type as extras.
     */
    private fun setupButtons(debtPoints: List<InfoMapPoint>) {
        binding.listView.adapter = DebtPaymentPointButtonAdapter(
            context = this,
            points = debtPoints
        ) { ally: String, pointOnRoute: Int, infoMapPoint: InfoMapPoint ->
            viewModel.setSelectedPoint(
                DebtPointInfo(
                    basicPointInfo = infoMapPoint.basicPointInfo,
                    businessHours = infoMapPoint.businessHours
                )
            )

            addFragmentFromModel(
                addFragmentModel = AddFragmentModel(
                    fragment = instructionsFragmentLazy.value,
                    extras = mapOf(
                        "ALLY" to ally,
                        "TYPE" to pointOnRoute
                    )
                )
            )
        }
    }

    /**
     * Builds one tag per distinct surface. distinctBy keeps a single null-surface point, which
     * mapNotNull then drops, so surfaces A, B, A, null give tags A and B. Every tag starts
     * unselected.
     */
    private fun setupFilter(debtPoints: List<InfoMapPoint>) {
        val uniquePoints = debtPoints.distinctBy { it.basicPointInfo.surface }
        binding.filterComponent.setItems(uniquePoints.mapNotNull { point ->
            point.basicPointInfo.surface?.let { surface ->
                TagDebtFilter(
                    text = surface,
                    isSelected = false,
                    filterFunction = { list ->
                        list.filter {
                            it.basicPointInfo.surface == surface
                        }
                    }
                )
            }
        })

        // Each selected tag contributes its surface matches from points, including points that are
        // not of type 2. distinct removes duplicates, though with equality-based filters the
        // matches of different tags cannot overlap.
        binding.filterComponent.setListener {
            // With no tag selected, the stored points of type 2 are redrawn, as on the initial map.
            if (it.isEmpty()) {
                setPointsOverMap(points.filter { point -> point.basicPointInfo.type?.toInt() == 2 })
                return@setListener
            }

            val newList = mutableListOf<InfoMapPoint>()
            it.forEach { filterElement ->
                newList.addAll((filterElement as TagDebtFilter).filterFunction.invoke(points))
            }
            setPointsOverMap(newList.distinct())
        }
    }

    /**
     * The map type is read from remote config, with "google" as the default. The camera starts at
     * the location fallback with zoom 0, and the map fills emptyFrame.
     */
    private fun setupNavigationView() {
        val typeView = RemoteConfig.getString(
            "courier_map_type",
            "google"
        )

        navigationView = NavigationViewComponent(
            context = this,
            navigationListener = this,
            typeMap = typeView
        ).apply {
            this.showPosition = true
            this.moveCameraToLocationOnUpdate = true
            this.setAllGesturesEnabled(true)
            this.showPositionControl = true
            this.showZoomControl = true
            this.animateCamera(
                latitude = LocationHolder.latitudeOrFallback,
                longitude = LocationHolder.longitudeOrFallback,
                zoom = 0f
            )
        }.apply {
            binding.emptyFrame.addView(
                this,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    /**
     * One layout is used for cluster bubbles and one for single markers; both go to
     * setUpClusterer. This needs navigationView, so it must run after setupNavigationView.
     */
    private fun setupClusterMarkers() {
        val clusterMarker = ClusterItemsLayout(
            layoutInflater = layoutInflater,
            layout = R.layout.item_deb_cluster_marker,
            imageId = com.appsflyer.R.id.image,
            textId = R.id.amu_text
        ).apply {
            imageView.apply {
                setImageResource(R.drawable.cluster_background)
            }
        }

        val clusterMarkerItem = ClusterItemsLayout(
            layoutInflater = layoutInflater,
            layout = R.layout.marker_debt_new_layout,
            imageId = R.id.imageView_icon,
            textId = R.id.textView_point_information
        ).apply {
            imageView.apply {
                setImageResource(R.drawable.ic_in_debt)
            }
        }

        navigationView.setUpClusterer(
            clusterLayoutInformartion = clusterMarker,
            markerLayoutInformation = clusterMarkerItem
        )
    }

    /**
     * popBackStack removes the most recent back-stack entry, not this fragment specifically.
     * Nothing happens when the error view is absent or hidden.
     */
    private fun dismissFragment() {
        supportFragmentManager.findFragmentByTag(errorFragmentTag)?.also { fragment ->
            if (fragment.isVisible) {
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Only a selected point of type 2 starts the payment screen. A null selection or any other
     * type does nothing. The result returns to onActivityResult under PAY_DEBT_REQUEST_CODE.
     */
    private fun startPayDebtActivity() {
        val dto = viewModel.getSelectedPointLiveData().value
        if (dto?.basicPointInfo?.type?.toInt() == 2) {
            launchActivityWithResult(
                startActivityModel = StartActivityModel(
                    activity = NewPayDebtActivity::class.java,
                    bundleParams = mapOf(
                        "SOURCE" to "2"
                    ),
                    requestCode = PAY_DEBT_REQUEST_CODE
                )
            )
        }
    }

    companion object {
        /**
         * The same code is matched in onActivityResult to recognise the payment result.
         */
        private const val PAY_DEBT_REQUEST_CODE = 20006
    }
}
