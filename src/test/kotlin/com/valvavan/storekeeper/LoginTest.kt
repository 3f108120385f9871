package com.valvavan.storekeeper

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdator.registry.ui.view.PinViewRegistry
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.profile.ActivateUserActivity
import com.valvavan.rennenia.ui.activities.onBoarding.LoginActivity
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.rennenia.ui.activities.onBoarding.newLogin.SelectCountryActivity
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import com.valvavan.storekeeper.stub.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowSettings
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import java.time.Duration

// SMS sign-in from the start: pick a country, type a phone, get the code the stand-in sent, type it, land home.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginTest {
    /** The stand-in the last sign-in ran against, for later steps to read. */
    internal lateinit var backend: BackendStandIn

    @Test
    fun smsSignInFromCountryToHome() {
        val phone = "5512345678"
        assertEquals(HomeMapActivity::class.java.name, smsSignIn(phone).component?.className)
        // The session is saved: the tokens and the profile the backend built for this phone.
        assertTrue(PrefsManager.getInstance().getString(UserPreferenceKeys.accessTokenKey).isNotEmpty())
        assertTrue(phone in PrefsManager.getInstance().getString(UserPreferenceKeys.userKey))
    }

    /** Signs [phone] in as above, from the start against a new stand-in; gives the screen that login opens next. */
    internal fun smsSignIn(phone: String): Intent = smsSignIn(phone, 1)

    /** The same, picking the [country]-th row of the country list (1 Colombia, 2 Mexico, 3 Brazil). */
    internal fun smsSignIn(phone: String, country: Int): Intent {
        val login = codeScreen(phone, country)
        val pin = login.findViewById<PinView>(id(login, "layoutCode"))
        val code = await { backend.codeSentTo(phone) }
        type(pin, code)
        views(login.findViewById(id(login, "termsView"))).filterIsInstance<CheckBox>().filter { it.isShown }.forEach { tap(it) }
        tap(login.findViewById(id(login, "buttonVerifyCode")))
        return awaitNext(login)
    }

    /** From the start to the screen where the code sent to [phone] is typed. */
    internal fun codeScreen(phone: String): LoginActivity = codeScreen(phone, 1)

    internal fun codeScreen(phone: String, country: Int): LoginActivity {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        val app = RuntimeEnvironment.getApplication()
        backend = BackendStandIn.start(0)
        PrefsManager.getInstance().putString(UserPreferenceKeys.tertiaryRegistryKey, backend.baseUrl())
        PrefsManager.getInstance().putString(UserPreferenceKeys.quaternaryRegistryKey, backend.baseUrl())
        // The user allows what the app asks for (appearing on top of other apps too), as on the start's device.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        ShadowSettings.setCanDrawOverlays(true)

        // The start as in StartTest (the splash sets the device's key), then login; with no country saved yet it
        // sends the user to the country list, and picking one brings login back.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val first = start(awaitNext(splash), LoginActivity::class.java)
        val countries = start(awaitNext(first), SelectCountryActivity::class.java)
        val list = countries.findViewById<RecyclerView>(id(countries, "recyclerView"))
        await { list.childCount > country }
        tap(list.getChildAt(country))
        val login = start(awaitNext(countries), LoginActivity::class.java)

        // A user takes a moment (the app ignores taps within a second of the clock's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        type(login.findViewById<ValvavanInputOutlineBox>(id(login, "textInput_access")).editText, phone)
        tap(login.findViewById(id(login, "button_sign_in")))
        await { login.findViewById<PinView>(id(login, "layoutCode")) }
        return login
    }

    internal fun id(activity: Activity, name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    /** Taps [view] as a finger would: only one the screen shows and has enabled (Finger.kt's touchOn). */
    internal fun tap(view: View) = touchOn(view)

    /** Types [text] into a shown, enabled field (a pin box takes it as its whole code). */
    internal fun type(field: View, text: String) {
        when (val f = usable(field)) {
            is PinView -> f.setCode(text)
            is PinViewRegistry -> f.setCode(text)
            else -> (f as TextView).setText(text)
        }
    }

    /** Picks the [position]th entry of a shown, enabled drop-down. */
    internal fun pick(list: Spinner, position: Int) = usable(list).setSelection(position)

    /** [view], once a user could act on it: shown on the screen and enabled. */
    internal fun <V : View> usable(view: V): V {
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is not enabled", view.isEnabled)
        return view
    }

    internal fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Runs the main looper while the app works on other threads, until [value] gives non-null/true; its clock goes on
     *  by [step] a turn (none: only what is due runs, while the clock stands still). */
    internal fun <T> await(step: Duration = Duration.ofMillis(20), value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    internal fun awaitNext(activity: Activity): Intent = await { shadowOf(activity).nextStartedActivity }

    /** Goes online: home's switch [online] opens the activation screen, where the courier confirms and activates; home gets
     *  the activation's result. Gives the activation screen. */
    internal fun goOnline(home: HomeMapActivity, online: View): ActivateUserActivity {
        tap(online)
        val request = awaitNext(home)
        val activation = start(request, ActivateUserActivity::class.java)
        tap(activation.findViewById(id(activation, "checkBox_confirm_state")))
        tap(await { activation.findViewById<View>(id(activation, "button_activate")).takeIf { it.isEnabled } })
        await { activation.isFinishing }
        giveResult(home, request, Activity.RESULT_OK, null)
        return activation
    }

    internal fun <A : Activity> start(intent: Intent, cls: Class<A>): A {
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
