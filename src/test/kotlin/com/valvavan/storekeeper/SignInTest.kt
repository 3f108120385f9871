package com.valvavan.storekeeper

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import com.google.gson.JsonParser
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.EmailVerificationViewModel
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.SmsVerificationViewModel
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.VerificationCodeViewModel
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.WhatsAppVerificationViewModel
import com.rennenia.earnings.ui.finances.FinanceSummaryActivity
import com.valvavan.rennenia.ui.activities.WebViewActivity
import com.valvavan.rennenia.ui.activities.registry.BasicInformationRegistryActivity
import com.valvavan.rennenia.ui.activities.emergency.EmergencyContactActivity
import com.valvavan.rennenia.ui.dialogs.FraudActivity
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.onBoarding.LoginActivity
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.rennenia.ui.activities.onBoarding.newLogin.SelectCountryActivity
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import com.valvavan.storekeeper.stub.BackendStandIn
import com.valvavan.storekeeper.stub.SignInStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PrefsManager
import unnamed.RemoteConfig
import unnamed.UserPreferenceKeys
import java.time.Duration

// The other ways in besides SMS, from the start against the stand-in: WhatsApp and e-mail codes, the password, account
// recovery, an unknown contact; then deep links, a forced update and the fraud block.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInTest {
    private val steps = LoginTest()
    private lateinit var backend: BackendStandIn

    @Test
    fun whatsAppCodeSignsInAndAWrongCodeStays() {
        // In Brazil a courier may also sign in by WhatsApp: the options sheet offers it.
        val login = start(country = 3)
        signIn(login, "11987654321")
        tap(option(login, R.string.copy_whatsapp))
        val pin = steps.await { login.findViewById<PinView>(steps.id(login, "layoutCode"))?.takeIf { it.isShown } }
        val code = codeSent(login, "11987654321", WhatsAppVerificationViewModel::class.java)
        acceptTerms(login)

        // A wrong code: the backend's error shows and the screen stays.
        steps.type(pin, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        steps.tap(login.findViewById(steps.id(login, "buttonVerifyCode")))
        steps.await { "The code is not valid" in shownTexts() }
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(pin.isShown)

        steps.type(pin, code)
        steps.tap(login.findViewById(steps.id(login, "buttonVerifyCode")))
        assertEquals(HomeMapActivity::class.java.name, steps.awaitNext(login).component?.className)
        assertTrue("11987654321" in PrefsManager.getInstance().getString(UserPreferenceKeys.userKey))
    }

    @Test
    fun emailCodeSignsIn() {
        val login = start(country = 2)
        useEmail(login)
        // An e-mail without its domain can't be sent.
        type(login, "ana.rios@")
        assertFalse(login.findViewById<View>(steps.id(login, "button_sign_in")).isEnabled)
        signIn(login, "ana.rios@example.com")
        tap(option(login, R.string.copy_email))
        val pin = steps.await { login.findViewById<PinView>(steps.id(login, "layoutCode"))?.takeIf { it.isShown } }
        steps.type(pin, codeSent(login, "ana.rios@example.com", EmailVerificationViewModel::class.java))
        acceptTerms(login)
        steps.tap(login.findViewById(steps.id(login, "buttonVerifyCode")))
        assertEquals(HomeMapActivity::class.java.name, steps.awaitNext(login).component?.className)
        assertTrue("ana.rios@example.com" in PrefsManager.getInstance().getString(UserPreferenceKeys.userKey))
    }

    @Test
    fun passwordSignsInToTheBackendFirebaseAndAlvotia() {
        val login = start(country = 2)
        backend.area(SignInStandIn::class.java).password("ana.rios@example.com", "Lima-2024")
        useEmail(login)
        signIn(login, "ana.rios@example.com")
        tap(option(login, R.string.register_password_hint_password))
        val password = steps.await { login.findViewById<EditText>(steps.id(login, "editTextPassword"))?.takeIf { it.isShown } }
        acceptTerms(login)

        // A wrong password: the backend refuses it and the screen says so.
        steps.type(password, "Lima-2023")
        steps.tap(login.findViewById(steps.id(login, "submitButton")))
        steps.await { login.getString(R.string.copy_bad_credentials) in shownTexts() }
        assertNull(shadowOf(login).nextStartedActivity)

        steps.type(password, "Lima-2024")
        steps.tap(login.findViewById(steps.id(login, "submitButton")))
        assertEquals(HomeMapActivity::class.java.name, steps.awaitNext(login).component?.className)
        val profile = JsonParser.parseString(PrefsManager.getInstance().getString(UserPreferenceKeys.userKey)).asJsonObject
        assertEquals("ana.rios@example.com", profile["email"].asString)
        // Firebase Auth got the backend's custom token; Alvotia knows the account that signed in.
        steps.await { backend.area(SignInStandIn::class.java).firebaseTokenOf("ana.rios@example.com") }
        val alvotia = RuntimeEnvironment.getApplication().getSharedPreferences("alvotia", Context.MODE_PRIVATE)
        assertEquals("MX_" + profile["id"].asInt, alvotia.getString("account_id", null)?.uppercase())
    }

    @Test
    fun accountRecoveryCarriesWhatWasTyped() {
        val login = start(country = 1)
        val app = RuntimeEnvironment.getApplication()
        // The sign-in screen's "recover your account" link.
        val link = login.findViewById<TextView>(steps.id(login, "textView_recover_account"))
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(steps.usable(link))
        val button = steps.await { login.findViewById<View>(steps.id(login, "button"))?.takeIf { it.isShown } }

        // By default recovery goes on in WhatsApp.
        tap(button)
        val whatsApp = steps.awaitNext(login)
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        assertEquals(login.getString(R.string.default_recover_account), whatsApp.dataString)

        // With the in-app check switched on (a Remote Config value, as its server would deliver it), the form opens.
        RemoteConfig.update(mapOf("enable_check_account_recovery" to "true"))
        try {
            tap(button)
            val field = steps.await { login.findViewById<EditText>(steps.id(login, "editTextIdentification"))?.takeIf { it.isShown } }
            val submit = login.findViewById<View>(steps.id(login, "button"))
            // Nothing typed: the form says the field is empty and asks nothing.
            tap(submit)
            steps.await { login.getString(R.string.empty_fields) in shownTexts() }
            assertNull(shadowOf(app).nextStartedActivity)

            installBrowser()
            steps.type(field, "CC1043567")
            tap(submit)
            val recovery = steps.await { shadowOf(app).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, recovery.action)
            assertTrue(recovery.dataString!!.startsWith(backend.baseUrl() + "account-recovery/"))
            assertEquals("CC1043567", recovery.data!!.getQueryParameter("identification"))
        } finally {
            RemoteConfig.update(mapOf("enable_check_account_recovery" to "false"))
        }
    }

    @Test
    fun unknownPhoneOffersANewAccount() {
        // A Mexican number is ten digits: nine are no courier's.
        val login = start(country = 2)
        signIn(login, "551234567")
        val sheet = steps.await { sheets(login).firstOrNull { it.findViewById<View>(steps.id(login, "button_create_new_account"))?.isShown == true } }
        // "Correct it": the sheet closes, sign-in stays.
        tap(sheet.findViewById(steps.id(login, "button_return_and_correct")))
        steps.await { sheets(login).isEmpty() }

        // "Create a new account": registration opens (the route the split flag picks: off here), with the typed number.
        signIn(login, "551234567")
        tap(steps.await { sheets(login).firstNotNullOfOrNull { it.findViewById<View>(steps.id(login, "button_create_new_account"))?.takeIf { b -> b.isShown } } })
        val registration = steps.awaitNext(login)
        assertEquals(BasicInformationRegistryActivity::class.java.name, registration.component?.className)
        assertEquals("551234567", registration.getStringExtra("telephone"))
    }

    @Test
    fun deepLinksOpenTheirScreensForASignedInCourierAndLoginWithout() {
        // No session yet: the link leads to login.
        install()
        val splash = steps.start(steps.awaitNext(link("my_finances")), SplashActivity::class.java)
        val first = steps.start(steps.awaitNext(splash), LoginActivity::class.java)

        // The courier signs in by SMS (as in LoginTest); now each id opens its own screen.
        smsSignIn(pickCountry(first, 1))
        assertEquals(FinanceSummaryActivity::class.java.name, steps.awaitNext(link("my_finances")).component?.className)
        assertEquals(EmergencyContactActivity::class.java.name, steps.awaitNext(link("emergency_contact")).component?.className)
    }

    @Test
    fun aNewerPublishedVersionForcesTheUpdate() {
        install()
        installBrowser()
        // Up to date: the start goes on to login.
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, steps.awaitNext(first).component?.className)

        // The store publishes a newer version: the next start asks for the update and opens the store.
        backend.area(SignInStandIn::class.java).publishVersion(31210)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val prompt = steps.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue(splash.getString(R.string.splash_new_version) in views(prompt.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() })
        assertFalse(shadowOf(prompt).isCancelable)
        steps.tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE))
        val store = steps.awaitNext(splash)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(splash.getString(R.string.url_valvavan_tendero, splash.packageName), store.dataString)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun developerModeBlocksTheApp() {
        smsSignIn(start(country = 1))
        val app = RuntimeEnvironment.getApplication()
        // The courier comes back to the app: with the device as it is, it goes on home.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(HomeMapActivity::class.java.name, steps.awaitNext(again).component?.className)

        // With developer options switched on in the device's settings, every screen gives way to the fraud block.
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val fraud = steps.start(steps.awaitNext(splash), FraudActivity::class.java)
        assertTrue(splash.isFinishing)
        assertTrue(fraud.getString(R.string.fraud_dialog_mode_dev_title) in views(fraud.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() })
    }

    /** Signs in by SMS as LoginTest does, from the sign-in screen to home. */
    private fun smsSignIn(login: LoginActivity) {
        signIn(login, "5512345678")
        val pin = steps.await { login.findViewById<PinView>(steps.id(login, "layoutCode"))?.takeIf { it.isShown } }
        steps.type(pin, codeSent(login, "5512345678", SmsVerificationViewModel::class.java))
        acceptTerms(login)
        steps.tap(login.findViewById(steps.id(login, "buttonVerifyCode")))
        assertEquals(HomeMapActivity::class.java.name, steps.awaitNext(login).component?.className)
    }

    /** The start (splash, login, the country list's item [country] (1 Colombia, 2 Mexico, 3 Brazil), login again). */
    private fun start(country: Int): LoginActivity {
        install()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return pickCountry(steps.start(steps.awaitNext(splash), LoginActivity::class.java), country)
    }

    /** Login with no country yet sends the user to the country list; picking one brings login back. */
    private fun pickCountry(first: Activity, country: Int): LoginActivity {
        val countries = steps.start(steps.awaitNext(first), SelectCountryActivity::class.java)
        val list = countries.findViewById<RecyclerView>(steps.id(countries, "recyclerView"))
        steps.await { list.childCount > country }
        steps.tap(list.getChildAt(country))
        return steps.start(steps.awaitNext(countries), LoginActivity::class.java).also {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /** A fresh install, against the stand-in, as LoginTest's start sets it up. */
    private fun install() {
        // The tests of this class share one JVM, where the app's settings store outlives each app.
        PrefsManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        val app = RuntimeEnvironment.getApplication()
        backend = BackendStandIn.start(0)
        PrefsManager.getInstance().putString(UserPreferenceKeys.tertiaryRegistryKey, backend.baseUrl())
        PrefsManager.getInstance().putString(UserPreferenceKeys.quaternaryRegistryKey, backend.baseUrl())
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    }

    /** Like a device, the host has a browser for web links. */
    private fun installBrowser() {
        val app = RuntimeEnvironment.getApplication()
        val browser = ComponentName("com.android.browser", "com.android.browser.BrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** Switches sign-in to e-mail ("use your e-mail instead"). */
    private fun useEmail(login: Activity) {
        tap(login.findViewById(steps.id(login, "textView_change_method")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Types [contact] (a phone, or an e-mail after [useEmail]) and signs in with it. */
    private fun signIn(login: Activity, contact: String) {
        type(login, contact)
        steps.tap(login.findViewById(steps.id(login, "button_sign_in")))
    }

    private fun type(login: Activity, contact: String) =
        steps.type(login.findViewById<ValvavanInputOutlineBox>(steps.id(login, "textInput_access")).editText, contact)

    /** The code the stand-in sent to [contact], once the code screen (its view model [screen]) has the answer too. */
    private fun codeSent(login: LoginActivity, contact: String, screen: Class<out VerificationCodeViewModel>): String {
        val host = login.supportFragmentManager.fragments.first() as NavHostFragment
        steps.await { ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!, ValvavanApplication.instance.viewModelFactory)[screen].codeMessage.value?.isNotEmpty() }
        return backend.codeSentTo(contact)!!
    }

    /** The row of the sign-in options sheet titled by [text]. */
    private fun option(login: Activity, text: Int): View {
        val title = login.getString(text)
        return steps.await { sheets(login).flatMap { views(it) }.firstOrNull { (it as? TextView)?.text?.toString() == title && it.isShown } }
    }

    private fun acceptTerms(activity: Activity) =
        views(activity.findViewById(steps.id(activity, "termsView"))).filterIsInstance<CheckBox>().filter { it.isShown && !it.isChecked }.forEach { steps.tap(it) }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(view)
    }

    /** The views of the dialogs and sheets the screen's fragments show. */
    private fun sheets(activity: Activity): List<View> {
        fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((activity as FragmentActivity).supportFragmentManager).mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
    }

    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> =
        (WindowManagerGlobal::class.java.getMethod("getWindowViews").invoke(WindowManagerGlobal.getInstance()) as List<View>).filter { it.isShown }

    /** The texts shown in every window (screens, sheets, dialogs, snack bars). */
    private fun shownTexts(): List<String> = windowViews().flatMap { views(it) }.filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
