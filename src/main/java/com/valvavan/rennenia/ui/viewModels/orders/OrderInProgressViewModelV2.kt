/*
 * Drives the screen of an order in progress. setActiveOrder or onRestoreState picks the order, and
 * refreshOrderState builds its step items through a creator made once per order. Each item
 * callback ends in an analytics event, a navigation model, a dialog, or an order manager call
 * whose result returns through onOrderUpdated. Per-order UI state (checked, expanded and
 * pickup-confirmed orders, error flags, price differences) lives only in this instance; saving the
 * state keeps just the current order id and the id set. Most members read the lateinit order, so
 * an order must be set before they are called.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennenia.firebase.controllers.RealtimeController
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.models.ProductDetailOrigin
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.request.CheckInStoreBody
import com.valvavan.rennenia.network.models.orders.request.DestinationReferencePoint
import com.valvavan.rennenia.ui.creators.flow_order.OrderFlowCreator
import com.valvavan.rennenia.ui.genericModel.reportPriceDifference.ReportPriceDifferenceData
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ShowValvavanFavorAddProductDialogUseCase
import com.valvavan.rennenia.usecases.UploadImageBillUseCase
import com.valvavan.rennenia.usecases.order.CallToUserUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.rennenia.viewModels.order.ChangeOrderStateViewModel
import com.valvavan.storekeeper.R
import com.valvavan.rennenia.ui.genericModel.payless.PaylessBarcodeModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.lang.ref.WeakReference
import unnamed.BarcodeEvent
import unnamed.BrazeConfigProvider
import unnamed.ChatRepository
import unnamed.ClientFidelityModel
import unnamed.CourierMustShowDialogUnreadMessagesUtil
import unnamed.DeliveryEvidenceStore
import unnamed.DetailOrderListener
import unnamed.FifoOrderTracker
import unnamed.LocalNotificationEvent
import unnamed.LocalNotificationManager
import unnamed.OpenStorePickupInstructionsUseCase
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.ProductDetailActivityModel
import unnamed.QueueOrderFlowModel
import unnamed.ResourceProvider
import unnamed.ShowShopperProfilePictureDialogUseCase
import unnamed.SupportParameters
import unnamed.checkoutProductsModel
import unnamed.closedOrderInformationModel
import unnamed.comboOrProductDetailModel
import unnamed.handshakeModel
import unnamed.ccpNoAnswerRegistryModel
import unnamed.multiChatModel
import unnamed.newConfirmationDialog
import unnamed.openSupportChat
import unnamed.paylessPinCodeModel
import unnamed.productsRevisionModel
import unnamed.resumeOrderModel
import unnamed.valvavanPayChangeModel
import unnamed.whimProductDetailModel

/**
 * The steps of an order in progress: builds the item list of the current order through the
 * creator a subclass supplies, and answers every action those items report (payments, check-in,
 * handshake, evidence, chats, price differences). Subclasses decide which orders block, which
 * are selected and where the detail opens.
 */
abstract class OrderInProgressViewModelV2(
    val orderManager: OrderManager,
    protected val prefsManager: PrefsManager,
    val resourceProvider: ResourceProvider,
    protected val analyticsManager: CourierAnalyticsManager,
    protected val profileManager: ProfileManager,
    protected val storageManager: PhotoUploader,
    private val realtimeController: RealtimeController,
    helpCenterApi: ChatRepository,
    private val deliveryEvidenceManager: DeliveryEvidenceStore,
    private val showValvavanFavorAddProductDialog: ShowValvavanFavorAddProductDialogUseCase,
    private val showFifoInstructionsDialog: FifoOrderTracker,
    private val showShopperProfilePictureDialog: ShowShopperProfilePictureDialogUseCase,
    private val callToUser: CallToUserUseCase,
    private val openStorePickupInstructions: OpenStorePickupInstructionsUseCase,
    courierMustShowDialogUnreadMessagesUtil: CourierMustShowDialogUnreadMessagesUtil,
    private val localNotificationManager: LocalNotificationManager,
    private val uploadImageBillUseCase: UploadImageBillUseCase? = null,
    mustShowTutorialUseCase: MustShowTutorialUseCase,
    environmentResolver: BrazeConfigProvider
) : AndroidViewModel(), DetailOrderListener {

    /**
     * Set by setActiveOrder or refreshOrderState. Reading it before then throws, which is why the
     * update listener checks isInitialized first.
     */
    private lateinit var order: Order
    /**
     * Created on the first refresh and reused after that. setActiveOrder clears it when the order
     * id changes, so the next refresh builds one for the new order.
     */
    private var creator: OrderFlowCreator? = null
    /**
     * Keeps insertion order and ignores duplicates. It is saved and restored as a list under
     * KEY_ORDER_IDS.
     */
    private val orderIds = LinkedHashSet<String>()
    /**
     * Flags are keyed by screen tag, not by order. The last call for a tag wins, whichever order
     * raised it.
     */
    private val errorStates = HashMap<String, Boolean>()
    private val checkedOrders = HashSet<String>()
    /**
     * Orders whose pickup code was validated through onCodeValidated.
     */
    private val pickupConfirmed = HashSet<String>()
    private val expandedOrders = HashSet<String>()
    /**
     * Rows of reported price differences, keyed by order id; reportPriceDifferenceData republishes
     * their values as a list.
     */
    private val priceDifferences = HashMap<String, ReportPriceDifferenceData>()
    private var priceDifferencePhoto: String? = null
    /**
     * The order and product of the last photo request. It stays until the next onTakePhoto
     * replaces it.
     */
    private var pendingPriceDifference: kotlin.Pair<String, Long>? = null
    /**
     * Held weakly so this view model does not keep the list's view alive. It stays empty until
     * listenerViewItems runs.
     */
    private var checkInErrorView = WeakReference<View>(null)
    /**
     * Supplied by the screen. Without it, completeCurrentStep reloads the order instead, and
     * changeOrderState does nothing.
     */
    protected var orderChangeStateViewModel: ChangeOrderStateViewModel? = null
        private set

    private val orderItems = MutableLiveData<List<GenericItem<*>>>()
    private val confirmedOrderId = ConsumerLiveData<String>()
    private val orderUpdated = ConsumerLiveData<Order>()
    private val refreshItems = ConsumerLiveData<Unit>()
    private val reportPriceDifferenceData = MutableLiveData<List<ReportPriceDifferenceData>>()
    /**
     * Completed in onCleared, so its subscribers finish together with the view model.
     */
    private val contactDismissSubject: Subject<Unit> = PublishSubject.create()

    /** The order whose steps are shown. */
    val currentOrder: Order
        /**
         * The JVM name avoids a clash with getCurrentOrder, which would otherwise have the same
         * signature as this getter.
         */
        @JvmName("currentOrderValue") get() = order

    init {
        // Chats and order changes of the flow arrive through the realtime channel.
        realtimeController.authOnBackground()
        // Updates for other orders are dropped. The empty error handler ends the stream without
        // reporting anything.
        disposablesSource.add(orderManager.onOrderUpdated().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (::order.isInitialized && it.id == order.id) onOrderUpdated(it) }, {}))
    }

    // region subclass hooks
    /** The creator that turns the order into its step items. */
    protected abstract fun createOrderCreator(order: Order): OrderFlowCreator

    open fun showPickupCodeDialog(orderId: String, userName: String) = Unit
    open fun onSupportRequested(order: Order) {
        startActivitySource(openSupportChat(SupportParameters("support_storekeeper", order.id), 1005))
    }

    open fun isInStoreBuyProductsOrder(orderId: String): Boolean = false
    open fun navigateToOrderDetail(orderId: String) {
        startActivitySource(handshakeModel(orderId))
    }

    /**
     * An id the manager does not know counts as not on the route.
     */
    open fun isOrderCheckedOnRoute(orderId: String): Boolean = orderManager.getOrderById(orderId)?.isOnTheRouteState == true
    open fun isOrderSelected(orderId: String?): Boolean = false
    open fun toggleOrderSelection(orderId: String) = Unit
    open fun onOrderConfirmed(orderId: String) {
        confirmedOrderId.value = orderId
    }

    open fun onOrderStarted(orderId: String) {
        // Makes the group's order the manager's active order. An unknown id is ignored.
        orderManager.getOrderGroupSingle(orderId)?.let { orderManager.updateActiveOrder(it.order) }
    }

    open fun onPaymentMethodChanged(skPaymentMethod: PaymentMethod) {
        trackPaymentEvent("CHANGE_PAYMENT_METHOD", order.id, skPaymentMethod)
    }

    open fun trackClientContact(orderId: String, clientId: String) = trackOrderEvent("SELECT_CLIENT", orderId, "CLIENT_ID" to clientId)
    open fun trackClientPointsEvent(orderId: String, clientPointsId: String, clientId: String?) =
        trackOrderEvent("SELECT_CLIENT_POINTS", orderId, "POINTS_ID" to clientPointsId)

    open fun onClientNameChanged(orderId: String, userName: String) = trackOrderEvent("CUSTOMER_PICKUP", orderId, "NAME" to userName)
    open fun onOrderPaused(orderId: String) = trackOrderEvent("QUEUE_WAIT_MORE", orderId)
    open fun onOrderCanceled(orderId: String) = closeView()
    open fun isOrderBlocked(orderId: String): Boolean = false
    /**
     * The inverse of the on-route check, so an order the manager no longer holds counts as
     * cancellable.
     */
    open fun isOrderCancellable(orderId: String): Boolean = orderManager.getOrderById(orderId)?.isOnTheRouteState != true

    open fun handleOrderAction(order: Order) {
        showValvavanFavorAddProductDialog.showAddProductDialog(this, order) { shown: Order -> startActivitySource(checkoutProductsModel(shown)) }
    }

    open fun changeOrderState(orderId: String, paymentMethod: PaymentMethod) {
        // Nothing happens for an unknown id or when no state view model has been set. The payment
        // method is not used here.
        orderManager.getOrderGroupSingle(orderId)?.let { orderChangeStateViewModel?.changeOrderState(it) }
    }

    /** Rebuilds the step items for the order. */
    open fun refreshOrderState(order: Order) {
        this.order = order
        // For example, the first refresh of order A builds its creator and later refreshes of A
        // reuse it. After setActiveOrder(B) the creator is null again, so B gets a new one.
        val orderCreator = creator ?: createOrderCreator(order).also { creator = it }
        orderItems.value = orderCreator.createItems(order)
    }

    open fun onOrderUpdated(order: Order) {
        refreshOrderState(order)
        // The items are rebuilt before subscribers of orderUpdated hear of the new order.
        orderUpdated.value = order
    }
    // endregion

    // region state for the screens
    fun getCurrentOrder(): Order = order
    fun getCurrentOrderId(): String = order.id
    fun getOrderItems(): LiveData<List<GenericItem<*>>> = orderItems
    /**
     * Returns the same LiveData as getOrderItems.
     */
    fun getItems(): LiveData<List<GenericItem<*>>> = orderItems
    fun getConfirmedOrderId(): LiveData<String> = confirmedOrderId
    fun getOrderUpdated(): LiveData<Order> = orderUpdated
    fun getRefreshItems(): LiveData<Unit> = refreshItems
    fun getReportPriceDifferenceData(): LiveData<List<ReportPriceDifferenceData>> = reportPriceDifferenceData
    fun getContactDismissSubject(): Subject<Unit> = contactDismissSubject
    fun getOrderAdapterSource(): DetailOrderListener = this

    fun setChangeOrderStateViewModel(viewModel: ChangeOrderStateViewModel) {
        orderChangeStateViewModel = viewModel
    }

    fun addOrderId(orderId: String) {
        orderIds.add(orderId)
    }

    fun setActiveOrder(order: Order) {
        // The same id keeps the creator, while a new id drops it. The items are not rebuilt here;
        // that waits for the next refreshOrderState.
        if (!::order.isInitialized || this.order.id != order.id) creator = null
        this.order = order
        orderIds.add(order.id)
    }

    fun updateActiveOrder(order: Order) = refreshOrderState(order)
    fun updateOrder(order: Order) = onOrderUpdated(order)

    fun reloadOrder(orderId: String = order.id) {
        // The default id is read from the current order at call time. A result is applied only if
        // its id matches the order shown when it arrives, so a reload of another order's id, or
        // one answered after the order changed, is dropped.
        disposablesSource.add(applyLoadingToSingle(orderManager.getOrderInformation(orderId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.id == order.id) onOrderUpdated(it) }, ::showServiceError))
    }

    fun listenerViewItems(view: View) {
        // The check-in item hands over its error text so a rejected code can be shown on it.
        checkInErrorView = WeakReference(view)
        // Restores the error text's visibility each time the list hands the view over again, using
        // the flag a failed check-in set.
        view.visibility = if (hasErrorState(CHECK_IN_TAG)) View.VISIBLE else View.GONE
    }

    fun completeCurrentStep() {
        // The inner let returns null when the manager has no group for the order. Then, as when no
        // view model is set, the elvis falls through to reloadOrder.
        orderChangeStateViewModel?.let { vm -> orderManager.getOrderGroupSingle(order.id)?.let { vm.changeOrderState(it) } }
            ?: reloadOrder()
    }

    fun confirmCurrentStep() {
        // On success, the order is marked confirmed before the items are rebuilt from the returned
        // order.
        disposablesSource.add(applyLoadingToSingle(orderManager.startPinValidation(order))
            .subscribe({ onOrderConfirmed(it.id); onOrderUpdated(it) }, ::showServiceError))
    }

    fun onResultConfirmed() {
        onOrderConfirmed(order.id)
        refreshItems.value = Unit
    }

    fun onEditResult() {
        confirmedOrderId.value = null
        refreshOrderState(order)
    }

    fun getSavedState(): Bundle = createSavedState()
    fun restoreSavedState(bundle: Bundle) = onRestoreState(bundle)
    /**
     * saveState and restoreState behave the same as getSavedState and restoreSavedState.
     */
    fun saveState(): Bundle = createSavedState()
    fun restoreState(bundle: Bundle) = onRestoreState(bundle)

    override fun createSavedState(): Bundle = Bundle().apply {
        // The order id is written only once an order is set. The id set is always written, even
        // when it is empty.
        if (::order.isInitialized) putString(KEY_ORDER_ID, order.id)
        putStringArrayList(KEY_ORDER_IDS, ArrayList(orderIds))
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        savedInstanceState.getStringArrayList(KEY_ORDER_IDS)?.let { orderIds.addAll(it) }
        // The ids are restored first. The order comes back only if the manager still holds it;
        // otherwise no order is set until setActiveOrder runs.
        savedInstanceState.getString(KEY_ORDER_ID)?.let { id -> orderManager.getOrderById(id)?.let { setActiveOrder(it) } }
    }

    fun onProductSelected(product: Pair<String, Int>) = onProductClick(product)
    // endregion

    // region actions used by the step dialogs
    fun showNotAvailable() {
        showErrorSnackBar(R.string.copy_error_location_change_state)
    }

    fun onDeliveryEvidenceSaved() {
        refreshOrderState(order)
    }

    fun retryJitPayment(orderId: String, paymentMethod: PaymentMethod) {
        trackPaymentEvent("RETRY_JIT_PAYMENT", orderId, paymentMethod)
        // Unknown ids are ignored. The retry goes through payWith, so it also ends in the pending
        // whims check.
        orderManager.getOrderById(orderId)?.let { payWith(it, paymentMethod) }
    }

    fun uploadImageBill(order: Order, orderId: String, file: File, resourceProvider: ResourceProvider) {
        // Does nothing when no upload use case was injected.
        uploadImageBillUseCase?.process(this, order, orderId, file, resourceProvider, disposablesSource)
    }

    fun confirmAction(code: String) {
        disposablesSource.add(applyLoadingToCompletable(orderManager.sendOrderAction(order.id, code))
            .subscribe({ reloadOrder() }, ::showServiceError))
    }

    fun onTransactionConfirmed(order: Order) {
        onOrderUpdated(order)
        onOrderConfirmed(order.id)
    }

    fun confirmWhims(orderId: String) {
        trackOrderEvent("CONFIRM_WHIMS", orderId)
        // The reload uses this id, so a confirmation for an order other than the shown one is
        // fetched but not applied.
        disposablesSource.add(applyLoadingToCompletable(orderManager.sendOrderAction(orderId, "confirm_whims"))
            .subscribe({ reloadOrder(orderId) }, ::showServiceError))
    }

    fun releaseOrder() {
        // An order already on the route cannot be released. The courier gets the not-available
        // snack bar instead of the dialog.
        if (!isOrderCancellable(order.id)) return showNotAvailable()
        dialogFragmentsSource.value = newConfirmationDialog {
            titleRes = R.string.copy_order_release
            primaryButtonTextRes = R.string.copy_understood
            isCancellable = true
            onPrimaryButtonClicked = { sendReleaseRequest(order) }
        }
    }

    fun sendReleaseRequest(order: Order) {
        // On success, the manager refreshes its orders in the background and onOrderCanceled runs;
        // by default that closes the view.
        disposablesSource.add(applyLoadingToCompletable(orderManager.cancelOrder(order.id))
            .subscribe({ orderManager.updateOrdersOnBackground(); onOrderCanceled(order.id) }, ::showServiceError))
    }

    fun setReportPriceDifferencePhoto(photo: String?) {
        priceDifferencePhoto = photo
        // The photo is stored first, because onPriceChanged reads it when it builds the next row.
        // If the pending order already has a reported row, the list is republished; otherwise only
        // a tracking event is sent.
        pendingPriceDifference?.let { (orderId, productId) ->
            priceDifferences[orderId]?.let { reportPriceDifferenceData.value = priceDifferences.values.toList() }
                ?: trackOrderEvent("PRICE_DIFFERENCE_PHOTO", orderId, "PRODUCT_ID" to productId.toString())
        }
    }

    fun startAutomaticCall() = onCallUser(order.id)

    fun markMessagesRead(order: Order) {
        localNotificationManager.dismiss(LocalNotificationEvent.Dismiss)
        startActivitySource(multiChatModel(1, order.id))
    }

    fun markMessagesReadById(orderId: String) = trackOrderEvent("READ_UNREAD_MESSAGES", orderId)
    // endregion

    // region DetailOrderListener
    override fun setErrorState(tag: String, hasError: Boolean, orderId: String?) {
        // Clearing a flag never sends an event. Only a set flag with a known order id is tracked.
        errorStates[tag] = hasError
        if (hasError && orderId != null) trackOrderEvent("CODE_ERROR", orderId, "TAG" to tag)
    }

    override fun hasErrorState(tag: String): Boolean = errorStates[tag] == true

    override fun onCodeValidated(code: String, tag: String, orderId: String) {
        setErrorState(tag, false)
        pickupConfirmed.add(orderId)
        // The order is added to pickupConfirmed and its flag cleared before the server answers. A
        // rejected QR code therefore still leaves it counted as confirmed.
        disposablesSource.add(orderManager.sendQRCode(orderId, code).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onOrderUpdated(it) }, ::showServiceError))
    }

    override fun showProductImages(orderId: String) {
        startActivitySource(productsRevisionModel(orderId))
    }

    override fun onDeliveryCheckChanged(checked: Boolean, orderId: String) {
        // Removing on uncheck keeps the set to the orders currently ticked, which is the set
        // isOrderReady reads.
        if (checked) checkedOrders.add(orderId) else checkedOrders.remove(orderId)
    }

    override fun onOrderChecked(orderId: String) {
        refreshItems.value = Unit
    }

    override fun onValvavanFavorConfirmationChanged(orderId: String) = toggleOrderSelection(orderId)
    override fun trackView(orderId: String, event: String) = trackOrderEvent(event, orderId)
    override fun onQueueTimerShown(orderId: String) = trackOrderEvent("VIEW_QUEUE_TIMER", orderId)
    override fun onSeeProducts(orderId: String) = showProductImages(orderId)

    override fun onWatchPluCode(pluOrderId: String) {
        trackOrderEvent("WATCH_PLU_CODE", pluOrderId)
        showProductImages(pluOrderId)
    }

    override fun onFinish(model: QueueOrderFlowModel) {
        disposablesSource.add(applyLoadingToCompletable(orderManager.closeQueueOrderFlow(model.orderId))
            .subscribe({ closeView() }, ::showServiceError))
    }

    override fun onDetailClick() = navigateToOrderDetail(order.id)

    override fun onValvavanPayChecked(checked: Boolean) {
        // Unchecking does nothing.
        if (checked) startActivitySource(valvavanPayChangeModel(order.id))
    }

    override fun onDeliveryNotify() {
        localNotificationManager.show(LocalNotificationEvent.Show(order.user.firstName, null, null))
        trackOrderEvent("NOTIFY_DELIVERY", order.id)
    }

    override fun onRegisterDeliveryEvidence(orderId: String) {
        trackOrderEvent("REGISTER_DELIVERY_EVIDENCE", orderId)
        orderManager.getOrderById(orderId)?.let { startActivitySource(closedOrderInformationModel(it)) }
    }

    override fun isEvidenceRegistered(orderId: String): Boolean = deliveryEvidenceManager.getEvidence(orderId) != null
    /**
     * Pending means the order uses the new delivered flow and the evidence store has nothing for
     * its id yet.
     */
    override fun isEvidencePending(orderId: String): Boolean =
        orderManager.getOrderById(orderId)?.isNewDeliveredEnable == true && !isEvidenceRegistered(orderId)

    /**
     * An expanded row counts as pickup-confirmed even without a validated code.
     */
    override fun isPickupConfirmed(orderId: String): Boolean = orderId in pickupConfirmed || orderId in expandedOrders
    /**
     * For example, an unblocked order the courier ticked is ready. An unticked one is ready only
     * if the manager shows it on the route. A blocked one is never ready.
     */
    override fun isOrderReady(orderId: String): Boolean = !isOrderBlocked(orderId) && (orderId in checkedOrders || isOrderCheckedOnRoute(orderId))

    override fun onCourierClick() = onCallUser(order.id)

    override fun onPaymentClick(orderId: String, paymentMethod: PaymentMethod) {
        trackPaymentEvent("SELECT_PAYMENT", orderId, paymentMethod)
        dialogFragmentsSource.value = newConfirmationDialog {
            titleRes = R.string.copy_checkout_pay_title
            primaryButtonTextRes = R.string.copy_understood
            isCancellable = true
            onPrimaryButtonClicked = DialogConfirmTransactionClick(this@OrderInProgressViewModelV2, orderId, paymentMethod)
        }
    }

    override fun onCashPayment(orderId: String, payWithCash: Boolean) {
        // When payWithCash is false, the order's current method is sent again.
        orderManager.getOrderById(orderId)?.let { payWith(it, if (payWithCash) PaymentMethod.CASH else it.skPaymentMethod) }
    }

    override fun onPayment(orderId: String, paymentMethod: PaymentMethod) {
        orderManager.getOrderById(orderId)?.let { payWith(it, paymentMethod) }
    }

    override fun onPerformAction(orderId: String, paymentMethod: PaymentMethod) = changeOrderState(orderId, paymentMethod)
    override fun onOrderDetailClick(orderId: String) = navigateToOrderDetail(orderId)

    override fun onCustomerPickup(orderId: String, customerName: String?) {
        customerName?.let { onClientNameChanged(orderId, it) }
        // A null name skips the tracking event and reaches the dialog as an empty string.
        showPickupCodeDialog(orderId, customerName.orEmpty())
    }

    override fun onStatusChanged(orderId: String) = reloadOrder(orderId)

    override fun onDetailsExpanded(orderId: String) {
        // add returns false when the id is already present, so a second call removes it and each
        // call toggles the row.
        if (!expandedOrders.add(orderId)) expandedOrders.remove(orderId)
        // Posted: a handshake order's row expands itself while the list binds it, when the list may not change.
        refreshItems.postValue(Unit)
    }

    override fun showDetails(orderId: String) = navigateToOrderDetail(orderId)
    override fun onTakePhotoClick(orderId: String) = onRegisterDeliveryEvidence(orderId)

    override fun onPriceChanged(orderId: String, productId: Long, value: Double) {
        // Each price change builds a row with the last photo path, or an empty one if no photo was
        // taken.
        ReportPriceDifferenceUpdater(orderId, value, productId.toString(), priceDifferencePhoto.orEmpty()).invoke(priceDifferences)
        reportPriceDifferenceData.value = priceDifferences.values.toList()
    }

    /** Drops the reported rows whose key holds keyPart, once their report has been sent. */
    fun cleanReportPriceDifferenceData(keyPart: String) {
        // The field is a val, so the filtered result is copied back into the same map before the
        // list is republished.
        val remaining = CleanReportPriceDifferenceData(keyPart).invoke(priceDifferences)
        priceDifferences.clear()
        priceDifferences.putAll(remaining)
        reportPriceDifferenceData.value = priceDifferences.values.toList()
    }

    override fun onTakePhoto(orderId: String, productId: Long) {
        pendingPriceDifference = orderId to productId
        trackOrderEvent("TAKE_PRICE_DIFFERENCE_PHOTO", orderId, "PRODUCT_ID" to productId.toString())
    }

    override fun onDeleteProduct(productId: Long) {
        disposablesSource.add(applyLoadingToSingle(orderManager.removeProduct(order.id, productId.toString()))
            .subscribe({ notifyWhimRemoved(it) }, ::showServiceError))
    }

    /**
     * The product id is ignored: the row stored for the order is returned whatever product is
     * asked for.
     */
    override fun getReportPriceDifferenceData(orderId: String, productId: Long): ReportPriceDifferenceData? = priceDifferences[orderId]

    override fun onAgeOptionSelected(option: Int) {
        trackOrderEvent("SELECT_AGE_OPTION", order.id, "OPTION" to option.toString())
    }

    override fun detailOrder(orderId: String) = navigateToOrderDetail(orderId)
    override fun onRateStore(isLater: Boolean) = trackOrderEvent(if (isLater) "RATE_STORE_LATER" else "RATE_STORE", order.id)
    override fun onFifoBundleInStoreClick() = showFifoInstructionsDialog.trackFifoOrder(this, order)

    override fun onCallShopper() {
        callToUser.callUser(this, order.id)
        notifyShopperCalled()
    }

    override fun onShopperProfilePictureClick(url: String) = showShopperProfilePictureDialog.show(this, url)

    override fun onProductClick(product: Pair<String, Int>) {
        startActivitySource(comboOrProductDetailModel(ProductDetailActivityModel(
            productId = product.first, orderId = order.id, isMarketOrder = order.isMarket,
            productDetailOrigin = ProductDetailOrigin.OPEN_FROM_ADD_PRODUCT_FLOW
        )))
    }

    override fun onWhimProductClick(id: String, name: String?, description: String?) {
        // Whim ids are compared as strings. With no match, nothing opens.
        order.whims.firstOrNull { it.id.toString() == id }?.let {
            startActivitySource(whimProductDetailModel(order.id, id, it.id.toInt()))
        }
    }

    override fun onStoreClick(orderId: String) = openStorePickupInstructions.open(this, orderId)
    override fun onDetailAnotherOrdersClick() = navigateToOrderDetail(order.id)
    override fun onViewSummaryClick() = showProductImages(order.id)
    override fun onCallCenterOfOrientationClick() = onSupportRequested(order)

    override fun onClientFidelityClick(model: ClientFidelityModel, balance: Int) {
        trackClientPointsEvent(model.orderId, model.fidelityNumber, model.userId)
    }

    override fun onWidgetAction(model: Any) = dispatchWidgetAction(model)
    override fun onAction(action: String) = confirmAction(action)
    override fun onItemAction(action: String?) {
        // A null action opens the order's own action flow instead of a server action.
        action?.let(::confirmAction) ?: handleOrderAction(order)
    }

    // The only caller is the no-answer row (OrderIdItemView) of a ccp_no_answer order buying its products: it opens the registry.
    override fun onOrderClicked(orderId: String) = startActivitySource(ccpNoAnswerRegistryModel(orderId))

    override fun onBillingInformationClicked(orderId: String) = startActivitySource(resumeOrderModel(orderId))
    // endregion

    // region CheckoutListener
    override fun requestHandshakeCode(orderId: String) = startActivitySource(handshakeModel(orderId))
    override fun requestCodeInformation(orderId: String): Single<PaylessBarcodeModel> =
        orderManager.getPaylessBarcode(orderId).map {
            PaylessBarcodeModel(it.orderId, it.barcode, it.expiresAt, it.showUntil, it.sentAt, it.status)
        }
    override fun onOrderDetailClicked(order: Order) = handleOrderAction(order)

    override fun prepareDispersion() {
        trackPaymentEvent("PREPARE_DISPERSION", order.id, order.skPaymentMethod)
    }

    override fun requestDispersion(orderId: String) {
        val target = orderManager.getOrderById(orderId) ?: return
        disposablesSource.add(applyLoadingToSingle(orderManager.dispersionByPaymentMethod(target, "dispersion"))
            .subscribe({ onOrderUpdated(it) }, ::showServiceError))
    }

    override fun onReleaseOrder() = releaseOrder()

    override fun onPaymentMethodSelected(orderId: String, paymentMethod: PaymentMethod?) {
        paymentMethod?.let { onChangePaymentMethod(orderId, it) }
    }

    override fun onPayBundle(orderId: String, amount: Double) {
        analyticsManager.registerEventWithProperties("PAY_BUNDLE", mapOf("ORDER_ID" to orderId, "AMOUNT" to amount.toString()))
    }

    override fun openCheckoutPayment(orderId: String, paymentInfo: Any?, isRetry: Boolean, isBundle: Boolean) {
        orderManager.getOrderById(orderId)?.let { startActivitySource(checkoutProductsModel(it)) }
    }

    override fun onInstructionIconClick() = openStorePickupInstructions.open(this, order.id)

    override fun onChangePaymentMethod(orderId: String, paymentMethod: PaymentMethod) {
        val target = orderManager.getOrderById(orderId) ?: return
        // Unlike payWith, this skips the pending whims check. The change is then tracked through
        // onPaymentMethodChanged, which logs it under the current order's id, not orderId.
        disposablesSource.add(applyLoadingToSingle(orderManager.changeSkPaymentMethod(target, paymentMethod.name.lowercase()))
            .subscribe({ onOrderUpdated(it); onPaymentMethodChanged(paymentMethod) }, ::showServiceError))
    }

    override fun onProceedWithPayment(orderId: String, isRetry: Boolean) {
        val target = orderManager.getOrderById(orderId) ?: return
        // Both paths pay with the order's current method; the retry path also tracks the retry
        // event first.
        if (isRetry) retryJitPayment(orderId, target.skPaymentMethod) else payWith(target, target.skPaymentMethod)
    }

    // The payless code the cashier can't read: the courier types the payment's PIN instead.
    override fun onFallback(event: BarcodeEvent) = startActivitySource(paylessPinCodeModel(order.id, order.storeGroup, order.currentStoreId))

    override fun onCallUser(orderId: String) = callToUser.callUser(this, orderId)

    override fun logErrorEvent(code: String, screenName: String) {
        // The check-in pin reports its complete code here, which checks the courier in at the store.
        if (screenName == CHECK_IN_TAG) checkInStore(code) else trackOrderEvent("CODE_ENTERED", order.id, "SCREEN" to screenName)
    }

    override fun logScreenEvent(screenName: String, hasError: Boolean) {
        setErrorState(screenName, hasError)
        trackOrderEvent("VIEW_SCREEN", order.id, "SCREEN" to screenName)
    }

    override fun onCheckIn(order: Order) = openStorePickupInstructions.open(this, order.id)
    override fun isCheckInPending(tag: String): Boolean = hasErrorState(tag)

    override fun onWaitMore(model: QueueOrderFlowModel) = onOrderPaused(model.orderId)

    override fun onFinishWait(model: QueueOrderFlowModel) {
        // Without a destination point, the queue flow is closed the plain way through onFinish.
        val destination = model.destinationReferencePoint ?: return onFinish(model)
        disposablesSource.add(applyLoadingToCompletable(orderManager.closeTurboOrderFlow(model.orderId, model.storeTypeStore, destination))
            .subscribe({ closeView() }, ::showServiceError))
    }
    // endregion

    // region flows
    private fun checkInStore(code: String) {
        // Sends the store id, the typed code, the store type and the order's reference point
        // coordinates.
        val body = CheckInStoreBody(order.currentStoreId.toString(), code, order.storeTypeStore,
            DestinationReferencePoint(order.referencePoint.latitude, order.referencePoint.longitude))
        // The check-in is followed by a fresh read of the order, so success hands on the updated
        // order. A failure of either call marks the check-in pin as failed.
        disposablesSource.add(applyLoadingToCompletable(orderManager.checkInStore(order.id, body))
            .andThen(orderManager.getOrderInformation(order.id))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCheckInStoreStatus(it) }, { onCheckInPinViewError(it) }))
    }

    private fun onCheckInStoreStatus(order: Order?) {
        // The flag is cleared before the success dialog, so the next rebind of the pin view hides
        // its error.
        setErrorState(CHECK_IN_TAG, false)
        dialogFragmentsSource.value = newConfirmationDialog(CheckInSuccessDialogConfigurator)
        onInformationStatus(order)
    }

    private fun onInformationStatus(order: Order?) {
        // A null order triggers a reload instead of leaving the items stale.
        order?.let { onOrderUpdated(it) } ?: reloadOrder()
    }

    private fun onCheckInPinViewError(error: Throwable) {
        setErrorState(CHECK_IN_TAG, true, order.id)
        // Shown at once on the registered view if it is still alive; later rebinds read the flag
        // through listenerViewItems.
        checkInErrorView.get()?.visibility = View.VISIBLE
        showServiceError(error)
    }

    private fun notifyShopperCalled() = trackOrderEvent("CALL_SHOPPER", order.id)

    private fun notifyWhimRemoved(order: Order) {
        onOrderUpdated(order)
        showSnackBarResource("type_info", R.string.copy_success_remove_product, 0)
    }

    private fun verifyPendingWhims(order: Order) {
        onOrderUpdated(order)
        // The order is applied first. The dialog appears only while whims still wait for approval.
        if (order.hasPendingWhims) {
            dialogFragmentsSource.value = newConfirmationDialog {
                titleRes = R.string.copy_whim_state_pending_to_approve
                primaryButtonTextRes = R.string.copy_understood
                onPrimaryButtonClicked = NotifyWhimsConfirmationClick(this@OrderInProgressViewModelV2)
            }
        }
    }

    private fun onCouldNotDeliverConfirmed() {
        // The stored evidence for the order is dropped before the manager refreshes and the screen
        // closes.
        deliveryEvidenceManager.removeEvidence(order.id)
        orderManager.updateOrdersOnBackground()
        closeView()
    }

    private fun payWith(target: Order, paymentMethod: PaymentMethod) {
        // Paying means changing the order's payment method on the server. The returned order then
        // goes through the pending whims check.
        disposablesSource.add(applyLoadingToSingle(orderManager.changeSkPaymentMethod(target, paymentMethod.name.lowercase()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ verifyPendingWhims(it) }, ::showServiceError))
    }

    private fun trackPaymentEvent(event: String, orderId: String, paymentMethod: PaymentMethod) =
        trackOrderEvent(event, orderId, "PAYMENT_METHOD" to paymentMethod.name)

    private fun trackOrderEvent(event: String, orderId: String, vararg extra: kotlin.Pair<String, String>) {
        // ORDER_ID comes first and the extra pairs are spread after it. Since mapOf keeps the last
        // value for a key, an extra named ORDER_ID would replace it.
        analyticsManager.registerEventWithProperties(event, mapOf("ORDER_ID" to orderId, *extra))
    }

    private fun startActivitySource(model: com.valvavan.base.models.StartActivityModel) {
        getStartActivityState().value = model
    }
    // endregion

    override fun onCleared() {
        contactDismissSubject.onComplete()
        super.onCleared()
    }

    /** Entry points for the callbacks built outside this class (the lambdas in this package). */
    companion object {
        /**
         * Shared by the check-in pin view, the error flags and logErrorEvent, which checks the
         * courier in when a code arrives under this tag.
         */
        private const val CHECK_IN_TAG = "check_in_pin_view"
        private const val KEY_ORDER_ID = "KEY_CURRENT_ORDER_ID"
        private const val KEY_ORDER_IDS = "KEY_ORDER_IDS"

        /**
         * Unlike onInformationStatus, this one also clears the check-in error and shows the
         * success dialog before applying the order.
         */
        fun onInformationStatusAfterCheckInStore(viewModel: OrderInProgressViewModelV2, order: Order?) = viewModel.onCheckInStoreStatus(order)
        fun onInformationStatus(viewModel: OrderInProgressViewModelV2, order: Order?) = viewModel.onInformationStatus(order)
        fun notifyShopperCalled(viewModel: OrderInProgressViewModelV2) = viewModel.notifyShopperCalled()
        fun onCheckInPinViewError(viewModel: OrderInProgressViewModelV2, error: Throwable) = viewModel.onCheckInPinViewError(error)
        fun notifyWhimRemoved(viewModel: OrderInProgressViewModelV2, order: Order) = viewModel.notifyWhimRemoved(order)
        fun verifyPendingWhims(viewModel: OrderInProgressViewModelV2, order: Order) = viewModel.verifyPendingWhims(order)
        fun onCouldNotDeliverConfirmed(viewModel: OrderInProgressViewModelV2) = viewModel.onCouldNotDeliverConfirmed()
        fun trackPaymentEvent(viewModel: OrderInProgressViewModelV2, event: String, orderId: String, paymentMethod: PaymentMethod) =
            viewModel.trackPaymentEvent(event, orderId, paymentMethod)
    }
}
