/*
 * Runs the courier home screen: a map view, a bottom sheet of orders and widgets, a toolbar and a
 * profile drawer, driven mostly by the nine view models that initViewModels obtains. onCreate
 * builds the view models and registers their LiveData and flow observers before it builds the
 * views, and it calls loadHome near the end. Each home state goes to updateStateFromViewModel,
 * which chooses between the inactive screen and handleIncomingOrders. handleIncomingOrders picks
 * turbo queue, geo queue or the orders UI, and each active-group change picks a flow fragment
 * through updateActiveOrder. Each flow screen detaches the map through removeNavigationView, and
 * showNavigationView reattaches it when no active orders remain. The bottom sheet's peek height,
 * the map padding and several margins are all recomputed in setMapBottomInset from the height of
 * whichever bottom view is attached.
 */
package com.valvavan.rennenia.ui.activities.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.ui.ValvavanBaseFragment
import com.valvavan.base.ui.presenter.PresentComponent
import com.valvavan.components.widgets.actions.WidgetFlowAction
import com.valvavan.components.widgets.view.ImageViewWidget
import com.valvavan.maps.maps.NavigationViewComponent
import com.valvavan.rennenia.enums.DeepLink
import com.valvavan.rennenia.network.models.generic.HomeMapScreenData
import com.valvavan.rennenia.network.models.generic.ResponseStoreExclusive
import com.valvavan.rennenia.network.models.generic.getMarkers
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.resolver.getAutoTakeBoostDisableConfirmDialog
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.onBoarding.heatmap.HeatMapOnboarding
import com.valvavan.rennenia.ui.activities.rescueFlow.ReleaseOptionsActivity
import com.valvavan.rennenia.ui.activities.user.CheckListNewUserActivity
import com.valvavan.rennenia.ui.fragments.ChatHomeFragment
import com.valvavan.rennenia.ui.fragments.geoFlow.GeoQueueLobbyFragment
import com.valvavan.rennenia.ui.fragments.home.HomeNewOrderFlowFragment
import com.valvavan.rennenia.ui.fragments.home.HomeUndeliveredFlowFragment
import com.valvavan.rennenia.ui.fragments.home.InactiveUserFragment
import com.valvavan.rennenia.ui.fragments.instructions.FlowInstructionsFragment
import com.valvavan.rennenia.ui.fragments.order.PickingOrderFragment
import com.valvavan.rennenia.ui.fragments.turboWithoutOrder.TurboWithoutOrderFragment
import com.valvavan.rennenia.ui.genericModel.CardDeliveryPointModel
import com.valvavan.rennenia.ui.genericModel.DailyGoalModel
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.viewController.BottomSheetController
import com.valvavan.rennenia.ui.viewModels.geoPoints.GeoQueuePointsViewModel
import com.valvavan.rennenia.ui.views.DeliveryDetailDialog
import com.valvavan.rennenia.ui.views.home.HomeAcceptationRateView
import com.valvavan.rennenia.ui.views.home.HomeCountOrdersView
import com.valvavan.rennenia.ui.views.home.TopLocationView
import com.valvavan.rennenia.viewModels.home.BaseHomeViewModel
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.rennenia.viewModels.home.LocationViewModel
import com.valvavan.rennenia.viewModels.home.TutorialsViewModel
import com.valvavan.rennenia.viewModels.map.HeatMapViewModel
import com.valvavan.rennenia.viewModels.order.ChangeOrderStateViewModel
import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel
import com.valvavan.rennenia.viewModels.turboWithoutOrder.TurboWithoutOrderViewModel
import com.valvavan.rennenia.utils.startStorekeeperService
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.LocationWrapper
import com.rennenia.earnings.models.CardDeliveryPoint
import com.rennenia.earnings.models.GeoQueuePoints
import com.rennenia.earnings.models.TurboStores
import com.rennenia.earnings.ui.payments.NewPayDebtViewModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.IconGravity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityHomeBinding
import unnamed.BaseScreenFragment
import unnamed.ChatBubbleListener
import unnamed.ChatBubbleConfig
import android.widget.CompoundButton
import unnamed.GuidedExperienceFragment
import unnamed.HomeNavigationEvent
import unnamed.MapLocation
import unnamed.MapMarker
import unnamed.NavigateWithoutMapFragment
import unnamed.ChatAvailabilityChecker
import unnamed.RemoteConfig
import unnamed.LowBatteryDialog
import unnamed.SpaceItemDecoration
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.Polyline
import unnamed.RoutePolyline
import unnamed.activityViewBinding
import unnamed.addFragment
import unnamed.appNotificationSettingsAction
import unnamed.defaultLatitude
import unnamed.defaultLongitude
import unnamed.defaultScreenAction
import unnamed.dpToPx
import unnamed.empty
import unnamed.expandWithAmount
import unnamed.formatPrice
import unnamed.isStoreFlowActive
import unnamed.marketOrderFlowActivityModel
import unnamed.createAddFragmentModel
import unnamed.createStartAction
import unnamed.getMapAppName
import unnamed.orFalse
import unnamed.orZero
import unnamed.orderFlowActivityModel
import unnamed.playSound
import unnamed.setCheckedSilently
import unnamed.toBundle
import unnamed.toLocationWrapper
import unnamed.BundleConverter
import unnamed.webViewActivity

/**
 * Receives map events such as onMarkerClick as the NavigationViewComponent callback, and header
 * taps through onExpandToggle as the TopLocationView listener.
 */
class HomeMapActivity : BaseHomeActivity(), NavigationViewComponent.Callback,
    TopLocationView.TopLocationListener {

    /**
     * Inflated from activity_home through the activityViewBinding delegate; the view access in
     * this class goes through it, except for navigationView, which is built in code.
     */
    internal val binding by activityViewBinding<ActivityHomeBinding>(R.layout.activity_home)
    private lateinit var acceptationRateView: HomeAcceptationRateView
    /**
     * Set by bottomSheetController's widgetViewListener when the bottom sheet binds a widget of
     * the matching type, and null until then, so every use goes through a safe call.
     */
    internal var autoTakeSwitch: SwitchCompat? = null
    private lateinit var bottomNavigationView: HomeCountOrdersView
    /**
     * The second anchor for the auto-acceptance balloon; showAutoAcceptanceTooltip shows a balloon
     * on toolTipWidget and on this one, on whichever of the two are set.
     */
    internal var toolTipImage: AppCompatImageView? = null
    /**
     * Both subscriptions are disposed in onDestroy; handleHomeMapData also disposes and replaces
     * mapDataSubscription on each call, so only the newest delayed map payload gets drawn.
     */
    private var mainComponentDisposable: Disposable? = null
    private var mapDataSubscription: Disposable? = null
    /**
     * Created on first use and then kept, so the same instance is added again later;
     * showInactiveUser checks isAdded on it, and updateOrdersUi removes the navigate-without-map
     * fragment only if that fragment was created.
     */
    private var navigateWithoutMapFragment: NavigateWithoutMapFragment? = null
    private var inactiveUserFragment: InactiveUserFragment? = null

    /**viewModels*/
    internal lateinit var viewModel: HomeMapViewModel
    private lateinit var autoTakeViewModel: AutoTakeViewModel
    private lateinit var changeOrderStateViewModel: ChangeOrderStateViewModel
    private lateinit var heatMapViewModel: HeatMapViewModel
    private lateinit var turboQueueViewModel: TurboWithoutOrderViewModel
    private lateinit var geoQueuePointsViewModel: GeoQueuePointsViewModel
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var tutorialsViewModel: TutorialsViewModel
    private lateinit var newPayDebtViewModel: NewPayDebtViewModel
    /**endregion*/

    private var mapReady = false
    /**
     * Makes configureBottomSheet register its callback once, even though configureBottomSheet runs
     * from onCreate and again after list-mode layout passes.
     */
    private var bottomSheetCallbackAdded = false
    /**
     * Copied from bottomSheetController.isExpanded() in applyBottomOffset and cleared when a touch
     * on the order list ends; the sheet callback passes it along when the sheet reaches
     * STATE_EXPANDED.
     */
    private var bottomSheetExpanded = false
    private lateinit var navigationView: NavigationViewComponent
    internal var toolTipWidget: ImageViewWidget? = null
    /**
     * Set from remote config in setupNavigationComponent; handleHomeMapData passes 3f as the third
     * RoutePolyline argument when it equals "google" and 1f for any other map type.
     */
    private var courierMapType: String = ""
    /**
     * Each flow fragment is created on first use and the same instance is reused afterwards; it is
     * removed by passing its class name to removeFragmentByTag.
     */
    private val homeNewOrderFlowFragment by lazy { HomeNewOrderFlowFragment() }
    private val homeUndeliveredFlowFragment by lazy { HomeUndeliveredFlowFragment() }
    private val flowInstructionsFragment by lazy { FlowInstructionsFragment() }
    private val flowTurboWithoutOrderFragment by lazy { TurboWithoutOrderFragment() }
    private val pickingOrderFragment by lazy { PickingOrderFragment() }
    private val geoQueueLobbyFragment by lazy { GeoQueueLobbyFragment() }
    /**
     * Looked up from layoutBottomSheet on first use; BottomSheetBehavior.from throws if that
     * view's layout params carry no BottomSheetBehavior.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from(binding.layoutBottomSheet)
    }
    /**
     * Lazy because its constructor reads viewModel, which exists only after initViewModels; the
     * first access comes from the bottom sheet observers, attachBottomView or
     * removeNavigationView.
     */
    private val bottomSheetController by lazy {
        BottomSheetController(
            viewModel.profileManager(),
            resources,
            viewModel.isNewHomeEnabled()
        ).apply {
            // Widget events that are not WidgetFlowAction are dropped here, and handleWidgetAction
            // further narrows the handled events to two keys.
            widgetListener = { if (it is WidgetFlowAction) handleWidgetAction(it) }
            // when takes the first matching branch, so a view that is both an ImageViewWidget and
            // an AppCompatImageView lands in toolTipWidget and never in toolTipImage.
            widgetViewListener = { view ->
                when (view) {
                    is SwitchCompat -> autoTakeSwitch = view
                    is ImageViewWidget -> toolTipWidget = view
                    is AppCompatImageView -> toolTipImage = view
                }
            }
        }
    }

    /**
     * The switch is put back to the view model's current active status and a toggle is requested;
     * the visible state changes only when activateState emits and setActivate applies it.
     */
    private val activateOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ ->
        binding.layoutToolbar.switchActivate.isChecked = viewModel.activeStatus().value == true
        viewModel.toggleActiveStatus()
    }

    /**
     * While isAutoTakeLocked is true, a flip of the switch is not passed on to autoTakeViewModel.
     */
    private val autoTakeOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (!viewModel.isAutoTakeLocked()) {
            autoTakeViewModel.toggleAutoTake(isChecked)
        }
    }

    /**
     * Used for the left, top and right map padding in setMapBottomInset; the bottom padding is
     * computed there from the bottom view's height.
     */
    private val mapPadding by lazy { resources.getDimensionPixelSize(R.dimen.spacing_large) }

    /**
     * The guided-experience decision runs first for every state. The inactive screen is chosen
     * only when both conditions hold: an inactive courier who still has 2 orders goes to
     * handleIncomingOrders, so those orders stay on screen.
     */
    private fun updateStateFromViewModel(state: HomeMapViewModel.HomeState) {
        handleMapState(state)
        if (!state.isActive() && state.orders().isEmpty()) {
            showInactiveUser()
        } else {
            handleIncomingOrders(state.orders())
        }
    }

    /**
     * The user-data form of the rule above: an inactive courier without current orders gets the
     * inactive screen (InactiveUserFragment closes itself once either changes).
     */
    internal fun updateHomeViewByUserData(userData: HomeMapViewModel.UserData) {
        if (!userData.isActive && userData.currentOrders.isEmpty()) showInactiveUser()
    }

    /**
     * With the push channels turned off, the courier is sent to the app's notification settings.
     */
    internal fun validatePushChannels(enabled: Boolean) {
        if (!enabled) startAction(appNotificationSettingsAction())
    }

    private fun initDebtButtonListeners() {
        // The debt button opens the debt view with (true, true) and the understood button closes
        // it with (false, false); handleDebtState passes the loaded debt flag with false as the
        // second argument.
        binding.layoutMapBottomButtonsContainer.buttonDebt.setSingleClickListener {
            viewModel.showDebtPayment(true, true)
        }
        binding.layoutMapBottomButtonsContainer.dialogDebt.textViewUnderstood.setSingleClickListener {
            viewModel.showDebtPayment(false, false)
        }
    }

    /**
     * Each view model comes from the app component's shared factory and is scoped to this
     * activity, so a configuration change gets the same instances back. initAcceptationRate runs
     * last because HomeAcceptationRateView binds to viewModel and autoTakeViewModel.
     */
    private fun initViewModels() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
            .get(HomeMapViewModel::class.java)
        changeOrderStateViewModel =
            ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
                .get(ChangeOrderStateViewModel::class.java)
        autoTakeViewModel = ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
            .get(AutoTakeViewModel::class.java)
        heatMapViewModel = ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
            .get(HeatMapViewModel::class.java)
        locationViewModel = ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
            .get(LocationViewModel::class.java)
        turboQueueViewModel =
            ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
                .get(TurboWithoutOrderViewModel::class.java)
        geoQueuePointsViewModel =
            ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
                .get(GeoQueuePointsViewModel::class.java)
        tutorialsViewModel =
            ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
                .get(TutorialsViewModel::class.java)
        newPayDebtViewModel =
            ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
                .get(NewPayDebtViewModel::class.java)
        initAcceptationRate()
    }

    /**
     * Only two keys are acted on and any other key is ignored; the chat fragment is added with
     * true as its second argument, while the flow fragments pass false.
     */
    private fun handleHomeTab(event: HomeNavigationEvent) {
        when (event.key()) {
            "home_profile" -> binding.drawerLayout.openDrawer(GravityCompat.START)
            "home_chats" -> addFragment(ChatHomeFragment(), true)
        }
    }

    /**
     * Keeps the screen on while the home is in front. setupNavigationComponent runs first because
     * navigationView is a lateinit that removeNavigationView, showNavigationView and
     * setMapBottomInset all read.
     */
    private fun setupViews(bundle: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupNavigationComponent(bundle)
        initBottomViews()
        initializeToolBarViews()
        addInitialFragment(bundle)
        initDebtButtonListeners()
    }

    /**
     * Looks the order up only in the selected group. A favor order opens with its current action
     * id, a market order with its store id and the searched name (empty when null), and any other
     * order gets the plain flow.
     */
    private fun openOrderFlow(orderId: String, scannedEan: String, searchedText: String?) {
        val order = viewModel.selectedOrderGroup().value?.orders?.find { it.id == orderId }

        // Without a matching order in the selected group the generic order flow is opened
        val activityModel = order?.let {
            when {
                it.isValvavanFavor -> orderFlowActivityModel(
                    orderId,
                    actionId = it.currentActionId,
                    scannedEanLabel = scannedEan,
                )
                it.isMarket -> marketOrderFlowActivityModel(
                    orderId = it.id,
                    storeId = it.currentStoreId,
                    scannedEanLabel = scannedEan,
                    deeplinkScannedName = searchedText.orEmpty(),
                )
                else -> orderFlowActivityModel(
                    orderId,
                    scannedEanLabel = scannedEan
                )
            }
        } ?: orderFlowActivityModel(
            orderId,
            scannedEanLabel = scannedEan
        )

        startActivity(activityModel)
    }

    /**
     * HomeCountOrdersView is built in code here; it goes on screen only when attachBottomView
     * receives it, which happens when there are active orders.
     */
    private fun initBottomViews() {
        bottomNavigationView = HomeCountOrdersView(this)
        bottomNavigationView.bindViewModels(viewModel, changeOrderStateViewModel)
        binding.floatingButtonChat.setupListener(createMapCallbacks())
        tutorialsViewModel.checkTutorialMenuBubble()
        binding.layoutRainButton.layoutNotification.setSingleClickListener { viewModel.onRainNotificationClick() }
    }

    /**
     * The streak key shows a balloon using the action's model as its text; the switch key records
     * "WIDGET_SWITCH" as the auto-take source. Every other key is ignored.
     */
    internal fun handleWidgetAction(action: WidgetFlowAction) {
        if (action.key == "AUTO_ACCEPTANCE_STREAK") {
            showAutoAcceptanceTooltip(action)
        } else if (action.key == "SWITCH_AUTO_ACCEPTANCE") {
            autoTakeViewModel.onSourceSelected("WIDGET_SWITCH")
        }
    }

    /**
     * The message counter is bound straight away, but the active-group observer is registered from
     * a runnable posted on the navigation container.
     */
    private fun initializeToolBarViews() {
        binding.layoutToolbar.navigationContainer.setOnClickListener { viewModel.onNavigationContainerClick() }
        viewModel.counterMessages().observe(this) {
            binding.layoutToolbar.navigationContainer.setCounterMessages(it)
        }
        // updateChatBubble also runs from the selectedOrderGroup observer, so the bubble is
        // rebuilt from whichever group emitted last.
        binding.layoutToolbar.navigationContainer.post {
            viewModel.activeOrderGroup().observe(this) { it?.let(::updateChatBubble) }
        }
    }

    /**
     * Presenter components are observed on the main thread because each branch of
     * handlePresentComponent touches views, dialogs or the fragment manager.
     */
    private fun subscribeToMainComponentPresenter() {
        mainComponentDisposable = viewModel.componentPresenter().present()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handlePresentComponent(it) },
                { })
    }

    /**
     * The tag check stops a second guided experience fragment from being added under
     * GUIDED_EXPERIENCE; the bottom sheet is collapsed while the guided experience shows.
     */
    private fun showGuidedExperience(model: AddFragmentModel) {
        if (!isGuidedExperienceShown()) {
            addFragment(model, "GUIDED_EXPERIENCE")
            setBottomSheetState(true)
        }
    }

    private fun isDeliveredEnabled(it: Order) = it.isNewDeliveredEnable

    /**
     * subscribeViewModel gets binding.root for each of five view models. The observers that follow
     * route each LiveData to one UI handler with the activity as lifecycle owner, so they deliver
     * only while the activity is started.
     */
    private fun subscribeToViewModels() {
        subscribeViewModel(viewModel, binding.root)
        subscribeViewModel(autoTakeViewModel, binding.root)
        subscribeViewModel(heatMapViewModel, binding.root)
        subscribeViewModel(changeOrderStateViewModel, binding.root)
        subscribeViewModel(viewModel.navigationViewModel(), binding.root)

        viewModel.currentLocation().observe(this) { updateMapLocation(it) }
        viewModel.homeNavigationEvent().observe(this) { event ->
            if (event != null) handleHomeTab(event)
        }
        viewModel.navigationRequest().observe(this) { handleLocation(it) }
        viewModel.activeOrderGroup().observe(this) { it?.let(::updateActiveOrder) }
        viewModel.activateState().observe(this) { setActivateState(it) }
        viewModel.orderAlert().observe(this) { showDialog(DeliveryDetailDialog.newInstance(it)) }
        viewModel.rainState().observe(this) { showRainButton(it) }
        viewModel.homeState().observe(this) { updateStateFromViewModel(it) }
        viewModel.deliveryPointSelected().observe(this) { navigateToDeliveryPoint(it) }
        initAutoTakeSubscription()
        viewModel.dailyGoal().observe(this) { setDailyGoalModel(it) }
        viewModel.shortcutState().observe(this) { updateShortcutButton(it) }
        viewModel.selectedOrderGroup().observe(this) { it?.let(::updateChatBubble) }
        viewModel.navigateWithoutMap().observe(this) { showNavigateWithoutMap(it) }
        changeOrderStateViewModel.orderStateChanged().observe(this) { viewModel.onOrderStateChanged(it) }
        // An expanded map gets no bottom inset. A collapsed map gets the bottom navigation view's
        // current height, which is 0 if that view has not been laid out yet.
        viewModel.isMapExpanded().observe(this) {
            if (it) {
                setMapBottomInset(0)
            } else {
                setMapBottomInset(bottomNavigationView.height)
            }
            binding.floatingButtonChat.setMapExpanded(it)
        }
        // Reruns the flow choice in updateActiveOrder for the current group without waiting for a
        // new group emission; nothing happens while the group is null.
        viewModel.refreshActiveOrder().observe(this) {
            viewModel.activeOrderGroup().value?.let { group -> updateActiveOrder(group) }
        }
        viewModel.unreadChatCount().observe(this) {
            binding.floatingButtonChat.setUnreadCount(it)
            binding.floatingButtonChat.setHasUnread(it)
        }
        val chatBubble = binding.floatingButtonChat
        viewModel.supportChatCount().observe(this) { chatBubble.setSupportChatCount(it) }
        // The widgets are updated before the list is rebuilt because setupOrdersList reads the
        // controller's list mode and wraps the order adapter in the controller's adapter.
        viewModel.bottomSheetData().observe(this) {
            bottomSheetController.updateWidgets(this, it)
            setupOrdersList()
        }
        observeHeatMap()
        binding.viewModel = viewModel
        // The server's profile items carry the drawer's task states: the menu is rebuilt with each list.
        viewModel.drawerMenu().observe(this) { loadMenuItems() }
        viewModel.dialogEvent().observe(this) { showDialog(it) }
        viewModel.activityEvent().observe(this) { startActivity(it) }

        // Both this location and navigationRequest go to handleLocation, so either source can
        // start external navigation or the in-app fallback fragment.
        locationViewModel.getLocationWrapper().observe(this) { handleLocation(it) }

        // Only a true value shows the turbo screen; a false value leaves teardown to
        // handleIncomingOrders and toggleNavigateWithoutMapFragment.
        turboQueueViewModel.getTurboEnabledState().observe(this) {
            if (it) showTurboWithoutOrder()
        }
        tutorialsViewModel.menuBubbleVisible.observe(this) { showTutorial ->
            if (showTutorial) binding.floatingButtonChat.startTutorial()
        }
        newPayDebtViewModel.hasDebt.observe(this) { handleDebtState(it) }
        observeQueueTutorial()
    }

    /**
     * The auto-take observers drive the switches' visibility and state, the stop-auto-take dialog,
     * and collapse requests from the auto-take flow.
     */
    private fun initAutoTakeSubscription() {
        autoTakeViewModel.getAutoTakeEnabledLiveData().observe(this) { updateAutoTakeVisibility(it) }
        autoTakeViewModel.getStopAlertLiveData().observe(this) { setAutoTakeBoost(it) }
        // The sheet is collapsed first, then the supplied action runs in lifecycleScope, tied to
        // this activity's lifecycle.
        autoTakeViewModel.getCollapseCallbackLiveData().observe(this) { action ->
            setBottomSheetState(true)
            lifecycleScope.launch { action() }
        }
    }

    /**
     * The cast is to a nullable type, so a missing tag gives false rather than an error.
     */
    private fun isGuidedExperienceShown() =
        (supportFragmentManager.findFragmentByTag("GUIDED_EXPERIENCE") as BaseScreenFragment?) != null

    /**
     * True while a guided experience fragment is attached or the view model marks one as active;
     * setBottomSheetState then keeps the sheet collapsed.
     */
    private fun canShowBottomSheet(): Boolean =
        isGuidedExperienceShown() || viewModel.isGuidedExperienceActive()

    /**
     * True when at least one active order is not turbo. For an empty list all() is true, so the
     * result is false and updateOrdersUi hides the earnings icon.
     */
    private fun hasNonTurboOrders(activeOrders: IncomingOrders) =
        activeOrders.activeOrders.all { it.isTurbo }.not()

    /**
     * Showing the heat map onboarding activity and the tooltips go together, and they start only
     * on a true tutorial value.
     */
    private fun observeHeatMap() {
        heatMapViewModel.getShowTutorial().observe(this) { show ->
            if (show) {
                startActivity(StartActivityModel(HeatMapOnboarding::class.java))
                showHeatMapTooltips()
            }
        }
        // The screen data LiveData is collected as a flow in lifecycleScope; handleHomeMapData
        // returns at once and does its drawing 5 seconds later.
        lifecycleScope.launch {
            viewModel.homeMapScreenLiveData.asFlow().collectLatest { handleHomeMapData(it) }
        }
    }

    /**
     * Can be called many times, from onCreate and from list-mode layout passes, but registers the
     * callback once.
     */
    private fun configureBottomSheet() {
        if (bottomSheetCallbackAdded) return
        bottomSheetCallbackAdded = true
        // STATE_EXPANDED reports true together with the last bottomSheetExpanded value; every
        // other state, including dragging and settling, reports false alone.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewModel.onBottomSheetStateChanged(true, bottomSheetExpanded)
                } else {
                    viewModel.onBottomSheetStateChanged(false)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * A Single group counts only if requiresOrderFlow holds for its order, an InStore group always
     * counts, and any other kind of group gives false. The flow state is fetched first even when
     * it is not needed.
     */
    private fun isInStoreFlow(group: ActiveOrderGroup): Boolean {
        val flowState = viewModel.orderFlowState(group)
        return group is ActiveOrderGroup.Single && requiresOrderFlow(group.order, flowState) ||
                group is ActiveOrderGroup.InStore
    }

    /**
     * Reuses the heat map balloons for the geo queue tutorial, shown on each true emission.
     */
    private fun observeQueueTutorial() {
        lifecycleScope.launch {
            geoQueuePointsViewModel.showTutorial.collectLatest { show ->
                if (show) showHeatMapTooltips()
            }
        }
    }

    private fun isOrderEligible(it: Order): Boolean =
        viewModel.isPickingEnabled(it)

    /**
     * With auto-take hidden, the acceptation view's switch is not updated, but the hidden flag
     * still reaches autoTakeViewModel and the bottom sheet switch still gets the new value. The
     * map state is refreshed on every call.
     */
    internal fun updateAutoTakeVisibility(isAutoTakeEnabled: Boolean) {
        val isAutoTakeHidden = viewModel.isAutoTakeHidden()
        if (!isAutoTakeHidden) {
            acceptationRateView.setAutoTakeChecked(isAutoTakeEnabled, autoTakeOnCheckedChangeListener)
        }
        autoTakeViewModel.setAutoTakeHidden(isAutoTakeHidden)
        autoTakeSwitch?.setCheckedSilently(isAutoTakeEnabled, autoTakeOnCheckedChangeListener)
        viewModel.updateMapState()
    }

    /**
     * All five conditions must hold, and the remote flag enable_guided_experience defaults to
     * false. Once the fragment is attached this turns false, so the next state makes
     * handleMapState call dismissGuidedExperience.
     */
    private fun shouldShowGuidedTutorial(it: HomeMapViewModel.HomeState) =
        it.isActive() && it.orders().isEmpty() && viewModel.isNewHomeEnabled() &&
                RemoteConfig.getBoolean("enable_guided_experience", false) &&
                isGuidedExperienceShown().not()

    /**
     * Two balloons share the wizard layout and have their title and info texts filled after build,
     * because createBalloon sets no text when a layout is given.
     */
    @SuppressLint("RestrictedApi")
    private fun showHeatMapTooltips() {
        val creatorGroup = createBalloon(
            context = this,
            layoutRes = R.layout.layout_tooltip_wizard
        )
        creatorGroup.getContentView().findViewById<TextView>(R.id.textView_tooltip_title)?.text =
            getText(R.string.heatmap_tooltip_new_feature_title)
        creatorGroup.getContentView().findViewById<TextView>(R.id.textView_tooltip_info)?.text =
            getText(R.string.heatmap_tooltip_new_feature_title_description)

        // An arrowPosition of 0.9f moves this balloon's arrow to 90% of its width, toward the map
        // controls it points at.
        val toolTipControls = createBalloon(
            context = this,
            arrowPosition = 0.9f,
            layoutRes = R.layout.layout_tooltip_wizard
        )
        toolTipControls.getContentView().findViewById<TextView>(R.id.textView_tooltip_title)?.text =
            getText(R.string.heatmap_tooltip_map_visualization)
        toolTipControls.getContentView().findViewById<TextView>(R.id.textView_tooltip_info)?.text =
            getText(R.string.heatmap_tooltip_map_visualization_description)

        // relayShowAlignTop queues the controls balloon to appear above the map controls once the
        // first balloon, shown under heatmapTipsContainer, is dismissed.
        creatorGroup.relayShowAlignTop(toolTipControls, navigationView.getControlsView)
        creatorGroup.showAlignBottom(binding.heatmapTipsContainer)
    }

    private fun setupTouchListener() {
        binding.recyclerAllOrder.setOnTouchListener { v, event -> onMapTouch(v, event) }
    }

    /**
     * If createStartAction yields an action, that action starts and its package, when present, is
     * tracked as the navigation app. The trailing Unit keeps the let result non-null, so the elvis
     * fallback fragment shows only when no action was created.
     */
    private fun handleLocation(locationStoreWrapper: LocationWrapper) {
        createStartAction(locationStoreWrapper)?.let {
            startAction(it)
            it.packageName?.let { pck ->
                viewModel.trackNavigationApp(getMapAppName(pck))
            }
            Unit
        } ?: showFragment(createAddFragmentModel(locationStoreWrapper))
    }

    /**
     * The end of a touch on the order list clears bottomSheetExpanded. The event then goes to the
     * view's own handler, and a null view counts as consumed.
     */
    private fun onMapTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            bottomSheetExpanded = false
        }
        return view?.onTouchEvent(event) ?: true
    }

    private fun openDefaultScreen() {
        startAction(defaultScreenAction())
    }

    /**
     * The geo queue tutorial is checked only for a non-null, non-empty list of points.
     */
    private fun updateGeoQueue(homeMapScreenData: HomeMapScreenData) {
        if (homeMapScreenData.geoQueuePoints?.isNotEmpty() == true) {
            geoQueuePointsViewModel.checkIfShowTutorialGeoQueue()
        }
    }

    /**
     * mapReady records whether the map is attached; updateMapState runs before setMapShown
     * receives the new value.
     */
    private fun toggleExpanded(state: Boolean) {
        mapReady = state
        viewModel.updateMapState()
        viewModel.setMapShown(mapReady)
    }

    /**
     * Two flows feed the same setter, so the last emission wins: swipe state true followed by
     * order swipe state false leaves swiping off.
     */
    private fun collectFlowStateSwipe() {
        lifecycleScope.launch {
            viewModel.swipeState().collectLatest { setSwipeEnabled(it) }
        }
        lifecycleScope.launch {
            viewModel.orderSwipeState().collectLatest { setSwipeEnabled(it) }
        }
    }

    /**
     * hasStreak picks the dialog's layout, titles and subtitle. With a streak it uses the streak
     * dialog, the enable and disable titles and subtitle_auto_take; without one it uses the plain
     * dialog, the accept and no-accept titles and no subtitle. A false alert shows nothing.
     */
    private fun setAutoTakeBoost(isValidAutoTakeStreak: Boolean) {
        if (isValidAutoTakeStreak) {
            val hasStreak = autoTakeViewModel.isCurrentStateActive()
            showDialog(
                getAutoTakeBoostDisableConfirmDialog(
                    // The dialog runs its first listener from the secondary button and its
                    // second from the primary one.
                    { _: View ->
                        autoTakeViewModel.setBoostProcessing(true)
                        autoTakeViewModel.onSelectStopAutoTake(true)
                    },
                    { _: View ->
                        autoTakeViewModel.setBoostProcessing(false)
                        autoTakeViewModel.onSelectContinueAutoTake(false)
                    },
                    { },
                    getEnableButtonTitleResId(hasStreak),
                    getDisableButtonTitleResId(hasStreak),
                    getDialogLayoutResId(hasStreak),
                    getDialogTitleResId(hasStreak),
                    getAutoTakeSubtitle(hasStreak)
                )
            )
            // The alert is recorded as viewed right after showDialog, whether or not a button is
            // then pressed.
            autoTakeViewModel.onViewStopAutoTakeAlert(hasStreak)
        }
    }

    private fun setSwipeEnabled(enabled: Boolean) {
        bottomNavigationView.setSwipeEnabled(enabled)
    }

    /**
     * The parent check means repeated calls skip the removal and onMapRemoved, while the navigate
     * button, rain notice, heat map header, map flags and widgets are reset on every call.
     */
    private fun removeNavigationView() {
        if (navigationView.parent != null) {
            binding.mapContainer.removeView(navigationView)
            heatMapViewModel.onMapRemoved()
        }
        updateNavigateButton(false)
        binding.layoutRainButton.layoutNotification.visibility = View.GONE
        scheduleMapLayout()
        heatMapViewModel.setHeaderVisible(false)
        toggleExpanded(false)
        bottomSheetController.widgetsEnabled = false
    }

    /**
     * Passes the total earned, formatted as a price, and 1500L to expandWithAmount, and plays
     * wallet_sound from its trailing callback.
     */
    private fun setDailyGoalModel(model: DailyGoalModel) {
        expandWithAmount(
            binding.targetDaily.root,
            binding.targetDaily.textViewAmount,
            formatPrice(model.totalEarned.toDouble()),
            1500L
        ) {
            playSound(this, R.raw.wallet_sound)
        }
    }

    /**
     * The container holds one view: the old child at index 0 is swapped out only when a different
     * view arrives.
     */
    private fun attachBottomView(view: View) {
        if (view.parent != binding.bottomNavigationContainer) {
            if (binding.bottomNavigationContainer.childCount > 0) binding.bottomNavigationContainer.removeViewAt(0)
            binding.bottomNavigationContainer.addView(view)
        }
        // Heights are read in a posted runnable because a freshly added view measures 0. With
        // orders outside list mode the whole view's height is used; otherwise only the action
        // button height is used.
        view.post {
            val containerHeight = if (bottomSheetController.hasOrders && !bottomSheetController.isListMode())
                view.height else bottomNavigationView.getActionButtonHeight()
            applyBottomOffset(containerHeight)
        }
    }

    /**
     * Only "found_with_scanner" counts as a hit, and the product is added only when both product
     * and EAN are present, so a hit missing either is dropped. Any other scan state is reported as
     * not found with the product id as a string, or null.
     */
    private fun handleScannedProduct(scannerResult: ProductScannerResult.AddProductResult) {
        val isScannerResultValid = scannerResult.scanState == "found_with_scanner"

        if (isScannerResultValid) {
            val productModel = scannerResult.productScanned
            val scannedEan = scannerResult.eanScanned
            if (productModel != null && scannedEan != null) {
                viewModel.addScannedProduct(productModel, scannedEan)
            }
        } else {
            viewModel.onProductNotFound(scannerResult.productScanned?.productId?.toString(), scannerResult.eanScanned)
        }
    }

    /**
     * Unlike handleScannedProduct, a hit goes to addScannedPresentation even when the product or
     * the EAN is null.
     */
    private fun handleScannedProductWithCode(scannerResult: ProductScannerResult.AddProductResult) {
        val isScannerResultValid = scannerResult.scanState == "found_with_scanner"
        if (isScannerResultValid) {
            viewModel.addScannedPresentation(
                scannerResult.productScanned?.productId?.toString(),
                scannerResult.productScanned,
                scannerResult.eanScanned
            )
        } else {
            viewModel.onProductNotFound(scannerResult.productScanned?.productId?.toString(), scannerResult.eanScanned)
        }
    }

    /**
     * Anything other than RESULT_OK, cancellation included, shows the image load error on the root
     * view.
     */
    private fun handleImageResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            viewModel.uploadCapturedImage()
        } else {
            showError(binding.root, getString(R.string.error_not_load_image))
        }
    }

    /**
     * The same autoTakeViewModel backs the bottom acceptation view and the drawer's auto-take
     * item.
     */
    private fun initAcceptationRate() {
        acceptationRateView = HomeAcceptationRateView(this)
        acceptationRateView.setViewModels(viewModel, autoTakeViewModel)
        itemMenuAutoTake.bindViewModel(autoTakeViewModel)
    }

    /**
     * Expanded only when hideView is false and no guided experience is attached or active; a call
     * with false during a guided experience still collapses the sheet.
     */
    private fun setBottomSheetState(hideView: Boolean) {
        bottomSheetBehavior.state =
            if (!hideView && canShowBottomSheet().not()) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
    }

    /**
     * The component is only built here; showNavigationView attaches it. The bundle lets the map
     * restore what onSaveInstanceState stored.
     */
    private fun setupNavigationComponent(bundle: Bundle?) {
        // "google" is the fallback map type when remote config has no value.
        val mapType = RemoteConfig.get("courier_map_type", "google")
        courierMapType = mapType
        val component = NavigationViewComponent(
            this,
            savedInstanceState = bundle,
            typeMap = mapType,
            navigationListener = this
        )
        component.onNavigationStateListener = { viewModel.navigationActive().setValue(it) }
        component.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        component.showPosition = true
        component.moveCameraToLocationOnUpdate = true
        component.showPositionControl = true
        component.showZoomControl = true
        // Starts at the default coordinates with bearing 0f; updateMapLocation moves it once the
        // first location arrives.
        component.updatePosition(defaultLatitude(), defaultLongitude(), 0f)
        // With zones visible, the red and gray tips describe high-demand and other zones. With
        // micro-zones, the red tip names high-demand micro-zones and the gray tip is cleared.
        component.getVisibleZonesState().observe(this) { zonesVisible ->
            if (zonesVisible) {
                heatMapViewModel.setTipRed(getString(R.string.heatmap_tip_zones_high_demand))
                heatMapViewModel.setTipGray(getString(R.string.heatmap_tip_zones_others))
                heatMapViewModel.setTip(getText(R.string.heatmap_tip))
            } else {
                heatMapViewModel.setTip(getText(R.string.heatmap_tip_microzones))
                heatMapViewModel.setTipRed(getString(R.string.heatmap_tip_microzones_high_demand))
                heatMapViewModel.setTipGray(String.empty())
            }
        }
        navigationView = component
        binding.layoutLocationInformation.setListener(this)
    }

    /**
     * Chat bubble events go to the view model, except release, which opens ReleaseOptionsActivity
     * directly.
     */
    private fun createMapCallbacks(): ChatBubbleListener = object : ChatBubbleListener {
        override fun onChatSelected(position: Int) {
            viewModel.onChatSelected(position)
        }

        override fun onChatBubbleClick() {
            viewModel.onChatBubbleClick()
        }

        override fun onCallUser() {
            viewModel.callUser()
        }

        override fun onReleaseClick() {
            startActivity(StartActivityModel(ReleaseOptionsActivity::class.java))
        }
    }

    /**
     * Runs only on a fresh start with no bundle; after recreation, onRestoreInstanceState decides
     * whether the guided experience comes back.
     */
    private fun addInitialFragment(bundle: Bundle?) {
        if (bundle == null && !viewModel.isHomeReady() && !viewModel.isOnboardingSkipped()) {
            // Through the guided experience's tag guard, under its tag, as its later steps expect.
            showFragment(AddFragmentModel(GuidedExperienceFragment::class.java, addToBackStack = false))
        }
    }

    /**
     * Runs on every bottom sheet data emission, replacing the adapter and the layout manager each
     * time.
     */
    private fun setupOrdersList() {
        val orderList = viewModel.getOrderListController()
        orderList.setIncomingOrders(viewModel.ordersToTake().items())
        val recyclerView = binding.recyclerAllOrder
        recyclerView.adapter = bottomSheetController.wrapAdapter(orderList.orderAdapter)
        // The spacing decoration is added only on the old home in list mode and only when none
        // exists, so repeated calls keep a single decoration.
        if (!viewModel.isNewHomeEnabled() && bottomSheetController.isListMode() &&
            binding.recyclerAllOrder.itemDecorationCount == 0
        ) {
            recyclerView.addItemDecoration(
                SpaceItemDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_large))
            )
        }
        binding.recyclerAllOrder.layoutManager =
            object : LinearLayoutManager(this@HomeMapActivity, RecyclerView.VERTICAL, false) {
                // After each layout pass in list mode, when findFirstCompletelyVisibleItemPosition() is 0, the offset is reset to the
                // action button height and configureBottomSheet runs again.
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    if (findFirstCompletelyVisibleItemPosition() == 0 && bottomSheetController.isListMode()) {
                        applyBottomOffset(bottomNavigationView.getActionButtonHeight())
                        configureBottomSheet()
                    }
                }
            }
    }

    /**
     * The sheet can be dragged when there are no active orders or there are orders to take; one
     * active order with nothing to take locks it.
     */
    private fun hasPendingOrders(activeOrders: IncomingOrders) =
        activeOrders.isEmptyActiveOrders() || activeOrders.hasOrdersToTake

    /**
     * Only the first non-null field is acted on, in the order action, fragment, dialog, snack bar;
     * a component carrying both a dialog and a snack bar only shows the dialog.
     */
    private fun handlePresentComponent(component: PresentComponent) {
        when {
            component.action != null -> startAction(component.action!!)
            component.fragment != null -> addFragment(component.fragment!!)
            component.dialog != null -> showDialog(component.dialog!!)
            component.snackBar != null -> handleViewEvent(binding.root, component.snackBar!!)
        }
    }

    /**
     * Models that are not strings are ignored. After a 300 ms coroutine delay, a balloon with the
     * text is shown above each anchor that is set, so both anchors get one if both exist.
     */
    private fun showAutoAcceptanceTooltip(action: WidgetFlowAction) {
        if (action.model is String) {
            val text = action.model as String
            lifecycleScope.launch {
                delay(300L)
                toolTipWidget?.let { viewToolTip ->
                    createBalloon(viewToolTip.context, text).showAlignTop(viewToolTip)
                }
                toolTipImage?.let {
                    createBalloon(it.context, text).showAlignTop(it)
                }
            }
        }
    }

    /**
     * The map is detached and the bottom inset is then set from the bottom view's height in a
     * runnable posted on the map view.
     */
    private fun showGeoQueueFragment() {
        binding.layoutMapBottomButtonsContainer.buttonCenter.visibility = View.GONE
        addFragment(geoQueueLobbyFragment, false)
        removeNavigationView()
        navigationView.post { setMapBottomInset(bottomNavigationView.height) }
    }

    /**
     * Requires MarginLayoutParams and changes only the bottom margin; assigning layoutParams back
     * makes the view lay out again.
     */
    private fun setViewBottomMargin(view: View, bottomMargin: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
            view.layoutParams = this
        }
    }

    /**
     * The container, chat bubble, turbo flag, map and sheet are reset on every call, even when the
     * fragment is already added.
     */
    private fun showInactiveUser() {
        if (inactiveUserFragment == null)
            inactiveUserFragment = InactiveUserFragment()

        // A second call before the first add commits would add the same instance twice.
        supportFragmentManager.executePendingTransactions()
        if (!inactiveUserFragment!!.isAdded) addFragment(inactiveUserFragment!!, false)
        binding.bottomContainer.visibility = View.GONE
        binding.floatingButtonChat.visibility = View.GONE
        turboQueueViewModel.setTurboEnabled(false)
        removeNavigationView()
        setBottomSheetState(true)
    }

    /**
     * bottomSheetExpanded is set before the state changes, so the sheet callback reads the new
     * value. The sheet expands only when the controller is expanded or in list mode: not expanded
     * and not in list mode collapses it.
     */
    private fun applyBottomOffset(containerHeight: Int) {
        setMapBottomInset(containerHeight)
        bottomSheetExpanded = bottomSheetController.isExpanded()
        setBottomSheetState(bottomSheetController.isExpanded().not() && bottomSheetController.isListMode().not())
    }

    private fun getAutoTakeSubtitle(isValidAutoTakeStreak: Boolean): Int? =
        if (isValidAutoTakeStreak) R.string.subtitle_auto_take else null

    /**
     * Only the undelivered flow is removed before instructions are added; any other flow fragment
     * is left for updateOrdersUi to clear.
     */
    private fun showInstructionsFlow() {
        removeFragmentByTag(homeUndeliveredFlowFragment::class.java.name)
        binding.layoutMapBottomButtonsContainer.buttonCenter.visibility = View.GONE
        addFragment(flowInstructionsFragment, false)
        removeNavigationView()
    }

    /**
     * The header height is added to the container height before the controller turns the sum into
     * one bottom offset. That offset pads the map, lifts the map buttons and sets the layers
     * margin, and the chat bubble sits at the action button height.
     */
    private fun setMapBottomInset(containerHeight: Int) {
        val activeOrders = viewModel.selectedOrderGroup().value
        val activeOrder = activeOrders?.activeOrder
        val expandBottomSheet = activeOrder?.isNewDeliveredEnable.orFalse()

        val bottomOffset = bottomSheetController.calculateBottomPadding(
            binding.recyclerAllOrder,
            containerHeight + binding.layoutSheetHeader.height
        )

        // The new home adds 48 dp to the peek but not to the map padding: an offset of 200 px
        // gives a peek of 200 plus dpToPx(48).
        bottomSheetBehavior.setPeekHeight(
            if (viewModel.isNewHomeEnabled()) dpToPx(48) + bottomOffset else bottomOffset
        )
        navigationView.setMapPadding(mapPadding, mapPadding, mapPadding, bottomOffset)
        setViewBottomMargin(binding.layoutMapBottomButtonsContainer.layoutButtons, bottomOffset)
        // The layers drop to a 0 margin when the selected group's active order has the
        // new-delivered flag; a null group or order keeps the offset.
        setViewBottomMargin(binding.layersContainer, if (expandBottomSheet) 0 else bottomOffset)
        setViewBottomMargin(binding.floatingButtonChat.getView(), bottomNavigationView.getActionButtonHeight())
    }

    /**
     * The map goes in at index 0 so the container's other children stay above it; the cluster
     * check starts only on an actual attach.
     */
    private fun showNavigationView() {
        if (binding.mapContainer.children.none { it is NavigationViewComponent }) {
            binding.mapContainer.addView(navigationView, 0)
            heatMapViewModel.startCheckIfInsideOnCluster(navigationView)
        }
        scheduleMapLayout()
        heatMapViewModel.setHeaderVisible(true)
        toggleExpanded(true)
        bottomSheetController.widgetsEnabled = true
    }

    /**
     * The branches are checked in order: active orders, then turbo check-in, then geo check-in,
     * then none. For example, 0 active orders with a turbo check-in that carries a QR code turns
     * turbo on and hides the bottom container.
     */
    private fun handleIncomingOrders(activeOrderGroup: IncomingOrders) {
        val activeOrdersNumber = activeOrderGroup.activeOrdersNumber
        if (activeOrdersNumber > 0) {
            turboQueueViewModel.setTurboEnabled(false)
            turboQueueViewModel.clearCheckInState()
            binding.bottomContainer.visibility = View.VISIBLE
            removeFragmentByTag(flowTurboWithoutOrderFragment::class.java.name)
            removeFragmentByTag(geoQueueLobbyFragment::class.java.name)
            updateOrdersUi(activeOrderGroup)
        } else if (activeOrderGroup.turboQueueCheckInState != null) {
            if (activeOrderGroup.turboQueueCheckInState?.turboQrCode.orEmpty()
                    .isNotEmpty()
            ) {
                turboQueueViewModel.setCheckInState(activeOrderGroup.turboQueueCheckInState)
                turboQueueViewModel.setTurboEnabled(true)
                binding.bottomContainer.visibility = View.GONE
            } else {
                binding.bottomContainer.visibility = View.VISIBLE
                removeFragmentByTag(flowTurboWithoutOrderFragment::class.java.name)
            }
        } else if (activeOrderGroup.geoQueueCheckInState != null) {
            // A missing point id becomes 0 through orZero before the point is marked active.
            geoQueuePointsViewModel.setPointId(activeOrderGroup.geoQueueCheckInState?.pointId.orZero())
            geoQueuePointsViewModel.setPointActive(true)
            showGeoQueueFragment()
        } else {
            geoQueuePointsViewModel.setPointActive(false)
            removeFragmentByTag(geoQueueLobbyFragment::class.java.name)
            if (!turboQueueViewModel.readTurboEnabled()) {
                binding.bottomContainer.visibility = View.VISIBLE
                updateOrdersUi(activeOrderGroup)
            }
        }

        // Runs after whichever branch ran, so while the map is collapsed a positive order count
        // refreshes the orders UI twice.
        if (viewModel.isMapExpanded().value == false) {
            updateOrdersUi(activeOrderGroup)
        }
    }

    /**
     * Directions info stays hidden for an InStore group even when state is true; the navigate
     * button follows state alone.
     */
    private fun updateNavigateButton(state: Boolean) {
        bottomNavigationView.setShowLayoutDirectionsInfo(
            state && viewModel.selectedOrderGroup().value !is ActiveOrderGroup.InStore
        )
        binding.layoutMapBottomButtonsContainer.buttonNavigate.visibility =
            if (!state) View.GONE else View.VISIBLE
    }

    /**
     * Locations can arrive before setupNavigationComponent has built the map, and they are dropped
     * until it exists.
     */
    private fun updateMapLocation(locationModel: MapLocation) {
        if (this::navigationView.isInitialized) {
            navigationView.updatePosition(locationModel.latitude, locationModel.longitude, locationModel.bearing())
        }
    }

    /**
     * Presentation scanning, when enabled, takes every result; a missing intent or extra does
     * nothing.
     */
    private fun handleProductScanResult(data: Intent?) {
        data?.getParcelableExtra<ProductScannerResult.AddProductResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")?.let {
            if (viewModel.isPresentationScanEnabled()) {
                handleScannedProductWithCode(it)
            } else {
                handleScannedProduct(it)
            }
        }
    }

    /**
     * The navigate button shows exactly when the without-map fragment is hidden.
     */
    internal fun showNavigateWithoutMap(show: Boolean) {
        toggleNavigateWithoutMapFragment(show)
        updateNavigateButton(!show)
    }

    /**
     * ordersToTake receives the orders without the actives, and the toolbar is told whether the
     * drawer is open.
     */
    private fun updateOrdersUi(orders: IncomingOrders) {
        viewModel.ordersToTake().update(orders.withoutActives())
        binding.layoutToolbar.navigationContainer.bindOrders(
            orders,
            binding.drawerLayout.isDrawerOpen(GravityCompat.START)
        )
        binding.layoutToolbar.iconNotificationEarnings.visibility =
            if (hasNonTurboOrders(orders)) View.VISIBLE else View.GONE
        // Route detail shows only when the navigation container is visible and the orders have a
        // route.
        binding.layoutToolbar.textViewRouteDetail.visibility =
            if (binding.layoutToolbar.navigationContainer.visibility == View.VISIBLE && orders.hasRoute)
                View.VISIBLE
            else
                View.GONE
        updateBottomView(orders)
        updateScrollState(orders)
        // With no active orders, every flow fragment is removed, the map returns without a
        // navigate button, and the heat map tutorial check runs; with active orders, only the chat
        // bubble is shown.
        if (orders.isEmptyActiveOrders()) {
            removeFragmentByTag(homeNewOrderFlowFragment::class.java.name)
            removeFragmentByTag(homeUndeliveredFlowFragment::class.java.name)
            removeFragmentByTag(pickingOrderFragment::class.java.name)
            removeFragmentByTag(flowInstructionsFragment::class.java.name)
            removeFragmentByTag(flowTurboWithoutOrderFragment::class.java.name)
            removeFragmentByTag(geoQueueLobbyFragment::class.java.name)
            // The without-map fragment is removed only if this activity created one.
            if (navigateWithoutMapFragment != null) {
                removeFragmentByTag(NavigateWithoutMapFragment::class.java.name)
            }
            showNavigationView()
            updateNavigateButton(false)
            binding.layoutRainButton.layoutNotification.visibility = View.GONE
            binding.floatingButtonChat.visibility = View.GONE
            heatMapViewModel.checkIfShowTutorial()
            binding.contentSheet.visibility = View.VISIBLE
        } else {
            binding.floatingButtonChat.visibility = View.VISIBLE
        }
    }

    /**
     * Same start-or-fallback logic as handleLocation, but the tracking call carries the delivery
     * point model along with the app name.
     */
    internal fun navigateToDeliveryPoint(point: CardDeliveryPoint) {
        createStartAction(point.toLocationWrapper())?.let {
            startAction(it)
            it.packageName?.let { pck ->
                viewModel.trackDeliveryPointNavigation(CardDeliveryPointModel(point), getMapAppName(pck))
            }
            Unit
        } ?: showFragment(createAddFragmentModel(point.toLocationWrapper()))
    }

    /**
     * Showing adds the same fragment instance and detaches the map.
     */
    private fun toggleNavigateWithoutMapFragment(show: Boolean) {
        if (show) {
            if (navigateWithoutMapFragment == null) {
                navigateWithoutMapFragment = NavigateWithoutMapFragment()
            }
            addFragment(navigateWithoutMapFragment!!, false)
            removeNavigationView()
        } else if (turboQueueViewModel.getTurboEnabledState().value == false) {
            removeFragmentByTag(NavigateWithoutMapFragment::class.java.name)
            showNavigationView()
        }
    }

    //region setActivate
    /**
     * The first activation state of the session: an active courier gets the courier service
     * running.
     */
    private fun onCheckInCompleted(active: Boolean) {
        if (active) startStorekeeperService("HomeMapActivity")
    }

    /**
     * The view model's check-in flag makes onCheckInCompleted run for the first state only; later
     * states just move the switch.
     */
    private fun setActivate(state: Boolean) {
        if (!viewModel.isCheckInDone()) {
            onCheckInCompleted(state)
            viewModel.setCheckInDone(true)
        }
        binding.layoutToolbar.switchActivate.setCheckedSilently(state, activateOnCheckedChangeListener)
    }

    /**
     * Only the change-payment-method deep link is handled, and without an order_id query parameter
     * nothing happens.
     */
    private fun handleDeepLink() {
        if (isDeepLinkGoTo(DeepLink.CHANGE_PAYMENT_METHOD.goToId)) {
            getDeepLinkQueryParameter("order_id")?.let { viewModel.changePaymentMethod(it) }
        }
    }

    /**
     * A null value, meaning nothing has loaded, is ignored.
     */
    internal fun handleDebtState(showDebt: Boolean?) {
        if (showDebt != null) {
            viewModel.showDebtPayment(showDebt, false)
        }
    }

    /**
     * With a low battery, the profile manager's deactivateUser4 is called and the switch shows
     * off, whatever state arrived.
     */
    private fun setActivateState(isActivate: Boolean) {
        if (!isBatteryLow())
            setActivate(isActivate)
        else {
            viewModel.profileManager().deactivateUser4()
            setActivate(false)
        }
    }

    /**
     * Starting or dismissing the guided experience is decided on every state.
     */
    private fun handleMapState(state: HomeMapViewModel.HomeState) {
        if (shouldShowGuidedTutorial(state)) {
            viewModel.startGuidedExperience()
        } else {
            viewModel.dismissGuidedExperience()
        }
        // Once the courier is active with orders, an attached guided experience is closed.
        if (state.isActive() && !state.orders().isEmpty() && isGuidedExperienceShown()) {
            (supportFragmentManager.findFragmentByTag("GUIDED_EXPERIENCE") as BaseScreenFragment?)?.close()
        }
    }

    /**
     * A new-delivered order goes to the undelivered flow; any other order gets the new order flow
     * over a detached map.
     */
    private fun showOrderFlow(it: Order) {
        if (isDeliveredEnabled(it)) {
            showUndeliveredFlow()
        } else {
            addFragment(homeNewOrderFlowFragment, false)
            removeNavigationView()
        }
    }

    /**
     * Recomputed with each orders update through updateOrdersUi.
     */
    private fun updateScrollState(activeOrders: IncomingOrders) {
        bottomSheetBehavior.isDraggable = hasPendingOrders(activeOrders)
    }

    /**
     * updateGeoQueue runs at once; only the drawing waits.
     */
    internal fun handleHomeMapData(data: HomeMapScreenData) {
        // Each call cancels the pending draw, so with payloads 2 seconds apart only the last is
        // drawn, 5 seconds after it arrives.
        mapDataSubscription?.dispose()
        mapDataSubscription = io.reactivex.Observable.just(data)
            .delay(5L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (heatMapViewModel.isHeatMapEnabled()) {
                        heatMapViewModel.loadHeatMapGeoData(navigationView, data)
                    } else {
                        // Coordinates come as [longitude, latitude]. The fill colour rides in
                        // zIndex, as in PolygonMapper.
                        val polygons = data.incentivesAndEventualitiesByZones
                            .map {
                                // A point [-74.0, 4.6] becomes Polyline(4.6, -74.0); the zone
                                // name, or an empty one, labels the polygon.
                                RoutePolyline(
                                    it.zoneModel.name.orEmpty(),
                                    it.zoneModel.coordinates.map { point -> Polyline(point[1], point[0]) },
                                    if (courierMapType == "google") 3f else 1f,
                                    ContextCompat.getColor(this, R.color.color_turquoise_dark),
                                    ContextCompat.getColor(this, R.color.color_turquoise)
                                )
                            }
                        navigationView.addPolygonsAsync(polygons, true)
                        navigationView.addClusterMarkers(data.getMarkers(), true)
                    }
                }, {})
        updateGeoQueue(data)
    }

    private fun showPickingOrder() {
        addFragment(pickingOrderFragment, false)
        removeNavigationView()
    }

    /**
     * No active orders shows the acceptation rate view; any active order shows the order count
     * view.
     */
    private fun updateBottomView(orders: IncomingOrders) {
        val bottomView: FrameLayout
        if (orders.isEmptyActiveOrders()) {
            bottomView = acceptationRateView
            acceptationRateView.updateAcceptationRateVisibility()
        } else {
            bottomView = bottomNavigationView
        }
        attachBottomView(bottomView)
    }

    /**
     * A null value leaves the rain notice as it is.
     */
    internal fun showRainButton(isRaining: Boolean?) {
        if (isRaining != null) {
            if (isRaining) {
                with(binding.layoutRainButton) {
                    layoutNotification.visibility = View.VISIBLE
                    textViewRaining.visibility = View.VISIBLE
                    lifecycleScope.launch { textViewRaining.isSelected = true }
                }
                // The notice changes the bottom area, so the inset is recomputed from a runnable
                // posted on the map view.
                navigationView.post { setMapBottomInset(bottomNavigationView.height) }
            } else {
                with(binding.layoutRainButton) {
                    layoutNotification.visibility = View.GONE
                    textViewRaining.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Kotlin binds && tighter than ||, so this is true in any of five cases. A favor order whose
     * flow state is not "valvavan_favor_on_the_route". A cash order not yet "on_the_route". A
     * cash-only, non-cashless order whose dispersion did not succeed. Any order in state
     * "in_store". Any order in state "arrive".
     */
    private fun requiresOrderFlow(order: Order, flowState: String?): Boolean =
        order.isValvavanFavor && flowState != "valvavan_favor_on_the_route" ||
                order.isValvavanCash && order.state != "on_the_route" ||
                !order.isCashLess && order.isCashOnly && !order.isDispersionSuccess ||
                order.state == "in_store" || order.state == "arrive"

    /**
     * Each non-hidden emission sets the click listener again and reports onShortcutShown once
     * more.
     */
    private fun updateShortcutButton(isHidden: Boolean) {
        if (!isHidden) {
            binding.layoutToolbar.buttonShortcut.visibility = View.VISIBLE
            binding.layoutToolbar.buttonShortcut.setOnClickListener { openDefaultScreen() }
            viewModel.onShortcutShown()
        } else {
            binding.layoutToolbar.buttonShortcut.visibility = View.GONE
        }
    }

    /**
     * The location header's visibility follows whether the map is attached, read in a runnable
     * posted after the add or remove.
     */
    private fun scheduleMapLayout() {
        binding.layoutMapContent.post { updateLocationInfoVisibility() }
    }

    /**
     * Layout, text, icon and arrow position are applied only when given; every other setting is
     * shared. The text form serves the auto-acceptance tooltip, and the heat map tips use a layout
     * filled after build.
     */
    private fun createBalloon(
        context: Context,
        text: CharSequence? = null,
        arrowPosition: Float? = null,
        iconRes: Int? = null,
        layoutRes: Int? = null
    ): Balloon {
        val builder = Balloon.Builder(context)
        if (layoutRes != null) {
            builder.setLayout(layoutRes)
        }
        if (text != null) {
            builder.setText(text)
        }
        if (iconRes != null) {
            builder.setIconDrawableResource(iconRes)
            builder.setIconGravity(IconGravity.END)
        }
        builder.setShowCounts(1)
        builder.setArrowDrawableResource(R.drawable.ic_tooltip_arrow)
        builder.setArrowSize(16)
        builder.setArrowOrientation(ArrowOrientation.BOTTOM)
        if (arrowPosition != null) {
            builder.setArrowPosition(arrowPosition)
        }
        builder.setIsVisibleArrow(true)
        builder.setWidthRatio(0.95f)
        builder.setCornerRadius(4.0f)
        builder.setPaddingTop(8)
        builder.setPaddingBottom(8)
        builder.setPaddingLeft(15)
        builder.setPaddingRight(15)
        builder.setMarginLeft(4)
        builder.setMarginRight(4)
        builder.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_gray))
        builder.setTextSize(14f)
        builder.setTextGravity(16)
        builder.setDismissWhenClicked(true)
        builder.setDismissWhenTouchMargin(true)
        builder.setDismissWhenShowAgain(true)
        builder.setLifecycleOwner(builder.lifecycleOwner)
        return builder.build()
    }

    /**
     * The header shows only while a NavigationViewComponent is a child of the map container.
     */
    private fun updateLocationInfoVisibility() {
        binding.layoutLocationInformation.visibility =
            if (binding.mapContainer.children.any { it is NavigationViewComponent })
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * Unknown or missing flows are ignored; a missing EAN or order id becomes "".
     */
    private fun handleFlowResult(intent: Intent) {
        val scannedEan = intent.getStringExtra("scanned_ean") ?: ""
        when (intent.getStringExtra("flow")) {
            "whim" -> openOrderFlow(
                intent.getStringExtra("order_id") ?: "",
                scannedEan,
                intent.getStringExtra("name_searched") ?: ""
            )
            "product" -> intent.getParcelableExtra<ProductModel>("product_data")?.let {
                viewModel.addProductFromFlow(it, scannedEan)
            }
        }
    }

    private fun showTurboWithoutOrder() {
        binding.layoutMapBottomButtonsContainer.buttonCenter.visibility = View.GONE
        addFragment(flowTurboWithoutOrderFragment, false)
        removeNavigationView()
        navigationView.post { setMapBottomInset(bottomNavigationView.height) }
    }

    /**
     * Chat availability is checked only for non-logistics orders.
     */
    private fun updateChatBubble(group: ActiveOrderGroup) {
        val isLogistics = group.activeOrder.isLogistics
        val isChatAvailable = if (!isLogistics) ChatAvailabilityChecker.isChatAvailable(group.activeOrder) else false
        val bubble = binding.floatingButtonChat
        val hasChat = group.isStoreFlowActive()
        // A null FIFO flag gives isNotFifo true while isFifo passes the null through; the counts
        // default to 0 and the expanded state to false before their first emission.
        val isNotFifo = !group.isFIFO.orFalse()
        val isFifo = group.isFIFO
        val isPickingInStore = group.isPicking && group.isInStore()
        val unreadCount = viewModel.unreadChatCount().value.orZero()
        val supportCount = viewModel.supportChatCount().value.orZero()
        val isMapExpanded = viewModel.isMapExpanded().value.orFalse()
        val isTutorialPending = tutorialsViewModel.isRescueFlowEnabled()
        bubble.setConfigView(
            ChatBubbleConfig(
                hasChat,
                isNotFifo,
                isFifo,
                isPickingInStore,
                unreadCount,
                supportCount,
                isChatAvailable,
                isLogistics,
                isMapExpanded,
                isTutorialPending
            )
        )
    }

    /**
     * The flow is chosen in this order: in-store and picking-eligible gives picking; in-store
     * alone gives the order flow; otherwise navigation without map when it is enabled, or else
     * instructions.
     */
    internal fun updateActiveOrder(group: ActiveOrderGroup) {
        viewModel.onActiveOrderChanged()
        val isInStoreFlow = isInStoreFlow(group)
        val isOrderEligible = isOrderEligible(group.activeOrder)
        if (isInStoreFlow && isOrderEligible) {
            showPickingOrder()
        } else if (isInStoreFlow) {
            showOrderFlow(group.activeOrder)
        } else if (viewModel.isNavigateWithoutMapEnabled()) {
            showNavigateWithoutMap(true)
        } else {
            showInstructionsFlow()
        }
    }

    /**
     * The new-order and instructions fragments are removed first; the inset is set to 0 in a
     * posted runnable.
     */
    private fun showUndeliveredFlow() {
        removeFragmentByTag(homeNewOrderFlowFragment::class.java.name)
        removeFragmentByTag(flowInstructionsFragment::class.java.name)
        addFragment(homeUndeliveredFlowFragment, false)
        removeNavigationView()
        navigationView.post { setMapBottomInset(0) }
    }

    /**
     * The battery state goes with each GPS status so the view model can weigh both.
     */
    fun onGpsStatusChanged(status: Int) {
        viewModel.onGpsStatusChanged(status, isBatteryLow())
    }

    // At or below the country's low level, the courier is warned (once while it shows).
    override fun onBatteryLevelChanged(batteryLevel: Int) {
        if (batteryLevel <= RemoteConfig.getInt("low_battery_first_lever", 0)) showDialog(LowBatteryDialog())
    }

    /**
     * drawerAdapter must be ready before setupDrawer calls this.
     */
    protected fun setupDrawerAdapter() {
        binding.layoutDrawerMenu.recyclerMenu.adapter = drawerAdapter
    }

    /**
     * The toggle handles drawer events, and syncState then aligns its indicator with the drawer's
     * current state.
     */
    protected fun setupDrawer() {
        actionBarDrawerToggle = (object : ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                binding.layoutDrawerMenu.recyclerMenu.scrollToPosition(0)
                itemMenuAutoTake.notifyChanged()
            }

            override fun onDrawerStateChanged(newState: Int) {
                // The acceptation view is told whether the new state is 1 or 2 or whether the
                // drawer is open.
                acceptationRateView.getNavigationDrawerState().postValue(
                    arrayOf(1, 2).contains(newState) ||
                            binding.drawerLayout.isDrawerOpen(GravityCompat.START)
                )
                // The profile and auto-take data are refreshed on each state change that happens
                // while the drawer is open.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    profileViewModel.refreshProfile()
                    autoTakeViewModel.refreshAutoTake()
                }
            }
        })

        // Assigning actionBarDrawerToggle as a drawerListener to drawer_layout
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.syncState()
        binding.layoutDrawerMenu.profile = profileViewModel
        setupDrawerAdapter()
        initProfileMenu()
    }

    override fun closeProfileMenu() {
        binding.drawerLayout.closeDrawers()
    }

    fun onCloseLocationInformation() {
        binding.layoutLocationInformation.visibility = View.GONE
        binding.layoutMapBottomButtonsContainer.buttonCenter.visibility = View.GONE
    }

    /**
     * Each request code has its own handler and unknown codes do nothing. Three codes return an
     * updated Order under key_order, and among them only 3005 requires RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            4 -> handleImageResult(resultCode)
            1000 -> {
                val orderId = data?.getStringExtra("ORDER_ID_KEY") ?: ""
                if (orderId.isNotEmpty()) viewModel.onOrderScanned(orderId)
            }
            1023 -> if (data?.getBooleanExtra("KEY_SHOW_CHECKLIST", false).orFalse()) {
                startActivity(StartActivityModel(CheckListNewUserActivity::class.java))
            }
            // Result data is read only on RESULT_OK with a non-null intent.
            3005 -> if (resultCode == Activity.RESULT_OK && data != null) {
                data.getParcelableExtra<Order>("key_order")?.let {
                    changeOrderStateViewModel.onOrderUpdated(it)
                }
            }
            10013 -> handleProductScanResult(data)
            1007 -> if (resultCode == Activity.RESULT_OK && data != null) handleFlowResult(data)
            // No result code check: any returned order is applied.
            1008 -> data?.getParcelableExtra<Order>("key_order")?.let {
                changeOrderStateViewModel.onOrderUpdated(it)
            }
            1009 ->
                if (resultCode == Activity.RESULT_OK) viewModel.changePaymentMethod(data?.getStringExtra("order_id"))
            1010 -> data?.getParcelableExtra<Order>("key_order")?.let {
                changeOrderStateViewModel.onOrderUpdated(it)
            }
        }
    }

    /**
     * Back closes the drawer first; otherwise it leaves only when the home is ready and no guided
     * experience is attached, and it is ignored in every other case.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (viewModel.isHomeReady() && !isGuidedExperienceShown()) {
            super.onBackPressed()
        }
    }

    /**
     * The view models come before the observers, the observers before the views, and the views,
     * which build navigationView, before the drawer, bottom sheet and touch handling; loadHome
     * runs near the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        initViewModels()
        subscribeToViewModels()
        subscribeToMainComponentPresenter()
        setupViews(savedInstanceState)
        newPayDebtViewModel.loadDebt()
        setupDrawer()
        handleDeepLink()
        binding.heatMapViewModel = heatMapViewModel
        configureBottomSheet()
        setupTouchListener()
        viewModel.loadHome()
        collectFlowStateSwipe()
    }

    /**
     * Stops the presenter stream and any map draw still waiting out its 5-second delay.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainComponentDisposable?.dispose()
        mapDataSubscription?.dispose()
    }

    /**
     * The extra is removed after it is read, so later reads of this intent no longer find it.
     */
    override fun onNewIntent(intent: Intent) {
        if (intent.hasExtra("key_close_home_drawer")) {
            if (intent.getBooleanExtra("key_close_home_drawer", false)) {
                closeProfileMenu()
            }
            intent.removeExtra("key_close_home_drawer")
        }
        super.onNewIntent(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Only the key's presence matters, not its value.
        if (savedInstanceState.getString("key_save_gee_gmo_screen") != null) {
            showGuidedExperience(AddFragmentModel(GuidedExperienceFragment::class.java, addToBackStack = false))
        }
        acceptationRateView.restoreState(savedInstanceState)
        viewModel.restoreState(BundleConverter.toMap(savedInstanceState))
    }

    /**
     * The last auto-accept value, or false when none has been emitted, is applied again on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onHomeResumed()
        viewModel.refreshHomeData()
        autoTakeViewModel.applyAutoAcceptSetting(autoTakeViewModel.getAutoAcceptLiveData().value.orFalse())
    }

    /**
     * This is written only when a guided experience fragment is attached. onRestoreInstanceState
     * reopens the guided experience when it finds it. The map state is saved so
     * setupNavigationComponent can restore it from the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if ((supportFragmentManager.findFragmentByTag("GUIDED_EXPERIENCE") as BaseScreenFragment?) != null) {
            // onRestoreInstanceState checks this key only for null.
            outState.putString("key_save_gee_gmo_screen", "javaClass")
        }
        outState.putAll(toBundle(viewModel.stateToSave()))
        navigationView.saveInstanceState(outState)
        acceptationRateView.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Local notifications are suppressed while a guided experience is attached.
     */
    override fun showCustomNotificationsViewLocal(baseNotificationLocal: BaseNotificationLocalModel) {
        if (!isGuidedExperienceShown()) {
            super.showCustomNotificationsViewLocal(baseNotificationLocal)
        }
    }

    /**
     * Gives the base home code this activity's HomeMapViewModel.
     */
    override val homeViewModel: BaseHomeViewModel
        get() = viewModel

    /**
     * A blank or missing page address opens nothing.
     */
    override fun openPage(urlPageRT: String?) {
        if (!urlPageRT.isNullOrBlank()) launchActivityWithResult(webViewActivity(urlPageRT))
    }

    /**
     * The location header only reports the tap; the activity flips the panel.
     */
    override fun onExpandToggle() {
        binding.layoutLocationInformation.toggle()
    }

    /**
     * Dispatches on the marker payload's type, with Int payloads going to zones; non-MapMarker
     * markers and any other payload type are ignored.
     */
    override fun onMarkerClick(marker: Any) {
        if (marker is MapMarker) {
            when (marker.data()) {
                is Int -> viewModel.onZoneMarkerClick(marker.data() as Int)
                is CardDeliveryPoint -> viewModel.onDeliveryPointClick(marker.data() as CardDeliveryPoint)
                is ResponseStoreExclusive -> viewModel.onStoreExclusiveClick(marker.data() as ResponseStoreExclusive)
                is TurboStores -> viewModel.onTurboStoreClick(marker.data() as TurboStores)
                is GeoQueuePoints -> viewModel.onGeoQueuePointClick(marker.data() as GeoQueuePoints)
            }
        }
    }

    /**
     * The home's layers are added without a back stack: a layer that closes is removed (by the tag it was added
     * under, e.g. the guided experience's), and the home stays.
     */
    override fun onClose(fragment: ValvavanBaseFragment) = removeFragmentByTag(fragment.tag ?: fragment.getName())

    /**
     * Every guided experience request goes through the tag guard in showGuidedExperience.
     */
    override fun showFragment(addFragmentModel: AddFragmentModel) {
        if (addFragmentModel.fragment == GuidedExperienceFragment::class.java) {
            showGuidedExperience(addFragmentModel)
        } else {
            super.showFragment(addFragmentModel)
        }
    }

    /**
     * These four helpers pick a resource by whether a valid streak exists; setAutoTakeBoost passes
     * the same flag to all of them.
     */
    private fun getEnableButtonTitleResId(isValidAutoTakeStreak: Boolean): Int {
        return when (isValidAutoTakeStreak) {
            true -> R.string.title_button_enable_auto_take
            else -> R.string.title_button_auto_take_accept
        }
    }

    private fun getDisableButtonTitleResId(isValidAutoTakeStreak: Boolean): Int {
        return when (isValidAutoTakeStreak) {
            true -> R.string.title_button_disable_auto_take
            else -> R.string.title_button_auto_take_no_accept
        }
    }

    private fun getDialogTitleResId(isValidAutoTakeStreak: Boolean): Int {
        return when (isValidAutoTakeStreak) {
            true -> R.string.title_auto_take_with_streak_dialog
            else -> R.string.title_auto_take_dialog
        }
    }

    private fun getDialogLayoutResId(isValidAutoTakeStreak: Boolean): Int {
        return when (isValidAutoTakeStreak) {
            true -> R.layout.custom_dialog_confirm_auto_take
            else -> R.layout.dialog_confirm_auto_take
        }
    }

    fun onOrderSelected(orderId: String) {
    }
}
