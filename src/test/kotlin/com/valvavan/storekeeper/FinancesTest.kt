package com.valvavan.storekeeper

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rennenia.earnings.ui.finances.FinanceSummaryActivity
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PrefsManager
import unnamed.PriceFormatter
import unnamed.UserPreferenceKeys
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

// After the SMS sign-in the courier opens "My finances" from the home menu: the screen shows the period's balance
// and each day's earnings as the backend computed them for this courier.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class FinancesTest {
    private val steps = LoginTest()

    @Test
    fun financesShowThePeriodsAmounts() {
        steps.smsSignInFromCountryToHome()
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        // The drawer menu: its payments group opens to show the finances row.
        val menu = home.findViewById<RecyclerView>(steps.id(home, "recycler_menu"))
        tap(menu, home.getString(string(home, "menu_profile_payments_support")))
        tap(menu, home.getString(string(home, "menu_profile_finances")))
        val finances = steps.start(steps.awaitNext(home), FinanceSummaryActivity::class.java)

        // What the backend holds for this courier's current period: the totals add up, and the screen shows them.
        val summary = currentPeriod()
        val days = summary.getAsJsonArray("days").map { it.asJsonObject }
        assertTrue(days.isNotEmpty())
        assertEquals(summary["earning"].asDouble - summary["debt"].asDouble, summary["balance"].asDouble, 0.005)
        assertEquals(days.sumOf { it["earning"].asDouble }, summary["earning"].asDouble, 0.005)
        assertEquals(days.sumOf { it["debt"].asDouble }, summary["debt"].asDouble, 0.005)
        val shown = steps.await { texts(finances.window.decorView).takeIf { PriceFormatter.format(summary["balance"].asDouble) in it } }
        days.forEach { assertTrue(PriceFormatter.format(it["earning"].asDouble) in shown) }
    }

    private fun string(home: HomeMapActivity, name: String) = home.resources.getIdentifier(name, "string", home.packageName)

    /** Taps the menu row titled [title], as the drawer shows it (rows are built by the menu's own adapter). */
    private fun tap(menu: RecyclerView, title: String) {
        val rows = menu.adapter!!
        val row = (0 until rows.itemCount).map { rows.createViewHolder(menu, rows.getItemViewType(it)).apply { rows.bindViewHolder(this, it) } }
            .first { title in texts(it.itemView) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.itemView.performClick()
    }

    /** The texts shown in [v] and its children. */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The summary the backend gives this courier, asked as the app asks it. */
    private fun currentPeriod(): JsonObject {
        val prefs = PrefsManager.getInstance()
        val id = JsonParser.parseString(prefs.getString(UserPreferenceKeys.userKey)).asJsonObject["id"].asInt
        val call = URL(prefs.getString(UserPreferenceKeys.tertiaryRegistryKey) + "api/dispersion-calculator/resume/cutoff").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Authorization", "Bearer " + prefs.getString(UserPreferenceKeys.accessTokenKey))
        call.outputStream.use { it.write("{\"storekeeper_id\":$id}".toByteArray()) }
        return call.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
    }
}
