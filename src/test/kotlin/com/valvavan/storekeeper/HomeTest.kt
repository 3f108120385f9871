package com.valvavan.storekeeper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.BatteryManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.fragments.home.InactiveUserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

// After the SMS sign-in (LoginTest's steps) the home screen shows the courier offline; the switch goes online.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class HomeTest {
    private val steps = LoginTest()

    @Test
    fun homeThenGoOnline() {
        steps.smsSignInFromCountryToHome()
        // Like a device, a charged battery (the app refuses to connect on a low one).
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        val online = home.findViewById<SwitchCompat>(steps.id(home, "switch_activate"))
        // The home screen has loaded the courier and their (no) orders: offline, so it shows the inactive courier's card.
        steps.await { home.supportFragmentManager.fragments.any { it is InactiveUserFragment && it.isVisible } }
        assertTrue(online.isShown)
        assertFalse(online.isChecked)

        // Going online: the switch opens the activation screen; the courier confirms and activates.
        val activation = steps.goOnline(home, online)
        assertEquals(Activity.RESULT_OK, shadowOf(activation).resultCode)

        steps.await { online.isChecked && home.supportFragmentManager.fragments.none { it is InactiveUserFragment } }
        assertTrue(PrefsManager.getInstance().getBoolean(UserPreferenceKeys.activeKey))
        assertFalse(home.isFinishing)
    }

    /** The device's fused location (Google Play services' on a device): the courier is in Mexico City. */
    @Implements(LocationServices::class)
    class DeviceLocation {
        companion object {
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
                val here = Location("fused").apply { latitude = 19.4326; longitude = -99.1332; accuracy = 5f; time = System.currentTimeMillis() }
                return Proxy.newProxyInstance(context.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                    if (method.returnType == Task::class.java) Tasks.forResult(here) else null
                } as FusedLocationProviderClient
            }
        }
    }
}
