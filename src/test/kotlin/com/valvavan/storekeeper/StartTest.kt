package com.valvavan.storekeeper

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.valvavan.rennenia.ui.CourierApplication
import com.valvavan.rennenia.ui.activities.onBoarding.LoginActivity
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.storekeeper.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

// The start as the README runs it: the manifest's application, the splash against the backend stand-in, then login.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    @Test
    fun splashConfiguresAgainstTheBackendAndOpensLoginWithoutAProfile() {
        // Like a device, the host has an ANDROID_ID before the application starts.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        // With lazy loading, this call first creates the application, so the ANDROID_ID set above
        // is already in place.
        val app = RuntimeEnvironment.getApplication()
        assertEquals(CourierApplication::class.java, app.javaClass)
        val backend = BackendStandIn.start(0)
        PrefsManager.getInstance().putString(UserPreferenceKeys.tertiaryRegistryKey, backend.baseUrl())
        PrefsManager.getInstance().putString(UserPreferenceKeys.quaternaryRegistryKey, backend.baseUrl())
        // The user allows what the app asks for.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 60_000
        // Each pass drains the main looper, then sleeps 20 ms if nothing started; after 60 s next
        // stays null and the assertion fails.
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity ?: run { Thread.sleep(20); null }
        }
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
    }
}
