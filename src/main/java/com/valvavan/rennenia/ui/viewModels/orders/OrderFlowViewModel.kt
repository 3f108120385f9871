/*
 * Runs the courier's order-in-progress screen on top of OrderInProgressViewModelV2. It builds a
 * step creator for each order and wires tutorial tooltips and support taps into it. It keeps two
 * sets of order IDs: orders confirmed on route, which survive state restore through the Bundle,
 * and orders selected in the list, which do not. It uploads the newest photo from the pictures
 * folder in one of two ways. startPhotoUpload uploads the photo, sends an automatic chat message
 * with its URL, then saves delivery evidence. startHandshakeUpload only uploads, records the URL
 * for the current order and reports success through LiveData. As a ConfirmationCodeListener it
 * forwards typed pickup codes and checks them with the backend.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.request.AutomaticMessageWithPhotoBody
import com.valvavan.rennenia.network.models.orders.request.AutomaticMessageWithPhotoParams
import com.valvavan.rennenia.ui.creators.flow_order.HomeCashlessOrderStepCreator
import com.valvavan.rennenia.ui.creators.flow_order.HomeNoCashlessOrderStepCreator
import com.valvavan.rennenia.ui.creators.flow_order.HomeTurboStepCreator
import com.valvavan.rennenia.ui.creators.flow_order.OrderFlowCreator
import com.valvavan.rennenia.ui.dialogs.order.DialogPickupCodePinView
import com.valvavan.rennenia.ui.genericModel.DeliveryEvidenceModel
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ShowValvavanFavorAddProductDialogUseCase
import com.valvavan.rennenia.usecases.order.CallToUserUseCase
import com.valvavan.storekeeper.R
import com.rennenia.firebase.controllers.RealtimeController
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import io.reactivex.Observable
import java.io.File
import java.util.Locale
import unnamed.BrazeConfigProvider
import unnamed.ChatRepository
import unnamed.CourierMustShowDialogUnreadMessagesUtil
import unnamed.DeliveryEvidenceStore
import unnamed.FifoOrderTracker
import unnamed.InStoreStatus
import unnamed.LocalNotificationEvent
import unnamed.LocalNotificationManager
import unnamed.DebugLog
import unnamed.OpenStorePickupInstructionsUseCase
import unnamed.ActiveOrderStateResolver
import unnamed.OrderStepCreatorFactory
import unnamed.PhotoUploader
import unnamed.DetailOrderListener
import unnamed.ConfirmationCodeListener
import com.valvavan.rennenia.network.models.orders.HandshakeCodeBody
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.ShowShopperProfilePictureDialogUseCase
import unnamed.SupportParameters
import unnamed.UserPreferenceKeys
import io.reactivex.Completable
import unnamed.handshakeModel
import unnamed.longOrZero
import unnamed.openSupportChat
import androidx.lifecycle.MutableLiveData

/**
 * The constructor parameters are not properties, so every dependency goes to the base class; the
 * three this class uses directly are copied into private fields below.
 */
class OrderFlowViewModel(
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
    courierMustShowDialogUnreadMessagesUtil: CourierMustShowDialogUnreadMessagesUtil,
    localNotificationManager: LocalNotificationManager,
    mustShowTutorialUseCase: MustShowTutorialUseCase,
    environmentResolver: BrazeConfigProvider
) : OrderInProgressViewModelV2(
    orderManager, prefsManager, resourceProvider, analyticsManager, profileManager,
    storageManager, realtimeController, helpCenterApi, deliveryEvidenceManager,
    showValvavanFavorAddProductDialog, showFifoInstructionsDialog,
    showShopperProfilePictureDialog, callToUser, openStorePickupInstructions,
    courierMustShowDialogUnreadMessagesUtil = courierMustShowDialogUnreadMessagesUtil,
    localNotificationManager = localNotificationManager,
    mustShowTutorialUseCase = mustShowTutorialUseCase,
    environmentResolver = environmentResolver
), ConfirmationCodeListener {

    // Filled by onOrderConfirmed and restored by onRestoreState, so isOrderCheckedOnRoute can
    // treat an order as on route before the order manager's copy says so.
    private val confirmedOrderIds = mutableSetOf<String>()
    // Changed only by toggleOrderSelection and removeOrdersFromSelection; it is not written to the
    // saved Bundle, so selection is empty after a restore.
    private val selectedOrderIds = mutableSetOf<String>()
    // Written with postValue, so it can be fed from any thread; posts made in quick succession may
    // coalesce, leaving observers with only the latest ID.
    private val confirmedOrderIdData = MutableLiveData<String>()
    // Written with setValue, so toggleOrderSelection must run on the main thread.
    private val selectedOrderIdData = MutableLiveData<String>()
    private val handshakePhotoUploadedData = MutableLiveData<Boolean>()
    // Read-only view of handshakePhotoUploadedData, handed out by
    // getHandshakePhotoUploadedLiveData.
    private val handshakePhotoUploadedLiveData: LiveData<Boolean> = handshakePhotoUploadedData
    private val deliveryEvidenceManager: DeliveryEvidenceStore = deliveryEvidenceManager
    private val localNotificationManager: LocalNotificationManager = localNotificationManager
    private val mustShowTutorialUseCase: MustShowTutorialUseCase = mustShowTutorialUseCase
    // Filled from the step creators' view callbacks; a tutorial callback that runs before its view
    // arrives shows nothing.
    private var cashCheckBoxView: View? = null
    private var turboView: View? = null
    // Keeps the cash tooltip to at most one display per ViewModel instance, even if a creator
    // reports its checkbox view again.
    private var cashTutorialShown = false
    // Set by startPhotoUpload or startHandshakeUpload just before uploading, and read by
    // buildPhotoUploadObservable, so the start methods must assign it first.
    private var photoFile: File? = null
    // Assigned inside the upload chain before buildAutomaticMessageRequest and
    // sendDeliveryEvidence read it; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var photoUrl: String


    init {
        courierMustShowDialogUnreadMessagesUtil.attach(this)
    }

    // Restored IDs are added to whatever the set already holds rather than replacing it; a missing
    // key adds nothing.
    override fun onRestoreState(savedInstanceState: Bundle) {
        super.onRestoreState(savedInstanceState)
        val orderIdList = savedInstanceState.getStringArrayList("KEY_CONFIRMED_ORDERS") ?: listOf()
        confirmedOrderIds.addAll(orderIdList)
    }

    override fun createSavedState(): Bundle {
        val bundle = super.createSavedState()
        // putStringArrayList needs an ArrayList, so the set is copied into one.
        bundle.putStringArrayList("KEY_CONFIRMED_ORDERS", ArrayList(confirmedOrderIds))
        return bundle
    }

    // The factory picks the creator. Each independent type check then sets only the listener
    // fields of the type that matched. Turbo creators get a title-view hook that may show the
    // turbo tutorial, and a help hook that tracks and opens support. Both cash creators get the
    // same checkbox hook, which may show the cash tutorial.
    override fun createOrderCreator(order: Order): OrderFlowCreator {
        val orderStepCreator = OrderStepCreatorFactory.create(
            order = order,
            resourceProvider = resourceProvider,
            profileManager = profileManager,
            prefsManager = prefsManager,
            orderManager = orderManager,
            fragmentListener = this,
            requiresNewVersion = true
        )
        if (orderStepCreator is HomeTurboStepCreator) {
            // Runs when the creator hands over its title view; the tutorial is only attempted for
            // turbo hand-off orders.
            orderStepCreator.listenerTitleView = { turboTitleView ->
                turboView = turboTitleView
                if (order.isTurboHandOff) showTurboTutorial()
            }
            orderStepCreator.listenerHelpView = {
                trackAnalyticsEvent(order.id, order.user.id.toString())
                openSupportChat(order)
            }
        }
        if (orderStepCreator is HomeNoCashlessOrderStepCreator) {
            // Same hook as the cashless branch: keep the checkbox view and try the cash tutorial
            // only when the order must charge the user.
            orderStepCreator.listenerCheckBoxView = { checkBoxView ->
                cashCheckBoxView = checkBoxView
                if (order.mustChargeToUser) showCashCheckBoxTutorial()
            }
        }

        if (orderStepCreator is HomeCashlessOrderStepCreator) {
            orderStepCreator.listenerCheckBoxView = { checkBoxView ->
                cashCheckBoxView = checkBoxView
                if (order.mustChargeToUser) showCashCheckBoxTutorial()
            }
        }

        return orderStepCreator
    }

    override fun showPickupCodeDialog(orderId: String, userName: String) {
        // The dialog receives this ViewModel as its DetailOrderListener, so code entry and
        // validation come back to setConfirmationCode and validateCode.
        dialogFragmentsSource.setValue(
            DialogPickupCodePinView(orderId, userName, asCallbackHost())
        )
    }

    // Does the same as the turbo creator's help tap: records SelectOrderQueueHelp, then opens
    // support for the order's group.
    override fun onSupportRequested(order: Order) {
        trackAnalyticsEvent(order.id, order.user.id.toString())
        openSupportChat(order)
    }

    override fun isInStoreBuyProductsOrder(orderId: String): Boolean {
        // With no order group for the ID the answer is false; otherwise the resolved state must
        // equal "in_store_buy_products" exactly.
        return orderManager.getOrderGroupSingle(orderId)?.let {
            ActiveOrderStateResolver.getOrderState(it).equals("in_store_buy_products")
        } ?: false
    }

    override fun navigateToOrderDetail(orderId: String) {
        startActivityState.setValue(handshakeModel(orderId))
    }

    override fun isOrderCheckedOnRoute(orderId: String): Boolean {
        // True if confirmed in this session or restored, or if the manager's order reports the
        // on-the-route state; an unknown order ID falls back to the local set alone.
        return orderId in confirmedOrderIds ||
                orderManager.getOrderById(orderId)?.isOnTheRouteState == true
    }

    override fun isOrderSelected(orderId: String?): Boolean {
        // Null is never added to the set, so a null ID always gives false.
        return orderId in selectedOrderIds
    }

    override fun onPaymentMethodChanged(skPaymentMethod: PaymentMethod) {
        super.onPaymentMethodChanged(skPaymentMethod)
        // After the base class handles the change, orders are refreshed in the background so the
        // new payment method shows up.
        orderManager.updateOrdersOnBackground()
    }

    override fun trackClientContact(orderId: String, clientId: String) {
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.SelectOrderCheckout(orderId, clientId)
        )
    }

    override fun trackClientPointsEvent(orderId: String, clientPointsId: String, clientId: String?) {
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.SelectConfirmPoints(orderId, clientPointsId, clientId)
        )
    }

    // Returns false when the order has no active group, and logs the resolved state for every
    // order that has one.
    private fun isOrderPendingOrOnRoute(order: Order): Boolean {
        val group = orderManager.getActiveOrderGroupForOrder(order.id) ?: return false
        val state = ActiveOrderStateResolver.getOrderState(group)
        DebugLog.debug("OrderFlowViewModel", "${order.id} - $state")
        return when {
            // This check runs before the state list, so an in-progress Valvavan cash order falls
            // through to the default handler even though "in_progress" is listed below.
            order.isValvavanCash && order.isInProgressState -> false
            // Example: a group resolving to "on_the_route" gives true, while
            // "in_store_buy_products" reaches the else branch and gives false.
            state in arrayOf("pending_review", "in_progress", "on_the_route", "valvavan_favor_on_the_route") -> true
            else -> false
        }
    }

    override fun handleOrderAction(order: Order) {
        // Orders judged pending or on route get the not-available message instead of the base
        // class action.
        if (isOrderPendingOrOnRoute(order)) {
            showNotAvailable()
        } else {
            super.handleOrderAction(order)
        }
    }

    override fun onOrderConfirmed(orderId: String) {
        confirmedOrderIds.add(orderId)
        // The analytics call below runs only when the order still belongs to an active group.
        confirmedOrderIdData.postValue(orderId)
        orderManager.getActiveOrderGroupForOrder(orderId)?.let {
            analyticsManager.trackHasOrder(it)
        }
    }

    override fun onOrderStarted(orderId: String) {
        // An unknown order ID makes this a no-op; otherwise the group's order becomes the
        // manager's active order.
        val orderGroup = orderManager.getOrderGroupSingle(orderId) ?: return
        orderManager.updateActiveOrder(orderGroup.order)
    }

    private fun showCashCheckBoxTutorial() {
        // The use case decides from the event key whether the tutorial is due; the callback also
        // needs the checkbox view and an unset cashTutorialShown flag.
        mustShowTutorialUseCase.showTutorialIfRequired(
            viewModel = this,
            eventKey = "confirm_received_cash_training",
            onShowTutorial = {
                cashCheckBoxView?.let { view ->
                    if (!cashTutorialShown) {
                        // Tooltip below the checkbox: an upward arrow near the left edge (8%
                        // along), 90% of screen width, dismissed by tapping the balloon but not by
                        // touching outside it.
                        val builder = Balloon.Builder(resourceProvider.context)
                        builder.setArrowSize(15)
                        builder.setLayout(R.layout.view_tooltip_cash_checkbox)
                        builder.setArrowOrientation(ArrowOrientation.TOP)
                        builder.setArrowPosition(0.08f)
                        builder.setArrowDrawableResource(R.drawable.ic_tooltip_arrow)
                        builder.setWidthRatio(0.9f)
                        builder.setCornerRadius(4.0f)
                        builder.setBackgroundColor(resourceProvider.getColor(R.color.black))
                        builder.setBalloonOverlayAnimation(BalloonOverlayAnimation.NONE)
                        builder.elevation = 8.0f
                        builder.setDismissWhenClicked(true)
                        builder.setDismissWhenTouchMargin(false)
                        builder.setDismissWhenShowAgain(false)
                        builder.setLifecycleOwner(builder.lifecycleOwner)
                        val balloon = builder.build()
                        balloon.showAlignBottom(view)
                        // Set only after the balloon is shown, so a callback that arrives before
                        // the view does not use up the one display.
                        cashTutorialShown = true
                    }
                }
            }
        )
    }

    private fun showTurboTutorial() {
        // Unlike the cash tooltip there is no local once-flag; whether the tooltip appears again
        // is left to the use case.
        mustShowTutorialUseCase.showTutorialIfRequired(
            viewModel = this,
            eventKey = "turbo_turn_training",
            onShowTutorial = {
                turboView?.let { view ->
                    val builder = Balloon.Builder(resourceProvider.context)
                    builder.setArrowSize(15)
                    builder.setLayout(R.layout.view_tooltip_turbo)
                    builder.setArrowOrientation(ArrowOrientation.TOP)
                    builder.setArrowPosition(0.5f)
                    builder.setArrowDrawableResource(R.drawable.ic_tooltip_arrow)
                    builder.setArrowPosition(0.2f)
                    builder.setWidthRatio(0.92f)
                    builder.setCornerRadius(4.0f)
                    builder.setBackgroundColor(resourceProvider.getColor(R.color.black))
                    builder.setMarginLeft(28)
                    builder.setPaddingLeft(16)
                    // This tooltip draws a visible overlay in the overlay_white color behind the
                    // balloon; the cash tooltip does not.
                    builder.setIsVisibleOverlay(true)
                    builder.setBalloonOverlayAnimation(BalloonOverlayAnimation.NONE)
                    builder.setOverlayColor(resourceProvider.getColor(R.color.overlay_white))
                    builder.elevation = 8.0f
                    builder.setDismissWhenClicked(true)
                    builder.setDismissWhenTouchMargin(false)
                    builder.setDismissWhenShowAgain(false)
                    builder.setLifecycleOwner(builder.lifecycleOwner)
                    val balloon = builder.build()
                    balloon.showAlignBottom(view)
                }
            }
        )
    }

    fun startPhotoUpload() {
        // The newest file in the app's pictures folder is taken as the photo just captured; it is
        // passed through reduceImage with 1000 and 1000 before upload.
        val xpdata = FileUtils2.getPicturesFolder(resourceProvider.context)
        val photo = FileUtils2.findNewestFile(xpdata)
        photoFile = ImageFiles.reduceImage(photo, 1000, 1000)
        uploadPhotoAndSendMessage()
    }

    // True when at least one order in the same active group is both in store and already selected;
    // false when there is no active group.
    private fun areAllInStoreOrdersSelected(orderId: String): Boolean {
        val orderGroup = orderManager.getActiveOrderGroupForOrder(orderId)
        return orderGroup?.orders?.any { order ->
            order.isInStoreState && order.id in selectedOrderIds
        } == true
    }

    private fun trackAnalyticsEvent(orderId: String, clientId: String) {
        analyticsManager.trackEvent(CourierAnalyticsEvent.SelectOrderQueueHelp(orderId, clientId))
    }

    override fun toggleOrderSelection(orderId: String) {
        // Deselecting does not emit on selectedOrderIdData; only a new selection does.
        if (orderId in selectedOrderIds) {
            selectedOrderIds.remove(orderId)
        } else {
            // A selected in-store order of the same group clears that group's selection first
            if (areAllInStoreOrdersSelected(orderId)) {
                // Example: group holds A (in store, selected) and B; tapping B removes A, then
                // adds B, so only B stays selected.
                removeOrdersFromSelection(orderId)
            }
            selectedOrderIds.add(orderId)
            selectedOrderIdData.setValue(orderId)
        }
    }

    private fun removeOrdersFromSelection(orderId: String) {
        val groupOrder = orderManager.getActiveOrderGroupForOrder(orderId)
        // Removes every selected order of the group, including orders that are not in store.
        groupOrder?.orders?.forEach { order ->
            if (order.id in selectedOrderIds) {
                selectedOrderIds.remove(order.id)
            }
        }
    }


    fun getSelectedOrderIdData(): LiveData<String> = selectedOrderIdData
    fun getConfirmedOrderIdData(): LiveData<String> = confirmedOrderIdData
    fun getHandshakePhotoUploadedLiveData(): LiveData<Boolean> = handshakePhotoUploadedLiveData

    private fun sendDeliveryEvidence() {
        // A default evidence model with only photoUrl replaced, stored under the current order's
        // ID before the base class is told it was saved.
        val deliveryEvidence = DeliveryEvidenceModel().copy(photoUrl = photoUrl)
        deliveryEvidenceManager.saveEvidence(currentOrder.id, deliveryEvidence)
        onDeliveryEvidenceSaved()
    }

    private fun buildPhotoUploadObservable(): Observable<String> {
        // The storage path comes from a string resource filled with the lowercased secondary
        // registry preference and the profile ID.
        val path = resourceProvider.getStringWithArgs(
            R.string.path_folder_bill,
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(),
            profileManager.id
        )
        // Wrapped by the base class's loading helper, and it uploads whatever photoFile holds at
        // the time this is built.
        return applyLoadingToObservable(storageManager.uploadPhoto(path, photoFile))
    }

    private fun buildAutomaticMessageRequest(): Completable {
        val chatId = currentOrder.customerId.longOrZero()
        val orderId = currentOrder.id
        val userName = currentOrder.customerName
        // Locale.ROOT keeps the uppercasing independent of the device language.
        val shopperName = profileManager.userName.uppercase(Locale.ROOT)
        val params = AutomaticMessageWithPhotoParams(
            userName = userName,
            storekeeperName = shopperName
        )
        return orderManager.sendAutomaticMessage(
            AutomaticMessageWithPhotoBody(
                userId = chatId,
                orderId = orderId,
                messageKey = "register_delivery",
                photoUrl = photoUrl,
                params = params
            )
        )
    }

    private fun uploadPhotoAndSendMessage() {
        // The upload's URL is stored, then the automatic message is sent. Success runs only after
        // the message completes, and an error from either step goes to showServiceError without
        // saving evidence. The disposable is tied to lifecycleDisposables.
        lifecycleDisposables.add(
            buildPhotoUploadObservable()
                .flatMapCompletable { photoUrl -> // <-- response from first obs
                    this@OrderFlowViewModel.photoUrl = photoUrl
                    buildAutomaticMessageRequest()
                }
                .subscribe(
                    {
                        // Evidence is saved before the pending local notification is dismissed.
                        sendDeliveryEvidence()
                        dismissLocalNotification()
                    },
                    { throwable ->
                        showServiceError(throwable)
                    }
                )
        )
    }

    fun startHandshakeUpload() {
        val xpress = FileUtils2.getPicturesFolder(resourceProvider.context)
        val photo = FileUtils2.findNewestFile(xpress)
        // Shares photoFile with startPhotoUpload, so starting one upload while the other runs
        // replaces the file the next upload reads.
        photoFile = ImageFiles.reduceImage(photo, 1000, 1000)
        uploadPhotoHandshakeEvidence()
    }

    private fun uploadPhotoHandshakeEvidence() {
        // No chat message here. The URL is recorded in InStoreStatus under the current order ID, a
        // confirmation banner is shown and observers receive true; on failure nothing is emitted.
        lifecycleDisposables.add(
            buildPhotoUploadObservable()
                .subscribe(
                    { photoUrl ->
                        InStoreStatus.setHandshakePhoto(getCurrentOrderId(), photoUrl)
                        showPhotoConfirmation()
                        handshakePhotoUploadedData.setValue(true)
                    },
                    { throwable ->
                        showServiceError(throwable)
                    }
                )
        )
    }

    private fun dismissLocalNotification() {
        localNotificationManager.dismiss(LocalNotificationEvent.Dismiss)
    }

    private fun showPhotoConfirmation() {
        val model = BaseNotificationLocalModel(
            message = resourceProvider.getString(R.string.order_detail_photo_confirmation_alert),
            icon = R.drawable.ic_check_notification)
        customViewsSource.setValue(CustomViewModel.BaseNotificationLocal(model))
    }

    private fun openSupportChat(order: Order) {
        // With a SupportParameters and an Int this call resolves to the imported top-level
        // openSupportChat, not to this method; nothing opens when the order has no group.
        orderManager.getOrderGroupSingle(order.id)?.let { it ->
            startActivityState.setValue(openSupportChat(SupportParameters("support_storekeeper", it.groupId, false), 1005))
        }
    }

    fun handleJitPaymentError(order: Order) {
        // A retry only happens for JIT orders whose payment state is exactly "ERROR_RELEASED";
        // every other case does nothing.
        if (order.skPaymentMethod == PaymentMethod.JIT) {
            if (order.skPaymentState == "ERROR_RELEASED")
                retryJitPayment(order.id, order.skPaymentMethod)
        }
    }

    // Exposes this ViewModel under the listener type the pickup code dialog expects.
    fun asCallbackHost(): DetailOrderListener = this

    // The code row of the order's handshake (ItemConfirmationCode): the typed code is the one the order's step sends.
    override fun setConfirmationCode(code: String) {
        // Does nothing when orderChangeStateViewModel is null.
        orderChangeStateViewModel?.setConfirmationCodeSelected(code)
    }

    // The backend checks the code under the order's handshake key; a refused code marks the row's error, and the list is
    // redrawn (onOrderChecked) to show it.
    override fun validateCode(code: String, tag: String) {
        // The order is read at call time, so the code is checked against whichever order is
        // current when the user submits.
        val order = getCurrentOrder()
        // Results are observed on the main thread so the error-state callbacks can update the
        // list. This disposable goes to disposablesSource rather than lifecycleDisposables.
        disposablesSource.add(orderManager.generateHandshakeCode(order.id, order.handshakeKey, HandshakeCodeBody(code))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setPinError(tag, false) }, { setErrorState(tag, true, order.id); onOrderChecked(order.id) }))
    }

    // Both PIN methods delegate to the base class's per-tag error state, the same store
    // validateCode writes through setErrorState.
    override fun setPinError(tag: String, hasError: Boolean) = setErrorState(tag, hasError)

    override fun hasPinError(tag: String): Boolean = hasErrorState(tag)
}
