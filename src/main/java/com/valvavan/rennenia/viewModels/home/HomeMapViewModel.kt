/*
 * Drives the courier's home map screen. At construction it subscribes to incoming orders, the
 * courier's active state, the daily goal, location fixes, chat counters, activation status and the
 * pending poll, and turns each into LiveData or flows that the screens observe. Incoming orders
 * decide the selected active order group, and that group then feeds the order detail, swipe, route
 * and chat-count state. Location fixes move the map position and re-check the swipe gate. Screen
 * actions mostly post dialogs, activity models or navigation events, or start Rx requests whose
 * disposables go into the base class's disposablesSource.
 */
package com.valvavan.rennenia.viewModels.home

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennenia.baseorders.models.LocationWrapper
import com.rennenia.earnings.models.CardDeliveryPoint
import com.rennenia.earnings.models.GeoQueuePoints
import com.rennenia.earnings.models.OnlineScreenData
import com.rennenia.earnings.models.RewardsResponse
import com.rennenia.earnings.models.TurboStores
import com.rennenia.location.LocationController
import com.rennenia.slots.models.ZoneModel
import com.rennenia.slots.network.model.ZonesResponse
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.ui.presenter.MainComponentPresenter
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.controllers.AcceptationRateController
import com.valvavan.rennenia.controllers.orders.BundleController
import com.valvavan.rennenia.listeners.FirebaseGuidedExperienceListener
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.generic.HomeMapScreenData
import com.valvavan.rennenia.network.models.generic.InfoDebtPoint
import com.valvavan.rennenia.network.models.generic.ResponseStoreExclusive
import com.valvavan.rennenia.network.models.geoQueue.GeoQueueCheckInRequestModel
import com.valvavan.rennenia.network.models.incentives.ZoneWithIncentivesAndEventualities
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.ScoreInstructions
import com.valvavan.rennenia.network.models.profile.CarouselBody
import com.valvavan.rennenia.network.models.profile.ItemMyProfile
import com.valvavan.rennenia.providers.ZonesProvider
import com.valvavan.rennenia.ui.activities.profile.IncentivesDialog
import com.valvavan.rennenia.ui.dialogs.CardPickupPointDialog
import com.valvavan.rennenia.ui.dialogs.RainReportDialog
import com.valvavan.rennenia.ui.dialogs.TurboExclusiveStorePointDialog
import com.valvavan.rennenia.ui.dialogs.TurboStorePointDialog
import com.valvavan.rennenia.ui.dialogs.geoQueuePoints.GeoQueuePointDialog
import com.valvavan.rennenia.ui.dialogs.geoQueuePoints.checkin.DialogCheckInGeoQueue
import com.valvavan.rennenia.ui.genericModel.CardDeliveryPointModel
import com.valvavan.rennenia.ui.genericModel.DailyGoalModel
import com.valvavan.rennenia.ui.genericModel.NPSPollInfo
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.reportPriceDifference.ReportPriceDifferenceData
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.valvavan.rennenia.usecases.AreNotificationsEnabledUseCase
import com.valvavan.rennenia.usecases.UploadImageBillUseCase
import com.valvavan.rennenia.usecases.activation.ActivationActivityUseCase
import com.valvavan.rennenia.usecases.analytics.RegisterNewHomeEventUseCase
import com.valvavan.rennenia.usecases.order.CallToUserUseCase
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.widgetEvent.BaseRegisterEvent
import com.valvavan.storekeeper.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CounterMessage
import unnamed.DeepLinkViewModel
import unnamed.FeatureFlags
import unnamed.FirebaseChannelManager
import unnamed.GuidedExperienceRepository
import unnamed.HiddenOrdersStore
import unnamed.HomeMapDependency
import unnamed.HomeNavigationEvent
import unnamed.HomeRepository
import unnamed.LocationHelper
import unnamed.LocationHolder
import unnamed.LocationInfo
import unnamed.MapLocation
import unnamed.NotifyNewOrderUseCase
import unnamed.OperationsRepository
import unnamed.OptionalValue
import unnamed.OrderActionLabel
import unnamed.OrderGroupChecker
import unnamed.OrderInfo
import unnamed.ActiveOrderStateResolver
import unnamed.PollApi
import unnamed.PreferenceKey
import unnamed.PrefsManager
import unnamed.QueueFragmentNavigator
import unnamed.RatingSupportController
import unnamed.RemoteConfig
import unnamed.ResourceProvider
import unnamed.SplitClientWrapper
import unnamed.UIStatus
import unnamed.WidgetActionEvent
import unnamed.activationProcessModel
import unnamed.addProductModel
import unnamed.confirmProductModel
import com.valvavan.rennenia.ui.genericModel.picking.ConfirmProductDataModel
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import unnamed.multiChatModel
import unnamed.orZero
import unnamed.extendedMapModel
import unnamed.orderActionModel
import unnamed.routeDetailModel
import unnamed.valvavanPayChangeModel

/**
 * The home screen: the courier's connection state, the map and its points, the active order group
 * being worked on and the orders offered. Order, profile and rating handling shared with the other
 * homes lives in BaseHomeViewModel.
 */
class HomeMapViewModel(
    private val chatMessageCountersManager: ChatMessageCountersManager,
    profileViewModel: CourierProfileViewModel,
    private val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
    val courierAnalytics: CourierAnalyticsManager,
    acceptationRateController: AcceptationRateController,
    private val zonesProvider: ZonesProvider,
    private val deepLinkViewModel: DeepLinkViewModel,
    private val operationsRepository: OperationsRepository,
    private val pollApi: PollApi,
    private val homeRepository: HomeRepository,
    featureFlags: FeatureFlags,
    private val activationActivityUseCase: ActivationActivityUseCase,
    private val mainComponentPresenter: MainComponentPresenter,
    featureSplit: SplitClientWrapper,
    private val queueFragmentNavigator: QueueFragmentNavigator,
    private val guidedExperienceListener: FirebaseGuidedExperienceListener,
    private val guidedExperienceRepository: GuidedExperienceRepository,
    customNotificationsManager: CustomNotificationsManager,
    private val prefs: PrefsManager,
    firebaseChannelManager: FirebaseChannelManager,
    private val orders: OrderManager,
    private val profile: ProfileManager,
    @get:JvmName("resourceProvider3") val resourceProvider: ResourceProvider,
    bundleController: BundleController,
    private val hiddenOrdersStore: HiddenOrdersStore,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    ratingSupportRepository: RatingSupportController,
    private val registerNewHomeEventUseCase: RegisterNewHomeEventUseCase,
    uploadImageBillUseCase: UploadImageBillUseCase,
    private val callToUserUseCase: CallToUserUseCase,
    actions: Map<String, @JvmSuppressWildcards WidgetActionEvent>,
    private val courierProfileController: CourierProfileController,
    private val rainButtonViewModel: RainButtonViewModel,
    private val homeMapDependency: HomeMapDependency
) : BaseHomeViewModel(
    prefs, orders, firebaseChannelManager, profile, resourceProvider, acceptationRateController,
    profileViewModel, bundleController, ratingSupportRepository, hiddenOrdersStore,
    uploadImageBillUseCase, courierAnalytics, notifyNewOrderUseCase
) {

    /** What the home shows: whether the courier is connected and the orders it has. */
    class HomeState(private val active: Boolean, private val orders: IncomingOrders) {
        /**
         * Both getters return the values fixed at construction. A change of connection state or
         * orders builds a new HomeState instead of changing this one.
         */
        fun isActive() = active
        fun orders() = orders
    }

    /** The courier's connection state with the orders in progress, for dialogs over the home. */
    data class UserData(val isActive: Boolean, val currentOrders: List<Order>)

    /** A server-driven switch read by the order panel. */
    class FeatureState(private val enabled: Boolean) {
        /**
         * physicalShipData builds this once, from the remote config value read when the view model
         * is created.
         */
        fun isEnabled() = enabled
    }

    /** The offered orders the bottom sheet lists (bundles and lagging orders); bundles the courier hid are left out. */
    inner class OrdersToTake {
        /**
         * Starts as an empty IncomingOrders so items() has something to copy before the first
         * update.
         */
        private var incoming = IncomingOrders()
        /**
         * Stores the list unfiltered. Filtering by hidden ids happens on each read in items(), so
         * a bundle hidden after this call still drops out of the next read.
         */
        fun update(orders: IncomingOrders) {
            incoming = orders
            // The home's order list shows them as they arrive.
            getOrderListController().setIncomingOrders(items())
        }

        /**
         * Reads the hidden ids again on every call and filters only orderBundles; the other fields
         * are copied as they are. Example: bundles a, b and c with hidden ids {b} give a copy
         * holding a and c.
         */
        fun items(): IncomingOrders {
            val hidden = hiddenOrdersStore.loadHiddenIds()
            return incoming.copy(orderBundles = incoming.orderBundles.filterNot { it.id in hidden })
        }
    }

    // Built on the app context. It is the source of the continuous fixes in subscribe and of the
    // one-shot fix in validateDistance.
    private val locationController = LocationController(resourceProvider.context)
    private val ordersToTake = OrdersToTake()
    // Holds the last non-empty value from the orders stream. A null here means nothing has arrived
    // yet: updateMapState then shows the loading overlay, and onActiveStateChanged skips
    // rebuilding the home state.
    val incomingOrders = MutableLiveData<IncomingOrders>()
    private val homeStateData = MutableLiveData<HomeState>()
    private val activeOrderGroupData = MutableLiveData<ActiveOrderGroup>()
    // onIncomingOrders sets this and activeOrderGroupData to the same group.
    // changeCurrentNavigationOrder sets only this one, so the two can differ until the next
    // incoming orders arrive.
    private val selectedGroupData = MutableLiveData<ActiveOrderGroup>()
    private val activeOrdersCount = MutableLiveData(0)
    // onActiveStateChanged always writes the same value to this and to activateState.
    // toggleActiveStatus reads this one, and treats null as inactive.
    private val activeStatus = MutableLiveData<Boolean>()
    private val activateState = MutableLiveData<Boolean>()
    private val mapLocation = MutableLiveData<MapLocation>()
    val userLocationLiveData = MutableLiveData<LocationInfo>()
    val userStateLiveData = MutableLiveData<UserData>()
    val dailyGoalModelLiveData = MutableLiveData<DailyGoalModel>()
    val homeMapScreenLiveData = MutableLiveData<HomeMapScreenData>()
    val npsPollInfo = MutableLiveData<NPSPollInfo>()
    // Posted by refreshHome right after it starts the requests, so the event can come before their
    // data.
    val refreshEvent = ConsumerLiveData<Unit>()
    private val homeNavigationEvent = ConsumerLiveData<HomeNavigationEvent>()
    private val navigationRequest = ConsumerLiveData<LocationWrapper>()
    private val deliveryPointSelected = ConsumerLiveData<CardDeliveryPoint>()
    private val orderAlert = ConsumerLiveData<Order>()
    private val rainState = MutableLiveData<Boolean?>()
    // Starts hidden and stays hidden until the first active state arrives.
    private val shortcutHidden = MutableLiveData(true)
    private val navigateWithoutMap = MutableLiveData(false)
    private val mapExpanded = MutableLiveData(false)
    private val refreshActiveOrder = ConsumerLiveData<Unit>()
    private val counterMessages = MutableLiveData<Map<String, Map<String, CounterMessage>>>()
    private val unreadChatCount = MutableLiveData(0)
    private val supportChatCount = MutableLiveData(0)
    private val bottomSheetData = MutableLiveData<Pair<String, List<Map<String, Any>>>>()
    private val drawerItems = MutableLiveData<List<ItemMyProfile>>()
    private val dialogEvents = ConsumerLiveData<DialogFragment>()
    private val activityEvents = ConsumerLiveData<StartActivityModel>()
    private val navigationActive = MutableLiveData(false)
    private val clientNotificationEvent = ConsumerLiveData<Unit>()
    private val adjustTextDirectionsInfo = MutableLiveData(false)
    // Reads the remote switch only once, when the view model is constructed.
    private val physicalShipData = MutableLiveData(FeatureState(RemoteConfig.isEnabled("request_physical_ship")))
    private val loadingOverlay = MutableLiveData(false)
    private val orderDetailState = MutableLiveData<OrderInfo>()
    private val swipeUpVisible = MutableLiveData(false)
    private val actionVisible = MutableLiveData(false)
    private val closeUndeliveredFlowEvent = MutableLiveData<Unit>()
    // Written both by onBottomSheetStateChanged and by setUndeliveredFlowActive; whichever ran
    // last decides the value.
    private val swipeState = MutableStateFlow(true)
    // Recomputed by updateSwipe whenever the group, the price reports or the location change.
    private val orderSwipeState = MutableStateFlow(true)
    // With replay = 1, a collector that starts late still receives the last emitted value. The
    // same holds for userActiveState.
    val activationLiveData = MutableSharedFlow<Boolean>(replay = 1)
    val userActiveState = MutableSharedFlow<Boolean>(replay = 1)
    // Keeps insertion order and ignores duplicate ids, so confirming the same order twice stores
    // it once.
    private val confirmedOrderIds = LinkedHashSet<String>()
    private var reportPriceDifferences: List<ReportPriceDifferenceData> = emptyList()
    // Survives recreation through stateToSave and restoreState.
    private var checkInDone = false
    // Set by setMapShown. It decides whether updateMapState may change mapExpanded and whether the
    // overlay can show.
    private var mapShown = false
    private var guidedExperienceActive = false
    private var undeliveredFlowActive = false
    private var debtNotification = false
    // The previous fix. onLocationChanged uses it to compute the heading and then replaces it.
    private var lastFix: LocationInfo? = null

    /** Milliseconds between the last two location fixes; reported with location-based state changes. */
    var timeToUpdate: Long = 0L
        // Only onLocationChanged writes it. On the first fix it stays 0, because no earlier time
        // is stored yet.
        private set

    // Runs at construction, so streams may deliver values before any screen observes. LiveData
    // keeps the latest value for observers that attach later.
    init {
        // Registers the injected widget actions, keyed by name, before the subscriptions start.
        BaseRegisterEvent.registerEvents(actions)
        subscribe()
    }

    // region subscriptions
    private fun subscribe() {
        // Each subscription is kept in disposablesSource from BaseHomeViewModel. Most streams are
        // moved to the main thread before they set LiveData with .value, which must run there. The
        // daily goal uses postValue instead. Errors from orders, active state and daily goal show
        // a service error; the remaining streams drop theirs.
        disposablesSource.addAll(
            orders.getIncomingOrdersStream().observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onIncomingOrders) { showServiceError(it) },
            profile.activeStateObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onActiveStateChanged) { showServiceError(it) },
            profile.getDailyGoalStream().subscribe({ dailyGoalModelLiveData.postValue(it) }, ::showServiceError),
            locationController.getLocationUpdates().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLocationChanged(it) }, {}),
            chatMessageCountersManager.observeAllCounts().observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onChatCounters) {},
            activationActivityUseCase.uiStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onActivationStatus) {},
            // The poll the courier has to answer, if any, for the offline home to ask.
            pollApi.getPoll().subscribe({ it.poll?.let { poll -> npsPollInfo.value = NPSPollInfo(poll) } }, {})
        )
        // Each time the listener fires, the flag is re-read from the repository instead of being
        // toggled.
        guidedExperienceListener.listener = { guidedExperienceActive = guidedExperienceRepository.isShown() }
    }

    // Every state derived from the orders is rebuilt here, and the selected group is re-resolved
    // against the new groups.
    private fun onIncomingOrders(value: OptionalValue<IncomingOrders>) {
        // An empty value changes nothing, so the previous orders and group stay on screen.
        if (value.isEmpty()) return
        val incoming = value.getValue()
        incomingOrders.value = incoming
        activeOrdersCount.value = incoming.activeOrdersNumber
        // The connection state comes from profile.isUserActivated(), not from the activeStatus
        // LiveData.
        homeStateData.value = HomeState(profile.isUserActivated(), incoming)
        userStateLiveData.value = UserData(profile.isUserActivated(), incoming.activeOrders)
        // The group the courier picked stays selected while it is still active.
        val groups = incoming.groupedActiveOrders
        // Keeps the courier's pick when its groupId is still among the groups; otherwise takes the
        // first group. Example: selected g2 with groups [g1, g2] keeps g2; groups [g1, g3] switch
        // to g1; nothing selected picks g1.
        val selected = groups.firstOrNull { it.groupId == selectedGroupData.value?.groupId } ?: groups.firstOrNull()
        selected?.let {
            selectedGroupData.value = it
            activeOrderGroupData.value = it
            // Recomputes the order detail, swipe-up, route action, navigation mode and swipe gate
            // for this group.
            onGroupChanged(it)
        }
        // With no groups, selected is null and the block above did not run. Both group LiveData
        // are cleared here so screens stop showing a finished group.
        if (groups.isEmpty()) {
            navigateWithoutMap.value = false
            selectedGroupData.value = null
            activeOrderGroupData.value = null
        }
    }

    // Derives the card state from one group. It is called again when the group changes, or when
    // the price difference reports change through updateReportPriceDifferences.
    private fun onGroupChanged(group: ActiveOrderGroup) {
        // Whether the group needs the courier to act depends on the group and on the current price
        // difference reports.
        val requiresAction = OrderGroupChecker.requiresAction(group, reportPriceDifferences)
        orderDetailState.value = OrderInfo(OrderActionLabel.getOrderStatusText(group), requiresAction)
        // Swipe-up shows only outside the store, and only when the active order allows the new
        // delivered flow.
        swipeUpVisible.value = !group.isInStore() && group.activeOrder.isNewDeliveredEnable
        actionVisible.value = group.hasRoute
        // Needs both the navigate_without_map beta and the courier being outside the store.
        navigateWithoutMap.value = isNavigateWithoutMapEnabled() && !group.isInStore()
        updateSwipe(group)
    }

    private fun updateSwipe(group: ActiveOrderGroup) {
        // The swipe is blocked only when the group is in an unhandled state and the courier is
        // outside the radius. Example: unhandled and outside gives false; unhandled and inside
        // gives true; any other state gives true.
        orderSwipeState.value = !OrderGroupChecker.isUnhandledState(group) || isWithinRadius(group.activeOrder)
    }

    // Mirrors the connection state into every holder and flow that screens read it from.
    private fun onActiveStateChanged(active: Boolean) {
        activeStatus.value = active
        activateState.value = active
        // tryEmit does not suspend, so it can be called from this Rx callback; replay keeps the
        // value for later collectors.
        userActiveState.tryEmit(active)
        // The shortcut is hidden while the courier is disconnected or in a queue.
        shortcutHidden.value = !active || profile.isInQueue()
        // The home and user state are rebuilt only once orders exist, reusing the last ones
        // received.
        incomingOrders.value?.let {
            homeStateData.value = HomeState(active, it)
            userStateLiveData.value = UserData(active, it.activeOrders)
        }
        // Connecting loads the zones and map points for the courier's position.
        if (active) getIncentivesByZones()
    }

    // The outer keys are order ids, the inner keys chat types. Only the selected group's orders
    // count: with orders A and B, where A has 2 unread client messages and B has 1, the client
    // count is 3. Counters of other orders are ignored, and with no group both counts are 0.
    private fun onChatCounters(counters: Map<String, Map<String, CounterMessage>>) {
        counterMessages.value = counters
        val ids = selectedGroupData.value?.orderIds.orEmpty()
        val groupCounters = counters.filterKeys { it in ids }.values
        unreadChatCount.value = groupCounters.sumOf { it["client_storekeeper"]?.clientUnreadCount.orZero() }
        supportChatCount.value = groupCounters.sumOf { it["support_storekeeper"]?.supportUnreadCount.orZero() }
    }

    // Translates the activation use case's status into loading, error, dialog or activity events.
    // A Successful status acts only when its data is an ActivationProcessModelView.
    private fun onActivationStatus(status: UIStatus<*>) {
        when (status) {
            is UIStatus.Loading -> if (status.isLoading) showLoading() else hideLoading()
            is UIStatus.Error -> showError(status.throwable)
            is UIStatus.ShowDialog -> dialogEvents.value = status.dialog
            is UIStatus.StartActivity -> activityEvents.value = status.model
            is UIStatus.Successful -> (status.data as? com.valvavan.rennenia.ui.modelViews.ActivationProcessModelView)
                ?.let { activityEvents.value = activationProcessModel(it) }
        }
    }

    // Public so that fixes can also be pushed in from outside the location subscription.
    fun onLocationChanged(location: LocationInfo) {
        val now = System.currentTimeMillis()
        // The last fix time is kept in homeMapDependency, not in this view model. It is 0 before
        // the first fix, and then timeToUpdate is left unchanged.
        if (homeMapDependency.lastLocationTime > 0) timeToUpdate = now - homeMapDependency.lastLocationTime
        homeMapDependency.lastLocationTime = now
        // LocationHolder is what isWithinRadius and getIncentivesByZones read.
        LocationHolder.setLocation(location)
        userLocationLiveData.value = location
        // The heading is the initial bearing from the previous fix to this one.
        val bearing = lastFix?.let { previous ->
            FloatArray(2).also {
                // distanceBetween writes the distance in metres to index 0 and the initial bearing
                // in degrees to index 1, which the two-slot array receives. The first fix has no
                // previous one, so its bearing is 0.
                android.location.Location.distanceBetween(previous.latitude, previous.longitude, location.latitude, location.longitude, it)
            }[1]
        } ?: 0f
        // Replaced only after the bearing is computed, because that computation needs the previous
        // fix.
        lastFix = location
        mapLocation.value = MapLocation(location.latitude, location.longitude, bearing)
        // Moving can bring the courier inside or outside the radius, so the swipe gate is checked
        // again.
        selectedGroupData.value?.let { updateSwipe(it) }
    }
    // endregion

    // region state exposed to the screens
    fun profileManager(): ProfileManager = profile

    // Java callers see this getter as profileManagerProperty().
    val profileManager: ProfileManager
        @JvmName("profileManagerProperty") get() = profile

    fun componentPresenter(): MainComponentPresenter = mainComponentPresenter

    // The same deep link view model that openDeepLink forwards to.
    fun navigationViewModel(): GeneralViewModel = deepLinkViewModel

    fun activeStatus(): LiveData<Boolean> = activeStatus
    fun activateState(): LiveData<Boolean> = activateState
    fun homeState(): LiveData<HomeState> = homeStateData
    fun currentLocation(): LiveData<MapLocation> = mapLocation
    fun homeNavigationEvent(): LiveData<HomeNavigationEvent> = homeNavigationEvent
    fun navigationRequest(): LiveData<LocationWrapper> = navigationRequest
    // activeOrderGroup, getActiveOrderGroup and getActiveOrderGroupLiveData all expose the same
    // LiveData.
    fun activeOrderGroup(): LiveData<ActiveOrderGroup> = activeOrderGroupData
    fun getActiveOrderGroup(): LiveData<ActiveOrderGroup> = activeOrderGroupData
    fun getActiveOrderGroupLiveData(): LiveData<ActiveOrderGroup> = activeOrderGroupData
    // selectedOrderGroup, getActiveGroupLiveData and getCurrentOrderGroup all expose
    // selectedGroupData, which can differ from activeOrderGroupData.
    fun selectedOrderGroup(): LiveData<ActiveOrderGroup> = selectedGroupData
    fun getActiveGroupLiveData(): LiveData<ActiveOrderGroup> = selectedGroupData
    fun getCurrentOrderGroup(): LiveData<ActiveOrderGroup> = selectedGroupData
    fun getActiveOrdersCount(): LiveData<Int> = activeOrdersCount
    fun orderAlert(): LiveData<Order> = orderAlert
    fun rainState(): LiveData<Boolean?> = rainState
    fun deliveryPointSelected(): LiveData<CardDeliveryPoint> = deliveryPointSelected
    fun dailyGoal(): LiveData<DailyGoalModel> = dailyGoalModelLiveData
    fun shortcutState(): LiveData<Boolean> = shortcutHidden
    fun navigateWithoutMap(): LiveData<Boolean> = navigateWithoutMap
    fun isMapExpanded(): LiveData<Boolean> = mapExpanded
    fun refreshActiveOrder(): LiveData<Unit> = refreshActiveOrder
    fun counterMessages(): LiveData<Map<String, Map<String, CounterMessage>>> = counterMessages
    fun unreadChatCount(): LiveData<Int> = unreadChatCount
    fun supportChatCount(): LiveData<Int> = supportChatCount
    // Aliases of unreadChatCount and supportChatCount.
    fun getClientCountLiveData(): LiveData<Int> = unreadChatCount
    fun getSupportCountLiveData(): LiveData<Int> = supportChatCount
    fun bottomSheetData(): LiveData<Pair<String, List<Map<String, Any>>>> = bottomSheetData
    fun drawerMenu(): LiveData<List<ItemMyProfile>> = drawerItems
    fun dialogEvent(): LiveData<DialogFragment> = dialogEvents
    fun activityEvent(): LiveData<StartActivityModel> = activityEvents
    // Returned mutable, so the screen itself can write the value.
    fun navigationActive(): MutableLiveData<Boolean> = navigationActive
    fun ordersToTake(): OrdersToTake = ordersToTake
    fun clientNotificationEvent(): LiveData<Unit> = clientNotificationEvent
    fun adjustTextDirectionsInfoEvent(): LiveData<Boolean> = adjustTextDirectionsInfo
    fun requestPhysicalShipEnableData(): LiveData<FeatureState> = physicalShipData
    fun getLoadingOverlayLiveData(): LiveData<Boolean> = loadingOverlay
    // loadingStateSource belongs to BaseHomeViewModel.
    fun getLoadingState6(): LiveData<Boolean> = loadingStateSource
    fun getOrderDetailState(): LiveData<OrderInfo> = orderDetailState
    fun getSwipeUpVisibleState(): LiveData<Boolean> = swipeUpVisible
    fun getActionVisible(): LiveData<Boolean> = actionVisible
    fun getCloseUndeliveredFlowEvent(): MutableLiveData<Unit> = closeUndeliveredFlowEvent
    fun swipeState(): Flow<Boolean> = swipeState
    fun orderSwipeState(): Flow<Boolean> = orderSwipeState
    // The ids are copied into an ArrayList, so later confirmations do not change the saved
    // snapshot.
    fun stateToSave(): Map<String, Any?> = mapOf(KEY_CHECK_IN_DONE to checkInDone, KEY_CONFIRMED to ArrayList(confirmedOrderIds))

    // A missing or non-Boolean entry keeps the current flag.
    fun restoreState(state: Map<String, Any?>) {
        checkInDone = state[KEY_CHECK_IN_DONE] as? Boolean ?: checkInDone
        (state[KEY_CONFIRMED] as? List<*>)?.filterIsInstance<String>()?.let { confirmedOrderIds.addAll(it) }
    }

    // False when no group is selected.
    fun isLogisticsGroup(): Boolean = selectedGroupData.value?.isLogistics == true
    fun isDailyGoalAchieved(): Boolean = dailyGoalModelLiveData.value?.isGoalReached == true
    fun isNewHomeEnabled(): Boolean = profile.isBetaEnabled("new_home")
    // Auto take is locked while the courier is in a queue, or when new auto acceptance is not
    // enabled.
    fun isAutoTakeLocked(): Boolean = profile.isInQueue() || !profile.isNewAutoacceptanceEnabled()
    fun isAutoTakeHidden(): Boolean = profile.isPersonalShopper()
    fun isGuidedExperienceActive(): Boolean = guidedExperienceActive
    fun isPresentationScanEnabled(): Boolean = profile.isBetaEnabled("scan_presentation")
    fun isNavigateWithoutMapEnabled(): Boolean = profile.isBetaEnabled("navigate_without_map")
    // Passes true as the fallback for when the remote value is absent.
    fun isDistanceValidationEnabled(): Boolean = RemoteConfig.getBoolean("enable_distance_validation", true)
    // loadHome sets this flag. The key's default is false, so the home is not ready until loadHome
    // has run once.
    fun isHomeReady(): Boolean = prefs.getBoolean(HOME_READY)
    fun isOnboardingSkipped(): Boolean = prefs.getBoolean(ONBOARDING_SKIPPED)
    fun isCheckInDone(): Boolean = checkInDone
    fun setCheckInDone(done: Boolean) {
        checkInDone = done
    }

    // Needs both a picking order and the picking_home beta.
    fun isPickingEnabled(order: Order): Boolean = order.isPickingOrder && profile.isBetaEnabled("picking_home")
    fun orderFlowState(group: ActiveOrderGroup): String = ActiveOrderStateResolver.getOrderState(group)
    // A null count is treated as 0. Example: support 1 and client 0 give "support"; both above 0
    // give "both".
    fun chatBubbleMode(): String = when {
        supportChatCount.value.orZero() > 0 && unreadChatCount.value.orZero() > 0 -> "both"
        supportChatCount.value.orZero() > 0 -> "support"
        unreadChatCount.value.orZero() > 0 -> "client"
        else -> "none"
    }

    // A copy in confirmation order.
    fun getConfirmedOrderIds(): List<String> = confirmedOrderIds.toList()
    fun addConfirmedOrder(orderId: String) {
        confirmedOrderIds.add(orderId)
    }

    // Null when no group is selected or the active order has no destination.
    fun getDestinyLocationWrapper(): LocationWrapper? = selectedGroupData.value?.activeOrder?.destiny
    // endregion

    // region home lifecycle
    fun loadHome() {
        // Order of steps: register the home event, show the queue start, mark the home ready, then
        // load the widgets, the drawer and the orders pending a rating. The notification check
        // runs last, in a coroutine.
        registerNewHomeEventUseCase.register(this)
        queueFragmentNavigator.showStartInQueue(this)
        prefs.putBoolean(HOME_READY, true)
        loadAppWidgets()
        loadDrawerMenu()
        getPendingOrdersToRate()
        // viewModelScope cancels this check if the view model is cleared first.
        viewModelScope.launch {
            if (!areNotificationsEnabledUseCase.checkNotificationsEnabled()) {
                showErrorSnackBar(R.string.enable_notifications_from_your_device)
            }
        }
    }

    // Refreshes the profile and re-reads whether the guided experience was shown.
    fun onHomeResumed() {
        profile.updateProfileOnBackground()
        guidedExperienceActive = guidedExperienceRepository.isShown()
    }

    // Both requests are asynchronous; this method does not wait for them.
    fun refreshHomeData() {
        refreshAllOrders()
        getIncentivesByZones()
    }

    // Posts refreshEvent right after starting the requests, not after they finish.
    fun refreshHome() {
        refreshHomeData()
        refreshEvent.value = Unit
    }

    fun refreshAllOrders() {
        // The result is discarded here; only an error is shown.
        disposablesSource.add(orders.newUpdateOrders(ORDERS_TYPE_ALL).subscribe({}, { showServiceError(it) }))
    }

    fun loadAppWidgets() {
        // The data is paired with its view key. On error the sheet keeps its previous data.
        disposablesSource.add(homeRepository.fetchAppViewData(APP_VIEW_HOME)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bottomSheetData.value = APP_VIEW_HOME to it }, {}))
    }

    private fun loadDrawerMenu() {
        // Errors are ignored, so the drawer keeps its last items.
        disposablesSource.add(courierProfileController.getMyProfileItems()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ drawerItems.value = it }, {}))
    }

    fun registerCarousel(resourceId: Int) {
        // Only a failure is surfaced.
        disposablesSource.add(courierProfileController.uploadCarousel(CarouselBody(resourceId))
            .subscribe({}, { showServiceError(it) }))
    }

    fun updateMapState() {
        // A layer over the map (a queue, an order flow) leaves the map as it was: expanded or not is the shown map's state.
        if (mapShown) mapExpanded.value = selectedGroupData.value == null
        // The overlay shows only while the map is hidden and no orders have arrived yet. Example:
        // map hidden and incomingOrders null gives true; after the first orders, the next call
        // gives false.
        loadingOverlay.value = !mapShown && incomingOrders.value == null
    }

    // Every change of visibility re-runs updateMapState.
    fun setMapShown(shown: Boolean) {
        mapShown = shown
        updateMapState()
    }

    fun onBottomSheetStateChanged(expanded: Boolean, fromList: Boolean = false) {
        // A collapsed sheet allows the swipe; an expanded one allows it only when opened from the
        // list. Example: expanded and fromList gives true.
        swipeState.value = !expanded || fromList
        // Follows the sheet's expanded state.
        adjustTextDirectionsInfo.value = expanded
    }

    fun onActiveOrderChanged() {
        // Nothing is tracked when no group is selected.
        selectedGroupData.value?.let { courierAnalytics.trackHasOrder(it) }
    }

    fun setUndeliveredFlowActive(active: Boolean) {
        undeliveredFlowActive = active
        // The swipe is disabled for as long as the undelivered flow is active.
        swipeState.value = !active
    }

    fun setDebtNotification(show: Boolean) {
        debtNotification = show
    }

    fun showDebtPayment(show: Boolean, fromButton: Boolean) {
        setDebtNotification(show)
        // The debt analytic is sent only when the payment is shown from the button.
        if (show && fromButton) {
            courierAnalytics.registerEventWithProperties("SELECT_DEBT_BUTTON", mapOf("DEBT" to profile.getStorekeeperDebt().toString()))
        }
    }

    fun onGpsStatusChanged(status: Int, batteryLow: Boolean) {
        // Both values are sent as strings.
        courierAnalytics.registerEventWithProperties(
            "GPS_STATUS_CHANGED", mapOf("STATUS" to status.toString(), "BATTERY_LOW" to batteryLow.toString())
        )
    }
    // endregion

    // region connection
    fun toggleActiveStatus() {
        // Active means a deactivate request. Anything else, including null before the first state,
        // runs the activation use case, whose progress comes back through uiStatus and
        // onActivationStatus.
        if (activeStatus.value == true) disposableDeactivateUser() else activationActivityUseCase()
    }

    private fun disposableDeactivateUser() {
        // Loading shows on subscribe and hides on success or error. Success emits false to
        // userActiveState; activationLiveData is not touched because request is false, not null.
        disposablesSource.add(profile.updateUserState("deactivate")
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ updateStateSwipeUp(false, false) }, { showServiceError(it) }))
    }

    private fun updateStateSwipeUp(request: Boolean?, isSwipeUp: Boolean) {
        // emit suspends, so it runs in viewModelScope. A null request emits only to
        // userActiveState. The swipe-up path sends true to both flows.
        viewModelScope.launch {
            request?.let { activationLiveData.emit(it) }
            userActiveState.emit(isSwipeUp)
        }
    }
    // endregion

    // region guided experience
    fun startGuidedExperience() {
        // Guarded, so a second call while the experience is active does nothing.
        if (!guidedExperienceActive) {
            guidedExperienceActive = true
            guidedExperienceListener.refresh()
        }
    }

    fun dismissGuidedExperience() {
        // Guarded in the same way; onCleared detaches the listener without this check.
        if (guidedExperienceActive) {
            guidedExperienceActive = false
            guidedExperienceListener.detach()
        }
    }
    // endregion

    // region map markers and points
    fun getIncentivesByZones() {
        // Before the first fix there is no location, and nothing loads.
        val location = LocationHolder.location ?: return
        // zipWith waits for both the zones and the screen data. If either fails, saturationError
        // receives the error and the map data stays as it was.
        disposablesSource.add(zonesProvider.loadZones()
            .zipWith(operationsRepository.getOnlineScreenData(location)) { zones, data -> zones to data }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (zones, data) -> onOnlineScreenData(zones, data) }, ::saturationError))
    }

    private fun onOnlineScreenData(zones: ZonesResponse, data: OnlineScreenData) {
        // Each zone gets its incentives matched by zone id, or an empty placeholder when none
        // match, and its eventualities filtered by the same id. Incentives for ids not in the zone
        // list are dropped.
        val byZone = zones.zones.map { zone ->
            ZoneWithIncentivesAndEventualities(
                zone,
                ZoneModel(zone),
                data.incentives.zones.firstOrNull { it.zoneId == zone.id }
                    ?: com.rennenia.earnings.models.IncentivesZone(zone.id, zone.name.orEmpty(), emptyList()),
                com.rennenia.earnings.models.EventualitiesZone(zone.id, data.eventualities.zones.filter { it.zoneId == zone.id })
            )
        }
        // Every collection point copies the same debt and threshold.
        val debt = data.onlineScreenDebCollectionPoints
        val exclusive = data.turboStoresPoints?.infoExclusiveStore
        val screenData = HomeMapScreenData(
            byZone,
            data.cardDeliveryPoints,
            debt.collectionPoints.map {
                InfoDebtPoint(debt.debt, debt.threshold, it.name, it.address, it.openingHour, it.closingHour, it.latitude, it.longitude, it.deeplink.orEmpty())
            },
            exclusive?.let {
                // Present only when the screen data has an exclusive store.
                ResponseStoreExclusive(it.alwaysReserved, it.storeId, it.storeName, it.storeAddress, it.isConnected, it.latitude, it.longitude, it.distanceToConnectToExclusiveStore)
            },
            data.turboStoresPoints?.stores.orEmpty(),
            data.geoQueuePoints?.points.orEmpty(),
            data.rainButtonInfo?.showRainButton == true
        )
        // The map and the rain button are set from the same response.
        homeMapScreenLiveData.value = screenData
        rainState.value = screenData.showRainButton
    }

    // Only logs the error. No message reaches the courier.
    fun saturationError(error: Throwable) {
        courierAnalytics.registerEventWithProperties("ONLINE_SCREEN_ERROR", mapOf("ERROR_MESSAGE" to error.message.orEmpty()))
    }

    // False when there is no data or the goals list is empty.
    fun filterOngoingIncentives(rewardsResponse: RewardsResponse): Boolean = rewardsResponse.data?.goals.orEmpty().isNotEmpty()

    fun errorRewards(error: Throwable) {
        courierAnalytics.registerEventWithProperties("ONGOING_INCENTIVES_ERROR", mapOf("ERROR_MESSAGE" to error.message.orEmpty()))
    }

    fun onZoneMarkerClick(zoneId: Int) {
        dialogEvents.value = IncentivesDialog.newInstance(zoneId)
    }

    fun buildIncentiveTitle(zoneId: Int): String {
        // The title stays generic until screen data exists and the zone is in it.
        val zone = homeMapScreenLiveData.value?.incentivesAndEventualitiesByZones?.firstOrNull { it.zoneModel.id == zoneId }
        return zone?.zoneModel?.name ?: resourceProvider.getString(R.string.incentives_title)
    }

    fun updateIncentivesAnalytics(subscribed: Boolean, zoneId: Int) {
        courierAnalytics.registerEventWithProperties(
            if (subscribed) "SELECT_ZONE_INCENTIVE" else "VIEW_ZONE_INCENTIVES", mapOf("ZONE_ID" to zoneId.toString())
        )
    }

    fun openDeepLink(deepLink: String?) {
        // A null link reaches handleDeepLink as null.
        deepLinkViewModel.handleDeepLink(deepLink?.let(android.net.Uri::parse))
    }

    fun onDeliveryPointClick(point: CardDeliveryPoint) {
        // Shows the pickup point dialog.
        dialogEvents.value = CardPickupPointDialog.newInstance(point)
    }

    fun trackValvavanCardView(point: CardDeliveryPoint) {
        courierAnalytics.registerEventWithProperties("VIEW_CARD_DELIVERY_POINT", mapOf("NAME" to point.name))
    }

    fun setCardPickupPoint(point: CardDeliveryPoint) {
        // Posts the chosen point to the screen through deliveryPointSelected.
        deliveryPointSelected.value = point
    }

    fun trackDeliveryPointNavigation(point: CardDeliveryPointModel, appType: String) {
        courierAnalytics.registerEventWithProperties("NAVIGATE_CARD_DELIVERY_POINT", mapOf("NAME" to point.name, "APP" to appType))
    }

    fun onStoreExclusiveClick(store: ResponseStoreExclusive) {
        dialogEvents.value = TurboExclusiveStorePointDialog.create(store)
    }

    fun onTurboStoreClick(store: TurboStores) {
        dialogEvents.value = TurboStorePointDialog.newInstance(store)
    }

    fun showErrorMessage(@androidx.annotation.StringRes message: Int) = showErrorSnackBar(message)

    fun showNotification(message: String) {
        showSnackBarText("type_info", message, 0)
    }

    fun onGeoQueuePointClick(point: GeoQueuePoints) {
        val dialog = GeoQueuePointDialog(point)
        // Confirming the point closes this dialog before the check-in code dialog opens.
        dialog.setActionCallback {
            dialog.dismiss()
            showGeoQueuePoints(point)
        }
        dialogEvents.value = dialog
    }

    fun showGeoQueuePoints(point: GeoQueuePoints) {
        val dialog = DialogCheckInGeoQueue()
        // The code is compared with point.checkInCode locally, before any request. A mismatch
        // marks the pin view with an error and keeps the dialog open.
        dialog.withSubmitAction { code ->
            if (code == point.checkInCode) {
                dialog.closeDialog()
                requestCheckIn(code, point.geoQueueId)
            } else {
                dialog.setPinViewError(true, resourceProvider.getString(R.string.copy_invalid_code))
            }
        }
        dialogEvents.value = dialog
    }

    fun requestCheckIn(code: String, geoQueueId: String?) {
        // pointId is null when geoQueueId is not numeric.
        val body = GeoQueueCheckInRequestModel(
            autoAcceptanceEnabled = profile.profile?.autoTake,
            code = code,
            pointId = geoQueueId?.toIntOrNull(),
            storekeeperLevel = profile.getLevelName(),
            vehicleId = profile.getTransportationCode()
        )
        // A successful check-in refreshes all orders.
        disposablesSource.add(operationsRepository.checkIn(body)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ refreshAllOrders() }, { showServiceError(it) }))
    }

    /** The courier tells how hard it rains where they are (the dialog sends the report). */
    fun onRainNotificationClick() {
        // Opens the rain report dialog.
        dialogEvents.value = RainReportDialog.create()
    }
    // endregion

    // region orders and navigation
    fun changeCurrentNavigationOrder(group: ActiveOrderGroup) {
        // Only selectedGroupData changes; activeOrderGroupData keeps the group from the last
        // incoming orders.
        selectedGroupData.value = group
        onGroupChanged(group)
        // The chat counts are recomputed for the new group from the last counters received.
        counterMessages.value?.let { onChatCounters(it) }
        refreshActiveOrder.value = Unit
    }

    fun onOrderStateChanged(order: Order) {
        // A finished order leaves the active list through the full refresh its close started; refreshing it alone
        // would cancel that refresh (both share one handle) and keep it active.
        if (!order.isOrderFinished) orders.updateOrderOnBackground(order.id)
    }

    fun onOrderScanned(orderId: String) {
        // An order found locally raises the alert; an unknown id refreshes all orders instead.
        orders.getOrderById(orderId)?.let { orderAlert.value = it } ?: refreshAllOrders()
    }

    fun openActiveOrder() {
        // Nothing opens when no group or active order exists.
        selectedGroupData.value?.activeOrder?.let { activityEvents.value = orderActionModel(it) }
    }

    fun openChat(chatType: Int) {
        // The chat type is passed through unchanged, along with the group id.
        selectedGroupData.value?.let { activityEvents.value = multiChatModel(chatType, it.groupId) }
    }

    // The list position is used as the chat type.
    fun onChatSelected(position: Int) = openChat(position)

    fun onChatBubbleClick() {
        // Type 2 only when support has unread messages and the client has none; otherwise type 1.
        // Example: support 3 and client 0 gives 2; both unread gives 1.
        openChat(if (supportChatCount.value.orZero() > 0 && unreadChatCount.value.orZero() == 0) 2 else 1)
    }

    fun onNavigationContainerClick() {
        // Without a group the profile opens; with one, the chats.
        homeNavigationEvent.value = HomeNavigationEvent(if (selectedGroupData.value == null) "home_profile" else "home_chats")
    }

    fun onLeftIconClick() {
        homeNavigationEvent.value = HomeNavigationEvent("home_profile")
    }

    fun onRightIconClick() {
        homeNavigationEvent.value = HomeNavigationEvent("home_chats")
    }

    // onIconButtonClick and onNavigateClicked both send the destination.
    fun onIconButtonClick() = updateDestiny()
    /** The toolbar's route detail (shown while the orders have a route) opens the route's detail. */
    fun onActionTextClick() {
        activityEvents.value = routeDetailModel()
    }
    fun onNavigateClicked() = updateDestiny()
    // onIconClicked and onActionClicked both open the active order.
    fun onIconClicked() = openActiveOrder()
    fun onActionClicked() = openActiveOrder()

    fun onSwipeUpClicked() {
        // Hides the button at once, then emits true to activationLiveData and userActiveState.
        swipeUpVisible.value = false
        updateStateSwipeUp(true, true)
    }

    fun updateDestiny() {
        // Without a destination, no navigation request is posted.
        getDestinyLocationWrapper()?.let { navigationRequest.value = it }
    }

    /** The order card's map opens the order's map on the whole screen. */
    fun openEnlargeMap() {
        // Needs a selected group with an active order.
        selectedGroupData.value?.activeOrder?.let { activityEvents.value = extendedMapModel(it.id) }
    }

    fun onShortcutShown() {
        courierAnalytics.registerEvent("VIEW_HOME_SHORTCUT")
    }

    fun showDetailsInstructions() {
        // Only signals the screen; carries no data.
        clientNotificationEvent.value = Unit
    }

    fun isWithinRadius(order: Order): Boolean {
        // An order without a destination never blocks the swipe. LocationHolder.location may still
        // be null before the first fix.
        val destiny = order.destiny ?: return true
        return OrderGroupChecker.isForceLocationReached(
            LocationHolder.location, LocationHelper.createLocation(destiny.latitude, destiny.longitude), order
        )
    }

    fun validateDistance(group: ActiveOrderGroup): Single<Boolean> =
        locationController.getCurrentLocation2().map { changeStateByLocation(group, it.first, it.second.orEmpty()) }

    private fun changeStateByLocation(group: ActiveOrderGroup, location: LocationInfo, source: String): Boolean {
        val order = group.activeOrder
        // A missing destination is measured as latitude and longitude 0.0.
        val destiny = LocationHelper.createLocation(order.destiny?.latitude ?: 0.0, order.destiny?.longitude ?: 0.0)
        val isInThreshold = OrderGroupChecker.isForceLocationReached(location, destiny, order)
        // timeToUpdate is the gap between the last two continuous fixes, not the age of this fix.
        courierAnalytics.registerEventWithProperties(
            "STATE_CHANGE_BY_LOCATION", mapOf(
                "ORDER_ID" to order.id,
                "IN_THRESHOLD" to isInThreshold.toString(),
                "DISTANCE" to LocationHelper.distanceMeters(destiny, location).toString(),
                "THRESHOLD" to OrderGroupChecker.getForceLocationThreshold(order).toString(),
                "TIME_TO_UPDATE" to timeToUpdate.toString(),
                "SOURCE" to source
            )
        )
        // The analytic is sent whether or not the courier is within the threshold.
        return isInThreshold
    }

    fun sendViewNavigationStepEvent(group: ActiveOrderGroup) {
        // Logs the active order's id and state.
        courierAnalytics.registerEventWithProperties(
            "VIEW_NAVIGATION_STEP", mapOf("ORDER_ID" to group.activeOrder.id, "STATE" to group.activeOrder.state)
        )
    }

    fun saveScore(isLike: Boolean, fromDetails: Boolean) {
        // Without an active order, nothing is sent.
        val order = selectedGroupData.value?.activeOrder ?: return
        disposablesSource.add(orders.sendScoreInstructions(ScoreInstructions(order.currentStoreId, profile.userId.toString(), isLike))
            .subscribe({
                // The thank-you shows only when rated from the details.
                if (fromDetails) showSnackBarResource("type_info", R.string.copy_thanks_feedback, 0)
            }, { showServiceError(it) }))
    }

    fun rateStore(reasonId: Int, reason: String, isPositive: Boolean) {
        val orderIds = selectedGroupData.value?.orderIds.orEmpty()
        // Sends the feedback for every order in the group, then fetches each order's information
        // only after every send has completed. The first error stops the chain and shows a service
        // error. An empty group completes at once.
        disposablesSource.add(io.reactivex.Observable.fromIterable(orderIds)
            .flatMapCompletable { orders.sendStoreFeedback(it, if (isPositive) "positive" else "negative", reason, null) }
            .andThen(io.reactivex.Observable.fromIterable(orderIds).flatMapSingle { orders.getOrderInformation(it) })
            .subscribe({}, { showServiceError(it) }))
        // Logged right away, whatever the requests later return.
        courierAnalytics.registerEventWithProperties("RATE_STORE", mapOf("REASON_ID" to reasonId.toString(), "POSITIVE" to isPositive.toString()))
    }

    fun updateReportPriceDifferences(reportList: List<ReportPriceDifferenceData>) {
        // The group's requires-action state is recomputed with the new reports.
        reportPriceDifferences = reportList
        selectedGroupData.value?.let { onGroupChanged(it) }
    }

    fun changePaymentMethod(orderId: String?) {
        // A null or empty id skips the payment screen, but the orders are still refreshed.
        if (!orderId.isNullOrEmpty()) activityEvents.value = valvavanPayChangeModel(orderId)
        refreshAllOrders()
    }

    fun callUser() {
        // Works on the active order of the selected group.
        selectedGroupData.value?.activeOrder?.let { callToUserUseCase.callUser(this, it.id) }
    }

    fun viewEarnings() {
        // Counts the orders in the last UserData, 0 before any.
        courierAnalytics.registerEventWithProperties("VIEW_BUNDLE_EARNINGS", mapOf("ORDERS" to userStateLiveData.value?.currentOrders.orEmpty().size.toString()))
    }

    fun trackViewRewardsOffline() {
        courierAnalytics.registerEvent("VIEW_REWARDS_OFFLINE")
    }

    fun trackActionsObject() {
        courierAnalytics.registerEvent("OPEN_HOME_ACTIONS")
    }

    fun trackNotificationToggle(isOpen: Boolean) {
        courierAnalytics.registerEventWithProperties("TOGGLE_HOME_NOTIFICATION", mapOf("OPEN" to isOpen.toString()))
    }

    // Same as trackNavigationApp.
    fun trackNavigate(appName: String) = trackNavigationApp(appName)

    fun trackNavigationApp(appName: String) {
        // Without a selected order, ORDER_ID is sent empty.
        courierAnalytics.registerEventWithProperties(
            "NAVIGATE_WITH_APP", mapOf("APP" to appName, "ORDER_ID" to selectedGroupData.value?.activeOrder?.id.orEmpty())
        )
    }
    // endregion

    // region products scanned from the home
    fun addScannedProduct(product: ProductModel, ean: String) = addProductFromFlow(product, ean)

    fun addScannedPresentation(productId: String?, product: ProductModel?, ean: String?) {
        // Needs an active order; a null product id or EAN becomes empty.
        val orderId = selectedGroupData.value?.activeOrder?.id ?: return
        activityEvents.value = addProductModel(orderId, productId = productId.orEmpty(), eanScanned = ean.orEmpty())
    }

    /** A product the seeker found for the active order is added through its price confirmation, as a scanned one is. */
    fun addProductFromFlow(product: ProductModel, ean: String) {
        // Without an active order, nothing opens.
        val orderId = selectedGroupData.value?.activeOrder?.id ?: return
        activityEvents.value = confirmProductModel(
            ConfirmProductDataModel(orderId, productToConfirm = product, eanScanned = ean, origin = PickingAnalyticsEvents.PickingEvent.SELECT_ADD_PRODUCT)
        )
    }

    fun onProductNotFound(productId: String?, ean: String?) {
        // Logs the product and EAN before showing the not-found error.
        courierAnalytics.registerEventWithProperties("PRODUCT_NOT_FOUND", mapOf("PRODUCT_ID" to productId.orEmpty(), "EAN" to ean.orEmpty()))
        showErrorSnackBar(R.string.copy_not_found)
    }

    fun uploadCapturedImage() {
        val order = selectedGroupData.value?.activeOrder ?: return
        // The bill is looked up in the cache directory by order id; order 42 gives bill_42.jpg
        // there.
        val file = java.io.File(resourceProvider.context.cacheDir, "bill_${order.id}.jpg")
        // Without the file, nothing is uploaded. uploadBill belongs to BaseHomeViewModel.
        if (file.exists()) uploadBill(order, order.id, file, resourceProvider)
    }
    // endregion

    override fun onCleared() {
        // The listener and the activation use case are released before the base class cleanup
        // runs.
        guidedExperienceListener.detach()
        activationActivityUseCase.dispose()
        super.onCleared()
    }

    // The key constants name the entries of stateToSave. Both preference keys default to false.
    private companion object {
        const val APP_VIEW_HOME = "HOME_ONLINE"
        const val ORDERS_TYPE_ALL = 3
        const val KEY_CHECK_IN_DONE = "key_home_check_in_done"
        const val KEY_CONFIRMED = "key_home_confirmed_orders"
        val HOME_READY = PreferenceKey("home_intro_done", false)
        val ONBOARDING_SKIPPED = PreferenceKey("home_onboarding_skipped", false)
    }
}
