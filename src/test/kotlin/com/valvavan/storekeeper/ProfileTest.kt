package com.valvavan.storekeeper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.user.profile.ProfileResourcesActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import com.google.gson.JsonParser
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import java.time.Duration

// Profile, settings and kit: after the SMS sign-in (LoginTest's steps) the courier opens each from the home side menu.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class ProfileTest {
    private val steps = LoginTest()

    @Test
    fun profileShowsTheCouriersOptions() {
        val home = signedInHome()
        tapMenu(home, "view_profile")
        val profile = steps.start(steps.awaitNext(home), ProfileResourcesActivity::class.java)
        // The stand-in's profile for this courier: their name, and their options with the state of each.
        val id = JsonParser.parseString(PrefsManager.getInstance().getString(UserPreferenceKeys.userKey)).asJsonObject["id"].asInt
        val shown = steps.await { texts(profile.window.decorView).takeIf { "Delivery kit" in it } }
        println("SHOWN $shown")
        assertTrue("Courier $id" in shown)
        assertTrue(listOf("5512345678", "Bike registration", "Not registered").all { it in shown })
    }

    private fun signedInHome(): HomeMapActivity {
        steps.smsSignInFromCountryToHome()
        return Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
    }

    private fun string(activity: Activity, name: String) = activity.getString(activity.resources.getIdentifier(name, "string", activity.packageName))

    /** Taps the home side-menu row titled by the string [name], as the drawer shows it (rows built by the menu's own adapter). */
    private fun tapMenu(home: HomeMapActivity, name: String) {
        val menu = home.findViewById<RecyclerView>(steps.id(home, "recycler_menu"))
        val title = string(home, name)
        val rows = menu.adapter!!
        val row = steps.await {
            (0 until rows.itemCount).map { rows.createViewHolder(menu, rows.getItemViewType(it)).apply { rows.bindViewHolder(this, it) } }
                .firstOrNull { title in texts(it.itemView) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.itemView.performClick()
    }

    /** The texts shown in [v] and its children. */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
