package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.OrderFlowCreator
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.viewModels.orders.OrderInProgressViewModelV2
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ShowValvavanFavorAddProductDialogUseCase
import com.valvavan.rennenia.usecases.UploadImageBillUseCase
import com.valvavan.rennenia.usecases.order.CallToUserUseCase
import com.rennenia.firebase.controllers.RealtimeController
import unnamed.CourierMustShowDialogUnreadMessagesUtil
import unnamed.DeliveryEvidenceStore
import io.reactivex.disposables.CompositeDisposable
import unnamed.BrazeConfigProvider
import unnamed.PhotoUploader
import unnamed.ChatRepository
import unnamed.LocalNotificationManager
import unnamed.DebugLog
import unnamed.NoCashlessOrderProductsCreator
import unnamed.OpenStorePickupInstructionsUseCase
import unnamed.ActiveOrderStateResolver
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.FifoOrderTracker
import unnamed.ShowShopperProfilePictureDialogUseCase
import unnamed.StateLiveData
import unnamed.SupportChatIntentData
import unnamed.CounterMessage
import unnamed.ccpNoAnswerRegistryModel
import unnamed.handshakeModel
import unnamed.intOrZero
import unnamed.openSupportChat
import unnamed.orFalse
import unnamed.orderActionModel
import unnamed.scanProductActivity

class NoCashlessOrderDetailViewModel(
    private val chatCountersManager: ChatMessageCountersManager,
    orderManager: OrderManager,
    prefsManager: PrefsManager,
    resourceProvider: ResourceProvider,
    analyticsManager: CourierAnalyticsManager,
    profileManager: ProfileManager,
    storageManager: PhotoUploader,
    realtimeController: RealtimeController,
    helpCenterApi: ChatRepository,
    deliveryEvidenceManager: DeliveryEvidenceStore,
    showValvavanFavorAddProductDialog: ShowValvavanFavorAddProductDialogUseCase,
    showFifoInstructionsDialog: FifoOrderTracker,
    showShopperProfilePictureDialog: ShowShopperProfilePictureDialogUseCase,
    callToUser: CallToUserUseCase,
    openStorePickupInstructions: OpenStorePickupInstructionsUseCase,
    customNotificationsManager: CustomNotificationsManager,
    private val courierMustShowDialogUnreadMessagesUtil: CourierMustShowDialogUnreadMessagesUtil,
    localNotificationManager: LocalNotificationManager,
    uploadImageBillUseCase: UploadImageBillUseCase,
    mustShowTutorialUseCase: MustShowTutorialUseCase,
    environmentResolver: BrazeConfigProvider
) : OrderInProgressViewModelV2(
    orderManager,
    prefsManager,
    resourceProvider,
    analyticsManager,
    profileManager,
    storageManager,
    realtimeController,
    helpCenterApi,
    deliveryEvidenceManager,
    showValvavanFavorAddProductDialog,
    showFifoInstructionsDialog,
    showShopperProfilePictureDialog,
    callToUser,
    openStorePickupInstructions,
    // the parameter after openStorePickupInstructions keeps its default value
    courierMustShowDialogUnreadMessagesUtil = courierMustShowDialogUnreadMessagesUtil,
    localNotificationManager = localNotificationManager,
    uploadImageBillUseCase = uploadImageBillUseCase,
    mustShowTutorialUseCase = mustShowTutorialUseCase,
    environmentResolver = environmentResolver
) {

    val buyingProducts: StateLiveData<Boolean> = StateLiveData(false)

    private lateinit var orderId: String
    private var isFromList: Boolean = false

    val confirmProductsVisible = StateLiveData<Boolean>()
    // This is a getter, so it reads selectedOrderGroup on each access even though that property is
    // declared below it.
    val orderGroupLiveData: LiveData<ActiveOrderGroup.Single> get () = selectedOrderGroup
    val selectedOrderGroup = StateLiveData<ActiveOrderGroup.Single>()
    val selectedIndex = StateLiveData<String>()

    private val clientStorekeeperCount = StateLiveData(0)
    val clientStorekeeperCounts: LiveData<Int> = clientStorekeeperCount
    private val supportStorekeeperCount = StateLiveData(0)
    val supportStorekeeperCounts: LiveData<Int> = supportStorekeeperCount


    override val disposables = CompositeDisposable()

    init {
        addCustomNotificationListener(customNotificationsManager, "no_cashless_order_detail")
    }
    // Returns null when the manager holds no single group for the id.
    private fun getGroupBy(id: String): ActiveOrderGroup.Single? = orderManager.getOrderGroupSingle(id)

    // If the order is no longer among the active orders, the screen closes. Otherwise state and
    // selection are refreshed from the matching group.
    private fun onIncomingOrders(incomingOrders: IncomingOrders) {
        val order = incomingOrders.activeOrders.find { it.id == orderId }
        if (order != null) {
            refreshOrderState(order)
            updateSelectedOrder(order)
        } else closeView()
    }

    private fun updateSelectedOrder(order: Order) {
        getGroupBy(order.id)?.let { selectedOrderGroup.postValue(it) }
    }

    // Returns false while no group is selected.
    private fun isLogisticsOrder(): Boolean = selectedOrderGroup.value?.isLogistics.orFalse()

    private fun subscribeToChatCounters() {
        disposables.add(chatCountersManager.observeAllCounts().subscribe { onChatCounters(it) })
    }

    // A missing order or chat type counts as 0. For example, an order with only
    // "client_storekeeper" at clientUnreadCount 3 gives client 3 and support 0.
    private fun onChatCounters(allChatsCountMap: Map<String, Map<String, CounterMessage>>) {
        val orderCounts = allChatsCountMap[orderId] ?: emptyMap()
        val clientCount = orderCounts["client_storekeeper"]?.clientUnreadCount.intOrZero()
        val supportCount = orderCounts["support_storekeeper"]?.supportUnreadCount.intOrZero()
        clientStorekeeperCount.value = clientCount
        supportStorekeeperCount.value = supportCount
    }

    // orderId is saved so that the lateinit field can be restored after the state is recreated.
    override fun createInstanceState(): MutableMap<String, Any?> {
        val map = super.createInstanceState()
        map["ORDER_ID"] = orderId
        return map
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        super.onRestoreInstanceState(instanceState)
        // The cast throws if "ORDER_ID" is absent or is not a String.
        orderId = instanceState["ORDER_ID"] as String
    }

    // The confirm button shows in every state except "in_store_confirm_products". In
    // "in_store_buy_products" the base refresh is skipped and the screen either moves to the
    // no-answer registry or closes. In any other state buyingProducts is set to false.
    override fun refreshOrderState(order: Order) {
        getGroupBy(order.id)?.let {
            val currentOrderState = ActiveOrderStateResolver.getOrderState(it)
            DebugLog.info(this::class.java.simpleName, "Order State: $currentOrderState")
            val isConfirmVisible = currentOrderState != "in_store_confirm_products"
            confirmProductsVisible.value = isConfirmVisible
            val isBuyingIsVisible = currentOrderState == "in_store_buy_products"

            if (isBuyingIsVisible) {
                handleCcpNoAnswer()
            } else {
                buyingProducts.value = isBuyingIsVisible
                super.refreshOrderState(order)
            }
        }
    }

    // A group with no order, or no selected group, is treated as not no-answer, so the screen
    // closes.
    fun handleCcpNoAnswer() {
        if (selectedOrderGroup.value?.order?.isCcpNoAnswer.orFalse()) {
            navigateToCcpNoAnswer(orderId)
        } else {
            closeView()
        }
    }

    // Pause, client, points, name, cancel and update events are ignored on this screen.
    override fun onOrderPaused(orderId: String) {
    }

    override fun trackClientContact(orderId: String, clientId: String) {
    }

    override fun trackClientPointsEvent(orderId: String, clientPointsId: String, pointsSource: String?) {
    }

    override fun onClientNameChanged(orderId: String, userName: String) {
    }

    // Orders here are never reported as locked or blocked.
    override fun isOrderSelected(orderId: String?): Boolean {
        return false
    }

    override fun onOrderCanceled(orderId: String) {
    }

    override fun navigateToOrderDetail(orderId: String) {
        startActivityState.value = handshakeModel(orderId)

    }

    override fun onOrderUpdated(order: Order) {
    }

    override fun isOrderBlocked(orderId: String): Boolean {
        return false
    }

    // An order with no matching group is ignored. Otherwise its order is written back through the
    // active orders manager.
    override fun onOrderStarted(orderId: String) {
        getGroupBy(orderId)?.let { orderGroup -> orderManager.updateActiveOrder(orderGroup.order) }
            ?: return
    }

    // Every order is reported as cancellable, whatever its id.
    override fun isOrderCancellable(orderId: String): Boolean {
        return true
    }

    override fun changeOrderState(orderId: String, paymentMethod: PaymentMethod) {
        getGroupBy(orderId)?.let { orderChangeStateViewModel?.changeOrderState(it, paymentMethod) }
    }

    override fun createOrderCreator(order: Order): OrderFlowCreator {
        // When no index has been set, "1" is passed.
        return NoCashlessOrderProductsCreator(isFromList, selectedIndex.value ?: "1", orderManager, resourceProvider, profileManager, prefsManager, this)
    }

    // This releases the active-orders and chat counter subscriptions that initViewModel added to the bag.
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun contactCourier() {
        onCallUser(currentOrder.id)
    }

    // A retry happens only for a JIT payment whose state is exactly "ERROR_RELEASED".
    fun handleJitPaymentError(order: Order) {
        if (order.skPaymentMethod == PaymentMethod.JIT && order.skPaymentState == "ERROR_RELEASED")
            retryJitPayment(order.id, order.skPaymentMethod)
    }

    fun initViewModel(orderId: String, index: String, isFromList: Boolean, isFromBack: Boolean) {
        this.orderId = orderId
        this.isFromList = isFromList
        // Clearing first keeps repeated init calls from stacking stream subscriptions. orderId
        // must be assigned before this, because the stream and chat handlers read it.
        disposables.clear()
        // When no group exists for the id, nothing is selected or refreshed, but the stream
        // subscription below is still made.
        getGroupBy(orderId)?.let { orderGroup ->
            selectedOrderGroup.value = orderGroup
            selectedIndex.value = index
            refreshOrderState(orderGroup.activeOrder)
            subscribeToChatCounters()
        }
        // Stream errors reset the error status to 0 before the dialog is shown, and the screen
        // closes only once the dialog's callback runs. Any other emission is matched against this
        // order.
        disposables.add(orderManager.getIncomingOrdersStream().subscribe {
            if (!it.isOnError()) onIncomingOrders(it.getValue())
            else {
                orderManager.updateErrorStatus(0)
                showErrorWithCallback(it.error as Throwable) { closeView() }
            }
        })
        courierMustShowDialogUnreadMessagesUtil.attach(this)
    }

    // The newest file in the pictures folder is reduced with limits of 1000 and 1000 before the
    // group is looked up. The upload happens only when a group exists for orderId.
    fun uploadReducedBill() {
        val reducedFile = ImageFiles.reduceImage(FileUtils2.findNewestFile(
            FileUtils2.getPicturesFolder(resourceProvider.context)),
            1000,
            1000
        )
        getGroupBy(orderId)?.activeOrder
            ?.let { activeOrder -> uploadImageBill(activeOrder, orderId, reducedFile, resourceProvider) }
    }

    fun startOrderFlow() {
        selectedOrderGroup.value?.let {
            trackOrderAnalytics(it.activeOrder)
            handleScanner(it)
        }
    }

    // Type 2 opens the client chat and any other value opens the support chat.
    fun onStorekeeperAction(type: Int) {
        // the client chat (2) is not available for logistics orders
        if (type == 2 && isLogisticsOrder()) return
        selectedOrderGroup.value?.let {
            trackContactAnalytics(type, it)
            sendStorekeeperChatRequest(type)
        }
    }

    private fun showAdditionalProductDialog(orderGroup: ActiveOrderGroup) {
        analyticsManager.addEventProductModification(
            "ADDITIONAL_PRODUCT",
            orderGroup.activeOrder.storeGroup,
            orderGroup.activeOrder.id,
            orderGroup.activeOrder.currentStoreId,
            true,
            bundle = orderGroup.orderBundle
        )
    }

    // If the scanner is unavailable, the additional-product event is tracked and the order detail
    // opens instead.
    private fun handleScanner(orderGroup: ActiveOrderGroup) {
        if (orderGroup.activeOrder.isScannerAvailable) openScanner(orderGroup.activeOrder) else navigateToOrderDetail(orderGroup)
    }

    private fun navigateToOrderDetail(orderGroup: ActiveOrderGroup) {
        showAdditionalProductDialog(orderGroup)
        startActivityState.value = orderActionModel(orderGroup.activeOrder)
    }

    private fun openScanner(order: Order) {
        val data = ScannerIntentData.createAddProduct(
            order.id,
            order.currentStoreId.toString(),
            order.user.firstName)
        startActivityState.value = scanProductActivity(data, 10013)
    }

    private fun trackContactAnalytics(type: Int, orderGroup: ActiveOrderGroup) {
        // Choosing the client chat logs a grocery-list selection. Choosing the support chat logs
        // the group's order ids.
        if (type == 2) trackGroceryListEvent() else trackOrderIdsAnalytics(orderGroup)
    }

    private fun trackGroceryListEvent() {
        analyticsManager.trackEvent(PickingAnalyticsEvents.SelectChatUserEvent("GROCERY_LIST"))
    }

    private fun trackOrderIdsAnalytics(orderGroup: ActiveOrderGroup) {
        analyticsManager.trackEvent(PickingAnalyticsEvents.SelectChatSupport(orderGroup.orderIds, true))
    }

    private fun trackOrderAnalytics(order: Order) {
        analyticsManager.trackEvent(PickingAnalyticsEvents.SelectAddProduct(order.id))
    }

    private fun sendStorekeeperChatRequest(type: Int){
        val chatType = if (type == 2) "client_storekeeper" else "support_storekeeper"

        val sendRequest = SupportChatIntentData(chatType,
            orderId,
            false,
            isLogistics = isLogisticsOrder())

        startActivityState.value = openSupportChat(sendRequest, 1005)
    }

    // This screen is closed first, and the registry screen for the same order is then started
    // through startActivityState.
    private fun navigateToCcpNoAnswer(orderId: String) {
        closeView()
        startActivityState.value = ccpNoAnswerRegistryModel(orderId)
    }

}
