/*
 * Moves an order, or a group of orders, through its state changes from the storekeeper's screen,
 * and turns each outcome into a dialog, a screen to open or an analytics event.
 * validateChangeOrderState may first ask for a check-in pin. changeOrderState then resolves the
 * current state and a validation result, and either shows the error or hands off to
 * handleOrderState. From there, payment, price-difference, code, signature and action-point steps
 * lead into continueChangeState and finally the status request. The setters for payment method,
 * confirmation code and price-difference data fill fields that these later steps read, so they
 * must run before changeOrderState. Network calls join one shared disposables set, and results
 * reach the view through the inherited dialog, activity and notification sources and three event
 * streams exposed read-only.
 */
package com.valvavan.rennenia.viewModels.order

import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.base.models.DefaultError
import com.valvavan.rennenia.controllers.RatingFlowController
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.debtFlow.DebtFlowResponseModel
import com.valvavan.rennenia.network.models.debtFlow.isValidResult
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.HandshakeCodeBody
import com.valvavan.rennenia.network.models.orders.HandshakeCodeByStatusBody
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ProblemsMarketReasonsBody
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceBody
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceProduct
import com.valvavan.rennenia.network.models.ratingFlow.RatingOptionsModelItem
import com.valvavan.rennenia.ui.dialogs.CustomImageDialog
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.checkInPin.DialogCheckPinView
import com.valvavan.rennenia.ui.dialogs.errorLocation.DialogErrorLocation
import com.valvavan.rennenia.ui.dialogs.order.incorrectDelivery.DialogIncorrectDelivery
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.reportPriceDifference.ReportPriceDifferenceData
import com.valvavan.rennenia.ui.views.DeliveryDetailDialog
import com.valvavan.rennenia.ui.views.ProblemsWithMarketsDialog
import com.valvavan.rennenia.usecases.order.RateAppUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.CheckoutPushNotificationAction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import unnamed.confirmCameraModel
import unnamed.debtFlowModel
import unnamed.drawSignActionPointModel
import unnamed.drawSignModel
import unnamed.drawSignValvavanPayModel
import unnamed.finishWithOrderModel
import unnamed.valvavanPayChangeModel
import unnamed.OrderStateResolver
import unnamed.CourierMustShowDialogUnreadMessagesUtil
import unnamed.RestaurantOrderAction
import unnamed.DateTimeUtils
import unnamed.DebtFlowConfig
import unnamed.DialogImageConfig
import unnamed.getDistanceToLocation
import unnamed.getDistanceToOrder
import unnamed.ErrorMessageResolver
import unnamed.FeatureFlags
import unnamed.IncorrectDeliveryToggle
import unnamed.InstructionData
import unnamed.LocationHolder
import unnamed.DebugLog
import unnamed.NumberUtils
import unnamed.InStoreStatus
import unnamed.ActiveOrderStateResolver
import unnamed.SettingsPreferenceKey
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.RemoteConfigParser
import unnamed.ResourceProvider
import unnamed.reviewChangeActivity
import unnamed.selectOrderReviewChangeModel
import unnamed.SupportIntents
import com.valvavan.rennenia.lifecycle.SingleLiveEvent
import unnamed.applyButtonStyle
import unnamed.newBottomConfirmationDialog
import unnamed.newConfirmationDialog

/**
 * State is held across calls: the pin dialog reference and the three user selections are kept
 * between attempts. disposables.clear() in changeOrderState cancels running requests but does not
 * reset these selections; only their setters, selectCashPayment and selectDispersionPayment change
 * them.
 */
class ChangeOrderStateViewModel(
    val orderManager: OrderManager,
    private val resourceProvider: ResourceProvider,
    private val analyticsManager: CourierAnalyticsManager,
    private val profileManager: ProfileManager,
    val prefsManager: PrefsManager,
    private val rateApp: RateAppUseCase,
    private val ratingFlowController: RatingFlowController,
    private val courierMustShowDialogUnreadMessagesUtil: CourierMustShowDialogUnreadMessagesUtil
) : AndroidViewModel() {
    // Check-in pin dialog currently shown
    private var checkPinDialog: DialogCheckPinView? = null

    // Payment method selected by the storekeeper
    private var paymentMethodSelected: PaymentMethod = PaymentMethod.UNKNOWN

    // Confirmation code entered by the storekeeper
    private var confirmationCodeSelected = ""

    // Price difference report data information
    private var priceDifferenceData: List<ReportPriceDifferenceData> = emptyList()

    /**
     * Shared by every request this class adds and by the push-action subscription.
     * changeOrderState clears it before each attempt, so anything added earlier is cancelled at
     * that point.
     */
    override val disposables = CompositeDisposable()
    /**
     * Emits the order id that the server returns after a price-difference report; observed through
     * getPriceDifferenceReported.
     */
    private val priceDifferenceReported = SingleLiveEvent<String>()
    /**
     * Emits on every call to showClosedOrderInformationScreen, before any navigation for the
     * closed order is decided.
     */
    private val orderClosed = SingleLiveEvent<Unit>()
    /**
     * Receives the order after a successful status change, through postValue in
     * handleOrderStateChanged; observed through orderStateChanged().
     */
    private val orderStateChanged = SingleLiveEvent<Order>()

    init {
        // This subscription is added through disposables. The clear() in
        // changeOrderState stops it, so it is subscribed again there.
        subscribeToPushNotificationsDialog()
        courierMustShowDialogUnreadMessagesUtil.attach(this)
    }

    // Either opens the signature flow or asks to confirm the action point
    private fun handleActionPoint(order: Order, actionPointId: Int, firmRequired: Boolean) {
        // Both lookups use the same id. When no action point has it, name and key become empty
        // strings and are passed on as such.
        val actionName = order.actionPoints.firstOrNull { it.id == actionPointId }?.getActionName() ?: ""
        val actionKey = order.actionPoints.firstOrNull { it.id == actionPointId }?.actionKey ?: ""
        val subState = order.subState
        // A signature screen opens when the action point demands a signature. The third argument
        // is true only for an action named buy_product compared ignoring case, so "BUY_PRODUCT"
        // also matches.
        if (firmRequired) {
            startActivityState.setValue(
                drawSignActionPointModel(
                    order.id,
                    actionPointId,
                    actionName.equals("buy_product", true)
                )
            )
        } else {
            // Without a signature, the action point is closed only after the user confirms in the
            // dialog from buildNewConfirmationDialog.
            dialogFragmentsSource.setValue(buildNewConfirmationDialog(order.id, actionPointId, actionName, actionKey, subState))
        }
    }

    /**
     * Writes the preference at most once. After true is stored, later calls only read it.
     */
    private fun saveOrderUpdatedOnceIfNeeded() {
        if (!isOrderUpdatedOnce()) {
            saveOrderUpdatedOnce(true)
        }
    }

    private fun reportPriceDifferenceData(orderGroup: ActiveOrderGroup) {
        // Only items flagged reportable are sent; the rest of priceDifferenceData is ignored here.
        val reportedData = priceDifferenceData.filter { it.isReportable }
        val activeOrder = orderGroup.activeOrder
        // With no unconfirmed weighable products and nothing reportable, no request is made: the
        // order is marked as reported locally and refreshed instead. Example: two data items,
        // neither reportable, and an empty unconfirmed list take this path.
        if (activeOrder.unconfirmedWeighableProducts.isEmpty() && reportedData.isEmpty()) {
            markPriceDifferenceReported(activeOrder)
        } else {
            // Otherwise one request carries every reportable item. Loading shows on subscribe and
            // hides in doFinally, which runs after success and after error alike.
            disposables.add(
                orderManager.registerPriceDifference(buildReportPriceDifferenceBody(activeOrder, reportedData))
                    .doOnSubscribe {
                        // We started the loading effect here.
                        showLoading()
                    }.doFinally {
                        hideLoading()
                    }.subscribe({
                        // The LiveData receives the id of the order the server returns.
                        priceDifferenceReported.setValue(it.id)
                    }, ::handleError)
            )
        }
    }

    // Starts, validates or closes the current action point of the order
    private fun processCurrentActionPoint(orderGroup: ActiveOrderGroup) {
        // Three outcomes. An action point not yet started is started. A started one is either
        // given a handshake code request or passed to handleActionPoint. With no current action
        // point, the state change continues directly.
        val activeOrder = orderGroup.activeOrder
        val actionPoint = activeOrder.currentActionPoint
        if (actionPoint != null) {
            if (!actionPoint.alreadyStarted()) {
                startActionPoint(activeOrder, actionPoint.id)
            } else if (activeOrder.isHandshakeRequired && !activeOrder.mustShowConfirmationCode && !activeOrder.isCargo) {
                // The success value is ignored and failures go to handleError.
                orderManager.requestHandshakeCode(activeOrder).subscribe({ }, ::handleError)
            } else {
                // Any other started action point goes on to a signature or a confirmation dialog.
                handleActionPoint(activeOrder, actionPoint.id, actionPoint.firmRequired)
            }
        } else {
            continueChangeState(orderGroup)
        }
    }

    private fun openClientChat(orderId: String) {
        // The chat opens on the order id with the "client_storekeeper" argument. openSupportChat,
        // by contrast, uses the group id and "support_storekeeper".
        startActivityState.setValue(SupportIntents.startChat(orderId, "client_storekeeper"))
    }

    // Opens the debt flow when it is enabled, otherwise the finished order screen
    private fun navigateAfterOrderFinished(
        source: String,
        order: Order,
        debtFlow: DebtFlowResponseModel? = null,
        withoutDebtInfo: Boolean = false
    ) {
        // The flag is read from the remote config under debt_flow_enabled. When parse returns
        // null, the outcome is the same as a disabled flag: the activity finishes with the order.
        val config = RemoteConfigParser.parse(
            profileManager.getRemoteConfig(),
            "debt_flow_enabled",
            DebtFlowConfig::class.java
        )
        if (config != null) {
            if (config.isEnabled) {
                // debtFlow and withoutDebtInfo are forwarded unchanged. The callers pass either a
                // valid response or withoutDebtInfo = true with no response.
                startActivityState.setValue(debtFlowModel(source, order.id, withoutDebtInfo, debtFlow))
            } else {
                finishActivitySource.setValue(finishWithOrderModel(order))
            }
        } else {
            finishActivitySource.setValue(finishWithOrderModel(order))
        }
    }

    // Method to manage push notifications actions
    private fun subscribeToPushNotificationsDialog() {
        // Each push action is mapped to a dialog or a notification. Action types not listed are
        // ignored, since the when has no else branch.
        disposables.add(
            orderManager.getPushNotificationActions().subscribe {
                when (it) {
                    is RestaurantOrderAction.RestaurantDeliveredOrderToCourier -> {
                        showRestaurantDeliveryDialog(it.orderId)
                    }
                    is RestaurantOrderAction.Dismiss -> {
                        showCourierMovedAwayDialog()
                    }
                    is RestaurantOrderAction.Close -> {
                        showCourierPickingMovedAwayDialog()
                    }
                    is CheckoutPushNotificationAction.PickerReceiveDispersion -> {
                        showSuccessNotification(R.string.payment_transfer_completed)
                    }
                    is CheckoutPushNotificationAction.PickerPaymentSuccessJit -> {
                        showSuccessNotification(R.string.payment_successful)
                    }
                }
            }
        )
    }

    /**
     * Used for ValvavanCash orders in in_store and for favors in valvavan_favor_completed.
     * cancelable is false, and confirming resumes at continueChangeState without repeating the
     * validation in changeOrderState.
     */
    private fun getChangeOrderStateDialog(orderGroup: ActiveOrderGroup, state: String) =
        newConfirmationDialog {
            descriptionRes = getChangeStateTitleRes(state)
            onPositive = {
                continueChangeState(orderGroup)
            }
            cancelable = false
        }

    private fun requestChangeSkPaymentMethod(single: ActiveOrderGroup.Single, paymentMethod: PaymentMethod) {
        disposables.add(
            orderManager.changeSkPaymentMethod(
                single.order,
                if (paymentMethod == PaymentMethod.DISPERSION) {
                    "cc"
                } else {
                    paymentMethod.toString()
                }
            )
                .doOnSubscribe {
                    // We started the loading effect here.
                    showLoading()
                }
                .doFinally {
                    hideLoading()
                }
                .subscribe({
                    // The order returned by the server decides whether the flow continues on its
                    // own.
                    continueAfterPaymentMethodChanged(it)
                }, ::handleError)
        )
    }

    private fun trackOrderUserEvent(order: Order) {
        // Records that the user opened the pending-messages alert, with the order and customer
        // ids.
        analyticsManager.trackPickingEvent(
            PickingAnalyticsEvents.SelectReadPendingMessagesAlert(order.id, order.user.id)
        )
    }

    // Title of the validation error returned for the current state of the order
    private fun getErrorTitleRes(result: String): Int? =
        when (result) {
            "change_state_pending_whims" -> R.string.copy_whims_not_allowed_subtitle
            "change_state_no_whims" -> R.string.copy_whims_invalid
            "change_state_invalid_report_price_difference" -> R.string.price_difference_error_empty_fields
            "change_state_no_products" -> R.string.order_quantity_product_validation
            "change_state_approve" -> R.string.order_sk_payment_in_process
            "change_state_gps_disabled" -> R.string.change_status_order_gps_disable
            "change_state_delete_cancelled_whims" -> R.string.to_continue_with_order_please_delete_rejected_products
            "change_state_invalid_code" -> R.string.error_empty_fields
            "change_state_no_payment_method" -> R.string.order_select_sk_payment_method
            "change_state_pending_price_difference" -> R.string.price_difference_error_to_continue
            "change_state_pending_whim_products" -> R.string.you_must_not_have_pending_products_on_the_list
            "change_state_unconfirmed_orders" -> R.string.change_state_error_unconfirmed_orders
            "change_state_uncheck_products" -> R.string.order_check_restaurant_all_products
            else -> null
        }

    // Method to validate if an order requires a pin (store check-in pin)
    private fun mustShowCheckPinDialog(orderGroup: ActiveOrderGroup): Boolean {
        // A favor group is decided only by its current action point: a pin is needed when that
        // point requires a check and has not started yet. A favor without a current action point
        // never asks, and favors never reach the restaurant check below.
        if (orderGroup.isValvavanFavor) {
            val actionPoint = orderGroup.activeOrder.currentActionPoint
            if (actionPoint != null) {
                return actionPoint.hasCheckRequired && !actionPoint.alreadyStarted()
            }
            return false
        }
        if (orderGroup.isRestaurant) {
            // A restaurant group asks only when it has a non-empty check-in code and is in
            // progress, and then the remote flag decides, read with true as its fallback argument.
            if (!orderGroup.getCheckinCode.isNullOrEmpty() && orderGroup.isInProgress()) {
                return FeatureFlags.getBoolean("enable_check_in_store_validation_order", true)
            }
        }
        return false
    }

    // Next action copy for the confirmation dialog
    private fun getChangeStateTitleRes(state: String) =
        when (state) {
            "in_store" -> R.string.orders_change_state_on_the_way
            "on_the_route" -> R.string.orders_change_state_arrive
            "arrive" -> R.string.orders_change_state_finish
            else -> R.string.orders_change_state_confirmation
        }

    // Description of the validation error returned for the current state of the order
    private fun getErrorDescriptionRes(result: String) =
        when (result) {
            "change_state_pending_whim_products" -> R.string.find_or_delete_to_continue
            else -> null
        }

    /**
     * Both paths end in dispersionByPaymentMethod. A restaurant group that went through check-in
     * sees a success dialog first, and the dispersion check runs only when that dialog is
     * dismissed. Every other group goes straight to the check.
     */
    private fun handleOrderStateChanged(order: Order, orderGroup: ActiveOrderGroup, checkInCode: String?) {
        orderStateChanged.postValue(order)
        if (mustShowSuccessFlowLocation(orderGroup)) {
            showSuccessFlowLocationDialog(order, orderGroup, checkInCode)
        } else {
            dispersionByPaymentMethod(order)
        }
    }

    // Method that brings the rating options for the app
    private fun getOptionsRating(order: Order) {
        // The rating options are fetched behind the loading indicator. Only a successful fetch
        // shows the delivered dialog; on error, handleError runs and no dialog appears.
        disposables.add(
            orderManager.getRatingOptions()
                .doOnSubscribe {
                    // We started the loading effect here.
                    showLoading()
                }.doFinally {
                    hideLoading()
                }.subscribe({
                    showDialogOrderDelivered(order, it)
                }, ::handleError)
        )
    }

    // Method to validate if a payment it is: Rappicash and Jit without dispersion
    private fun mustRequestDispersion(order: Order): Boolean =
        order.isValvavanCash && order.state == "in_store" && !order.isDispersionSuccess && order.skPaymentMethod == PaymentMethod.JIT

    private fun buildNewConfirmationDialog(
        orderId: String,
        actionPointId: Int,
        actionName: String,
        actionKey: String,
        subState: String
    ) =
        newConfirmationDialog {
            applyButtonStyle { }
            titleRes = R.string.change_order_confirm_action_point
            // Unlike getChangeOrderStateDialog, this dialog is cancelable, so dismissing it leaves
            // the action point open.
            cancelable = true
            onPositive = {
                closeValvavanFavorActionPoint(orderId, actionPointId, actionName, actionKey, subState)
            }
        }

    /**
     * Reports the payment method already stored on the order at call time, together with its total
     * price as text.
     */
    private fun trackPaymentMethodSelected(order: Order) {
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.SelectConfirmPaymentMethod(
                order.id,
                order.totalPrice.toString(),
                order.skPaymentMethod.toString()
            )
        )
    }

    // Alerts when an order is reassigned and still pending in store
    internal fun checkFifoInStoreOrders(orders: List<Order>) {
        // Called with the orders returned after a FIFO confirmation. One reassigned order still
        // pending in store is enough, and the dialog is shown once however many match.
        if (orders.any { it.isFifoInStore }) {
            dialogFragmentsSource.setValue(buildReassignedPendingDialog())
        }
    }

    /**
     * For buy_product, compared ignoring case, the closed order is followed by a fresh fetch of
     * its information. Every other action passes the closed order through with Single.just.
     */
    private fun getOrderForAction(order: Order, actionName: String): Single<Order> =
        if (actionName.equals("buy_product", true)) {
            orderManager.getOrderInformation(order.id)
        } else {
            Single.just(order)
        }

    private fun sendConfirmationCode(orderGroup: ActiveOrderGroup) {
        // Sends the value in confirmationCodeSelected, so setConfirmationCodeSelected must have
        // been called first. On success, the full continueChangeState check list runs again for
        // the group.
        disposables.add(
            applyLoadingToSingle(
                orderManager.generateHandshakeCode(
                    orderGroup.activeOrder.id,
                    "rappicash_validation",
                    HandshakeCodeBody(confirmationCodeSelected)
                )
            )
                .subscribe({
                    continueChangeState(orderGroup)
                }, ::handleError)
        )
    }

    /**
     * Tracks the change first, then sends paymentMethodSelected. Callers set that field
     * beforehand, as selectCashPayment and selectDispersionPayment do.
     */
    internal fun confirmSkPaymentMethod(single: ActiveOrderGroup.Single) {
        analyticsManager.trackEvent(CourierAnalyticsEvent.ChangePaymentMethod(single.orderBundle, single.order))
        requestChangeSkPaymentMethod(single, paymentMethodSelected)
    }

    private fun modifyStatus(orderGroup: ActiveOrderGroup, checkInCode: String? = null) {
        // InProgress and InStore groups are confirmed together in one bulk request. Every other
        // group kind sends a request for its active order only. checkInCode is forwarded in both
        // cases.
        if (orderGroup is ActiveOrderGroup.InProgress || orderGroup is ActiveOrderGroup.InStore) {
            modifyMultipleOrdersStatus(orderGroup, checkInCode)
        } else {
            modifyOrderStatus(orderGroup, checkInCode)
        }
    }

    // Method to alert if there is reassign pending in store
    private fun buildReassignedPendingDialog(): CustomImageDialog =
        CustomImageDialog()
            .withImageResId(R.drawable.ic_timer_alert)
            .withTitleResId(R.string.reassigned_pending_in_store)
            .withTitleLines(1)
            .withPrimaryText(R.string.copy_understood)
            .withLayoutResId(R.layout.dialog_generic_icon)

    private fun buildReportPriceDifferenceBody(
        order: Order,
        data: List<ReportPriceDifferenceData>
    ): ReportPriceDifferenceBody =
        ReportPriceDifferenceBody(
            order.id,
            order.currentStoreId.toString(),
            profileManager.userId.toLong(),
            data.mapNotNull { item ->
                order.products.firstOrNull { product ->
                    product.id == item.productId
                }?.let {
                    buildReportPriceDifferenceProduct(it, item.difference, item.photo)
                }
            }
        )

    private fun sendConfirmationCodeByStatus(orderGroup: ActiveOrderGroup) {
        // Unlike sendConfirmationCode, the body carries the active order's current state together
        // with the code. Success also leads back into continueChangeState.
        disposables.add(
            applyLoadingToCompletable(
                orderManager.updateHandshakeCodeStatus(
                    orderGroup.activeOrder.id,
                    HandshakeCodeByStatusBody(confirmationCodeSelected, orderGroup.activeOrder.state)
                )
            )
                .subscribe({
                    continueChangeState(orderGroup)
                }, ::handleError)
        )
    }

    // Validates the check-in code and the location before changing the state
    private fun callToChangeState(orderGroup: ActiveOrderGroup, code: String) {
        // Restaurant codes are not checked here. The entered code goes to changeOrderState as
        // checkInCode, and the server's response decides the outcome.
        if (orderGroup.isRestaurant) {
            changeOrderState(orderGroup, checkInCode = code)
        } else {
            val activeOrder = orderGroup.activeOrder
            // Inside means a distance to the order no greater than forceLocationInProgress.
            // Example: 120 against a limit of 150 passes; 151 fails.
            val isInsideLocation = activeOrder.getDistanceToOrder() <= activeOrder.forceLocationInProgress
            // The entered code must equal the current action point's store code exactly.
            val isValidCode = (activeOrder.currentActionPoint?.getStoreCode ?: "") == code
            // Only when both checks hold does the pin dialog close and a success dialog show. The
            // state change starts when that dialog is dismissed, and it carries no check-in code.
            if (isValidCode && isInsideLocation) {
                dismissCheckPinDialog()
                showDialogSuccess(R.string.copy_valid_code) { changeOrderState(orderGroup) }
            } else {
                // Either failure keeps the pin dialog open and marks its field with an inline
                // error.
                showInvalidCodeError(isValidCode, isInsideLocation)
            }
        }
    }

    private fun buildReportPriceDifferenceProduct(product: OrderProduct, price: Double, comment: String): ReportPriceDifferenceProduct {
        val totalPrice = product.totalPrice.toDouble()
        // A blank sale type is replaced by "U"; any other value is kept as is.
        val saleType = if (!product.saleType.isBlank()) product.saleType else "U"
        val quantity = product.totalQuantity.toDouble()
        // totalQuantity fills both quantity arguments, the reported difference goes in as price,
        // the photo as the comment, and the two 0.0 arguments are fixed.
        return ReportPriceDifferenceProduct(
            product.id.toLong(),
            totalPrice,
            0.0,
            comment,
            saleType,
            quantity,
            quantity,
            price,
            0.0
        )
    }

    private fun changeCashlessBundleState(orderGroup: ActiveOrderGroup) {
        // When every order in the bundle is already on_the_route, the orders are refreshed (type 3)
        // instead of changing the state, so the home moves them to their on-route section.
        if (orderGroup.orders.all { it.state == "on_the_route" }) {
            orderManager.updateOrdersTypeOnBackground(3)
        } else {
            continueChangeState(orderGroup)
        }
    }

    private fun getPaymentMethodDescriptionRes(paymentMethod: PaymentMethod) =
        when (paymentMethod) {
            PaymentMethod.DISPERSION -> R.string.order_cc_payment_method_confirm_price_description
            PaymentMethod.CASH -> R.string.copy_cash_payment_dialog_subtitle
            else -> R.string.order_cash_payment_method_confirm_price_description
        }

    /**
     * The dialog shows an input field, but confirming sends confirmationCodeSelected through
     * sendCode. The typed code only takes part if it was stored with setConfirmationCodeSelected.
     */
    private fun buildConfirmationCodeDialog(orderGroup: ActiveOrderGroup) =
        NewConfirmationDialog()
            .setTitleRes(R.string.order_validate_confirmation_code)
            .setInputVisibility(View.VISIBLE)
            .setPositiveText(R.string.copy_yes)
            .setNegativeText(R.string.copy_no)
            .setOnPositiveClick {
                sendCode(orderGroup)
            }

    private fun trackNotificationOrderEvent(orderGroup: ActiveOrderGroup, action: String) {
        val activeOrder = orderGroup.activeOrder
        // The distance is truncated, not rounded, before it becomes text: 152.8 becomes "152".
        val distance = activeOrder.getDistanceToOrder().toInt().toString()
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.NotificationOrderEvent(
                orderGroup.orderBundle,
                activeOrder,
                distance,
                profileManager.profile?.type ?: "",
                action
            )
        )
    }

    private fun trackDismissDialogError(message: String) {
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.CatchErrorDialogToClose(
                message,
                profileManager.countryCode,
                profileManager.userId,
                DateTimeUtils.formatNow("dd/MM/yyyy hh:mm a")
            )
        )
    }

    private fun handlePaymentMethodSelection(single: ActiveOrderGroup.Single) {
        // When the order already has a payment state, the request is resent at once through
        // retrySkPaymentMethod. This skips both the cash dialog and the tracking.
        if (single.order.skPaymentState != null) {
            retrySkPaymentMethod(single)
        } else {
            // Cash needs an extra confirmation dialog; other methods are sent directly.
            if (paymentMethodSelected == PaymentMethod.CASH) {
                showCashConfirmationDialog(single)
            } else {
                confirmSkPaymentMethod(single)
            }
            // Tracking runs right after, so for cash it is recorded before the user has answered
            // the dialog.
            trackPaymentMethodSelected(single.activeOrder)
        }
    }

    private fun goToAtmOnCCp(orderGroup: ActiveOrderGroup) {
        // Switches the order to "cc", with false as the third argument. continueChangeState runs
        // in doOnSuccess, so only a successful switch resumes the flow; errors go to handleError.
        disposables.add(
            orderManager.changeSkPaymentMethod(orderGroup.activeOrder, "cc", false)
                .doOnSubscribe {
                    // We started the loading effect here.
                    showLoading()
                }.doFinally {
                    hideLoading()
                }.doOnSuccess {
                    continueChangeState(orderGroup)
                }.subscribe({ }, ::handleError)
        )
    }

    private fun selectDispersionPayment(orderGroup: ActiveOrderGroup) {
        // Overwrites the shared field that handlePaymentMethodSelection and the later request
        // read, replacing any value set through setPaymentMethodSelected.
        paymentMethodSelected = PaymentMethod.DISPERSION
        handlePaymentMethodSelection(orderGroup.toSingle())
    }

    private fun selectCashPayment(orderGroup: ActiveOrderGroup) {
        paymentMethodSelected = PaymentMethod.CASH
        handlePaymentMethodSelection(orderGroup.toSingle())
    }

    // Handles the particular cases before modifying the status of the order
    private fun continueChangeState(orderGroup: ActiveOrderGroup, checkInCode: String? = null) {
        val activeOrder = orderGroup.activeOrder
        // The order of these checks matters. A pending ValvavanPay confirmation code wins over
        // signing, FIFO confirmation and favor action points. Only when none of them applies is
        // the status actually modified.
        when {
            // checkInCode is used only by the final branch. The earlier branches navigate, confirm
            // or close without it.
            InStoreStatus.isConfirmationCode(activeOrder.id) -> navigateToValvavanPayConfirmation(activeOrder)
            activeOrder.mustSignOrder -> navigateToSignOrder(activeOrder)
            activeOrder.isFifoInProgress -> changeStateConfirmedFifoInStore(activeOrder)
            activeOrder.isValvavanFavor && activeOrder.currentActionPoint != null ->
                closeValvavanFavorActionPoint(
                    activeOrder.id,
                    activeOrder.currentActionId,
                    activeOrder.currentActionPoint?.getActionName() ?: "",
                    activeOrder.currentActionPoint?.actionKey ?: "",
                    activeOrder.subState
                )
            else -> validateRouteAndModifyStatus(orderGroup, checkInCode)
        }
    }

    private fun saveOrderUpdatedOnce(value: Boolean) {
        // Stored under orderUpdatedOnceKey and read back by isOrderUpdatedOnce.
        prefsManager.putBoolean(UserPreferenceKeys.orderUpdatedOnceKey, value)
    }

    private fun showCashConfirmationDialog(single: ActiveOrderGroup.Single) {
        dialogFragmentsSource.setValue(
            newConfirmationDialog {
                title = resourceProvider.getString(R.string.copy_cash_payment_dialog_title)
                layoutRes = R.layout.dialog_confirm_vertical_buttons
                // The description is chosen from paymentMethodSelected when the dialog is built.
                // Confirming sends that field's value as it stands when the button is pressed.
                descriptionRes = getPaymentMethodDescriptionRes(paymentMethodSelected)
                negativeTextRes = R.string.copy_cancel
                positiveTextRes = R.string.copy_understood
                cancelable = true
                onPositive = {
                    confirmSkPaymentMethod(single)
                }
            }
        )
    }

    // Method to handle all particular cases to get the new state of the order
    private fun handleOrderState(
        orderGroup: ActiveOrderGroup,
        state: String,
        paymentMethod: PaymentMethod = PaymentMethod.UNKNOWN,
        checkInCode: String? = null
    ) {
        // Branches are tried top to bottom and the first match wins. Example: a cashless favor in
        // in_store_confirm_products goes to processCurrentActionPoint, and a non-cashless order in
        // that state checks all products. A cashless non-favor order in that state matches neither
        // and falls to showChangeStateDialogOrContinue.
        when {
            state == "cashless_bundle_in_store" -> changeCashlessBundleState(orderGroup)
            listOf("valvavan_favor_on_the_route", "valvavan_favor_doing_task", "valvavan_favor_task_completed").contains(state) ->
                processCurrentActionPoint(orderGroup)
            orderGroup.isValvavanFavor && orderGroup.isCashLess && state == "in_store_confirm_products" ->
                processCurrentActionPoint(orderGroup)
            !orderGroup.isCashLess && state == "in_store_confirm_products" -> checkAllProducts(orderGroup)
            // The checkout state is matched only to do nothing, so it never falls through to the
            // last branch.
            state == "in_store_checkout" -> Unit
            // The group is turned into a Single with toSingle before any payment step.
            state == "in_store_select_payment_method" -> handlePaymentMethodSelection(orderGroup.toSingle())
            state == "ccp_in_progress_cc_confirmed" -> goToAtmOnCCp(orderGroup)
            state == "ccp_in_progress_in_atm" -> selectDispersionPayment(orderGroup)
            // Both cash-confirmed states lead to the same cash selection.
            state == "valvavan_cash_in_progress_cash_confirmed" || state == "ccp_in_progress_cash_confirmed" ->
                selectCashPayment(orderGroup)
            state == "in_store_report_price_difference_products" -> reportPriceDifferenceData(orderGroup)
            // paymentMethod is the argument given to changeOrderState, UNKNOWN by default, and is
            // only recorded in analytics.
            state == "in_store_report_bill" -> openReportBillCamera(orderGroup, paymentMethod)
            state == "arrive_with_confirmation_code" -> dialogFragmentsSource.setValue(buildConfirmationCodeDialog(orderGroup))
            // arrive leads to a signature first only when mustSignOnArrive holds; otherwise it
            // falls to the last branch.
            state == "arrive" && mustSignOnArrive(orderGroup) -> navigateToSignature(orderGroup)
            else -> showChangeStateDialogOrContinue(orderGroup, state, checkInCode)
        }
    }

    internal fun handleError(error: Throwable) {
        val defaultError = ErrorMessageResolver.getDefaultError(error)
        // A resolved default error with a non-blank code is handled by its code. Anything else
        // shows the throwable's message in a snackbar, or empty text when the throwable has no
        // message.
        if (defaultError != null && !defaultError.errorCode.toString().isBlank()) {
            handleDefaultError(defaultError)
        } else {
            showSnackBarText("type_error", error.message ?: "", 0)
        }
    }

    /** A closed order goes on to its closed-order information (or debt-flow) screen. */
    internal fun validateCloseOrder(order: Order) = showClosedOrderInformationScreen(order)

    private fun showClosedOrderInformationScreen(order: Order) {
        // orderClosed fires on every call, before and independently of the navigation that
        // follows.
        orderClosed.setValue(Unit)
        // With the beta flag on, the debt flow is fetched and its result picks the next screen.
        // With it off, the rate-app dialog is shown instead.
        if (profileManager.isBetaEnabled("show_closed_information_screen")) {
            disposables.add(
                orderManager.getDebtFlow(order.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Navigation happens only when lastOrder is exactly true; false or null
                        // leaves the screen as it is. A valid result is forwarded, and an invalid
                        // one sends withoutDebtInfo.
                        if (it.lastOrder == true) {
                            if (it.isValidResult()) {
                                navigateAfterOrderFinished("order_finished", order, it)
                            } else {
                                navigateAfterOrderFinished("order_finished", order, withoutDebtInfo = true)
                            }
                        }
                    }, {
                        // A failed fetch still navigates, marked as having no debt info.
                        navigateAfterOrderFinished("order_finished", order, withoutDebtInfo = true)
                    })
            )
        } else {
            showRateApp(order)
        }
    }

    private fun showChangeStateDialogOrContinue(orderGroup: ActiveOrderGroup, state: String, checkInCode: String?) {
        // && binds tighter than ||, so the dialog shows either for a ValvavanCash order in in_store
        // or for a favor in valvavan_favor_completed.
        if (orderGroup.activeOrder.isValvavanCash && state == "in_store" ||
            orderGroup.isValvavanFavor && state == "valvavan_favor_completed"
        ) {
            // Confirming this dialog goes to continueChangeState, not back through this check.
            dialogFragmentsSource.setValue(getChangeOrderStateDialog(orderGroup, state))
        } else {
            continueChangeState(orderGroup, checkInCode)
        }
    }

    private fun changeStateConfirmedFifoInStore(order: Order) {
        // The whole FIFO group moves on together, as the bundle's other confirmations do.
        orderManager.getActiveOrderGroupForOrder(order.id)?.let {
            // The orders returned by the bulk confirmation go to checkFifoInStoreOrders, which may
            // warn that a reassigned order is still pending in store.
            disposables.add(
                orderManager.changeMultipleOrdersStateConfirmed(it, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // We started the loading effect here.
                        showLoading()
                    }
                    .doFinally {
                        hideLoading()
                    }.subscribe(::checkFifoInStoreOrders, ::handleError)
            )
        }
    }

    private fun navigateToSignOrder(order: Order) {
        // The stored change amount is text; a value that does not parse becomes zero. Example:
        // "12.5" gives 12.5 and opens the pay-change signature, while "abc" gives 0.0 and opens
        // the plain signature.
        val changeAmount = NumberUtils.orZero(InStoreStatus.getPayChangeAmount(order.id).toDoubleOrNull())
        val signOrder = drawSignModel(order.id, order.isFirmRequired, order.firmFieldsRequired)
        startActivityState.setValue(
            if (changeAmount > 0.0) {
                drawSignValvavanPayModel(order, changeAmount)
            } else {
                signOrder
            }
        )
    }

    private fun sendCode(orderGroup: ActiveOrderGroup) {
        // Logistics orders report the code together with the order state; all others use the
        // handshake-code request with a fixed type value.
        if (orderGroup.activeOrder.isLogistics) {
            sendConfirmationCodeByStatus(orderGroup)
        } else {
            sendConfirmationCode(orderGroup)
        }
    }

    // Method to show dialog with information (title and message)
    private fun showInformationDialog(title: String, description: String = "") {
        // The input is hidden, so this dialog only informs. The description defaults to empty.
        dialogFragmentsSource.setValue(
            NewConfirmationDialog()
                .setTitle(title)
                .setDescription(description)
                .setPositiveText(R.string.copy_understood)
                .setInputVisibility(View.GONE)
        )
    }

    private fun openReportBillCamera(orderGroup: ActiveOrderGroup, paymentMethod: PaymentMethod) {
        // paymentMethod only goes into analytics; the camera screen itself always gets the same
        // fixed configuration.
        analyticsManager.trackEvent(CourierAnalyticsEvent.SelectRegisterReceipt(orderGroup.activeOrder.id, paymentMethod))
        startActivityState.setValue(
            confirmCameraModel(
                ConfirmCameraModel(
                    toolbarTitle = R.string.report_bill_take_photo,
                    toolbarConfirmationTitle = R.string.report_bill_confirm_photo,
                    productFlow = 7,
                    windowCopy = resourceProvider.getString(R.string.invoice_camera_copy),
                    windowIconRes = R.drawable.ic_invoice
                )
            )
        )
    }

    private fun showCourierMovedAwayDialog() {
        // Each span start is read while its builder is still empty, so every start is 0 and the
        // bold, black and size spans cover the whole title. SPAN_INCLUSIVE_EXCLUSIVE extends a
        // span over text inserted at its start, but not over text appended at its end.
        val titleBuilder = SpannableStringBuilder()
        val titleContext = resourceProvider.getContext()
        val titleSizeSpan = AbsoluteSizeSpan(titleContext.resources.getDimensionPixelSize(R.dimen.font_h4))
        val titleSizeStart = titleBuilder.length
        val titleColorSpan = ForegroundColorSpan(ContextCompat.getColor(resourceProvider.getContext(), R.color.black))
        val titleColorStart = titleBuilder.length
        val titleBoldSpan = StyleSpan(Typeface.BOLD)
        val titleBoldStart = titleBuilder.length
        titleBuilder.append(resourceProvider.getContext().getString(R.string.alert_title_wait_in_store))
        titleBuilder.setSpan(titleBoldSpan, titleBoldStart, titleBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        titleBuilder.setSpan(titleColorSpan, titleColorStart, titleBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        titleBuilder.setSpan(titleSizeSpan, titleSizeStart, titleBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val descriptionBuilder = SpannableStringBuilder()
        val descriptionContext = resourceProvider.getContext()
        val descriptionSizeSpan =
            AbsoluteSizeSpan(descriptionContext.resources.getDimensionPixelSize(R.dimen.font_body))
        val descriptionSizeStart = descriptionBuilder.length
        val descriptionColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(resourceProvider.getContext(), R.color.black))
        val descriptionColorStart = descriptionBuilder.length
        // The description follows the same pattern, without bold and with the body font size.
        // getText keeps any styling in the string resource, whereas the title uses getString.
        descriptionBuilder.append(resourceProvider.getContext().getText(R.string.alert_subtitle_wait_in_store_subtitle))
        descriptionBuilder.setSpan(
            descriptionColorSpan,
            descriptionColorStart,
            descriptionBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        descriptionBuilder.setSpan(
            descriptionSizeSpan,
            descriptionSizeStart,
            descriptionBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        dialogFragmentsSource.setValue(
            newConfirmationDialog {
                title = titleBuilder
                subTitle = descriptionBuilder
            }
        )
        // Of the push-triggered dialogs, this moved-away variant is the one that also sends an
        // analytics event, with the user id.
        analyticsManager.trackEvent(CourierAnalyticsEvent.StoreKeeperMovingAwayFromStore(profileManager.userId))
    }

    /**
     * A logistics, cashless active order is signed on arrive when a signature is required or at
     * least one signature field is listed.
     */
    private fun mustSignOnArrive(orderGroup: ActiveOrderGroup): Boolean =
        orderGroup.activeOrder.isLogistics && orderGroup.isCashLess &&
            (orderGroup.activeOrder.isFirmRequired || orderGroup.activeOrder.firmFieldsRequired.isNotEmpty())

    /**
     * Built the same way as showCourierMovedAwayDialog, but with the picking texts and no
     * analytics event.
     */
    private fun showCourierPickingMovedAwayDialog() {
        val titleBuilder = SpannableStringBuilder()
        val titleContext = resourceProvider.getContext()
        val titleSizeSpan = AbsoluteSizeSpan(titleContext.resources.getDimensionPixelSize(R.dimen.font_h4))
        val titleSizeStart = titleBuilder.length
        val titleColorSpan = ForegroundColorSpan(ContextCompat.getColor(resourceProvider.getContext(), R.color.black))
        val titleColorStart = titleBuilder.length
        val titleBoldSpan = StyleSpan(Typeface.BOLD)
        val titleBoldStart = titleBuilder.length
        titleBuilder.append(resourceProvider.getContext().getString(R.string.alert_title_wait_in_store_picking))
        titleBuilder.setSpan(titleBoldSpan, titleBoldStart, titleBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        titleBuilder.setSpan(titleColorSpan, titleColorStart, titleBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        titleBuilder.setSpan(titleSizeSpan, titleSizeStart, titleBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val descriptionBuilder = SpannableStringBuilder()
        val descriptionContext = resourceProvider.getContext()
        val descriptionSizeSpan =
            AbsoluteSizeSpan(descriptionContext.resources.getDimensionPixelSize(R.dimen.font_body))
        val descriptionSizeStart = descriptionBuilder.length
        val descriptionColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(resourceProvider.getContext(), R.color.black))
        val descriptionColorStart = descriptionBuilder.length
        descriptionBuilder.append(resourceProvider.getContext().getText(R.string.alert_subtitle_wait_in_store_picking))
        descriptionBuilder.setSpan(
            descriptionColorSpan,
            descriptionColorStart,
            descriptionBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        descriptionBuilder.setSpan(
            descriptionSizeSpan,
            descriptionSizeStart,
            descriptionBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        dialogFragmentsSource.setValue(
            newConfirmationDialog {
                title = titleBuilder
                subTitle = descriptionBuilder
            }
        )
    }

    private fun checkAllProducts(orderGroup: ActiveOrderGroup) {
        // An in-store group is confirmed at once. A single order first checks for unread customer
        // messages, and any other group kind is ignored.
        when (orderGroup) {
            is ActiveOrderGroup.InStore -> {
                // Every order of the group is marked confirmed. Then a per-group preference keyed
                // by group_on_checkout plus the group id is set, and the active order is
                // refreshed.
                orderGroup.orders.forEach {
                    InStoreStatus.setProductsConfirmed(it.id, true)
                }
                prefsManager.putBoolean(SettingsPreferenceKey("group_on_checkout" + orderGroup.groupId, false), true)
                orderManager.updateActiveOrder(orderGroup.activeOrder)
            }
            is ActiveOrderGroup.Single -> courierMustShowDialogUnreadMessagesUtil.checkUnreadMessages(
                orderGroup.order.id,
                orderGroup.order.user.id,
                {
                    showHaveUnreadMessagesDialog(orderGroup.order)
                },
                {
                    confirmAllProducts(orderGroup)
                }
            )
            else -> Unit
        }
    }

    private fun continueAfterPaymentMethodChanged(order: Order) {
        // Only a ValvavanCash order switched to cash goes on to change state automatically. For other
        // combinations the flow stops once the server has accepted the method.
        if (order.skPaymentMethod == PaymentMethod.CASH && order.isValvavanCash) {
            // If no single group is found for the order, nothing continues.
            orderManager.getOrderGroupSingle(order.id)?.let { continueChangeState(it) }
        }
    }

    private fun showInvalidCodeError(isValidCode: Boolean, isInsideLocation: Boolean) {
        // Without an open pin dialog no message appears. The location message is used only when
        // the code was right but the device is outside the allowed distance; every other failure,
        // including both checks failing, shows the invalid-code text.
        checkPinDialog?.apply {
            if (isInsideLocation.not() && isValidCode) {
                setPinViewErrorIfNeeded(true, resourceProvider.getString(R.string.copy_checking_fail_force_location))
            } else {
                setPinViewErrorIfNeeded(true, resourceProvider.getString(R.string.copy_invalid_code))
            }
        }
    }

    private fun isOrderUpdatedOnce(): Boolean = prefsManager.getBoolean(UserPreferenceKeys.orderUpdatedOnceKey)

    private fun showDialogCheckPin(orderGroup: ActiveOrderGroup) {
        val instructions = ArrayList<InstructionData>()
        val titleRes: Int
        // Restaurants get three illustrated steps, a shown event and their own title. Other groups
        // get an empty step list and the favor title.
        if (orderGroup.isRestaurant) {
            instructions.addAll(
                arrayListOf(
                    InstructionData(
                        R.drawable.ic_icon_store_check_in,
                        R.string.copy_pin_instructions_title_step_1,
                        R.string.copy_pin_instructions_step_1
                    ),
                    InstructionData(
                        R.drawable.ic_icon_user_check_in_pin,
                        R.string.copy_pin_instructions_title_step_2,
                        R.string.copy_pin_instructions_step_2
                    ),
                    InstructionData(
                        R.drawable.ic_icon_scan_check_in_pin,
                        R.string.copy_pin_instructions_title_step_3,
                        R.string.copy_pin_instructions_step_3
                    )
                )
            )
            trackCheckInStoreShown(orderGroup)
            titleRes = R.string.copy_pin_instructions_title
        } else {
            titleRes = R.string.title_check_code_dialog_valvavan_favour
        }
        DialogCheckPinView(
            titleRes,
            false,
            orderGroup.isValvavanFavor,
            instructionItems = instructions
        ).also {
            // The reference is kept so that later errors, local or from the server, can mark the
            // pin field. It is only ever assigned here, so it points at the last pin dialog built.
            checkPinDialog = it
            // A submitted code goes through callToChangeState; the help action opens support chat
            // for the group of the active order.
            it.setAction { code -> callToChangeState(orderGroup, code) }
                .setActionHelp { openSupportChat(orderGroup.activeOrder.id) }
            dialogFragmentsSource.setValue(it)
        }
    }

    private fun trackCheckInStoreResult(
        orderGroup: ActiveOrderGroup,
        success: Boolean = false,
        events: List<String> = emptyList(),
        checkInCode: String? = null,
        expectedCode: String? = null
    ) {
        // Ids are joined with List.toString, so "11" and "12" give "[11, 12]". The store id is
        // taken from the last order of the group.
        val orderIds = orderGroup.orders.map {
            it.id
        }.toString()
        // Latitude and longitude are read from LocationHolder at call time. Null codes are sent as
        // empty strings.
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.CheckinInStoreSuccess(
                orderIds,
                orderGroup.orders.last().currentStoreId.toString(),
                LocationHolder.latitude,
                LocationHolder.longitude,
                success,
                events,
                checkInCode.orEmpty(),
                expectedCode.orEmpty()
            )
        )
    }

    private fun openSupportChat(orderId: String) {
        // Chat opens on the group id looked up from the order id. If no group is found, nothing
        // opens.
        orderManager.getOrderGroupSingle(orderId)?.let {
            startActivityState.setValue(
                SupportIntents.startChat(it.groupId, "support_storekeeper")
            )
        }
    }

    private fun showDialogErrorChangeState(maxAttemptsExceeded: Boolean, orderGroup: ActiveOrderGroup) {
        // A group with a check-in code keeps its pin dialog and shows the forced-location message
        // inline, whatever maxAttemptsExceeded says, then tracks the failure and stops.
        if (!orderGroup.getCheckinCode.isNullOrEmpty()) {
            // Failed because of the current location, the pin dialog shows the forced location message
            val failedEvents = arrayListOf("failed_by_forced_location")
            checkPinDialog?.let {
                it.setPinViewErrorIfNeeded(true, resourceProvider.getString(R.string.copy_checking_fail_force_location))
            }
            trackCheckInStoreResult(orderGroup, false, failedEvents)
            return
        }
        val instructions = arrayListOf(
            InstructionData(
                R.drawable.icon_location_instructions,
                R.string.copy_title_instructions_one,
                R.string.copy_message_instructions_one
            ),
            InstructionData(
                R.drawable.icon_report_instructions,
                R.string.copy_title_instructions_two,
                R.string.copy_message_instructions_two
            )
        )
        // Other groups get a full location-error dialog, told whether attempts ran out, whose
        // support action opens the market-problems dialog.
        DialogErrorLocation(maxAttemptsExceeded, instructions).also {
            it.setSupportCallback {
                showProblemsWithMarketsDialog(orderGroup)
            }
            dialogFragmentsSource.setValue(it)
        }
    }

    private fun handleDefaultError(error: DefaultError.Error) {
        val code = error.errorCode.toString()
        val message = error.message ?: ""
        // This one error code shows its message as the title of an information dialog, and every
        // other code goes to showErrorMessage. A null message becomes empty.
        if (code == "storekeepers.can_change_more_than_once") {
            showInformationDialog(message)
        } else {
            showErrorMessage(message)
        }
    }

    private fun showDialogOrderDelivered(order: Order, ratingOptions: RatingOptionsModelItem) {
        // Only whether any user-type reason exists is passed as a flag; the unfiltered reason list
        // is passed along too.
        val userReasons = ratingOptions.reasons.filter { it.reasonType == "user" }
        dialogFragmentsSource.setValue(
            newBottomConfirmationDialog {
                layoutRes = R.layout.dialog_order_delivered
                isFullScreen = false
                cancelable = false
                // The dialog closes itself after 2000 ms with cancelable set to false, and its
                // dismissal starts the rating dialog.
                dismissAfter = 2000L
                onDismissDialog = {
                    ratingFlowController.showRatingDialog(order, this@ChangeOrderStateViewModel, userReasons.isNotEmpty(), ratingOptions.reasons) {}
                }
            }
        )
    }

    private fun trackCheckInStoreShown(orderGroup: ActiveOrderGroup) {
        val orderIds = orderGroup.orders.map {
            it.id
        }.toString()
        // Sends the same ids, store and location as trackCheckInStoreResult, with two empty
        // trailing fields.
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.CheckinInStoreShown(
                orderIds,
                orderGroup.orders.last().currentStoreId.toString(),
                LocationHolder.latitude,
                LocationHolder.longitude,
                "",
                ""
            )
        )
    }

    private fun modifyMultipleOrdersStatus(orderGroup: ActiveOrderGroup, checkInCode: String?) =
        disposables.add(
            applyLoadingToSingle(orderManager.changeMultipleOrdersStateConfirmed(orderGroup, checkInCode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success, the group's active order as it was held before the request is
                    // passed on; the bulk response itself is not read. onOrderUpdated is not
                    // called on this path.
                    handleOrderStateChanged(orderGroup.activeOrder, orderGroup, checkInCode)
                    DebugLog.debug(this.javaClass.name, "Orders updated")
                }, {
                    handleModifyStatusError(it, checkInCode, orderGroup)
                })
        )

    private fun showDialogSuccess(titleRes: Int, onDismissed: (DialogInterface) -> Unit) {
        // Any open pin dialog is closed first, so the success dialog does not appear on top of it.
        dismissCheckPinDialog()
        val dialogSuccess = newBottomConfirmationDialog {
            layoutRes = R.layout.dialog_general_success
            isFullScreen = true
            title = resourceProvider.getString(titleRes)
            isCancellableInBackground = false
            // Closes by itself after 3000 ms, and then onDismissed runs; callers continue their
            // flow from there.
            dismissAfter = 3000L
            onDismissDialog = onDismissed
        }
        dialogFragmentsSource.setValue(dialogSuccess)
    }

    private fun checkOrdersSize(orderGroup: ActiveOrderGroup) {
        // Example: a bundle of two orders with the toggle on asks to confirm the delivery first,
        // while a bundle of one, or the toggle off, goes straight to modifyStatus. Both paths call
        // modifyStatus without a check-in code.
        if (NumberUtils.orZeroInt(orderGroup.orderBundle.orders.size) > 1 && IncorrectDeliveryToggle.isEnabled()) {
            val dialogIncorrectDelivery = orderGroup.activeOrder.let {
                DialogIncorrectDelivery(orderGroup).setOnConfirm { modifyStatus(orderGroup) }
            }
            dialogFragmentsSource.setValue(dialogIncorrectDelivery)
        } else {
            modifyStatus(orderGroup)
        }
    }

    private fun showDistanceError(orderGroup: ActiveOrderGroup, state: String) {
        // Without a destination, the distance text is empty.
        val distance = orderGroup.activeOrder.destiny?.let { it.getDistanceToLocation().toString() } ?: ""
        val errorDialog = newConfirmationDialog {
            subTitle = resourceProvider.getFormattedString(R.string.copy_change_order_status, distance)
            positiveTextRes = R.string.copy_yes_sure
            negativeTextRes = R.string.copy_no
            // Confirming calls handleOrderState directly, so the distance validation in
            // changeOrderState is not repeated and the user can proceed despite it.
            onPositive = { handleOrderState(orderGroup, state) }
        }
        dialogFragmentsSource.setValue(errorDialog)
    }

    private fun markPriceDifferenceReported(order: Order) {
        // Sets the local reported flag for the weighable products, then pushes the order through
        // updateActiveOrder.
        InStoreStatus.setWeighableProductsReported(order.id, true)
        orderManager.updateActiveOrder(order)
    }

    // Shows the validation error with its title and message
    private fun showValidationError(result: String) {
        // A code with no mapped title or description shows empty text in that place.
        val title = getErrorTitleRes(result)?.let { resourceProvider.getString(it) } ?: ""
        val description = getErrorDescriptionRes(result)?.let { resourceProvider.getString(it) } ?: ""
        showInformationDialog(title, description)
    }

    private fun clearDeliveredOrder(orderId: String) {
        // Removes the same key that isOrderDelivered reads, so the two key formats must stay
        // identical.
        prefsManager.remove(SettingsPreferenceKey("delivered_order_id_" + orderId, false))
    }

    private fun modifyOrderStatus(orderGroup: ActiveOrderGroup, checkInCode: String?) =
        disposables.add(
            orderManager.changeOrderStateConfirmed(orderGroup.activeOrder, checkInCode)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // We started the loading effect here.
                    showLoading()
                }.doFinally {
                    hideLoading()
                }.doOnSuccess {
                    handleOrderStateChanged(it, orderGroup, checkInCode)
                }.subscribe(::onOrderUpdated, {
                    handleModifyStatusError(it, checkInCode, orderGroup)
                })
        )

    private fun showInvalidCheckInCode(checkInCode: String?, orderGroup: ActiveOrderGroup) {
        // Failed because of the check-in code, the pin dialog shows the invalid code message
        val failedEvents = arrayListOf("failed_by_checkin_code")
        checkPinDialog?.let {
            it.setPinViewErrorIfNeeded(true, resourceProvider.getString(R.string.copy_invalid_code))
        }
        // The expected code in the event is the group's check-in code as text.
        trackCheckInStoreResult(orderGroup, false, failedEvents, checkInCode, orderGroup.getCheckinCode.toString())
    }

    // Method to handle the favor action points
    private fun closeValvavanFavorActionPoint(
        orderId: String,
        actionPointId: Int,
        actionName: String,
        actionKey: String,
        subState: String
    ) {
        // The action point is closed first and, for buy_product, the order is fetched again. The
        // resulting order is not used further; errors go to handleError.
        disposables.add(
            orderManager.closeActionPoint(orderId, actionPointId, actionKey = actionKey, subState = subState)
                .flatMap {
                    getOrderForAction(it, actionName)
                }.doOnSubscribe {
                    // We started the loading effect here.
                    showLoading()
                }.doFinally {
                    hideLoading()
                }.subscribe({ }, ::handleError)
        )
    }

    private fun isCheckInValidationEnabled(orderGroup: ActiveOrderGroup): Boolean {
        // && binds tighter than ||: restaurant groups qualify in any state, markets only while in
        // progress, and in either case the remote flag decides.
        if (orderGroup.isRestaurant || orderGroup.isMarket && orderGroup.isInProgress()) {
            return FeatureFlags.getBoolean("enable_check_in_store_validation_order", true)
        }
        return false
    }

    private fun mustShowSuccessFlowLocation(orderGroup: ActiveOrderGroup): Boolean {
        // Uses the same restaurant rule as mustShowCheckPinDialog, so the success dialog follows
        // the restaurant case that asked for a pin.
        if (orderGroup.isRestaurant) {
            if (!orderGroup.getCheckinCode.isNullOrEmpty() && orderGroup.isInProgress()) {
                return FeatureFlags.getBoolean("enable_check_in_store_validation_order", true)
            }
        }
        return false
    }

    private fun showHaveUnreadMessagesDialog(order: Order) {
        dialogFragmentsSource.setValue(
            newConfirmationDialog {
                layoutRes = R.layout.dialog_have_unread_messages
                primaryButtonText = resourceProvider.getString(R.string.copy_read_messages)
                // Confirming tracks the alert and opens the customer chat. The products stay
                // unconfirmed until checkAllProducts runs again.
                onPositive = {
                    trackOrderUserEvent(order)
                    openClientChat(order.id)
                }
            }
        )
    }

    private fun showSuccessNotification(textRes: Int) {
        // Uses the green check drawable as the notification icon.
        showNotification(textRes, R.drawable.ic_check_green_gradient)
    }

    private fun showProblemsWithMarketsDialog(orderGroup: ActiveOrderGroup) {
        // Both ids pass through NumberUtils.orZeroLong before the dialog is built.
        val dialog = ProblemsWithMarketsDialog.create(
            ProblemsMarketReasonsBody(
                orderId = NumberUtils.orZeroLong(orderGroup.activeOrder.id.toLong()),
                storeId = NumberUtils.orZeroLong(orderGroup.activeOrder.currentStoreId)
            )
        )
        dialogFragmentsSource.setValue(dialog)
    }

    private fun validateRouteAndModifyStatus(orderGroup: ActiveOrderGroup, checkInCode: String?) {
        // An order on the route goes through checkOrdersSize, which may ask about an incorrect
        // delivery and does not forward checkInCode. Any other state sends the status change with
        // the code.
        if (ActiveOrderStateResolver.getOrderState(orderGroup) == "on_the_route") {
            checkOrdersSize(orderGroup)
        } else {
            modifyStatus(orderGroup, checkInCode)
        }
    }

    private fun navigateToValvavanPayConfirmation(order: Order) {
        // Both flags are cleared before navigating, so the next continueChangeState call does not
        // send the user back to the ValvavanPay code screen.
        InStoreStatus.setConfirmationCode(order.id, false)
        InStoreStatus.setPayCode(order.id, false)
        // Orders are refreshed in the background before the pay-change screen opens.
        orderManager.updateOrdersOnBackground()
        startActivityState.setValue(valvavanPayChangeModel(order.id))
    }

    private fun confirmAllProducts(single: ActiveOrderGroup.Single) {
        val order = single.order
        // A favor is marked under its current action id as text; any other order is marked under
        // its order id.
        InStoreStatus.setProductsConfirmed(
            if (single.isValvavanFavor) single.order.currentActionId.toString() else order.id,
            true
        )
        orderManager.updateActiveOrder(order)
        // Proceeding to checkout is tracked after the refresh.
        analyticsManager.trackProceedCheckout(single.order)
    }

    private fun showRestaurantDeliveryDialog(orderId: String) {
        val newDialog = newConfirmationDialog {
            layoutRes = R.layout.dialog_hand_to_delivery
            titleRes = R.string.deliver_to_appitendero_title
            positiveTextRes = R.string.have_the_products
            negativeTextRes = R.string.dont_have_the_products
            applyButtonStyle { }
            // Having the products resumes the full changeOrderState flow for that order's group;
            // not having them opens the market-problems dialog. If no group is found, neither
            // choice does anything.
            onPositive = {
                orderManager.getOrderGroupSingle(orderId)?.let { changeOrderState(it) }
            }
            onNegative = {
                orderManager.getOrderGroupSingle(orderId)?.let { showProblemsWithMarketsDialog(it) }
            }
        }
        dialogFragmentsSource.setValue(newDialog)
    }

    private fun handleModifyStatusError(error: Throwable, checkInCode: String?, orderGroup: ActiveOrderGroup) {
        if (isCheckInValidationEnabled(orderGroup)) {
            // The server's code is lowercased with Locale.ROOT, so letter case in the response
            // does not matter and the device locale cannot change the comparison.
            when (ErrorMessageResolver.getErrorCodeOrEmpty(error).lowercase(Locale.ROOT)) {
                "validation.check_in_code_is_not_valid" -> showInvalidCheckInCode(checkInCode, orderGroup)
                "validation.maximum_attempts_exceeded" -> showDialogErrorChangeState(true, orderGroup)
                "validation.current_location_exceeds_maximum_distance_to_destination" ->
                    showDialogErrorChangeState(false, orderGroup)
                else -> {
                    // Any other code closes the pin dialog before the generic error is shown.
                    checkPinDialog?.dismiss()
                    showError(error)
                }
            }
        } else {
            showError(error)
        }
    }

    private fun navigateToUserReview(orderGroup: ActiveOrderGroup) {
        startActivityState.setValue(
            if (orderGroup.isSingle()) {
                reviewChangeActivity(orderGroup.activeOrder.id)
            } else {
                selectOrderReviewChangeModel(orderGroup.groupId)
            }
        )
    }

    private fun showSuccessFlowLocationDialog(order: Order, orderGroup: ActiveOrderGroup, checkInCode: String?) {
        // The successful check-in is tracked only once the dialog has closed, and the dispersion
        // check follows.
        showDialogSuccess(R.string.copy_valid_code) {
            trackCheckInStoreResult(
                orderGroup,
                true,
                listOf("success_by_initial_rules"),
                checkInCode,
                orderGroup.activeOrder.inStoreCode
            )
            dispersionByPaymentMethod(order)
        }
    }

    private fun dismissCheckPinDialog() {
        // A failing dismiss is caught so the flow goes on, and its message is sent to analytics.
        try {
            checkPinDialog?.dismiss()
        } catch (e: Exception) {
            trackDismissDialogError(e.message ?: "")
        }
    }

    private fun navigateToSignature(orderGroup: ActiveOrderGroup) {
        startActivityState.setValue(
            drawSignModel(
                orderGroup.activeOrder.id,
                orderGroup.activeOrder.isFirmRequired,
                orderGroup.activeOrder.firmFieldsRequired
            )
        )
    }

    private fun dispersionByPaymentMethod(order: Order) {
        // A dispersion is requested only for a ValvavanCash order in in_store, paid by JIT, whose
        // dispersion has not succeeded yet. All four conditions must hold. Otherwise nothing is
        // sent.
        if (mustRequestDispersion(order)) {
            disposables.add(
                orderManager.dispersionByPaymentMethod(order, "in_store")
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // We started the loading effect here.
                        showLoading()
                    }.doFinally {
                        hideLoading()
                    }.subscribe({ }, ::handleError)
            )
        }
    }

    private fun retrySkPaymentMethod(single: ActiveOrderGroup.Single) {
        // Resends with the current paymentMethodSelected, which may differ from the method used in
        // the earlier attempt.
        requestChangeSkPaymentMethod(single, paymentMethodSelected)
    }

    private fun startActionPoint(order: Order, actionPointId: Int) {
        // Only starts the point; nothing further runs here after success, so the state change has
        // to be triggered again.
        disposables.add(
            orderManager.startActionPoint(order.id, actionPointId)
                .doOnSubscribe {
                    // We started the loading effect here.
                    showLoading()
                }
                .doFinally {
                    hideLoading()
                }
                .subscribe({ }, ::handleError)
        )
    }

    /**
     * Groups that need a pin go through the pin dialog and reach changeOrderState from there;
     * other groups call it directly.
     */
    fun validateChangeOrderState(orderGroup: ActiveOrderGroup) {
        if (mustShowCheckPinDialog(orderGroup)) {
            showDialogCheckPin(orderGroup)
        } else {
            changeOrderState(orderGroup)
        }
    }

    fun trackAction(action: String, order: Order) {
        // Empty action names are not tracked.
        if (action.isNotEmpty()) {
            analyticsManager.trackEvent(
                CourierAnalyticsEvent.GenerateEventClickBtn(profileManager.userId, order, action)
            )
        }
    }

    fun onOrderUpdated(order: Order) {
        // A delivered marker is cleared and the order refreshed, and a finished order loads rating
        // options. The once-updated preference is set on every call.
        if (isOrderDelivered(order.id)) {
            clearDeliveredOrder(order.id)
            orderManager.updateActiveOrder(order)
        }
        if (order.isOrderFinished) {
            getOptionsRating(order)
        }
        saveOrderUpdatedOnceIfNeeded()
    }

    fun changeOrderState(
        orderGroup: ActiveOrderGroup,
        paymentMethod: PaymentMethod = PaymentMethod.UNKNOWN,
        checkInCode: String? = null
    ) {
        // Only subscriptions held in disposables are dropped here, so a payment, handshake,
        // dispersion or status request still running from an earlier attempt is cancelled before a
        // new attempt starts. The push-action subscription from init is in the same set, so it
        // is subscribed again right after. clear() still
        // allows later add() calls, unlike dispose().
        disposables.clear()
        subscribeToPushNotificationsDialog()
        // The state is resolved from the group and then validated together with the three stored
        // selections.
        val state = ActiveOrderStateResolver.getOrderState(orderGroup)
        val result = OrderStateResolver.getStateMessage(
            orderGroup,
            state,
            confirmationCodeSelected,
            paymentMethodSelected,
            priceDifferenceData
        )
        when {
            // A group needing user review always goes there first, before any validation result is
            // used.
            orderGroup.requireUserReview -> navigateToUserReview(orderGroup)
            // Otherwise only "change_state_approve", or a payless group whose result is
            // "in_store_select_payment_method", proceeds. Example: that same payment result for a
            // group that is not payless shows a validation error instead.
            result != "change_state_approve" && (!orderGroup.isPayless || result != "in_store_select_payment_method") ->
                if (result == "change_state_reference_point_error_distance") {
                    // A distance error is the one failure the user can override, through the
                    // dialog from showDistanceError.
                    showDistanceError(orderGroup, state)
                } else {
                    showValidationError(result)
                }
            else -> handleOrderState(orderGroup, state, paymentMethod, checkInCode)
        }
    }

    fun setConfirmationCodeSelected(confirmationCodeSelected: String) {
        // Kept until replaced; changeOrderState and the code requests read it but never clear it.
        this.confirmationCodeSelected = confirmationCodeSelected
    }

    fun setPaymentMethodSelected(paymentMethodSelected: PaymentMethod) {
        // Kept until replaced, or until selectCashPayment or selectDispersionPayment overwrite it;
        // changeOrderState passes it to the state validation.
        this.paymentMethodSelected = paymentMethodSelected
    }

    fun setReportPriceDifferenceData(data: List<ReportPriceDifferenceData>) {
        // Kept until replaced; reportPriceDifferenceData filters it and sends only its reportable
        // items.
        priceDifferenceData = data
    }

    fun openOrderScreen(order: Order) {
        // The detail dialog goes through the fragment-requests source, not the dialog source.
        fragmentRequestsSource.setValue(DeliveryDetailDialog.newInstance(order))
    }

    fun isOrderDelivered(orderId: String): Boolean {
        // Reads the per-order delivered flag that clearDeliveredOrder removes.
        return prefsManager.getBoolean(SettingsPreferenceKey("delivered_order_id_" + orderId, false))
    }

    fun showForceLocationDialog(orderGroup: ActiveOrderGroup) {
        val activeOrder = orderGroup.activeOrder

        // Favors measure the distance to the destination and, without one, use Float.MAX_VALUE as
        // text. Other orders use the truncated distance to the order, so 87.9 becomes "87".
        val distance = when {
            activeOrder.isValvavanFavor -> {
                activeOrder.destiny?.let { it.getDistanceToLocation().toString() } ?: Float.MAX_VALUE.toString()
            }
            else -> activeOrder.getDistanceToOrder().toInt().toString()
        }
        // Getting the correct resource to use with current action point
        val actionRes = when {
            activeOrder.isValvavanFavor -> R.string.order_courier_start_task
            activeOrder.isOnRouteToUser -> R.string.copy_arrived_to_destiny
            else -> R.string.copy_arrived_to_store
        }

        val formattedMsg = resourceProvider.getFormattedString(
            R.string.copy_change_order_status_force_location,
            distance,
            resourceProvider.getString(actionRes)
        )

        dialogFragmentsSource.setValue(
            NewConfirmationDialog()
                .setImageConfig(
                    DialogImageConfig(
                        icon = R.drawable.ic_location_map_red,
                        iconMarginTop = R.dimen.spacing_medium,
                        iconTint = R.color.black,
                        marginBottom = R.dimen.spacing_huge
                    )
                )
                .setTitle(formattedMsg)
                .setPositiveText(R.string.copy_understood)
        )

        // The same distance text goes into the analytics event, along with the bundle looked up
        // for the order.
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.NotificationDistance(
                orderManager.getOrderBundle(activeOrder.id),
                activeOrder,
                distance,
                profileManager.profile?.type ?: ""
            )
        )
    }

    /**
     * Read-only views of the event streams, for the screen to observe.
     */
    fun orderStateChanged(): LiveData<Order> = orderStateChanged

    fun getOrderClosed(): LiveData<Unit> {
        return orderClosed
    }

    fun showRateApp(order: Order) {
        // The rate dialog receives this view model as well as the order.
        rateApp.showRateDialog(this, order)
    }

    fun getPriceDifferenceReported(): LiveData<String> {
        return priceDifferenceReported
    }

    fun showNotification(textRes: Int, backgroundRes: Int) {
        // backgroundRes is used as the notification icon, and the text is resolved from its
        // resource id at call time.
        customViewsSource.setValue(
            CustomViewModel.BaseNotificationLocal(
                BaseNotificationLocalModel(
                    message = resourceProvider.getString(textRes),
                    icon = backgroundRes
                )
            )
        )
    }
}
