/*
 * Routes each incoming push for the courier app by its type string. handlePushActionByType first
 * acknowledges pushes whose origin names the communications service, then hands each type to a
 * handler. A handler refreshes orders, emits an action on the order provider, or starts a dialog
 * activity through launchActivity with extras copied from the push data. Cancel and release types
 * pass through the "debt_flow_enabled" experiment, and opt-in types through "opt_in_enabled". The
 * Boolean result is true only where a branch sets the handled flag, and the injected managers come
 * from the application component.
 */
package com.valvavan.rennenia.services

import android.content.Intent
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.ActivationProcessDialog
import com.valvavan.rennenia.ui.dialogs.CrossSellingDialog
import com.valvavan.rennenia.ui.dialogs.LiveBookingDialog
import com.valvavan.rennenia.ui.dialogs.ModifyCourierTipInAppActivity
import com.valvavan.rennenia.ui.dialogs.OrderCancelledByUserDialog
import com.valvavan.rennenia.ui.dialogs.PaymentFailedDialog
import com.valvavan.rennenia.ui.dialogs.PriceDifferenceReportedDialog
import com.valvavan.rennenia.ui.dialogs.PushNotificationAlertDialog
import com.valvavan.rennenia.ui.dialogs.PushNotificationReachLevelBottomDialog
import com.valvavan.rennenia.ui.dialogs.ReleaseOrderInAppActivity
import com.valvavan.rennenia.ui.dialogs.TurboOrderLostDialogActivity
import com.valvavan.rennenia.ui.dialogs.debtFlow.DebtFlowDialog
import com.valvavan.rennenia.ui.dialogs.optIn.OptInFlowDialog
import com.valvavan.rennenia.ui.dialogs.order.StreakOrdersDialog
import com.valvavan.rennenia.ui.dialogs.penalty.PenaltyDialog
import com.valvavan.rennenia.ui.genericModel.PriceDifferenceModelView
import com.valvavan.rennenia.ui.itemsView.orders.checkout.OrderReleaseDialog
import com.valvavan.rennenia.ui.modelViews.PushNotificationModelView
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.CheckoutPushNotificationAction
import javax.inject.Inject
import org.json.JSONObject
import unnamed.MainComponent
import unnamed.AutoAcceptanceEvent
import unnamed.DateTimeUtils
import unnamed.DebtFlowExperiment
import unnamed.OptInFlowExperiment
import unnamed.PrefsManager
import unnamed.RestaurantOrderAction
import unnamed.SettingsPreferenceKey
import unnamed.orZero

class CourierFirebaseMessagingService : ValvavanFirebaseMessagingService() {

    /**
     * Read once when the service is built. Every handler except showFlowOptFlow reaches the order
     * manager, order provider and other managers through this field.
     */
    val appComponent: MainComponent = ValvavanApplication.instance.appComponent

    @Inject
    lateinit var courierAnalyticsManager: CourierAnalyticsManager

    @Inject
    lateinit var profileManager: ProfileManager

    init {
        // Runs during construction, before any override can run, so the lateinit @Inject fields
        // are assigned before a handler touches them. A field left unassigned would throw
        // UninitializedPropertyAccessException on first access.
        component.injectCourierFirebaseMessagingService(this)
    }

    /**
     * When the base check refuses, the push is still allowed only if it was not forced, one of its
     * data values (not keys) equals "updateSoyValvavanHome", and the app is in the foreground. A
     * refused forced push stays refused.
     */
    override fun canSendPushNotification(forceDisplay: Boolean, push: PushNotification): Boolean {
        // Example: the base check refuses, forceDisplay is false, one value is
        // "updateSoyValvavanHome" and the app is in the background, so the result is false.
        val canShow = super.canSendPushNotification(forceDisplay, push)
        if (canShow.not()) {
            var shouldUpdateHome = false
            if (forceDisplay.not() && push.data.any { it.value == "updateSoyValvavanHome" }) {
                shouldUpdateHome = ValvavanApplication.instance.isForeground
            }
            return shouldUpdateHome
        }
        return canShow
    }

    /**
     * The result starts false and becomes true only in the branches that assign it. Types such as
     * ORDER_ASSIGNED, price_difference, modifyTipToRennenia, orderTurboCanceled,
     * cross_selling_assignment, remainingHoursOfRest, the penalty types, the opt-in types and
     * unknown types all return false, even though most of them still act.
     */
    override fun handlePushActionByType(pushType: String, pushNotification: PushNotification): Boolean {
        var handledNotification = false
        val dataNotification = pushNotification.toDataMap()
        val notificationId = pushNotification.id

        // Acknowledgement happens before the type dispatch, so it also covers unknown types. A
        // null origin makes the safe call yield null, and null == true is false, so nothing is
        // acknowledged. orEmpty only satisfies the type, because blank ids were already excluded.
        if (notificationId.isNullOrBlank().not() && pushNotification.origin?.contains(other = "communications-ms", ignoreCase = true) == true) {
            appComponent.customNotificationsManager.acknowledgeNotification(notificationId.orEmpty())
        }

        when (pushType) {
            ORDER_UPDATED -> {
                appComponent.orderManager.updateOrdersOnBackground(pushNotification)
                // Handled depends only on whether the push carries an entity id, not on the
                // outcome of the refresh.
                handledNotification = pushNotification.getEntityId() != null
            }

            ORDER_ASSIGNED, "storekeeperNotification" -> {
                appComponent.orderManager.updateOrdersOnBackground()
            }

            "price_difference" -> {
                handlePriceDifferenceReported(dataNotification)
            }

            "event_autotake_counter_reset" -> {
                showPushNotificationDialog(getAutotakeCounterResetData())
                handledNotification = true
            }

            "storekeeperRestaurantDeliveryRt" -> {
                notifyOrderProductsInHand(getOrderId(dataNotification))
                handledNotification = true
            }

            "courierMovedAwayFromStore" -> {
                notifyRtMovesAway()
                handledNotification = true
            }

            "courierMovedAwayFromStorePicking" -> {
                notifyRtMovesFromPickingStore()
                handledNotification = true
            }

            "late_start_booking",
            "whitelist_out",
            "start_slot_in_zone",
            "start_slot_out_zone",
            "start_slot_notification",
            "streak_upgrade",
            "streak_downgrade",
            "out_of_zone_reserved",
            "connected_no_streak",
            "streak_slot",
            "whitelist_in",
            "slot_deleted_notification" -> {
                // A new SlotsPushHandler is created for every push, and it receives this service
                // plus the raw type, so all twelve slot types share one handler.
                SlotsPushHandler(this).showNotificationDialog(pushType, dataNotification)
                handledNotification = true
            }

            "daily_earnings" -> {
                notifyStreakOrders(dataNotification)
                handledNotification = true
            }

            "rt_reach_level" -> {
                // The beta flag is read when the push arrives and travels to the dialog as the
                // "beta_data" extra.
                val newPerformanceActive = profileManager.isBetaEnabled("show_new_performance_system")
                pushNotificationReachLevelBottomDialog(getReachLevelData(dataNotification), newPerformanceActive)
                handledNotification = true
            }

            "modifyTipToRennenia" -> handleModifyTipToCourier(dataNotification)

            "orderTurboCanceled" -> {
                startTurboOrderLostDialog(pushNotification)
            }
            "cross_selling_assignment" -> {
                startCrossSellingDialog(pushNotification)
            }
            "liveBooking" -> {
                // The flag is set before the check inside showDialogLiveBooking. The push counts
                // as handled even when only the analytics event is sent.
                handledNotification = true
                showDialogLiveBooking()
            }
            "skPaymentNotification" -> {
                handledNotification = true
                startPaymentNotificationDialog(pushNotification)
            }

            "skPaymentNotificationV2" -> {
                handleSkNotificationV2(pushNotification)
                handledNotification = true
            }

            "remainingHoursOfRest" -> {
                handleRemainingHoursOfRest(dataNotification)
            }

            "releasedByCms",
            "canceledByApplicationUser",
            ORDER_CANCELED_BY_CMS,
            "notifyCanceledDebt",
            "canceledByTimerAutomation",
            "release_storekeeper_by_partner",
            "mobilityNotificationCouriers",
            "mobilityReleaseOrderCouriers" -> {
                // The lambda lets the callee set the handled flag. Only the
                // canceledByTimerAutomation path in the classic flow calls it, with true, and the
                // debt-flow branch never calls it, so every other type here returns false.
                generateFlowCancelOrRelease(pushType, pushNotification, dataNotification) {
                    handledNotification = it
                }
            }

            "aa_penalty_active" -> {
                handlePenaltyActive(dataNotification)
            }

            "aa_penalty_desactive" -> {
                handlePenaltyDesactive(dataNotification)
            }

            "not_selected_otp",
            "new_options_orders_otp",
            "extra_earnings_otp" -> {
                flowOtpIn(pushType)
            }

            else -> {}
        }
        return handledNotification
    }

    /**
     * Example: payment_method "DISPERSION" with status "SUCCESS" emits PickerReceiveDispersion.
     * Status "REJECTED" with any method launches PaymentFailedDialog instead. Orders are refreshed
     * last in every case.
     */
    private fun handleSkNotificationV2(pushNotification: PushNotification) {
        val paymentMethod = pushNotification.findDataValue("payment_method")
        val status = pushNotification.findDataValue("dispersion_status")
        val orderId = pushNotification.findDataValue(KEY_ORDER_ID)

        if (paymentMethod == "DISPERSION" && status == "SUCCESS") {
            appComponent.orderProvider.emitPushAction(CheckoutPushNotificationAction.PickerReceiveDispersion)
        }

        checkPaymentErrorStatus(orderId, status, paymentMethod)
        appComponent.orderManager.updateOrdersOnBackground()
    }

    private fun checkPaymentErrorStatus(orderId: String?, status: String?, paymentMethod: String?) {
        // Only the statuses "REJECTED" and "RELEASED_TO_CASH" open the failure dialog. Any other
        // or null status does nothing, and null order id or method values are still put as extras.
        if (status == "REJECTED" || status == "RELEASED_TO_CASH") {
            val startIntent = Intent(this, PaymentFailedDialog::class.java).apply {
                putExtra(KEY_ORDER_ID, orderId)
                putExtra("payment_method", paymentMethod)
                putExtra("dispersion_status", status)
            }
            launchActivity(startIntent)
        }
    }

    private fun generateFlowCancelOrRelease(
        pushType: String?,
        pushNotification: PushNotification,
        dataNotification: HashMap<String, String>,
        setForceDisable: (Boolean) -> Unit
    ) {
        // A missing experiment and a disabled one both fall back to the classic flow. Only an
        // enabled experiment sends the push to DebtFlowDialog, carrying pushNotification.orderId
        // rather than a value from the data map.
        val experiment = profileManager.split.getExperiment("debt_flow_enabled", DebtFlowExperiment::class.java)
        if (experiment != null) {
            if (experiment.debtFlowEnable) {
                notifyOrderCanceledOrRelease(pushType, pushNotification.orderId)
            } else {
                flowCancelOrReleaseOrder(pushType, dataNotification, setForceDisable)
            }
        } else {
            flowCancelOrReleaseOrder(pushType, dataNotification, setForceDisable)
        }
    }

    private fun flowCancelOrReleaseOrder(pushType: String?, dataNotification: HashMap<String, String>, setForceDisable: (Boolean) -> Unit) {
        // There is no else branch, so a type outside these cases does nothing.
        // canceledByTimerAutomation is the only case that reports the push as handled.
        when (pushType) {
            "releasedByCms" -> handleOrderReleased(dataNotification)
            "canceledByApplicationUser",
            ORDER_CANCELED_BY_CMS,
            "notifyCanceledDebt" -> {
                notifyOrderCanceled(pushType)
            }
            "canceledByTimerAutomation" -> {
                notifyOrderCanceled(pushType)
                setForceDisable(true)
            }
            "release_storekeeper_by_partner" -> {
                showPushNotificationDialog(getOrderReleasedData())
            }
            "mobilityNotificationCouriers" -> {
                showPushNotificationDialog(getOrderReleaseWarningData())
            }
            "mobilityReleaseOrderCouriers" -> {
                showPushNotificationDialog(getOrderReleasedIncorrectWayData(dataNotification))
            }
        }
    }

    private fun flowOtpIn(pushType: String?) {
        // When the experiment is missing or disabled the push is dropped, and not even an order
        // refresh happens.
        val optInExperiment = profileManager.split.getExperiment(
            "opt_in_enabled", OptInFlowExperiment::class.java
        )

        if (optInExperiment != null) {
            if (optInExperiment.isEnabled) {
                showFlowOptFlow(pushType)
            }
        }
    }

    private fun handlePriceDifferenceReported(dataNotification: Map<String, String>) {
        val priceDifferenceModelView = PriceDifferenceModelView(
            orderId = dataNotification[KEY_ORDER_ID].orEmpty(),
            title = dataNotification["title"].orEmpty(),
            status = dataNotification["state"].orEmpty(),
            photo = dataNotification["photo_evidence"].orEmpty(),
            priceDifference = dataNotification["price_difference"]?.toDouble().orZero()
        )
        notifyPriceDifferenceReported(priceDifferenceModelView)
    }

    private fun handleRemainingHoursOfRest(dataNotification: Map<String, String>) {
        val showScreen = dataNotification["show_screen"]
        // toBooleanStrictOrNull accepts only the exact text "true", so "TRUE", "1" or "yes" leave
        // the screen closed.
        if (!showScreen.isNullOrBlank() && showScreen.toBooleanStrictOrNull() == true) {
            launchActivationProcessScreen()
        }
    }

    private fun launchActivationProcessScreen() {
        val startIntent = Intent(this, ActivationProcessDialog::class.java)
        launchActivity(startIntent)
    }

    private fun handleModifyTipToCourier(dataNotification: Map<String, String>) {
        // Orders are refreshed before the tip screen opens. A missing user_name or tip is put as a
        // null extra.
        appComponent.orderManager.updateOrdersOnBackground()

        val startIntent = Intent(this, ModifyCourierTipInAppActivity::class.java).apply {
            putExtra("EXTRA_USER_NAME", dataNotification["user_name"])
            putExtra("EXTRA_TIP", dataNotification["tip"])
        }
        launchActivity(startIntent)
    }

    private fun showPushNotificationDialog(pushNotification: PushNotificationModelView) {
        val startIntent = Intent(this, PushNotificationAlertDialog::class.java).apply {
            putExtra("push_notification_data", pushNotification)
        }
        launchActivity(startIntent)
    }

    private fun showDialogLiveBooking() {
        // The live booking dialog opens only when there are no active incoming orders and
        // auto-take is off. Otherwise nothing is shown and an analytics event records the current
        // time in a 12-hour day/month/year format with an AM/PM marker.
        if ((appComponent.orderProvider.getIncomingOrders().activeOrders.isEmpty() && appComponent.courierProfileViewModel.isAutoTakeEnabled().not())) {
            val startIntent = Intent(this, LiveBookingDialog::class.java)
            launchActivity(startIntent)
        } else {
            courierAnalyticsManager.trackEvent(
                CourierAnalyticsEvent.SlotBookingEvent(eventKey = "VIEW_RESERVE_SLOT_NOW_SCREEN_WITH_ORDER", time = DateTimeUtils.formatNow("dd/MM/yyyy hh:mm a"))
            )
        }
    }

    private fun notifyOrderProductsInHand(orderId: String) {
        // A per-order preference is stored, for example key "delivered_order_id_123" set to true
        // for order "123" with false as its default, and the delivered action is emitted
        // afterwards.
        PrefsManager.getInstance()[SettingsPreferenceKey("delivered_order_id_$orderId", false)] = true
        appComponent.orderProvider.emitPushAction(RestaurantOrderAction.RestaurantDeliveredOrderToCourier(orderId))
    }

    private fun notifyOrderReleased(orderId: String) {
        // The refresh and the released-order emission happen before the release screen opens, so
        // listeners see the change first.
        updateOrdersAvailability(orderId)
        val startIntent = Intent(this, ReleaseOrderInAppActivity::class.java).apply {
            putExtra("release_order_punishment", "release_order_with_punishment")
        }
        launchActivity(startIntent)
    }

    private fun updateOrdersAvailability(orderId: String) {
        appComponent.orderManager.updateOrdersOnBackground()
        appComponent.orderProvider.emitReleasedOrder(orderId)
    }

    private fun handleOrderReleased(data: Map<String, String>) {
        val orderId = data[KEY_ORDER_ID]
        // Example: "42" proceeds and "0" is skipped. Text that is not an Int, such as "abc" or a
        // number beyond the Int range, makes toInt throw NumberFormatException. The non-null
        // assertion relies on the blank check that runs first.
        if (orderId.isNullOrBlank().not() && orderId?.toInt() != 0) {
            notifyOrderReleased(orderId!!)
        }
    }

    private fun handleAutoAcceptance() {
        // Posted on rxBus with false, and only from the penalty-activation path.
        rxBus.post(AutoAcceptanceEvent(false))
    }

    private fun handlePenaltyActive(data: HashMap<String, String>) {
        // The auto-acceptance event goes out before the penalty dialog. The deactivation path
        // posts no event.
        handleAutoAcceptance()
        notifyPenaltyActive(
            getCustomValueKey(data, "completion_rate"),
            getCustomValueKey(data, "completion_rate_threshold"),
            getCustomValueKey(data, "auto_accept_boost"),
            getCustomValueKey(data, "storekeeper_level")
        )
    }

    private fun handlePenaltyDesactive(data: HashMap<String, String>) {
        notifyPenaltyDesactive(
            getCustomValueKey(data, "completion_rate"),
            getCustomValueKey(data, "completion_rate_threshold"),
            getCustomValueKey(data, "auto_accept_boost"),
            getCustomValueKey(data, "storekeeper_level")
        )
    }

    private fun getCustomValueKey(data: Map<String, String>, key: String): String {
        // A missing key yields an empty string. Otherwise the whole map is wrapped in a new
        // JSONObject on every call and the key is read back as text, so the four lookups per push
        // build four objects.
        return if (data[key] != null) {
            JSONObject(data as Map<*, *>).get(key).toString()
        } else {
            ""
        }
    }

    private fun notifyStreakOrders(dataNotification: HashMap<String, String>) {
        // The whole data map travels as one Serializable extra, so the dialog reads whichever keys
        // it needs.
        val startIntent = Intent(this, StreakOrdersDialog::class.java).apply {
            putExtra("dataNotification", dataNotification)
        }
        launchActivity(startIntent)
    }

    /**
     * The "type" extra lets the single dialog tell apart the cancel types that reach it.
     */
    private fun notifyOrderCanceled(pushType: String?) {
        appComponent.orderManager.updateOrdersOnBackground()
        val startIntent = Intent(this, OrderCancelledByUserDialog::class.java).apply {
            putExtra("type", pushType)
        }
        launchActivity(startIntent)
    }

    /**
     * The empty-string default applies only when a caller omits the id. The caller here passes
     * pushNotification.orderId, which may be null. FLAG_ACTIVITY_NO_HISTORY keeps this dialog out
     * of the back stack once the user leaves it.
     */
    private fun notifyOrderCanceledOrRelease(pushType: String?, orderId: String? = "") {
        appComponent.orderManager.updateOrdersOnBackground()
        val startIntent = Intent(this, DebtFlowDialog::class.java).apply {
            putExtra("type", pushType)
            putExtra("order_id", orderId)
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }
        launchActivity(startIntent)
    }

    /**
     * Identical to notifyPenaltyDesactive except that "aa_penalty_activate_deactivate" is true
     * here and false there, and this one extra is what tells the dialog which state to show.
     */
    private fun notifyPenaltyActive(completionRate: String, completionRateThreshold: String, autoAcceptBoost: String, renneNiaLevel: String) {
        val startIntent = Intent(this, PenaltyDialog::class.java).apply {
            putExtra("completion_rate", completionRate)
            putExtra("completion_rate_threshold", completionRateThreshold)
            putExtra("auto_accept_boost", autoAcceptBoost)
            putExtra("storekeeper_level", renneNiaLevel)
            putExtra("aa_penalty_activate_deactivate", true)
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }
        launchActivity(startIntent)
    }

    private fun notifyPenaltyDesactive(completionRate: String, completionRateThreshold: String, autoAcceptBoost: String, renneNiaLevel: String) {
        val startIntent = Intent(this, PenaltyDialog::class.java).apply {
            putExtra("completion_rate", completionRate)
            putExtra("completion_rate_threshold", completionRateThreshold)
            putExtra("auto_accept_boost", autoAcceptBoost)
            putExtra("storekeeper_level", renneNiaLevel)
            putExtra("aa_penalty_activate_deactivate", false)
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }
        launchActivity(startIntent)
    }

    private fun pushNotificationReachLevelBottomDialog(pushNotification: PushNotificationModelView, newPerformance: Boolean) {
        val startIntent = Intent(this, PushNotificationReachLevelBottomDialog::class.java).apply {
            putExtra("push_notification_data", pushNotification)
            putExtra("beta_data", newPerformance)
        }
        launchActivity(startIntent)
    }

    private fun showFlowOptFlow(pushType: String?) {
        // Reaches the order manager through the application instance directly rather than the
        // appComponent field.
        ValvavanApplication.instance.appComponent.orderManager.updateOrdersOnBackground()
        val startIntent = Intent(this, OptInFlowDialog::class.java).apply {
            putExtra("type", pushType)
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }
        launchActivity(startIntent)
    }

    private fun notifyPriceDifferenceReported(priceDifference: PriceDifferenceModelView) {
        // Unlike the other handlers, only the one order is refreshed, by its id. A missing
        // order_id leaves that id empty.
        appComponent.orderManager.updateOrderOnBackground(priceDifference.orderId)
        val startIntent = Intent(this, PriceDifferenceReportedDialog::class.java).apply {
            putExtra("price_difference", priceDifference)
        }
        launchActivity(startIntent)
    }

    private fun notifyRtMovesFromPickingStore() {
        // Emits Close for the picking-store case and opens no screen, while notifyRtMovesAway
        // emits Dismiss.
        appComponent.orderProvider.emitPushAction(RestaurantOrderAction.Close)
    }

    private fun notifyRtMovesAway() {
        appComponent.orderProvider.emitPushAction(RestaurantOrderAction.Dismiss)
    }

    // The order id is read from the additional data JSON when present, else from the plain key.
    private fun getOrderId(data: Map<String, String>): String {
        // A present additional-data value must be valid JSON containing the order id key, or
        // JSONObject throws JSONException. When both sources are absent the result is an empty
        // string.
        var orderId: String? = data[KEY_ORDER_ID]
        val additionalData = data[KEY_ADDITIONAL_DATA]
        if (additionalData != null) {
            orderId = JSONObject(additionalData).get(KEY_ORDER_ID).toString()
        }
        return orderId.orEmpty()
    }
    /**
     * Built from fixed resources only, with no order refresh, unlike the two release builders
     * below.
     */
    private fun getOrderReleaseWarningData(): PushNotificationModelView = PushNotificationModelView(
        imageResource = R.drawable.ilustration_order_released_warning,
        titleResource = R.string.push_notification_order_release_warning
    )

    /**
     * Building this model also refreshes orders as a side effect. titleResource is 0, and the text
     * joins title and alert through a two-line format, each empty when its key is missing.
     */
    private fun getOrderReleasedIncorrectWayData(data: Map<String, String>): PushNotificationModelView {
        appComponent.orderManager.updateOrdersOnBackground()
        return PushNotificationModelView(
            imageResource = R.drawable.ilustration_order_released_incorrect_way,
            titleResource = 0,
            titleText = baseContext.getString(R.string.format_phrase_two_lines, data["title"].orEmpty(), data["alert"].orEmpty())
        )
    }

    /**
     * Refreshes orders as a side effect of building the dialog model.
     */
    private fun getOrderReleasedData(): PushNotificationModelView {
        appComponent.orderManager.updateOrdersOnBackground()
        return PushNotificationModelView(
            imageResource = R.drawable.ilustration_order_released,
            titleResource = R.string.push_notification_order_released
        )
    }

    private fun getAutotakeCounterResetData(): PushNotificationModelView = PushNotificationModelView(
        imageResource = R.drawable.ic_face_sad,
        titleResource = R.string.push_notification_order_release_streak_warning,
        imageSize = R.dimen.spacing_huge
    )

    /**
     * Title and message come straight from the data and stay null when their keys are absent.
     */
    private fun getReachLevelData(data: Map<String, String>): PushNotificationModelView = PushNotificationModelView(
        imageResource = R.mipmap.reach_level_bag,
        titleText = data["title"],
        messageText = data["message"]
    )
    private fun startTurboOrderLostDialog(pushNotification: PushNotification) {
        // The refresh receives the push itself before the lost-order dialog starts, and the dialog
        // gets no extras.
        appComponent.orderManager.updateOrdersOnBackground(pushNotification = pushNotification)
        val startIntent = Intent(this, TurboOrderLostDialogActivity::class.java)
        launchActivity(startIntent)
    }

    private fun startCrossSellingDialog(pushNotification: PushNotification) {
        appComponent.orderManager.updateOrdersOnBackground(pushNotification = pushNotification)
        val startIntent = Intent(this, CrossSellingDialog::class.java)
        // Only the first entry per key is used. The logo extra is added only when present, and
        // "order_ids" is always added, empty when missing.
        val pushDataLogo = pushNotification.data.firstOrNull { it.key == "url_store_logo" }
        val pushDataOrder = pushNotification.data.firstOrNull { it.key == "order_ids" }

        pushDataLogo?.run { startIntent.putExtra("url_store_logo", this.value) }
        startIntent.putExtra("order_ids", pushDataOrder?.value ?: "")

        launchActivity(startIntent)
    }

    private fun startPaymentNotificationDialog(pushNotification: PushNotification) {
        // Example: "AUTHORIZED" emits PickerPaymentSuccessJit, and "RELEASED" opens
        // OrderReleaseDialog in the JIT flow. Because "RELEASED" differs from "RELEASED_TO_CASH",
        // the release dialog and the failure dialog never both open for one push.
        appComponent.orderManager.updateOrdersOnBackground(pushNotification)
        val paymentMethod = pushNotification.findDataValue("payment_method")
        val status = pushNotification.findDataValue("dispersion_status")
        val orderId = pushNotification.findDataValue(KEY_ORDER_ID)

        if (status == "AUTHORIZED") {
            appComponent.orderProvider.emitPushAction(CheckoutPushNotificationAction.PickerPaymentSuccessJit)
        } else if (status == "RELEASED") {
            val startIntent = Intent(this, OrderReleaseDialog::class.java).apply {
                // The release dialog takes pushNotification.orderId, while the failure check below
                // uses the order_id found in the data values.
                putExtra(KEY_ORDER_ID, pushNotification.orderId)
                putExtra("release_dialog_flow", "release_dialog_jit_flow")
            }
            launchActivity(startIntent)
        }
        checkPaymentErrorStatus(orderId, status, paymentMethod)
    }

}
