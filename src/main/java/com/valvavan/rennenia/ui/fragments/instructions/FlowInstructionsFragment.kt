/*
 * Shows a non-interactive map of the courier's position and the active order's destination, and
 * handles taps for instructions, feedback and market problems. After the view is created, the
 * activity-scoped HomeMapViewModel supplies the active group; each group updates the stored order,
 * redraws the destination marker, reframes the camera and may raise a cash warning. Location
 * updates run from view creation until pause and restart on each resume, moving the position
 * marker and reframing the camera. The order field is shared by the route drawing, the problems
 * dialog and the instruction analytics, so those do nothing useful until the first group arrives.
 */
package com.valvavan.rennenia.ui.fragments.instructions

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.base.models.SwipeDismissDirection
import com.valvavan.maps.maps.NavigationViewComponent
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ProblemsMarketReasonsBody
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.views.ProblemsWithMarketsDialog
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.storekeeper.R
import com.rennenia.location.LocationController
import unnamed.BaseScreenFragment
import unnamed.BatchMarkerItem
import io.reactivex.disposables.Disposable
import unnamed.ErrorMessageResolver
import unnamed.InStoreStatus
import unnamed.LocationHolder
import unnamed.LocationInfo
import unnamed.DebugLog
import unnamed.MapOverlayBinding
import unnamed.OrderTextFormatter
import unnamed.Polyline
import unnamed.RegisterEvent
import unnamed.RemoteConfig
import unnamed.booleanOrFalse
import unnamed.longOrZero

class FlowInstructionsFragment : BaseScreenFragment() {

    /**
     * Lazy because resources can only be read once the fragment is attached; it is used only as
     * camera padding in drawRoute.
     */
    private val mapPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.spacing_xxxhuge)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so getBinding must not be called
     * outside that window.
     */
    private var binding: MapOverlayBinding? = null
    /**
     * Errors from location updates are logged under LocationController's class name, not this
     * fragment's.
     */
    private val logTag = LocationController::class.java.name
    /**
     * Holds the active order from the latest group emission; it stays null until the first
     * non-null group arrives.
     */
    private var order: Order? = null
    private lateinit var viewModel: HomeMapViewModel
    private var locationDisposable: Disposable? = null
    private lateinit var navigationView: NavigationViewComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate<MapOverlayBinding>(layoutInflater, R.layout.fragment_flow_instructions, container, false)
        return getBinding().root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        // Disposes the subscription made in subscribeToData or on an earlier resume before
        // creating a new one, so only one location stream runs at a time.
        locationDisposable?.dispose()
        locationDisposable = LocationController(context!!)
                .getLocationUpdates()
                .subscribe(::onLocationChanged, ::handleOnLocationChangedError)
    }

    override fun onPause() {
        super.onPause()
        // The reference is kept after disposing; disposing it again in onResume has no further
        // effect.
        locationDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().lifecycleOwner = viewLifecycleOwner
        // Remote config chooses the map implementation and falls back to "google" when no value is
        // set.
        val courierMap = RemoteConfig.getString("courier_map_type", "google")
        navigationView = NavigationViewComponent(
            requireContext(),
            savedInstanceState = savedInstanceState,
            typeMap = courierMap
        )
        // With gestures off, the camera is moved only by code in onLocationChanged and drawRoute.
        navigationView.setAllGesturesEnabled(false)
        navigationView.showPosition = true
        // Places the position marker at the stored or fallback coordinates with speed 0 until the
        // first location update arrives.
        navigationView.updatePosition(
            LocationHolder.latitudeOrFallback,
            LocationHolder.longitudeOrFallback,
            0F
        )
        // navigationView must already be assigned here, because setupViewModel starts location
        // updates whose callback uses it.
        setupViewModel()
        addNavigationViewToContainer()
        // The bottom layout, first image and top layout all run the same instruction tracking.
        getBinding().layoutBottom.setOnClickListener { trackInstructionsShown() }
        getBinding().imageFirst.setOnClickListener { trackInstructionsShown() }
        getBinding().layoutTop.setOnClickListener { trackInstructionsShown() }
        getBinding().imageViewLike.setSingleClickListener {
            setLikeFeedback(true)
        }
        getBinding().imageViewUnliked.setSingleClickListener {
            setLikeFeedback(false)
        }
        getBinding().textViewLinkProblemMarket.setSingleClickListener { openProblemsDialog() }
    }

    private fun setupViewModel() {
        val activity = requireActivity()
        val factory = ValvavanApplication.instance.viewModelFactory
        // Scoped to the activity, so this fragment shares one HomeMapViewModel instance with other
        // fragments of that activity.
        this.viewModel = ViewModelProvider(activity, factory).get(HomeMapViewModel::class.java)
        getBinding().setViewModel(this.viewModel)
        subscribeToData()
    }

    /**
     * Replaces the note with a thank-you text and swaps the tapped icon; the like icon is rotated
     * 180 degrees and the dislike icon 0, and both paths pass the chosen value and false to
     * saveScore.
     */
    private fun setLikeFeedback(isPositive: Boolean) {
        getBinding().textNote.text = resources.getString(R.string.copy_thanks_feedback)
        if (isPositive) {
            getBinding().imageViewLike.let {
                it.setImageDrawable(it.resources.getDrawable(R.drawable.ic_no_like))
                it.rotation = 180f
            }
            viewModel.saveScore(isPositive, false)
        } else {
            getBinding().imageViewUnliked.let {
                it.setImageDrawable(it.resources.getDrawable(R.drawable.ic_no_like))
                it.rotation = 0f
            }
            viewModel.saveScore(isPositive, false)
        }
    }

    private fun addNavigationViewToContainer() {
        // Skips adding the map if one is already in the container, so a second call does not stack
        // two maps.
        val haveNavigationView = getBinding().mapContainer.children.any {
            it is NavigationViewComponent
        }
        if (!haveNavigationView) {
            // Index 0 puts the map first in the container, beneath the other overlay children.
            getBinding().mapContainer.addView(navigationView, 0)
        }
    }

    private fun openProblemsDialog() {
        // With no order, or a missing id or store id, longOrZero sends 0 for that value.
        ProblemsWithMarketsDialog.create(
            ProblemsMarketReasonsBody(
                orderId = order?.id?.toLong().longOrZero(),
                storeId = order?.currentStoreId?.toLong().longOrZero()
            )
        ).also(::showDialogOnce)
    }

    private fun buildCashWarning() {
        // The builder is empty here, so initPos is 0 and the size span covers the whole appended
        // warning text.
        val toastMessage = SpannableStringBuilder()
        context!!.let {
            val sizeSpan = AbsoluteSizeSpan(it.resources.getDimensionPixelSize(R.dimen.font_caption1))
            val initPos = toastMessage.length
            toastMessage.append(resources.getText(R.string.info_cash_warning_toast))
            toastMessage.setSpan(sizeSpan, initPos, toastMessage.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val title = resources.getString(R.string.info_cash_warning_toast_title)
        val direction = SwipeDismissDirection.VERTICAL
        val baseNotification = BaseNotificationLocalModel(
            message = toastMessage,
            icon = R.drawable.ic_card_cash,
            swipeDismissDirection = direction,
            title = title,
            tintColor = R.color.white
        )
        val customViewModels = CustomViewModel.BaseNotificationLocal(baseNotification)
        handleCustomModel(customViewModels)
    }

    override fun getContainer(): Int {
        return R.id.layers_container
    }

    private fun subscribeToData() {
        // Observing through viewLifecycleOwner removes the observer when the view is destroyed;
        // null groups are ignored. Every emission whose order is on the route to the user and paid
        // in cash builds the warning again.
        viewModel.getActiveGroupLiveData().observe(viewLifecycleOwner) { group ->
            group ?: return@observe
            order = group.activeOrder
            updateNavigationRoute()
            viewModel.sendViewNavigationStepEvent(group)
            if (order?.isOnRouteToUserAndCash.booleanOrFalse()) {
                buildCashWarning()
            }
        }
        // Starts location updates as soon as the view is created; onResume later disposes this
        // subscription and replaces it.
        locationDisposable = LocationController(context!!)
            .getLocationUpdates()
            .subscribe(::onLocationChanged, ::handleOnLocationChangedError)
    }

    /**
     * Moves the position marker, then, if a destination is known, frames the camera on the
     * destination and the new position without the padding that drawRoute uses.
     */
    private fun onLocationChanged(location: LocationInfo) {
        navigationView.updatePosition(location.latitude, location.longitude, location.speed)

        val destinyMarker = viewModel.getDestinyLocationWrapper()
        val distance = destinyMarker?.let {
            listOf(
                Polyline(it.latitude, it.longitude),
                Polyline(location.latitude, location.longitude)
            )
        }
        distance?.let { navigationView.moveCamera(it) }
    }

    private fun drawRoute(routeList: List<Polyline>) {
            navigationView.moveCamera(routeList, mapPadding)
    }

    private fun updateNavigationRoute() {
        // Draws nothing unless both a destination and an order are present.
        viewModel.getDestinyLocationWrapper()?.also { payload ->
            order?.let { order ->
                val orderType = InStoreStatus.resolveOrderType(order) ?: ""
                val context = requireContext()
                val icon = OrderTextFormatter.getMarkerIcon(orderType)
                navigationView.addMarker(
                    BatchMarkerItem(
                        payload.address,
                        context,
                        icon,
                        latitude = payload.latitude,
                        longitude = payload.longitude,
                        changeModalityIcon = true,
                        isFavor = order.isValvavanFavor
                    )
                    , true, true
                )
                // Frames the destination against the stored or fallback location, not the latest
                // update, since no update may have arrived yet.
                val distance = listOf(
                    Polyline(payload.latitude, payload.longitude),
                    Polyline(LocationHolder.latitudeOrFallback, LocationHolder.longitudeOrFallback)
                )
                drawRoute(distance)
            }
        }
    }

    private fun handleOnLocationChangedError(throwable: Throwable) {
        // Errors are only logged; an RxJava stream ends after onError, so updates stop until the
        // next onResume subscribes again.
        DebugLog.error(logTag, ErrorMessageResolver.getUserErrorMessage(throwable))
    }

    private fun trackInstructionsShown() {
        // Tracks only when an order exists and its pickup instructions have both a text and a
        // picture URL; otherwise the tap does nothing.
        val order = order ?: return
        val storeInstruction = order.storePickupInstructions ?: return
        if (storeInstruction.pickupInstructions.isEmpty() ||
            storeInstruction.meetingPointPictureUrl.isEmpty()
        ) {
            return
        }
        val courierAnalyticsManager = viewModel.courierAnalytics

        // State "in_progress" gives the store event; every other state, including null, gives the
        // user event.
        val eventName: String =
            if (this.order?.state == "in_progress")
                "STORE_INSTRUCTIONS_SHOWN"
            else
                "USER_INSTRUCTIONS_SHOWN"

        courierAnalyticsManager.trackEvent(
            RegisterEvent.RegisterInstructionsDetailsEvent(
                eventName,
                this.order?.id ?: "",
                this.order?.currentStoreId.toString(),
                storeInstruction.meetingPointPictureUrl,
                storeInstruction.pickupInstructions,
                "NAVIGATION_STEP",
                "BY_RT_CLICK"
            )
        )
        // Opens the instruction details only after the event has been sent.
        viewModel.showDetailsInstructions()
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = binding!!
}
