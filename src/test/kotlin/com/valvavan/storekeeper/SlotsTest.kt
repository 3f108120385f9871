package com.valvavan.storekeeper

import android.app.Activity
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.valvavan.rennenia.services.CourierFirebaseMessagingService
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.LiveBookingDialog
import com.valvavan.rennenia.ui.dialogs.PushNotificationAlertDialogNew
import com.valvavan.rennenia.ui.dialogs.WhiteListInOutDialog
import com.valvavan.rennenia.ui.dialogs.slots.PushNotificationStreakIncentiveAlert
import android.location.Location
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.location.LocationResult
import com.valvavan.rennenia.ui.activities.slotsForBeginners.SlotsBeginnersActivity
import org.junit.Assert.assertFalse
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.ui.activities.slots.SlotsTutorialActivity
import com.valvavan.storekeeper.stub.SlotsStandIn
import com.valvavan.troubleshooting.views.NotificationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.SplashDeepLinkActivity
import com.valvavan.rennenia.ui.activities.slots.SlotsActivity
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.SplitResult
import io.split.android.client.api.Key
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Slots from the start: booking shifts (from the side menu and the deep link), the tutorial and the beginners' flow,
 * the live booking offer and the slot pushes. Device points: Split's experiments (the slots whitelist) at the served
 * client's factory, Branch's session answer for a deep link (SignInTest's), the fused location's fix for the location
 * updates, a RemoteMessage handed to the messaging service.
 */
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [BackgroundTest.DeviceLocation::class, SlotsTest.SplitService::class])
class SlotsTest {
    private val steps = LoginTest()
    private val phone = "5512345678"

    // Booking shifts from the home menu: the courier picks their zones (the slots' tutorial shows the first time), books
    // a free shift of a day and releases it; a full one is refused; the filters keep a moment of the day.
    @Test
    fun bookAndCancelASlot() {
        steps.smsSignInFromCountryToHome()
        whitelisted()
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        tapMenuRow(home, home.getString(R.string.menu_profile_my_bookings))
        val slots = steps.start(steps.awaitNext(home), SlotsActivity::class.java)
        // No zones chosen yet: the zones of the courier's city are listed; the courier picks one and saves.
        val zones = steps.await { slots.findViewById<RecyclerView>(steps.id(slots, "recyclerViewZones"))?.takeIf { it.isShown && it.childCount == 5 } }
        steps.tap(zones.getChildAt(0))
        steps.tap(steps.await { slots.findViewById<View>(steps.id(slots, "button")).takeIf { it.isEnabled } })
        val backend = steps.backend.area(SlotsStandIn::class.java)
        assertEquals(1, steps.await { backend.zonesOf(phone) }.size)
        // The week's bookings: the first time, the slots' tutorial opens over it; its last page closes it, and it is
        // not shown again.
        val tutorial = steps.start(steps.awaitNext(slots), SlotsTutorialActivity::class.java)
        val pages = tutorial.findViewById<ViewPager2>(steps.id(tutorial, "view_pager"))
        val close = tutorial.findViewById<View>(steps.id(tutorial, "button_close"))
        assertFalse(close.isShown)
        pages.currentItem = pages.adapter!!.itemCount - 1
        steps.tap(steps.await { close.takeIf { it.isShown } })
        assertTrue(tutorial.isFinishing)
        assertTrue(PrefsManager.getInstance().getBoolean(UserPreferenceKeys.slotsIntroSeenKey))
        val days = steps.await { slots.findViewById<RecyclerView>(steps.id(slots, "includeRecyclerReservations"))?.takeIf { it.isShown && it.adapter?.itemCount == 7 } }

        // Tomorrow's shifts in the chosen zone: the courier books a free one, which then shows as reserved.
        steps.tap(days.findViewHolderForAdapterPosition(1)!!.itemView)
        val free = steps.await { slotRows(slots).firstOrNull { it.findViewById<TextView>(steps.id(slots, "buttonSlot")).text == slots.getString(R.string.reserve_button) } }
        val time = text(free, "textViewTime")
        steps.tap(free)
        val booked = steps.await { backend.bookingsOf(phone).singleOrNull() }
        val left = backend.placesLeft(booked)
        steps.await { slotRows(slots).firstOrNull { text(it, "textViewTime") == time && text(it, "buttonSlot") == slots.getString(R.string.reserved_core_button) } }

        // Tapping the reserved shift asks to release it; confirming gives its place back.
        moment()
        steps.tap(slotRows(slots).first { text(it, "textViewTime") == time })
        steps.tap(steps.await { dialogView(slots, "button_accept") })
        steps.await { backend.bookingsOf(phone).isEmpty() }
        assertEquals(left + 1, backend.placesLeft(booked))
        steps.await { slotRows(slots).firstOrNull { text(it, "textViewTime") == time && text(it, "buttonSlot") == slots.getString(R.string.reserve_button) } }

        // A full shift can't be booked: the backend refuses it and the courier is told why.
        moment()
        steps.tap(slotRows(slots).first { it.findViewById<View>(steps.id(slots, "textViewSlotLabel")).isShown })
        steps.await { texts(slots.window.decorView).takeIf { "This slot is full" in it } }
        assertTrue(backend.bookingsOf(phone).isEmpty())

        // The filters sheet keeps the shifts of one moment of the day: the one the first shift starts in.
        val hours = slotRows(slots).map { text(it, "textViewTime").take(2).toInt() }
        val (moment, range) = listOf("early" to 0..5, "morning" to 6..9, "noon" to 10..13, "afternoon" to 14..17, "night" to 18..23).first { hours[0] in it.second }
        moment()
        dragDown(slots)
        steps.tap(slots.findViewById(steps.id(slots, "textView_filters")))
        steps.tap(steps.await { dialogView(slots, "textView_filter_$moment") })
        steps.tap(dialogView(slots, "button_apply_filter")!!)
        val filtered = steps.await { slotRows(slots).map { text(it, "textViewTime").take(2).toInt() }.takeIf { it.size == hours.count { h -> h in range } } }
        assertTrue(filtered.all { it in range })
    }

    // The deep link opens the same screen, for a courier in the slots whitelist.
    @Test
    fun slotsFromTheDeepLink() {
        steps.smsSignInFromCountryToHome()
        // A courier whose country is not in the slots whitelist is taken home.
        SplitService.treatments.clear()
        assertEquals(HomeMapActivity::class.java.name, steps.awaitNext(link("slots")).component?.className)
        // Whitelisted, the link opens the slots: the zones of the courier's city to choose from.
        whitelisted()
        val slots = steps.start(steps.awaitNext(link("slots")), SlotsActivity::class.java)
        steps.await { slots.findViewById<RecyclerView>(steps.id(slots, "recyclerViewZones"))?.takeIf { it.isShown && it.childCount == 5 } }
    }

    // The beginners' flow from a new courier's first steps: the city's zones, a day, what booking brings, a shift booked
    // and the summary that ends the step.
    @Test
    fun beginnersBookTheirFirstSlotFromFirstSteps() {
        // A new courier goes through the first steps up to the slot's (as ActivationTest's FirstStepsTest).
        val onboarding = object : OnboardingSteps() {}
        val first = onboarding.toPurchaseCardStep()
        steps.backend = onboarding.steps.backend
        steps.tap(onboarding.shown(first, "textView_later"))
        steps.tap(onboarding.dialogButton(first))
        steps.tap(onboarding.shown(first, "button_book_new"))
        val request = steps.awaitNext(first)
        val beginners = steps.start(request, SlotsBeginnersActivity::class.java)
        // Where the courier is: the device's fused location reaches the flow's location updates. The zones of their
        // city show; they go on to the days.
        here()
        steps.await { beginners.findViewById<RecyclerView>(steps.id(beginners, "zones"))?.takeIf { it.isShown && it.adapter?.itemCount == 5 } }
        steps.tap(beginners.findViewById(steps.id(beginners, "buttonContinue")))
        val days = steps.await { beginners.findViewById<RecyclerView>(steps.id(beginners, "recyclerView"))?.takeIf { it.isShown && it.adapter?.itemCount == 7 } }
        steps.tap(days.findViewHolderForAdapterPosition(1)!!.itemView)
        // What booked slots bring, the first time; then tomorrow's shifts near them.
        moment()
        steps.tap(steps.await { beginners.findViewById<View>(steps.id(beginners, "buttonEnhancer"))?.takeIf { it.isShown } })
        val summary = steps.await { beginners.findViewById<View>(steps.id(beginners, "buttonSummary"))?.takeIf { it.isShown } }
        val free = steps.await { slotRows(beginners).firstOrNull { text(it, "buttonSlot") == beginners.getString(R.string.reserve_button) } }
        // Nothing booked yet: the summary waits.
        assertFalse(summary.isEnabled)
        val time = text(free, "textViewTime")
        steps.tap(free)
        val backend = steps.backend.area(SlotsStandIn::class.java)
        val booked = steps.await { backend.bookingsOf("3001000004").singleOrNull() }
        steps.await { slotRows(beginners).firstOrNull { text(it, "textViewTime") == time && text(it, "buttonSlot") == beginners.getString(R.string.reserved_core_button) } }
        // The day's tooltip shows over the shifts.
        steps.await { dateTooltip(beginners) }
        // The summary lists the booked slot; confirming ends the flow and the first steps go on.
        moment()
        steps.tap(steps.await { summary.takeIf { it.isEnabled } })
        val quantity = beginners.resources.getQuantityString(R.plurals.slots_quantity_reservation, 1, 1)
        steps.await { texts(beginners.window.decorView).takeIf { quantity in it } }
        // The tooltip went with the shifts' screen.
        assertNull(dateTooltip(beginners))
        moment()
        steps.tap(steps.await { beginners.findViewById<View>(steps.id(beginners, "buttonConfirm"))?.takeIf { it.isShown } })
        steps.await { beginners.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(beginners).resultCode)
        assertEquals(setOf(booked), backend.bookingsOf("3001000004"))
        giveResult(first, request, Activity.RESULT_OK, null)
        moment()
        steps.tap(onboarding.shown(first, "button_start"))
        assertEquals(HomeMapActivity::class.java.name, steps.awaitNext(first).component?.className)
    }

    // The live booking offer: a liveBooking push opens the offer of the next open shift; "not now" books nothing,
    // booking it creates the booking.
    @Test
    fun liveBookingOfferFromThePush() {
        steps.smsSignInFromCountryToHome()
        val backend = steps.backend.area(SlotsStandIn::class.java)
        val service = messagingService()
        service.onMessageReceived(push("type" to "liveBooking"))
        var offer = steps.start(steps.await { shadowOf(app).nextStartedActivity }, LiveBookingDialog::class.java)
        steps.await { text(offer.window.decorView, "textView_zone").takeIf { it.isNotEmpty() } }
        moment()
        steps.tap(offer.findViewById(steps.id(offer, "buttonClose")))
        assertTrue(offer.isFinishing)
        assertTrue(backend.bookingsOf(phone).isEmpty())

        service.onMessageReceived(push("type" to "liveBooking"))
        offer = steps.start(steps.await { shadowOf(app).nextStartedActivity }, LiveBookingDialog::class.java)
        val zone = steps.await { text(offer.window.decorView, "textView_zone").takeIf { it.isNotEmpty() } }
        moment()
        steps.tap(offer.findViewById(steps.id(offer, "buttonReserve")))
        val booked = steps.await { backend.bookingsOf(phone).singleOrNull() }
        assertEquals(zone, backend.zoneNameOf(booked))
        steps.await { texts(offer.window.decorView).takeIf { offer.getString(R.string.title_notification_in_app) in it } }
        steps.await { offer.isFinishing }
    }

    // The online home's troubleshooting card of a courier with no slot booked (the stand-in's 3002500001): its button
    // opens the live booking offer of the next open shift, and booking it creates the booking.
    @Test
    fun reserveSlotNowFromTheTroubleshootingCard() {
        val online = object : HomeSteps() {}
        val home = online.onlineHome("3002500001")
        steps.backend = online.steps.backend
        val sheet = home.findViewById<RecyclerView>(steps.id(home, "recyclerAllOrder"))
        val card = steps.await { steps.views(sheet).filterIsInstance<NotificationView>().firstOrNull { it.isShown } }
        moment()
        steps.tap(card.findViewById(steps.id(home, "textViewButton")))
        // (The courier is online: an order's offer may open first.)
        val opened = steps.await { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == LiveBookingDialog::class.java.name } }
        val offer = steps.start(opened, LiveBookingDialog::class.java)
        assertTrue(offer.intent.getBooleanExtra("IS_FROM_TROUBLESHOOTING", false))
        val zone = steps.await { text(offer.window.decorView, "textView_zone").takeIf { it.isNotEmpty() } }
        moment()
        steps.tap(offer.findViewById(steps.id(offer, "buttonReserve")))
        val backend = steps.backend.area(SlotsStandIn::class.java)
        val booked = steps.await { backend.bookingsOf("3002500001").singleOrNull() }
        assertEquals(zone, backend.zoneNameOf(booked))
        steps.await { offer.isFinishing }
    }

    // The slot pushes open their dialogs through the slots' push handler: a slot the backend cancelled (the slots manager
    // hears of it) with a button to the slots, whitelist entry and exit, a streak upgrade.
    @Test
    fun slotPushesOpenTheirDialogs() {
        steps.smsSignInFromCountryToHome()
        whitelisted()
        val service = messagingService()
        service.onMessageReceived(push("type" to "slot_deleted_notification"))
        val deleted = steps.start(steps.await { shadowOf(app).nextStartedActivity }, PushNotificationAlertDialogNew::class.java)
        assertTrue(deleted.getString(R.string.slots_slot_deleted_title) in texts(deleted.window.decorView))
        steps.await { ValvavanApplication.instance.appComponent.slotsManager().slotDeleted.value }
        moment()
        steps.tap(deleted.findViewById(steps.id(deleted, "button_primary")))
        assertTrue(deleted.isFinishing)
        // The button's link, as the system hands it over, opens the slots.
        val link = steps.awaitNext(deleted)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(SplashDeepLinkActivity::class.java.name, target)
        val splash = Robolectric.buildActivity(SplashDeepLinkActivity::class.java, link.setClassName(app, target)).setup().get()
        steps.start(steps.awaitNext(splash), SlotsActivity::class.java)

        // Whitelist entry shows the push's own words; exit, the app's.
        service.onMessageReceived(push("type" to "whitelist_in", "title" to "Slots are open to you", "message" to "Book your first slot"))
        val whitelistIn = steps.start(steps.await { shadowOf(app).nextStartedActivity }, WhiteListInOutDialog::class.java)
        assertTrue(texts(whitelistIn.window.decorView).containsAll(listOf("Slots are open to you", "Book your first slot")))
        service.onMessageReceived(push("type" to "whitelist_out"))
        val whitelistOut = steps.start(steps.await { shadowOf(app).nextStartedActivity }, WhiteListInOutDialog::class.java)
        assertTrue(whitelistOut.getString(R.string.white_list_out_dialog_title) in texts(whitelistOut.window.decorView))
        moment()
        steps.tap(whitelistOut.findViewById(steps.id(whitelistOut, "imageView_close")))
        assertTrue(whitelistOut.isFinishing)

        // A streak upgrade shows its message; a push with no message shows no title.
        service.onMessageReceived(push("type" to "streak_upgrade", "message" to "3 slots in a row"))
        val upgrade = steps.start(steps.await { shadowOf(app).nextStartedActivity }, PushNotificationStreakIncentiveAlert::class.java)
        assertTrue("3 slots in a row" in texts(upgrade.window.decorView))
        service.onMessageReceived(push("type" to "connected_no_streak"))
        val connected = steps.start(steps.await { shadowOf(app).nextStartedActivity }, PushNotificationStreakIncentiveAlert::class.java)
        assertFalse(connected.findViewById<View>(steps.id(connected, "textViewTitle")).isShown)
        assertTrue(connected.getString(R.string.slots_push_streak_upgrade_keep_auto_accept_message) in texts(connected.window.decorView))
    }

    /** The device's fused location gives its next fix (Mexico City) to the callbacks the app registered. */
    private fun here() {
        val fix = Location("fused").apply { latitude = 19.4326; longitude = -99.1332; accuracy = 5f; time = System.currentTimeMillis() }
        BackgroundTest.DeviceLocation.callbacks.toList().forEach { it.onLocationResult(LocationResult.create(listOf(fix))) }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Firebase's messaging service as Android creates it; each data message goes to its onMessageReceived. */
    private fun messagingService(): CourierFirebaseMessagingService {
        shadowOf(app).clearNextStartedActivities()
        return Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get()
    }

    private fun push(vararg data: Pair<String, String>) = RemoteMessage.Builder("courier@fcm.googleapis.com").setData(mapOf(*data)).build()

    /** The day's tooltip (its "understood" button) in a window shown over the screen, or null if none is. */
    private fun dateTooltip(activity: Activity): View? =
        windowViews().mapNotNull { it.findViewById<View>(steps.id(activity, "textView_date_reserve_understood")) }.firstOrNull { it.isShown }

    /** The shift rows the schedule shows. */
    private fun slotRows(activity: Activity): List<View> =
        steps.views(activity.window.decorView).filter { it.id == steps.id(activity, "layoutSlot") && it.isShown }

    private fun text(row: View, id: String): String = row.findViewById<TextView>(row.resources.getIdentifier(id, "id", row.context.packageName)).text.toString()

    /** The view with that id in the dialog the screen shows. */
    private fun dialogView(activity: FragmentActivity, id: String): View? =
        fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().lastOrNull()
            ?.dialog?.findViewById<View>(steps.id(activity, id))?.takeIf { it.isShown }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A finger drags the screen's list down, as a user brings back a header that went up with it (the day's filters). */
    private fun dragDown(activity: Activity) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f).forEachIndexed { i, (action, y) ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, 160f, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A user takes a moment between taps (the app ignores a tap within a second of the last). */
    private fun moment() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The courier's country is in the slots whitelist (the Split experiment the app reads). */
    private fun whitelisted() {
        val country = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey).lowercase()
        SplitService.treatments["slots_whitelist_$country"] = "{\"enable\":true}"
    }

    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The Split service as the served client reports it once ready (SDK_READY), with the treatments a test sets: the
     * app's SplitClientWrapper builds its factory here and reads each experiment's configuration from it.
     */
    @Implements(SplitFactoryBuilder::class)
    class SplitService {
        companion object {
            /** Configuration (JSON) by experiment name; an experiment not set has no configuration ("control"). */
            val treatments = mutableMapOf<String, String>()

            @JvmStatic
            @Implementation
            fun build(apiKey: String, key: Key, config: SplitClientConfig, context: Context): SplitFactory {
                lateinit var client: SplitClient
                client = Proxy.newProxyInstance(context.classLoader, arrayOf(SplitClient::class.java)) { _, method, args ->
                    when (method.name) {
                        "on" -> (args[1] as SplitEventTask).takeIf { args[0] == SplitEvent.SDK_READY }?.onPostExecution(client).let { null }
                        "getTreatmentWithConfig" -> treatments[args[0]]?.let { SplitResult("on", it) } ?: SplitResult("control")
                        "getTreatment" -> if (args[0] in treatments) "on" else "control"
                        else -> if (method.returnType == Boolean::class.javaPrimitiveType) true else null
                    }
                } as SplitClient
                return Proxy.newProxyInstance(context.classLoader, arrayOf(SplitFactory::class.java)) { _, method, _ ->
                    if (method.name == "client") client else null
                } as SplitFactory
            }
        }
    }
}
