package com.valvavan.storekeeper

import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.ui.activities.onBoarding.LoginActivity
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.rennenia.ui.activities.onBoarding.newLogin.SelectCountryActivity
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import com.valvavan.storekeeper.stub.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.SplitResult
import io.split.android.client.api.Key
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask
import android.content.Context
import java.lang.reflect.Proxy
import android.location.Location
import android.os.Handler
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import java.time.Duration

@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [RegistryTest.SplitServer::class, RegistryTest.DeviceLocation::class])
class RegistryTest {
    private val steps = LoginTest()
    private lateinit var backend: BackendStandIn

    @Test
    fun explore() {
        val login = signInAs("9123456789")
        steps.await { backend.toString() }
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        androidx.lifecycle.ViewModelProvider(login, com.valvavan.rennenia.ui.ValvavanApplication.instance.viewModelFactory)[com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.SignInViewModel::class.java].onContinueClick()
        val next = steps.awaitNext(login)
        println("NEXT " + next + " " + next.extras?.keySet())
        val registry = steps.start(next, com.evdator.registry.ui.activities.RegistryActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("---- phone")
        steps.tap(registry.findViewById(steps.id(registry, "button")))
        val sms = screen<com.evdator.registry.ui.fragments.verification.RegistrySmsCodeFragment>(registry)
        val code = steps.await { backend.codeSentTo("9123456789") }
        println("CODE $code")
        sms.requireView().findViewById<com.evdator.registry.ui.view.PinViewRegistry>(steps.id(registry, "codeInput")).setCode(code)
        for (box in listOf("checkTerms", "checkDataHandling", "checkAllowNotifications")) {
            sms.requireView().findViewById<android.view.View>(steps.id(registry, box)).findViewById<android.view.View>(steps.id(registry, "check_box")).takeIf { it.isShown }?.performClick()
        }
        steps.tap(sms.requireView().findViewById(steps.id(registry, "nextButton")))
        println("---- code")
        val nextScreen = steps.await { registry.supportFragmentManager.findFragmentById(steps.id(registry, "nav_host_fragment"))!!.childFragmentManager.fragments.lastOrNull()?.takeIf { it !== sms } }
        shadowOf(Looper.getMainLooper()).idle()
        println("NEXTSCREEN $nextScreen")
        val cities = nextScreen.requireView().findViewById<RecyclerView>(steps.id(registry, "citiesRecycler"))
        steps.await { cities.childCount > 1 }
        cities.getChildAt(1).findViewById<android.view.View>(steps.id(registry, "container")).performClick()
        steps.tap(nextScreen.requireView().findViewById(steps.id(registry, "confirmButton")))
        println("---- city")
        val email = screen<com.evdator.registry.ui.fragments.RegistryEmailFragment>(registry)
        type(email, "email", "ana.perez@example.com")
        type(email, "password", "ana.perez@example.com")
        steps.tap(email.requireView().findViewById(steps.id(registry, "submit")))
        println("---- email")
        val password = screen<com.evdator.registry.ui.fragments.RegistryPasswordFragment>(registry)
        type(password, "textInputPassword", "secret1")
        type(password, "textInputConfirmationPassword", "secret1")
        steps.tap(password.requireView().findViewById(steps.id(registry, "buttonSubmit")))
        println("---- password")
        val name = screen<com.evdator.registry.ui.fragments.RegistryNameFragment>(registry)
        type(name, "textInputName", "Ana")
        type(name, "textInputLastName", "Pérez")
        steps.tap(name.requireView().findViewById(steps.id(registry, "button")))
        println("---- name")
        val birth = screen<com.evdator.registry.ui.fragments.RegistryDateBirthFragment>(registry)
        birth.requireView().findViewById<android.view.View>(steps.id(registry, "dateInput")).performClick()
        val picker = steps.await { birth.childFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment? }
        shadowOf(Looper.getMainLooper()).idle()
        picker.dialog!!.findViewById<android.widget.DatePicker>(steps.id(registry, "datePicker")).updateDate(1995, 4, 17)
        picker.dialog!!.findViewById<android.view.View>(steps.id(registry, "confirm")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        steps.tap(birth.requireView().findViewById(steps.id(registry, "submitButton")))
        println("---- birth")
        val transport = screen<com.evdator.registry.ui.fragments.RegistryTransportFragment>(registry)
        val transports = transport.requireView().findViewById<RecyclerView>(steps.id(registry, "itemsRecycler"))
        steps.await { transports.childCount > 1 }
        transports.getChildAt(1).findViewById<android.view.View>(steps.id(registry, "container")).performClick()
        steps.tap(transport.requireView().findViewById(steps.id(registry, "continueButton")))
        println("---- transport")
        val referred = screen<com.evdator.registry.ui.fragments.RegistryReferredFragment>(registry)
        referred.requireView().findViewById<android.view.View>(steps.id(registry, "subtitle_view")).performClick()
        steps.tap(referred.requireView().findViewById(steps.id(registry, "button")))
        println("---- referred")
        val gender = screen<com.evdator.registry.ui.fragments.RegistryGenderFragment>(registry)
        gender.requireView().findViewById<android.view.View>(steps.id(registry, "textViewFemale")).performClick()
        steps.tap(gender.requireView().findViewById(steps.id(registry, "buttonNext")))
        println("---- gender")
        val summary = screen<com.evdator.registry.ui.fragments.RegistryCandidateSummaryFragment>(registry)
        shadowOf(Looper.getMainLooper()).idle()
        dump(registry.window.decorView, "")
    }

    private fun type(screen: androidx.fragment.app.Fragment, id: String, text: String) {
        screen.requireView().findViewById<android.widget.EditText>(steps.id(screen.requireActivity(), id)).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified F : androidx.fragment.app.Fragment> screen(activity: androidx.fragment.app.FragmentActivity): F = steps.await {
        activity.supportFragmentManager.findFragmentById(steps.id(activity, "nav_host_fragment"))!!.childFragmentManager.fragments.lastOrNull() as? F
    }.also { shadowOf(Looper.getMainLooper()).idle() }

    private fun dump(v: android.view.View, indent: String) {
        println(indent + v.javaClass.simpleName + " " + (if (v.id > 0) v.resources.getResourceEntryName(v.id) else "") + " " + ((v as? android.widget.TextView)?.text ?: "") + " vis=" + v.isShown + " h=" + v.height)
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { dump(g.getChildAt(it), "$indent  ") } }
    }

    /** The start up to sign-in (as LoginTest), then the phone typed and sent. */
    private fun signInAs(phone: String): LoginActivity {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        val app = RuntimeEnvironment.getApplication()
        backend = BackendStandIn.start(0)
        PrefsManager.getInstance().putString(UserPreferenceKeys.tertiaryRegistryKey, backend.baseUrl())
        PrefsManager.getInstance().putString(UserPreferenceKeys.quaternaryRegistryKey, backend.baseUrl())
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val first = steps.start(steps.awaitNext(splash), LoginActivity::class.java)
        val countries = steps.start(steps.awaitNext(first), SelectCountryActivity::class.java)
        val list = countries.findViewById<RecyclerView>(steps.id(countries, "recyclerView"))
        steps.await { list.childCount > 1 }
        list.getChildAt(1).performClick()
        val login = steps.start(steps.awaitNext(countries), LoginActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<ValvavanInputOutlineBox>(steps.id(login, "textInput_access")).editText.setText(phone)
        steps.tap(login.findViewById(steps.id(login, "button_sign_in")))
        return login
    }

    /** Split.io's server, as the SDK would hear it: ready at once, with the registration-flow experiment set as the test says. */
    @Implements(SplitFactoryBuilder::class)
    class SplitServer {
        companion object {
            var newRegistrationFlow = true

            @JvmStatic
            @Implementation
            fun build(apiKey: String, key: Key, config: SplitClientConfig, context: Context): SplitFactory {
                lateinit var client: SplitClient
                client = Proxy.newProxyInstance(context.classLoader, arrayOf(SplitClient::class.java)) { _, method, args ->
                    when (method.name) {
                        "on" -> (args[1] as SplitEventTask).takeIf { args[0] == SplitEvent.SDK_READY }?.onPostExecution(client)
                        "getTreatmentWithConfig" -> if (args[0] == "show_new_registration_flow") SplitResult("on", "{\"can_show\":$newRegistrationFlow}") else SplitResult("control")
                        else -> null
                    }.let { if (method.returnType == Boolean::class.javaPrimitiveType) false else it }
                } as SplitClient
                return Proxy.newProxyInstance(context.classLoader, arrayOf(SplitFactory::class.java)) { _, method, _ ->
                    if (method.name == "client") client else null
                } as SplitFactory
            }
        }
    }

    /** The device's fused location (Google Play services' on a device): the courier is in Mexico City, and updates come as asked. */
    @Implements(LocationServices::class)
    class DeviceLocation {
        companion object {
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
                val here = Location("fused").apply { latitude = 19.4326; longitude = -99.1332; accuracy = 5f; time = System.currentTimeMillis() }
                return Proxy.newProxyInstance(context.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                    (args?.firstOrNull { it is LocationCallback } as? LocationCallback)?.takeIf { method.name == "requestLocationUpdates" }?.let {
                        Handler(Looper.getMainLooper()).post { it.onLocationResult(LocationResult.create(listOf(here))) }
                    }
                    if (method.returnType == Task::class.java) Tasks.forResult(here) else null
                } as FusedLocationProviderClient
            }
        }
    }
}
