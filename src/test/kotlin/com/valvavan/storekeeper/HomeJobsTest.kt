package com.valvavan.storekeeper

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

// Home and troubleshooting, from the SMS sign-in (LoginTest's steps) against the backend stand-in.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class HomeJobsTest {
    private val steps = LoginTest()

    /** Each row the side menu shows opens its screen or page; signing out ends the session at the backend. */
    @Test
    fun sideMenuRowsOpenTheirScreens() {
        val home = signedInHome()
        val menu = home.findViewById<RecyclerView>(steps.id(home, "recycler_menu"))
        val rows = menu.adapter!!
        val signOut = home.getString(string(home, "profile_sign_out"))
        val opened = LinkedHashMap<String, String>()
        var i = 0
        // Group rows open in place (their rows follow them); the others are tapped in turn, sign-out last.
        while (i < rows.itemCount) {
            val row = rows.createViewHolder(menu, rows.getItemViewType(i)).apply { rows.bindViewHolder(this, i++) }.itemView
            val title = texts(row).first()
            if (title == signOut) continue
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            row.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(home).nextStartedActivity?.let { opened[title.lines().first()] = it.component!!.shortClassName.substringAfterLast('.') + (it.getStringExtra("url_code")?.let { u -> " $u" } ?: "") }
        }
        val country = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey).lowercase()
        val expected = mapOf(
            "profile_referral" to "ReferralsActivity",
            "view_profile" to "MyProfileActivity",
            "menu_profile_finances" to "FinanceSummaryActivity",
            "copy_pay_debt" to "NewPayDebtActivity",
            "incentives_title" to "IncentivesActivity",
            "daily_earning" to "DailyEarningsAnalyticsActivity",
            // Pages: the app's own defaults, or the country's setting from the backend.
            "menu_profile_payments_calendar" to "WebViewActivity " + home.getString(string(home, "blog_soyrappi_url")),
            "emergency_contact" to "EmergencyContactActivity",
            "menu_profile_help_center" to "NoLiveSupportActivity",
            "profile_benefits_with_valvavan" to "WebViewActivity " + backend() + "guides/$country/how-to-be-good",
            "profile_term_and_cond" to "WebViewActivity " + home.getString(string(home, "url_terms_and_condition")),
        ).mapKeys { home.getString(string(home, it.key)) }
        assertEquals(expected, opened)

        // Sign-out: the backend ends the session, and the app goes back to its start.
        val token = PrefsManager.getInstance().getString(UserPreferenceKeys.accessTokenKey)
        tapRow(menu, signOut)
        assertEquals(SplashActivity::class.java.name, steps.awaitNext(home).component?.className)
        assertEquals(401, (URL(backend() + "api/storekeepers-ms/storekeeper/courierapp/profile").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.responseCode)
    }

    private fun signedInHome(): HomeMapActivity {
        steps.smsSignInFromCountryToHome()
        // Like a device, a charged battery (the app refuses to connect on a low one).
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        return Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
    }

    private fun backend() = PrefsManager.getInstance().getString(UserPreferenceKeys.tertiaryRegistryKey)

    private fun string(home: HomeMapActivity, name: String) = home.resources.getIdentifier(name, "string", home.packageName)

    /** Taps the menu row titled [title], as the drawer shows it (rows are built by the menu's own adapter). */
    private fun tapRow(menu: RecyclerView, title: String) {
        val rows = menu.adapter!!
        val row = (0 until rows.itemCount).map { rows.createViewHolder(menu, rows.getItemViewType(it)).apply { rows.bindViewHolder(this, it) } }
            .first { title in texts(it.itemView) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.itemView.performClick()
    }

    /** The device's phone app, which answers the dial intents. */
    private fun dialerInstalled() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        pm.addActivityIfNotPresent(dialer)
        pm.addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
    }

    /** The texts shown in [v] and its children. */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
