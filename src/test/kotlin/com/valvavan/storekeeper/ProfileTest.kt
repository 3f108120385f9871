package com.valvavan.storekeeper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.RadioButton
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.user.profile.BagActivity
import com.valvavan.rennenia.ui.activities.user.profile.ProfileResourcesActivity
import com.valvavan.rennenia.ui.activities.user.profile.MyProfileActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.storekeeper.stub.BackendStandIn
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.widget.EditText
import com.valvavan.rennenia.ui.activities.onBoarding.LoginActivity
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import com.valvavan.rennenia.ui.activities.user.CustomizerActivity
import unnamed.AppearanceSettingsFragment
import android.app.NotificationManager
import com.valvavan.rennenia.ui.activities.NotificationSettingsActivity
import android.content.Context
import android.location.Location
import android.os.Handler
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import android.os.BatteryManager
import com.valvavan.rennenia.ui.activities.profile.settings.BatteryDetailActivity
import com.valvavan.rennenia.ui.activities.profile.settings.DeviceStateActivity
import com.valvavan.rennenia.ui.activities.profile.settings.GpsDetailActivity
import com.valvavan.rennenia.ui.activities.profile.settings.SettingsActivity
import com.valvavan.rennenia.ui.activities.profile.settings.StorageDetailActivity
import com.valvavan.rennenia.ui.activities.NotificationsCenterActivity
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.profile.BagViewModel
import com.valvavan.rennenia.ui.activities.profile.NewTelephoneNumberActivity
import com.valvavan.rennenia.ui.activities.profile.ActivateUserActivity
import com.valvavan.rennenia.ui.activities.profile.ValidatePhoneChangeCodeActivity
import com.valvavan.rennenia.ui.fragments.OptionCodePhoneNumberFragment
import com.valvavan.rennenia.ui.views.PinView
import com.google.gson.JsonElement
import com.valvavan.rennenia.ui.activities.emergency.EmergencyContactActivity
import com.valvavan.rennenia.ui.activities.emergency.EmergencyContactV2Activity
import android.widget.Button
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import com.valvavan.rennenia.ui.views.ValvavanSpinnerOutline
import android.widget.Spinner
import com.valvavan.rennenia.ui.activities.onBoarding.BikeRegistrationActivity
import com.valvavan.rennenia.ui.fragments.bikeRegistration.BikeCodeValidationMessageFragment
import com.valvavan.rennenia.ui.fragments.bikeRegistration.BikeIdentificationStatusFragment
import com.valvavan.rennenia.ui.fragments.bikeRegistration.RegisterBikeCodeFragment
import com.valvavan.rennenia.network.models.rappibags.PickUpPoint
import com.valvavan.rennenia.ui.activities.WebViewActivity
import com.valvavan.rennenia.ui.activities.rappibags.ValvavanBagsActivity
import com.valvavan.rennenia.ui.activities.rappibags.ValvavanBagsScheduleActivity
import org.junit.Assert.assertFalse
import com.valvavan.rennenia.ui.activities.user.profile.InitialKitActivity
import com.valvavan.rennenia.ui.fragments.profile.BagSelectorFragment
import org.junit.Assert.assertEquals
import com.valvavan.components.models.enums.SpacingSize
import com.valvavan.components.widgets.components.createViewComponent
import java.net.HttpURLConnection
import java.net.URL
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import java.time.Duration

// Profile, settings and kit: after the SMS sign-in (LoginTest's steps) the courier opens each from the home side menu.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ProfileTest.DeviceLocation::class])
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
        assertTrue("Courier $id" in shown)
        assertTrue(listOf(backendProfile()["telephone"].asString, "Bike registration").all { it in shown })
    }

    // A courier whose account keeps the first profile view (the stand-in's 3002800001): the menu's profile row and the
    // my_profile link open MyProfileActivity on their profile.
    @Test
    fun firstProfileViewFromTheMenuAndItsLink() {
        val home = signedInHome("3002800001")
        tapMenu(home, "view_profile")
        val profile = steps.start(steps.awaitNext(home), MyProfileActivity::class.java)
        // The courier's name as the stand-in holds it, their phone (masked) to change, and their resources.
        val id = backendProfile()["id"].asInt
        val shown = steps.await { texts(profile.window.decorView).takeIf { string(profile, "profile_bike_registration") in it } }
        assertTrue(shown.toString(), listOf("Courier $id", "******0001", string(profile, "change_phone_number"), string(profile, "profile_bag")).all { it in shown })
        steps.start(steps.awaitNext(link("my_profile")), MyProfileActivity::class.java)
    }

    @Test
    fun bagFromTheProfile() {
        val home = signedInHome()
        tapMenu(home, "view_profile")
        val profile = steps.start(steps.awaitNext(home), ProfileResourcesActivity::class.java)
        tapRow(profile, "recyclerView_profile", "Delivery kit")
        val bag = steps.start(steps.awaitNext(profile), BagActivity::class.java)
        // The bag screen shows what the stand-in gave for this courier (no bag yet): the kit's information and its shop.
        steps.await { bag.findViewById<View>(steps.id(bag, "container_information")).isShown }
        steps.tap(bag.findViewById(steps.id(bag, "button_buy_bag")))
        val shop = steps.awaitNext(bag)
        assertEquals(WebViewActivity::class.java.name, shop.component?.className)
        assertTrue(shop.getStringExtra("url_code")!!.endsWith("/shop/delivery-kit"))
    }

    @Test
    fun initialKitRegistersTheChosenBag() {
        val home = signedInHome()
        // The kit screen as the new-user checklist's kit card opens it (InformationCardsViewModel.openInitialKit).
        val kit = steps.start(Intent(home, InitialKitActivity::class.java), InitialKitActivity::class.java)
        // The screen has the courier's bag information (the selector lists its bags).
        steps.await { ViewModelProvider(kit, ValvavanApplication.instance.viewModelFactory)[BagViewModel::class.java].getBagList() }
        tapRow(kit, "recycler_view", string(kit, "register_bag"))
        // The bag selector lists the bags the stand-in offers; the courier picks one, then another, and confirms.
        val selector = steps.await { kit.supportFragmentManager.fragments.firstOrNull { it is BagSelectorFragment && it.isVisible } }
        tapRow(kit, "reportPriceDifferences", "Small backpack")
        tapRow(kit, "reportPriceDifferences", "Large backpack")
        // Only the last pick stays checked.
        val bags = kit.findViewById<RecyclerView>(steps.id(kit, "reportPriceDifferences"))
        steps.await { (0 until bags.childCount).map { bags.getChildAt(it) }.single { "Small backpack" in texts(it) }.let { row -> steps.views(row).filterIsInstance<RadioButton>().none { it.isChecked } } }
        steps.tap(selector.requireView().findViewById(steps.id(kit, "buttonAccept")))
        steps.await { !selector.isAdded }
        assertEquals("large", steps.await { backendProfile()["delivery_kit_size"]?.asString })

        // Buying the kit: a courier outside Mexico goes straight to the kit's shop (in Mexico its detail comes first).
        tapRow(kit, "recycler_view", string(kit, "buy_kit_initial"))
        val shop = steps.awaitNext(kit)
        assertEquals(WebViewActivity::class.java.name, shop.component?.className)
        assertTrue(shop.getStringExtra("url_code")!!.endsWith("/shop/delivery-kit"))
    }

    @Test
    fun companyBagsPickupRequestedThenCancelled() {
        val home = signedInHome()
        tapMenu(home, "copy_bags")
        val bags = steps.start(steps.awaitNext(home), ValvavanBagsActivity::class.java)
        // The courier holds 2 bags, fewer than the 5 where they run low: the screen shows the count and offers a pickup.
        val request = bags.findViewById<View>(steps.id(bags, "bags_request_button"))
        steps.await { request.isShown && request.isEnabled }
        assertTrue("2" in texts(bags.window.decorView))
        assertFalse(bags.findViewById<View>(steps.id(bags, "bags_pickup_card")).isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(request)
        val asked = steps.awaitNext(bags)
        val schedule = steps.start(asked, ValvavanBagsScheduleActivity::class.java)

        // The courier picks the first pickup point of their city, then its first available date, and sends.
        val points = schedule.findViewById<Spinner>(steps.id(schedule, "spinner_pick_up_points"))
        val dates = schedule.findViewById<Spinner>(steps.id(schedule, "spinner_available_dates"))
        steps.await { points.adapter?.count?.let { it > 1 } }
        val point = points.adapter.getItem(0) as PickUpPoint
        val earlierDates = dates.adapter
        steps.pick(points, 0)
        // The point's dates are asked again; the list is rebuilt when they arrive.
        steps.await { dates.adapter?.takeIf { it !== earlierDates }?.count?.let { it > 1 } }
        val date = dates.adapter.getItem(0) as String
        val send = schedule.findViewById<View>(steps.id(schedule, "send_button"))
        // The point's dates may be asked twice, and each answer rebuilds the list on its placeholder: the courier picks
        // the date again and sends until the request goes (a tap the screen can't take now, or one that lands as an answer
        // turns the button off, does nothing).
        steps.await {
            if (dates.selectedItemPosition != 0) steps.pick(dates, 0)
            if (send.isEnabled) touchOn(send, waiting = false)
            schedule.isFinishing
        }
        assertEquals(Activity.RESULT_OK, shadowOf(schedule).resultCode)

        // Back on the bags screen, the pending pickup shows where and when; cancelling it removes it.
        giveResult(bags, asked, Activity.RESULT_OK, null)
        val card = bags.findViewById<View>(steps.id(bags, "bags_pickup_card"))
        steps.await { card.isShown }
        assertTrue(listOf(point.address, date).all { it in texts(card) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(bags.findViewById<View>(steps.id(bags, "bags_pickup_cancel")))
        steps.await { !card.isShown }
    }

    @Test
    fun bikeCodeSentThenItsStatusShown() {
        val home = signedInHome()
        tapMenu(home, "view_profile")
        val profile = steps.start(steps.awaitNext(home), ProfileResourcesActivity::class.java)
        tapRow(profile, "recyclerView_profile", "Bike registration")
        val bike = steps.start(steps.awaitNext(profile), BikeRegistrationActivity::class.java)
        // No bike yet: the code step. A code with a dash is long enough to send, but the backend refuses it.
        val step = steps.await { shownStep(bike) as? RegisterBikeCodeFragment }
        val code = step.requireView().findViewById<EditText>(steps.id(bike, "editText_bike_code"))
        val register = step.requireView().findViewById<View>(steps.id(bike, "button_register_bike_code"))
        assertFalse(register.isEnabled)
        steps.type(code, "AB-1234")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(register)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shownStep(bike) is RegisterBikeCodeFragment)
        assertTrue(backendOption("BIKE_ID")["status"].asString == "UNREGISTERED")

        steps.type(code, "AB1234C")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(register)
        val sent = steps.await { shownStep(bike) as? BikeCodeValidationMessageFragment }
        assertTrue("AB1234C" in texts(sent.requireView()))
        assertEquals("PENDING", backendOption("BIKE_ID")["status"].asString)
        steps.tap(sent.requireView().findViewById<View>(steps.id(bike, "button_accept_bike_code")))
        steps.await { bike.isFinishing }

        // Opened again, the screen shows the bike's identification status with its code.
        val again = steps.start(Intent(profile, BikeRegistrationActivity::class.java), BikeRegistrationActivity::class.java)
        val status = steps.await { shownStep(again) as? BikeIdentificationStatusFragment }
        steps.await { "AB1234C" in texts(status.requireView()) }
    }

    @Test
    fun emergencyContactSavedAndShownBack() {
        val home = signedInHome()
        tapMenu(home, "emergency_contact")
        val screen = steps.start(steps.awaitNext(home), EmergencyContactActivity::class.java)
        val relationship = screen.findViewById<ValvavanSpinnerOutline>(steps.id(screen, "spinner_emergency_contact_relationship")).getSpinner()
        steps.await { relationship.adapter?.count?.let { it > 1 } }
        fun input(name: String) = screen.findViewById<ValvavanInputOutlineBox>(steps.id(screen, "input_emergency_contact_$name")).editText
        val save = screen.findViewById<View>(steps.id(screen, "button_save_emergency_contact"))
        steps.type(input("name"), "Ana Gómez")
        steps.type(input("telephone"), "3001234567")
        steps.pick(relationship, 2)
        // An e-mail without its domain keeps the form from being saved.
        steps.type(input("email"), "ana@")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(save.isEnabled)
        steps.type(input("email"), "ana@example.com")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(save)
        steps.await { screen.isFinishing }
        val saved = backendGet("api/cns-gateway-ms/storekeepers-ms/emergency-contact").asJsonObject
        assertEquals(listOf("Ana Gómez", "3001234567", "ana@example.com", "2"), listOf("name", "telephone", "email", "relationship").map { saved[it].asString })

        // Opened again, the screen shows the saved contact.
        val again = steps.start(Intent(home, EmergencyContactActivity::class.java), EmergencyContactActivity::class.java)
        val shown = steps.await { texts(again.window.decorView).takeIf { "ana@example.com" in it } }
        assertTrue(listOf("Ana Gómez", "3001234567", "Father").all { it in shown })
    }

    // The stand-in's 3002800002 has the server-built emergency contact screen: the menu's row opens
    // EmergencyContactV2Activity on the form the stand-in sends; sent empty, the stand-in refuses it and the form stays.
    @Test
    fun emergencyContactV2SavedAndShownBack() {
        val home = signedInHome("3002800002")
        tapMenu(home, "emergency_contact")
        val screen = steps.start(steps.awaitNext(home), EmergencyContactV2Activity::class.java)
        val form = steps.await { screen.findViewById<RecyclerView>(steps.id(screen, "recyclerView"))?.takeIf { it.childCount == 4 } }
        val save = steps.await { views(screen.findViewById(steps.id(screen, "footerContainer"))).firstOrNull { it is Button && it.text.toString() == "Save" } }
        steps.tap(save)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(screen.isFinishing)
        (0..2).forEach { steps.type(form.getChildAt(it), listOf("Ana Gómez", "3001234567", "ana@example.com")[it]) }
        steps.pick(form.getChildAt(3) as Spinner, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(save)
        steps.await { screen.isFinishing }
        val saved = backendGet("api/cns-gateway-ms/storekeepers-ms/emergency-contact").asJsonObject
        assertEquals(listOf("Ana Gómez", "3001234567", "ana@example.com", "2"), listOf("name", "telephone", "email", "relationship").map { saved[it].asString })

        // Opened again, the screen shows the saved contact.
        val again = steps.start(Intent(home, EmergencyContactV2Activity::class.java), EmergencyContactV2Activity::class.java)
        steps.await { texts(again.window.decorView).any { "Ana Gómez" in it && "Father" in it } }
    }

    // A server-built screen's margin, read as the emergency contact screen reads the stand-in's form: each side stays its own.
    @Test
    fun serverBuiltMarginKeepsEachSide() {
        val margin = mapOf("spacing_left" to "dimen.spacing_small", "spacing_top" to "dimen.spacing_small", "spacing_right" to "dimen.spacing_empty", "spacing_bottom" to "dimen.spacing_xlarge")
        val screen = createViewComponent(mapOf("footer" to mapOf("type" to "button", "design" to mapOf("margin" to margin))))!!
        assertEquals(SpacingSize.EMPTY to SpacingSize.XLARGE, screen.footer!!.design.margin!!.let { it.spacingRight to it.spacingBottom })
    }

    @Test
    fun phoneChangedWithTheCodeSentToTheNewNumber() {
        val home = signedInHome()
        tapMenu(home, "view_profile")
        val profile = steps.start(steps.awaitNext(home), ProfileResourcesActivity::class.java)
        val phone = backendProfile()["telephone"].asString
        tapRow(profile, "recyclerView_profile", phone)
        val change = steps.start(steps.awaitNext(profile), NewTelephoneNumberActivity::class.java)
        val newPhone = "3109876543"
        val next = change.findViewById<View>(steps.id(change, "button_new_number"))
        steps.type(change.findViewById<EditText>(steps.id(change, "editText_new_phone")), newPhone)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(next)
        val validate = steps.start(steps.awaitNext(change), ValidatePhoneChangeCodeActivity::class.java)

        // A WhatsApp code went to the new number; a wrong one is refused and the number stays.
        val pin = validate.findViewById<PinView>(steps.id(validate, "pinViewConfirmationCode"))
        val confirm = validate.findViewById<View>(steps.id(validate, "button_confirm_code"))
        val whatsApp = steps.await { backend.codeSentTo(newPhone) }
        steps.tap(validate.findViewById(steps.id(validate, "checkBox_accept_terms")))
        steps.type(pin, whatsApp.reversed().takeIf { it != whatsApp } ?: "000000".takeIf { it != whatsApp } ?: "111111")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(validate.isFinishing)
        assertEquals(phone, backendProfile()["telephone"].asString)

        // The courier asks for the code by SMS instead (the code options), and types the one that arrives.
        steps.tap(validate.findViewById(steps.id(validate, "buttonCodeOptions")))
        val options = steps.await { validate.supportFragmentManager.fragments.firstOrNull { it is OptionCodePhoneNumberFragment && it.isVisible } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(options.requireView().findViewById<View>(steps.id(validate, "sendCodeEmail")))
        val sms = steps.await { backend.codeSentTo(newPhone)?.takeIf { it.length == 4 } }
        // The app holds the SMS code's token once the answer is in (its message shows).
        val model = androidx.lifecycle.ViewModelProvider(validate, com.valvavan.rennenia.ui.ValvavanApplication.instance.viewModelFactory)[com.valvavan.rennenia.ui.viewModels.profile.ValidatePhoneChangeCodeViewModel::class.java]
        steps.await { model.message.value?.takeIf { it.isNotEmpty() } }
        steps.await { pin.childCount == 4 }
        steps.type(pin, sms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(steps.await { confirm.takeIf { it.isEnabled } })
        steps.await { validate.isFinishing }
        assertTrue(shadowOf(validate).resultIntent.getBooleanExtra("KEY_CODE_VALIDATION_COMPLETED", false))

        // The profile shows the new number.
        assertEquals(newPhone, backendProfile()["telephone"].asString)
        val again = steps.start(Intent(home, ProfileResourcesActivity::class.java), ProfileResourcesActivity::class.java)
        steps.await { newPhone in texts(again.window.decorView) }
    }

    /** A courier in Ciudad de México whose phone change is checked by the identity service's workflow. */
    @Test
    @Config(shadows = [RegistryTest.DeviceRecorder::class, ActivationTest.DeviceCamera::class, ActivationTest.DeviceFaceModel::class])
    fun phoneChangeCheckedByTheIdentityWorkflow() {
        val home = signedInHome("3002800003", 2)
        tapMenu(home, "view_profile")
        val profile = steps.start(steps.awaitNext(home), ProfileResourcesActivity::class.java)
        tapRow(profile, "recyclerView_profile", "3002800003")
        val change = steps.start(steps.awaitNext(profile), NewTelephoneNumberActivity::class.java)
        val newPhone = "3109876544"
        steps.type(change.findViewById<EditText>(steps.id(change, "editText_new_phone")), newPhone)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(change.findViewById(steps.id(change, "button_new_number")))
        val code = steps.awaitNext(change)
        val validate = steps.start(code, ValidatePhoneChangeCodeActivity::class.java)
        steps.tap(validate.findViewById(steps.id(validate, "checkBox_accept_terms")))
        steps.type(validate.findViewById<PinView>(steps.id(validate, "pinViewConfirmationCode")), steps.await { backend.codeSentTo(newPhone) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(steps.await { validate.findViewById<View>(steps.id(validate, "button_confirm_code")).takeIf { it.isEnabled } })
        steps.await { validate.isFinishing }
        assertEquals(newPhone, backendProfile()["telephone"].asString)

        // The code checked, the phone screen starts the identity workflow: the selfie, then the liveness video.
        giveResult(change, code, Activity.RESULT_OK, shadowOf(validate).resultIntent)
        val request = steps.awaitNext(change)
        // Its scan reference comes back to the phone screen, which sends it; the change then waits for its review.
        RegistryTest().identityWorkflow(change, request)
        val dialog = steps.await { change.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing && d.findViewById<View>(steps.id(change, "button_accept"))?.isShown == true } } }
        assertTrue(texts(dialog.window!!.decorView).toString(), string(change, "phone_number_update_status_pending_error") in texts(dialog.window!!.decorView))
        assertEquals("PENDING", backendGet("api/storekeepers-ms/storekeeper/change-data/phone-number/status-with-identity-config").asJsonObject["change_phone_status"].asString)
        // Understood: the courier goes offline and is taken to the activation.
        steps.tap(dialog.findViewById(steps.id(change, "button_accept")))
        assertEquals(ActivateUserActivity::class.java.name, steps.awaitNext(change).component?.className)
    }

    @Test
    fun notificationsShownAndMarkedRead() {
        val home = signedInHome()
        tapMenu(home, "notifications_center")
        val center = steps.start(steps.awaitNext(home), NotificationsCenterActivity::class.java)
        val unread = center.findViewById<TextView>(steps.id(center, "unreadBadge"))
        val news = backendGet("api/cns-gateway-ms/notification-center/notifications").asJsonArray.map { it.asJsonObject }
        val before = news.count { !it["viewed"].asBoolean }
        val list = center.findViewById<RecyclerView>(steps.id(center, "recyclerView"))
        steps.await { rowTexts(list).flatten().takeIf { shown -> news.all { it["title"].asString in shown } } }
        assertTrue(unread.isShown && unread.text.contains("$before"))

        // Opening one shows its page and marks it read, here and at the backend.
        val bags = news.first { it["title"].asString == "Company bags" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val position = rowTexts(list).indexOfFirst { "Company bags" in it }
        steps.tap(row(list, position)!!.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) })
        val page = steps.awaitNext(center)
        assertEquals(bags["url"].asString, page.getStringExtra("url_code"))
        steps.await { backendGet("api/cns-gateway-ms/notification-center/notifications").asJsonArray.any { it.asJsonObject["id"] == bags["id"] && it.asJsonObject["viewed"].asBoolean } }
        assertTrue(unread.text.contains("${before - 1}"))
    }

    /** The news the courier read before (the backend has it viewed) is listed after the news still unread. */
    @Test
    fun readNotificationsListedAfterUnread() {
        val home = signedInHome()
        val path = "api/cns-gateway-ms/notification-center/notifications"
        val read = backendGet(path).asJsonArray.first().asJsonObject
        val prefs = PrefsManager.getInstance()
        val put = URL(prefs.getString(UserPreferenceKeys.tertiaryRegistryKey) + "$path/${read["id"].asInt}/viewed").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.setRequestProperty("Authorization", "Bearer " + prefs.getString(UserPreferenceKeys.accessTokenKey))
        assertEquals(200, put.responseCode)
        tapMenu(home, "notifications_center")
        val center = steps.start(steps.awaitNext(home), NotificationsCenterActivity::class.java)
        val list = center.findViewById<RecyclerView>(steps.id(center, "recyclerView"))
        val titles = backendGet(path).asJsonArray.map { it.asJsonObject["title"].asString }
        val shown = steps.await { rowTexts(list).map { row -> titles.firstOrNull { it in row } }.takeIf { it.size == titles.size && null !in it } }
        assertEquals(titles - read["title"].asString + read["title"].asString, shown)
    }

    @Test
    fun deviceSelfCheckShowsTheHostsState() {
        val home = signedInHome()
        // Like a device: a battery at 80 of 100 (the sticky broadcast the system keeps).
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // The gear in the side menu's profile header opens the settings.
        openMenu(home)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(home.findViewById(steps.id(home, "imageView_profile_settings")))
        val settings = steps.start(steps.awaitNext(home), SettingsActivity::class.java)
        tapRow(settings, "recyclerView", string(settings, "device_status"))
        val state = steps.start(steps.awaitNext(settings), DeviceStateActivity::class.java)
        fun row(name: String) = state.findViewById<View>(steps.id(state, name))
        steps.await { string(state, "battery_status") in texts(row("view_battery")) }
        assertFalse(row("view_battery").findViewById<View>(steps.id(state, "textView_state_error")).isShown)
        steps.await { string(state, "disk_space") in texts(row("view_disk_space")) }

        // Each row opens its detail: battery, storage, the location the device gives, and the notification settings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(row("view_battery"))
        val battery = steps.start(steps.awaitNext(state), BatteryDetailActivity::class.java)
        assertTrue(texts(battery.window.decorView).any { string(battery, "battery_status") in it })
        pressBack(battery)
        steps.tap(row("view_disk_space"))
        val storage = steps.start(steps.awaitNext(state), StorageDetailActivity::class.java)
        assertTrue(texts(storage.window.decorView).any { string(storage, "available_space") in it })
        pressBack(storage)
        steps.tap(state.findViewById<View>(steps.id(state, "button_gps_detail")))
        val gps = steps.start(steps.awaitNext(state), GpsDetailActivity::class.java)
        steps.await { texts(gps.window.decorView).any { "19.4326" in it && "-99.1332" in it } }
        pressBack(gps)
        steps.tap(row("view_notifications"))
        val channels = steps.start(steps.awaitNext(state), NotificationSettingsActivity::class.java)
        val list = channels.findViewById<RecyclerView>(steps.id(channels, "itemsList"))
        val appChannels = channels.getSystemService(NotificationManager::class.java).notificationChannels.map { it.name.toString() }
        assertTrue(appChannels.isNotEmpty())
        steps.await { rowTexts(list).flatten().takeIf { shown -> appChannels.all { name -> shown.any { name in it } } } }
    }

    @Test
    fun darkModeChosenAndKept() {
        val home = signedInHome()
        openMenu(home)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(home.findViewById(steps.id(home, "imageView_profile_settings")))
        val settings = steps.start(steps.awaitNext(home), SettingsActivity::class.java)
        tapRow(settings, "recyclerView", string(settings, "title_settings"))
        val customizer = steps.start(steps.awaitNext(settings), CustomizerActivity::class.java)
        val list = steps.await { customizer.supportFragmentManager.fragments.filterIsInstance<AppearanceSettingsFragment>().firstOrNull()?.listView }
        val darkMode = string(customizer, "settings_dark_mode")
        steps.await { rowTexts(list).flatten().takeIf { darkMode in it } }
        val position = rowTexts(list).indexOfFirst { darkMode in it }
        val before = PreferenceManager.getDefaultSharedPreferences(customizer).getBoolean("app_appearance", false)
        steps.tap(row(list, position)!!)
        assertEquals(!before, PreferenceManager.getDefaultSharedPreferences(customizer).getBoolean("app_appearance", false))

        // Opened again, the screen shows the choice kept.
        val again = steps.start(Intent(settings, CustomizerActivity::class.java), CustomizerActivity::class.java)
        val fragment = steps.await { again.supportFragmentManager.fragments.filterIsInstance<AppearanceSettingsFragment>().firstOrNull()?.takeIf { it.listView != null } }
        assertEquals(!before, fragment.findPreference<SwitchPreferenceCompat>("app_appearance")!!.isChecked)
    }

    @Test
    fun signOutEndsAtLogin() {
        val home = signedInHome()
        val token = PrefsManager.getInstance().getString(UserPreferenceKeys.accessTokenKey)
        tapMenu(home, "profile_sign_out")
        // The logout call ends the session at the backend, the app drops it and starts again: at login.
        val splash = steps.start(steps.awaitNext(home), SplashActivity::class.java)
        assertEquals(LoginActivity::class.java.name, steps.awaitNext(splash).component?.className)
        assertTrue(PrefsManager.getInstance().getString(UserPreferenceKeys.accessTokenKey).isEmpty())
        val call = URL(PrefsManager.getInstance().getString(UserPreferenceKeys.tertiaryRegistryKey) + "api/storekeepers-ms/storekeeper/courierapp/profile").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, call.responseCode)
    }

    /** What the stand-in answers to a GET of [path], asked as the app asks it. */
    private fun backendGet(path: String): JsonElement {
        val prefs = PrefsManager.getInstance()
        val call = URL(prefs.getString(UserPreferenceKeys.tertiaryRegistryKey) + path).openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer " + prefs.getString(UserPreferenceKeys.accessTokenKey))
        return call.inputStream.use { JsonParser.parseReader(it.reader()) }
    }

    /** The bike registration step the screen's navigation host shows. */
    private fun shownStep(bike: BikeRegistrationActivity) =
        bike.supportFragmentManager.findFragmentById(steps.id(bike, "nav_host_fragment"))?.childFragmentManager?.fragments?.lastOrNull { it.isVisible }

    /** One of the courier's profile options as the stand-in holds it. */
    private fun backendOption(key: String): JsonObject {
        val prefs = PrefsManager.getInstance()
        val call = URL(prefs.getString(UserPreferenceKeys.tertiaryRegistryKey) + "api/cns-gateway-ms/storekeepers-ms/storekeeper/courier/requirements").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer " + prefs.getString(UserPreferenceKeys.accessTokenKey))
        return call.inputStream.use { JsonParser.parseReader(it.reader()).asJsonArray }.map { it.asJsonObject }.first { it["key"].asString == key }
    }

    /** The courier's profile as the stand-in holds it, asked as the app asks it. */
    private fun backendProfile(): JsonObject {
        val prefs = PrefsManager.getInstance()
        val call = URL(prefs.getString(UserPreferenceKeys.tertiaryRegistryKey) + "api/storekeepers-ms/storekeeper/courierapp/profile").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer " + prefs.getString(UserPreferenceKeys.accessTokenKey))
        return call.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
    }

    /** The texts of every row of [list], each scrolled into view as the courier would (the list may be longer than the screen). */
    private fun rowTexts(list: RecyclerView): List<List<String>> = (0 until (list.adapter?.itemCount ?: 0)).map { row(list, it)?.let(::texts).orEmpty() }

    private fun row(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list.layoutManager!!.findViewByPosition(position)
    }

    /** Taps the row of the list [list] that shows [text]. */
    private fun tapRow(activity: Activity, list: String, text: String) {
        val rows = activity.findViewById<RecyclerView>(steps.id(activity, list))
        val row = steps.await { (0 until (rows.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { row(rows, it)?.takeIf { v -> text in texts(v) } } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(row)
    }

    /**
     * Home after the SMS sign-in, on a fresh device: the app's settings store (a process-wide singleton that would
     * otherwise keep the previous test's application and session) starts empty, as at a first start.
     */
    private fun signedInHome(phone: String? = null, country: Int = 1): HomeMapActivity {
        PrefsManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        phone?.let { steps.smsSignIn(it, country) } ?: steps.smsSignInFromCountryToHome()
        backend = steps.backend
        return Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
    }

    /**
     * The device's fused location, as HomeTest's, that also delivers its fix to the app's location callbacks (the first
     * point where the app's code receives a GPS fix): the courier is in Mexico City.
     */
    @Implements(LocationServices::class)
    class DeviceLocation {
        companion object {
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
                val here = Location("fused").apply { latitude = 19.4326; longitude = -99.1332; accuracy = 5f; time = System.currentTimeMillis() }
                return Proxy.newProxyInstance(context.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                    args?.filterIsInstance<LocationCallback>()?.forEach { callback ->
                        Handler(Looper.getMainLooper()).post { callback.onLocationResult(LocationResult.create(listOf(here))) }
                    }
                    if (method.returnType == Task::class.java) Tasks.forResult(here) else null
                } as FusedLocationProviderClient
            }
        }
    }

    /** The stand-in of this test's sign-in. */
    private lateinit var backend: BackendStandIn

    private fun string(activity: Activity, name: String) = activity.getString(activity.resources.getIdentifier(name, "string", activity.packageName))

    /** Taps the home side-menu row titled by the string [name], as the user does (the menu opened, the row in sight). */
    private fun tapMenu(home: HomeMapActivity, name: String) = tapMenuRow(home, string(home, name))

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts shown in [v] and its children. */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
