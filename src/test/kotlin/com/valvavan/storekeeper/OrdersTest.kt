package com.valvavan.storekeeper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BatteryManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.ui.activities.rescueFlow.ReleaseOptionsActivity
import com.valvavan.rennenia.ui.activities.rescueFlow.RescueFlowActivity
import com.valvavan.rennenia.ui.views.chatbubble.ChatBubble
import unnamed.ViewChatBubbleBinding
import com.valvavan.rennenia.ui.fragments.home.InactiveUserFragment
import androidx.viewpager.widget.ViewPager
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.ui.activities.OrderHistoryActivity
import com.valvavan.rennenia.ui.activities.optInFlow.OptInFlowActivity
import com.valvavan.rennenia.ui.dialogs.optIn.OptInFlowDialog
import com.valvavan.rennenia.ui.activities.SplashDeepLinkActivity
import com.valvavan.rennenia.ui.fragments.OrdersHistoryFragment
import com.google.firebase.messaging.RemoteMessage
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.services.CourierFirebaseMessagingService
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.orders.notification.BundleNotificationActivity
import com.valvavan.components.ui.dialogs.penalty.PenaltyBottomSheetDialog
import com.valvavan.rennenia.ui.activities.orders.notification.AutoTakeOrderActivity
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.CrossSellingDialog
import com.valvavan.rennenia.ui.dialogs.penalty.PenaltyDialog
import com.valvavan.rennenia.ui.dialogs.ModifyCourierTipInAppActivity
import com.valvavan.rennenia.ui.dialogs.OrderCancelledByUserDialog
import com.valvavan.rennenia.ui.dialogs.PushNotificationAlertDialog
import com.valvavan.rennenia.ui.dialogs.ReleaseOrderInAppActivity
import com.valvavan.rennenia.ui.itemsView.orders.checkout.OrderReleaseDialog
import com.valvavan.rennenia.ui.dialogs.TurboOrderLostDialogActivity
import com.valvavan.rennenia.ui.dialogs.debtFlow.DebtFlowDialog
import com.valvavan.rennenia.ui.dialogs.order.StreakOrdersDialog
import com.valvavan.rennenia.ui.fragments.order.notification.DiscardOrderFragment
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton
import com.valvavan.storekeeper.stub.OrdersStandIn
import unnamed.BundleStopInfo
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.SplitResult
import io.split.android.client.api.Key
import io.split.android.client.events.SplitEventTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import java.lang.reflect.Proxy
import java.time.Duration

// Around the orders, from the SMS sign-in (LoginTest's steps) and going online (HomeSteps) against the backend
// stand-in (OrdersStandIn); pushes reach CourierFirebaseMessagingService as Firebase hands them over.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeSteps.DeviceLocation::class, HomeSteps.DeviceMap::class, OrdersTest.Experiments::class])
class OrdersTest : HomeSteps() {
    private lateinit var home: HomeMapActivity
    private val phone = "5512345678"
    /** The stand-in's courier with auto-acceptance on (OrdersStandIn.AUTO_ACCEPTING). */
    private val autoAccepting = "3002000001"
    private val app get() = RuntimeEnvironment.getApplication()
    private val orders get() = ValvavanApplication.instance.appComponent.orderManager
    private val profile get() = ValvavanApplication.instance.appComponent.courierProfileViewModel
    private val backendOrders get() = steps.backend.area(OrdersStandIn::class.java)

    @Before
    fun noExperiments() = Experiments.configs.clear()

    /** Refusing the offer asks why; the reason chosen is sent and the offer closes. */
    @Test
    fun refusingWithAReasonSendsItAndClosesTheOffer() {
        val (intent, offer) = offerScreen()
        val bundle = offered(intent)
        steps.tap(steps.await { offer.findViewById<View>(steps.id(offer, "textview_reject"))?.takeIf { it.isShown } })
        val discard = steps.await { offer.supportFragmentManager.fragments.filterIsInstance<DiscardOrderFragment>().firstOrNull { it.isResumed } }
        val root = discard.requireView()
        // The courier's acceptance rate as the stand-in computes it: nothing refused yet, and what one refusal leaves.
        steps.await { "100%" in texts(root) && "0%" in texts(root) }
        tapWhenEnabled(root, "button_refuse")
        val reasons = root.findViewById<RecyclerView>(steps.id(offer, "recyclerView_reasons"))
        steps.await { reasons.isShown && reasons.childCount > 0 }
        // A restaurant paid by card: the reasons for any offer and for restaurants.
        assertEquals(listOf("The store is too far", "I am about to go offline", "Restaurant orders take too long"), (0 until reasons.childCount).map { texts(reasons.getChildAt(it)).last() })
        // No reason picked yet: nothing can be sent.
        assertFalse(root.findViewById<View>(steps.id(offer, "button_send_poll")).isEnabled)
        // The third reason's row, tapped where a finger lands on it (the start's item step).
        touchOn(reasons.getChildAt(2))
        tapWhenEnabled(root, "button_send_poll")
        steps.await { offer.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(offer).resultCode)
        val refused = backendOrders.refusedBy(phone).single()
        assertEquals(bundle.id to 4, refused.get("bundle_id").asString to refused.get("reason_id").asInt)

        // Having refused, the courier's rate (0%) is under the 80% auto-acceptance asks for: turning it on from the side
        // menu is refused by the stand-in, and the penalty sheet shows both rates; auto-acceptance stays off.
        switchAutoAcceptanceOn()
        val penalty = awaitDialog<PenaltyBottomSheetDialog>(home)
        val shown = steps.await { composeTexts(penalty.shown()).takeIf { it.isNotEmpty() } }
        assertTrue(shown.toString(), listOf(home.getString(R.string.copy_penalty_self_acceptance), "0%", "80%").all { it in shown })
        steps.await { !profile.isAutoTakeChecked() }
    }

    /** A new offer reaching the open offer screen (the app's single-top start of it, a new intent) is the one it shows. */
    @Test
    fun aNewOfferReachesTheOpenOfferScreen() {
        val (intent, offer) = offerScreen()
        val first = offered(intent)
        val order = first.orders.single()
        // Its stops (the store, then the drop-off) are its order's, as OrderOfferTest shows; the new offer's are another order's.
        steps.await { stopsShown(offer) == listOf(order.id, order.id) }
        val next = first.copy(id = first.id + "1", orders = listOf(order.copy(id = order.id + "1")))
        controllerOf(offer).newIntent(Intent(intent).putParcelableArrayListExtra("new_order_bundles", arrayListOf(next)))
        steps.await { stopsShown(offer) == listOf(order.id + "1", order.id + "1") }
    }

    /** A courier with auto-acceptance on (the stand-in's 3002000001): online, the offer is taken for them and its screen shows it taken. */
    @Test
    fun autoAcceptanceTakesTheOffer() {
        home = goOnline(homeOf(autoAccepting))
        assertTrue(profile.isAutoTakeChecked())
        val taken = opened(AutoTakeOrderActivity::class.java)
        val bundle = taken.intent.getParcelableArrayListExtra<OrderBundle>("new_order_bundles")!!.single()
        val stops = steps.await { steps.views(taken.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.childCount == 2 } }
        assertTrue(bundle.orders.single().referencePoint.name in texts(stops.getChildAt(0)).joinToString())
        assertTrue(taken.getString(R.string.copy_auto_acceptance_order_taken) in texts(taken.window.decorView))
        steps.await { orders.getOrderById(bundle.orders.single().id)?.state == "in_progress" }
        steps.tap(taken.findViewById(steps.id(taken, "backButton")))
        assertTrue(taken.isFinishing)
    }

    /** The auto-acceptance penalty pushes: one pauses it (and turns it off on the phone), the other says it is back. */
    @Test
    fun penaltyPushes() {
        home = homeOf(autoAccepting)
        steps.await { profile.isAutoTakeChecked() }
        push("type" to "aa_penalty_active", "completion_rate" to "62.5", "completion_rate_threshold" to "80", "auto_accept_boost" to "false", "storekeeper_level" to "bronze")
        val paused = opened(PenaltyDialog::class.java)
        val shown = steps.await { composeTexts(paused.window.decorView).takeIf { it.isNotEmpty() } }
        assertTrue(shown.toString(), listOf(paused.getString(R.string.copy_penalty_self_acceptance), "62%", "80%").all { it in shown })
        assertFalse(profile.isAutoTakeChecked())
        push("type" to "aa_penalty_desactive", "completion_rate" to "85", "completion_rate_threshold" to "80", "auto_accept_boost" to "false", "storekeeper_level" to "silver")
        val back = opened(PenaltyDialog::class.java)
        steps.await { paused.getString(R.string.copy_penalty_activate) in composeTexts(back.window.decorView) }
    }

    /** Releasing the taken order from home's chat bubble: the reason picked opens its rescue flow, which releases it. */
    @Test
    fun releaseWithAReason() {
        Experiments.configs["rescue_flow_enabled"] = "{\"rescue_flow_enabled\":true}"
        val order = takeOffer()
        val bubble = steps.await { steps.views(home.window.decorView).filterIsInstance<ChatBubble>().firstOrNull { it.isShown } }
        val buttons = DataBindingUtil.getBinding<ViewChatBubbleBinding>(bubble.getChildAt(0))!!
        steps.tap(buttons.floatingButtonMainChat)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(buttons.floatingButtonLiberation)
        val options = opened(ReleaseOptionsActivity::class.java)
        // One order: the reasons the stand-in gives for an order on its way to the store; nothing chosen, no going on.
        val reasons = options.findViewById<RecyclerView>(steps.id(options, "recyclerView"))
        steps.await { reasons.childCount == 3 }
        assertEquals(listOf("The order does not fit my vehicle", "I have a personal situation", "I had an accident"), (0 until reasons.childCount).map { texts(reasons.getChildAt(it)).last() })
        assertFalse(options.findViewById<View>(steps.id(options, "button_continue")).isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(reasons.getChildAt(0).findViewById<View>(steps.id(options, "optionContainer")))
        tapWhenEnabled(options.window.decorView, "button_continue")

        // The rescue flow for that reason, then its release summary, then the release.
        val rescue = opened(RescueFlowActivity::class.java)
        val message = rescue.findViewById<TextView>(steps.id(rescue, "messageText"))
        steps.await { message.text.toString() == rescue.getString(R.string.copy_vehicle_subtitle) }
        tapWhenEnabled(rescue.window.decorView, "buttonPrimary")
        steps.await { message.text.toString() != rescue.getString(R.string.copy_vehicle_subtitle) }
        tapWhenEnabled(rescue.window.decorView, "buttonPrimary")
        steps.await { rescue.isFinishing }
        steps.await { !orders.hasActiveOrders() }
        val released = backendOrders.historyOf(phone).single()
        assertEquals(listOf(order.id, "reallocated", "to_big"), listOf("id", "state", "reason").map { released[it].asString })
    }

    /** The back office releases the taken order and pushes it (releasedByCms): the app drops it and says it was punished. */
    @Test
    fun releasedByTheBackOffice() {
        val order = takeOffer()
        backendOrders.release(phone, "releasedByCms")
        push("type" to "releasedByCms", "order_id" to order.id)
        val released = opened(ReleaseOrderInAppActivity::class.java)
        // Under the dialog's title: the punished release and its button.
        assertEquals(listOf(released.getString(R.string.release_order_with_punishment), released.getString(R.string.copy_understood)), texts(released.window.decorView).takeLast(2))
        steps.await { !orders.hasActiveOrders() }
        steps.tap(released.findViewById(steps.id(released, "button")))
        assertTrue(released.isFinishing)
        // A release push without an order (id 0) is let pass: no screen opens.
        push("type" to "releasedByCms", "order_id" to "0")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** The card payment at the store was declined and the order released (skPaymentNotification, RELEASED): the app drops it and says why. */
    @Test
    fun releasedOnADeclinedPayment() {
        val order = takeOffer()
        backendOrders.release(phone, "jit_payment_declined")
        push("type" to "skPaymentNotification", "order_id" to order.id, "dispersion_status" to "RELEASED", "payment_method" to "card")
        val released = opened(OrderReleaseDialog::class.java)
        assertEquals(listOf(released.getString(R.string.jit_release_dialog_title), released.getString(R.string.jit_release_dialog_subtitle), released.getString(R.string.copy_understood)), texts(released.window.decorView).takeLast(3))
        steps.await { !orders.hasActiveOrders() }
        steps.tap(released.findViewById(steps.id(released, "appCompatButton")))
        assertTrue(released.isFinishing)
    }

    /** Cancelled and lost orders: each push shows why, and the app no longer holds a cancelled order. */
    @Test
    fun cancelledAndLostOrdersAreShown() {
        val order = takeOffer()
        // The client cancels: the backend drops the order from the courier's, then pushes.
        backendOrders.cancel(phone, "canceledByApplicationUser")
        push("type" to "canceledByApplicationUser", "order_id" to order.id, "alert" to "Order cancelled")
        val cancelled = opened(OrderCancelledByUserDialog::class.java)
        assertEquals(listOf(cancelled.getString(R.string.cancellations_order_cancelled), cancelled.getString(R.string.copy_understood)), texts(cancelled.window.decorView))
        steps.await { !orders.hasActiveOrders() }
        steps.tap(cancelled.findViewById(steps.id(cancelled, "confirm")))
        assertTrue(cancelled.isFinishing)

        // A Turbo order went to another courier.
        push("type" to "orderTurboCanceled", "order_id" to order.id)
        val lost = opened(TurboOrderLostDialogActivity::class.java)
        assertTrue(lost.getString(R.string.copy_turbo_order_lost_title) in texts(lost.window.decorView))
        steps.tap(lost.findViewById<View>(steps.id(lost, "imageView_close_dialog")))
        assertTrue(lost.isFinishing)

        // A warning about releasing orders: the alert's first line is its title.
        push("type" to "mobilityNotificationCouriers", "alert" to "Release warning")
        val warning = opened(PushNotificationAlertDialog::class.java)
        assertTrue(texts(warning.window.decorView).any { it.startsWith("Careful with releasing orders\n") })
        steps.tap(warning.findViewById(steps.id(warning, "button_primary")))
        assertTrue(warning.isFinishing)
    }

    /** With the debt flow on (Split), a cancelled order's push opens the debt flow with what the stand-in computed for it. */
    @Test
    fun debtFlowOnCancelShowsWhatTheOrderLeft() {
        Experiments.configs["debt_flow_enabled"] = "{\"debt_flow_enabled\":true}"
        val order = takeOffer()
        backendOrders.cancel(phone, "canceledInCms")
        push("type" to "canceledInCms", "order_id" to order.id, "alert" to "Order cancelled")
        val debt = opened(DebtFlowDialog::class.java)
        // Loading, then (after the app's 5 s wait) the order-debt-flow answer: its last order was cancelled.
        val button = steps.await { clickable(debt.window.decorView).firstOrNull { debt.getString(R.string.copy_understand_debt) in nodeTexts(it) } }
        assertTrue(debt.getString(R.string.copy_order_cancel) in composeTexts(debt.window.decorView))
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // Understood: the courier's earnings and debt for the order open, and the flow closes.
        assertEquals("EarningsAndDebtOrderInformationActivity", steps.await { shadowOf(debt).nextStartedActivity }.component?.className?.substringAfterLast('.'))
        steps.await { debt.isFinishing }

        // The push of an order the courier never had: the stand-in has no debt flow for it, the dialog says so.
        push("type" to "canceledInCms", "order_id" to "999", "alert" to "Order cancelled")
        val unknown = opened(DebtFlowDialog::class.java)
        steps.await { unknown.getString(R.string.copy_error_data_title_debt) in composeTexts(unknown.window.decorView) }
    }

    /** Cross-selling, a tip change and the day's streak, each from its push. */
    @Test
    fun crossSellingTipChangeAndStreak() {
        val order = takeOffer()
        // The back office adds an order to the courier's route: the app shows it and holds both.
        val added = backendOrders.assignCrossSelling(phone)
        push("type" to "cross_selling_assignment", "order_ids" to "$added-MXN", "url_store_logo" to steps.backend.baseUrl() + "flags/mx.png")
        val crossSelling = opened(CrossSellingDialog::class.java)
        assertTrue(texts(crossSelling.window.decorView).any { it.startsWith("A new order was added") })
        steps.await { orders.getOrderById(added) != null }
        steps.tap(crossSelling.findViewById(steps.id(crossSelling, "mButton")))

        // The client raises the tip: the screen opens and the order the app holds has the new total.
        backendOrders.changeTip(phone, 15.0)
        push("type" to "modifyTipToRennenia", "user_name" to "Ana", "tip" to "15.00", "order_id" to order.id)
        val tip = opened(ModifyCourierTipInAppActivity::class.java)
        steps.await { orders.getOrderById(order.id)?.totalWithTip?.let { it == order.products.sumOf { p -> p.totalPrice.toDouble() } + 15.0 } }
        steps.tap(tip.findViewById(steps.id(tip, "buttonGotIt")))
        assertTrue(tip.isFinishing)

        // The day's streak: without figures in the push the app asks the stand-in (no order closed yet today).
        push("type" to "daily_earnings", "alert" to "Your day")
        val streak = opened(StreakOrdersDialog::class.java)
        steps.await { texts(streak.window.decorView).any { it.startsWith("0 orders on your streak") } }
        // With the figures in the push, they are shown as sent.
        push("type" to "daily_earnings", "total_orders" to "7", "total_earnings" to "240.5", "earnings_per_hour" to "48.1", "time_in_streak" to "300")
        val sent = opened(StreakOrdersDialog::class.java)
        assertTrue(texts(sent.window.decorView).any { it.startsWith("7 orders on your streak") })
    }

    /** Order history by deep link: the courier's cancelled orders, then (tab or link's status) the released ones. */
    @Test
    fun orderHistoryByDeepLink() {
        val order = takeOffer()
        backendOrders.cancel(phone, "canceledByApplicationUser")
        shadowOf(app).clearNextStartedActivities() // the offer screen, already followed
        val history = steps.start(steps.awaitNext(link("canceled_orders")), OrderHistoryActivity::class.java)
        val pager = history.findViewById<ViewPager>(steps.id(history, "viewPager_orders"))
        assertEquals(listOf("Cancelled", "Released"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // The first tab lists the order the stand-in holds as cancelled for this courier.
        val cancelled = steps.await { historyList(history, 0)?.takeIf { it.childCount > 0 } }
        assertEquals(listOf("Order ${order.id}"), (0 until cancelled.childCount).map { texts(cancelled.getChildAt(it)).first() })
        // Nothing of this courier's was released.
        pager.currentItem = 1
        val released = steps.await { historyList(history, 1)?.takeIf { (it.adapter as GenericAdapter).items.isEmpty() && it.isShown } }
        assertEquals(0, released.childCount)
        // A link for the released orders opens on their tab.
        shadowOf(app).clearNextStartedActivities()
        val linked = steps.start(steps.awaitNext(link("canceled_orders&status=released")), OrderHistoryActivity::class.java)
        assertEquals(1, linked.findViewById<ViewPager>(steps.id(linked, "viewPager_orders")).currentItem)
    }

    /**
     * Opt-in from home's side menu (Split's opt_in_enabled on): the kinds of orders the stand-in offers this courier,
     * one more chosen and confirmed is sent; opened again, the screen shows it chosen, and taking it back out warns of
     * earning less and, cancelled, sends nothing.
     */
    @Test
    fun optInPreferencesFromTheMenu() {
        Experiments.configs["opt_in_enabled"] = "{\"enabled\":true}"
        home = homeOf(phone)
        val flow = openOptIn()
        val shown = steps.await { composeTexts(flow.window.decorView).takeIf { "Favors" in it } }
        // Favors is above a rookie's level: shown, closed to them; Express earns more and needs the card.
        assertTrue(shown.toString(), listOf("Supermarkets", "Restaurants", "Express", "+2.5 per order", flow.getString(R.string.is_need_card), flow.getString(R.string.orders_disabled)).all { it in shown })
        choose(flow, "Express")
        steps.tap(flow.findViewById(steps.id(flow, "button_confirm")))
        assertTrue(flow.isFinishing)
        // More kinds chosen: the confirmation lists them; continuing sends the choice.
        val confirm = opened(OptInFlowDialog::class.java)
        val listed = steps.await { composeTexts(confirm.window.decorView).takeIf { confirm.getString(R.string.title_dialog_earnings_opt_in) in it } }
        assertTrue(listed.toString(), "Express" in listed && "Restaurants" in listed)
        tapText(confirm, confirm.getString(R.string.button_continue_opt))
        steps.await { confirm.isFinishing }
        assertEquals(mapOf("2" to true, "3" to true, "4" to false), backendOrders.preferencesOf(phone))

        // Shown back: Express is chosen, so taking it out leaves fewer kinds and warns; cancelling sends nothing.
        val again = openOptIn()
        steps.await { "Express" in composeTexts(again.window.decorView) }
        choose(again, "Express")
        steps.tap(again.findViewById(steps.id(again, "button_confirm")))
        val warning = opened(OptInFlowDialog::class.java)
        steps.await { warning.getString(R.string.title_dialog_warning_opt_in) in composeTexts(warning.window.decorView) }
        tapText(warning, warning.getString(R.string.button_cancel_opt))
        steps.await { warning.isFinishing }
        assertEquals(true, backendOrders.preferencesOf(phone)["3"])
    }

    /**
     * The push telling of new kinds of orders: its dialog asks to choose, lists the stand-in's preferences, and the one
     * chosen is confirmed and sent.
     */
    @Test
    fun optInPreferencesFromThePush() {
        Experiments.configs["opt_in_enabled"] = "{\"enabled\":true}"
        home = homeOf(phone)
        push("type" to "new_options_orders_otp")
        val dialog = opened(OptInFlowDialog::class.java)
        steps.await { dialog.getString(R.string.copy_title_dialog_new_options) in composeTexts(dialog.window.decorView) }
        tapText(dialog, dialog.getString(R.string.button_select_dialog))
        steps.await { "Express" in composeTexts(dialog.window.decorView) }
        choose(dialog, "Express")
        tapText(dialog, dialog.getString(R.string.button_confirm))
        steps.await { dialog.getString(R.string.title_dialog_earnings_opt_in) in composeTexts(dialog.window.decorView) }
        tapText(dialog, dialog.getString(R.string.button_continue_opt))
        steps.await { dialog.isFinishing }
        assertEquals(mapOf("2" to true, "3" to true, "4" to false), backendOrders.preferencesOf(phone))
    }

    /** The opt-in row of home's side menu (there once the stand-in's preferences are read), tapped: its screen. */
    private fun openOptIn(): OptInFlowActivity {
        shadowOf(app).clearNextStartedActivities()
        tapMenuRow(home, home.getString(R.string.menu_opt_in_flow))
        return opened(OptInFlowActivity::class.java)
    }

    /** Taps the choice (the round check) beside the kind of orders titled [name]. */
    private fun choose(activity: Activity, name: String) {
        val nodes = composeNodes(activity.window.decorView)
        val text = nodes.first { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].any { t -> t.text == name } }
        // The check is centred on its card, below the card's title (positions as laid out, scrolled into view or not).
        val middle = { n: SemanticsNode -> n.positionInRoot.y + n.size.height / 2 }
        val check = clickable(activity.window.decorView).filter { middle(it) > text.positionInRoot.y }.minBy { middle(it) }
        check.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the Compose button that shows [text]. */
    private fun tapText(activity: Activity, text: String) {
        steps.await { com.valvavan.storekeeper.tapText(activity.window.decorView, text) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The auto-acceptance switch of home's side menu. Its row is built with the menu for a courier who is online, so the
     * courier opens the app again (a new home) to find it.
     */
    private fun autoAcceptanceSwitch(): CheckBox {
        home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        val switch = menuRow(home) { it.findViewById<CheckBox>(steps.id(home, "switchAutoConnect")) != null }
            .findViewById<CheckBox>(steps.id(home, "switchAutoConnect"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return switch
    }

    /** Turns auto-acceptance on from the side menu: the switch, then the terms it asks to accept. */
    private fun switchAutoAcceptanceOn() {
        steps.tap(autoAcceptanceSwitch())
        tapWhenEnabled(awaitDialog<BottomConfirmationDialog>(home).shown(), "button_accept")
    }

    /** Home of the courier with that phone, signed in as LoginTest does, on a device as HomeSteps' (animations off, charged). */
    private fun homeOf(phone: String): HomeMapActivity {
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn(phone).component?.className)
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        return Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
    }

    /** Goes online from [home] as HomeSteps.onlineHome does: the switch, then the activation screen. */
    private fun goOnline(home: HomeMapActivity): HomeMapActivity {
        val online = home.findViewById<SwitchCompat>(steps.id(home, "switch_activate"))
        steps.await { home.supportFragmentManager.fragments.any { it is InactiveUserFragment && it.isVisible } }
        steps.goOnline(home, online)
        steps.await { online.isChecked }
        return home
    }

    /** Online, home polls the courier's offers and opens the offer screen with the bundle the stand-in offers. */
    private fun offerScreen(): Pair<Intent, BundleNotificationActivity> {
        home = onlineHome()
        val intent = steps.awaitNext(home)
        return intent to steps.start(intent, BundleNotificationActivity::class.java)
    }

    /** The order of each stop the offer screen's list shows. */
    private fun stopsShown(offer: BundleNotificationActivity): List<String> =
        steps.views(offer.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.childCount > 0 }
            ?.let { list -> (list.adapter as GenericAdapter).items.map { (it.data as BundleStopInfo).orderId } }.orEmpty()

    /** The bundle the offer screen was opened with. */
    private fun offered(intent: Intent): OrderBundle = intent.getParcelableArrayListExtra<OrderBundle>("new_order_bundles")!!.single()

    /** Takes the offer by dragging its swipe (OrderOfferTest's drag); gives the order home then holds. */
    private fun takeOffer(): Order {
        val (intent, offer) = offerScreen()
        OrderOfferTest().drag(steps.views(offer.window.decorView).filterIsInstance<OrderSwipeButton>().single { it.isShown })
        steps.await { offer.isFinishing }
        giveResult(home, intent, Activity.RESULT_OK, shadowOf(offer).resultIntent)
        val id = offered(intent).orders.single().id
        return steps.await { orders.getOrderById(id)?.takeIf { it.state == "in_progress" } }
    }

    /** The list of the history's page [page], once its fragment has a view. */
    private fun historyList(history: OrderHistoryActivity, page: Int): RecyclerView? =
        history.supportFragmentManager.fragments.filterIsInstance<OrdersHistoryFragment>().firstOrNull { it.arguments?.getInt("type_orders") == page }
            ?.view as? RecyclerView

    /** A data message, as Firebase hands it to the app's messaging service. */
    private fun push(vararg data: Pair<String, String>) {
        shadowOf(app).clearNextStartedActivities()
        Robolectric.setupService(CourierFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("courier@fcm.googleapis.com").setData(mapOf(*data)).build())
    }

    /** The screen of that class the app opened, started. */
    private fun <A : Activity> opened(cls: Class<A>): A =
        steps.start(steps.await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name } }, cls)

    /** The texts the Compose parts under [root] show. */
    private fun composeTexts(root: View): List<String> = composeNodes(root).flatMap { nodeTexts(it) }

    private fun clickable(root: View): List<SemanticsNode> = composeNodes(root).filter { SemanticsActions.OnClick in it.config }

    private fun composeNodes(root: View): List<SemanticsNode> =
        steps.views(root).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun nodeTexts(n: SemanticsNode): List<String> =
        (if (SemanticsProperties.Text in n.config) n.config[SemanticsProperties.Text].map { it.text } else emptyList()) + n.children.flatMap { nodeTexts(it) }

    /**
     * Split's experiments as its servers give them to this courier (the SDK's client, the first point where the app's
     * own code receives them): those a test turns on in [configs], every other one off.
     */
    @Implements(SplitFactoryBuilder::class)
    class Experiments {
        companion object {
            val configs = mutableMapOf<String, String>()

            @JvmStatic
            @Implementation
            fun build(apiKey: String, key: Key, config: SplitClientConfig, context: Context): SplitFactory {
                val client = Proxy.newProxyInstance(context.classLoader, arrayOf(SplitClient::class.java)) { proxy, method, args ->
                    when (method.name) {
                        "on" -> (args[1] as SplitEventTask).onPostExecution(proxy as SplitClient).let { null }
                        "getTreatmentWithConfig" -> SplitResult(if (args[0] in configs) "on" else "control", configs[args[0]])
                        "getTreatment" -> if (args[0] in configs) "on" else "control"
                        else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
                    }
                } as SplitClient
                return Proxy.newProxyInstance(context.classLoader, arrayOf(SplitFactory::class.java)) { _, method, _ ->
                    if (method.name == "client") client else null
                } as SplitFactory
            }
        }
    }
}
