package com.valvavan.storekeeper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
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
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.RealObject
import io.branch.referral.Branch
import org.json.JSONObject
import android.os.Handler
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import java.lang.reflect.Proxy
import java.time.Duration

// Slots: the courier books shifts in their zones from the home menu or a deep link.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class, SlotsTest.SplitService::class, SlotsTest.BranchSession::class], instrumentedPackages = ["io.branch.referral"])
class SlotsTest {
    private val steps = LoginTest()

    @Test
    fun bookAndCancelASlot() {
        steps.smsSignInFromCountryToHome()
        whitelisted()
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        val menu = home.findViewById<RecyclerView>(steps.id(home, "recycler_menu"))
        tap(menu, home.getString(R.string.menu_profile_my_bookings))
        val slots = steps.start(steps.awaitNext(home), SlotsActivity::class.java)
        // No zones chosen yet: the zones of the courier's city are listed; the courier picks one and saves.
        val zones = steps.await { slots.findViewById<RecyclerView>(steps.id(slots, "recyclerViewZones"))?.takeIf { it.isShown && it.childCount == 5 } }
        zones.getChildAt(0).performClick()
        steps.tap(steps.await { slots.findViewById<View>(steps.id(slots, "button")).takeIf { it.isEnabled } })
        val backend = steps.backend.area(SlotsStandIn::class.java)
        assertEquals(1, steps.await { backend.zonesOf(phone) }.size)
        // The week's bookings: the first time, the slots' tutorial opens over it.
        assertEquals(SlotsTutorialActivity::class.java.name, steps.awaitNext(slots).component?.className)
        val days = steps.await { slots.findViewById<RecyclerView>(steps.id(slots, "includeRecyclerReservations"))?.takeIf { it.isShown && it.adapter?.itemCount == 7 } }

        // Tomorrow's shifts in the chosen zone: the courier books a free one, which then shows as reserved.
        days.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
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
        steps.tap(slots.findViewById(steps.id(slots, "textView_filters")))
        steps.tap(steps.await { dialogView(slots, "textView_filter_$moment") })
        steps.tap(dialogView(slots, "button_apply_filter")!!)
        val filtered = steps.await { slotRows(slots).map { text(it, "textViewTime").take(2).toInt() }.takeIf { it.size == hours.count { h -> h in range } } }
        assertTrue(filtered.all { it in range })
    }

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

    /** Opens storekeeper://open?goto=[id] as the system hands a VIEW intent to the app's deep-link activity. */
    private fun link(id: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("storekeeper://open?goto=$id")).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(SplashDeepLinkActivity::class.java.name, target.name)
        return Robolectric.buildActivity(SplashDeepLinkActivity::class.java, intent.setClassName(app, target.name)).setup().get()
    }

    private val phone = "5512345678"

    private fun dump(v: View, indent: String) {
        val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        println("DUMP $indent${v.javaClass.simpleName}$id ${v.visibility} ${v.width}x${v.height} ${(v as? TextView)?.text ?: ""}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    /** The shift rows the schedule shows. */
    private fun slotRows(activity: Activity): List<View> =
        steps.views(activity.window.decorView).filter { it.id == steps.id(activity, "layoutSlot") && it.isShown }

    private fun text(row: View, id: String) = row.findViewById<TextView>(row.resources.getIdentifier(id, "id", row.context.packageName)).text.toString()

    /** The view with that id in the dialog the screen shows. */
    private fun dialogView(activity: FragmentActivity, id: String): View? =
        fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().lastOrNull()
            ?.dialog?.findViewById<View>(steps.id(activity, id))?.takeIf { it.isShown }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A user takes a moment between taps (the app ignores a tap within a second of the last). */
    private fun moment() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The courier's country is in the slots whitelist (the Split experiment the app reads). */
    private fun whitelisted() {
        val country = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey).lowercase()
        SplitService.treatments["slots_whitelist_$country"] = "{\"enable\":true}"
    }

    /** Taps the menu row titled [title], as the drawer shows it (rows are built by the menu's own adapter). */
    private fun tap(menu: RecyclerView, title: String) {
        val rows = menu.adapter!!
        val row = (0 until rows.itemCount).map { rows.createViewHolder(menu, rows.getItemViewType(it)).apply { rows.bindViewHolder(this, it) } }
            .first { title in texts(it.itemView) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.itemView.performClick()
    }

    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Branch's session (its server on a device): a link that is not a Branch link comes back to the app's callback with
     * no error and no "$deeplink_path", so the app reads the intent's own link.
     */
    @Implements(Branch.InitSessionBuilder::class)
    class BranchSession {
        @RealObject
        private lateinit var builder: Branch.InitSessionBuilder

        @Implementation
        fun init() = deliver()

        @Implementation
        fun reInit() = deliver()

        private fun deliver() {
            fun field(name: String) = Branch.InitSessionBuilder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(builder)
            // Branch starts its own sessions too (as activities resume), with no one to tell.
            val callback = field("callback") as Branch.BranchReferralInitListener? ?: return
            val params = JSONObject().put("+clicked_branch_link", false).put("+non_branch_link", (field("uri") as Uri?)?.toString())
            Handler(Looper.getMainLooper()).post { callback.onInitFinished(params, null) }
        }
    }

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
