package com.valvavan.storekeeper

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.BatteryManager
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.RemoteMessage
import com.valvavan.rennenia.services.ApplicationProcessService
import com.valvavan.rennenia.services.CourierFirebaseMessagingService
import com.valvavan.rennenia.services.NewOrderNotifierProcess
import com.valvavan.rennenia.controllers.NotificationsController
import io.reactivex.observers.BaseTestConsumer
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.ChatActivity
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.onBoarding.LoginActivity
import com.valvavan.rennenia.ui.activities.orders.notification.BundleNotificationActivity
import com.valvavan.rennenia.ui.dialogs.OrderCancelledByUserDialog
import com.valvavan.rennenia.ui.dialogs.PushNotificationAlertDialogNew
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.storekeeper.stub.BackgroundStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity
import unnamed.PrefsManager
import unnamed.RestaurantOrderAction
import unnamed.UserPreferenceKeys
import java.lang.reflect.Proxy

// The parts that run without a screen of their own, from a signed-in courier: pushes as Firebase hands them to the
// messaging service, the notifications they show, the courier service while online, and the SMS the code comes in.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [BackgroundTest.DeviceLocation::class])
class BackgroundTest {
    private val steps = LoginTest()
    private val phone = "5512345678"
    private val app get() = RuntimeEnvironment.getApplication()

    /** Each test is a fresh start of the app; the tests of a class share one JVM, where the preferences' holder stays. */
    @Test
    fun pushesGoToTheirHandlers() {
        steps.smsSignInFromCountryToHome()
        val backend = steps.backend.area(BackgroundStandIn::class.java)
        shadowOf(app).clearNextStartedActivities()
        val actions = ValvavanApplication.instance.appComponent.orderProvider.getPushActions().test()
        // Firebase creates the service as Android does, hands it its new token, then each data message.
        val service = Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", steps.await { backend.tokenOf(phone) })

        // An order cancelled in the back office: orders are refreshed, the courier sees why, the push is acknowledged.
        service.onMessageReceived(push("type" to "canceledInCms", "order_id" to "5001", "push_id" to "4711", "origin" to "communications-ms", "alert" to "Order cancelled", "sound" to "default"))
        val cancelled = steps.await { shadowOf(app).nextStartedActivity }
        assertEquals(OrderCancelledByUserDialog::class.java.name, cancelled.component?.className)
        assertEquals("canceledInCms", cancelled.getStringExtra("type"))
        assertEquals(listOf("4711"), steps.await { backend.acknowledgedBy(phone).takeIf { it.isNotEmpty() } })

        // The courier moved away from the store: the order screens hear it on the order bus.
        service.onMessageReceived(push("type" to "courierMovedAwayFromStore"))
        assertTrue(actions.values().single() is RestaurantOrderAction.Dismiss)

        // A slot push goes to the slots handler, which opens its dialog.
        service.onMessageReceived(push("type" to "slot_deleted_notification"))
        val slot = steps.await { shadowOf(app).nextStartedActivity }
        assertEquals(PushNotificationAlertDialogNew::class.java.name, slot.component?.className)

        // Braze's own push goes to Braze: the app routes and shows nothing of it.
        val shown = notifications().allNotifications.size
        service.onMessageReceived(push("_ab" to "true", "t" to "Braze title", "a" to "Braze alert", "type" to "canceledInCms"))
        steps.await { true }
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(shown, notifications().allNotifications.size)
    }

    @Test
    fun pushesNoScreenTakesAreShownAndOpenTheirScreen() {
        steps.smsSignInFromCountryToHome()
        Robolectric.buildActivity(HomeMapActivity::class.java).setup()
        shadowOf(app).clearNextStartedActivities()
        val service = Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get()

        // A push of a type no handler knows is shown on its channel; tapping it opens home.
        service.onMessageReceived(push("type" to "weekend_promo", "title" to "Weekend", "alert" to "Earn more this weekend", "push_id" to "3001", "sound" to "default"))
        val promo = steps.await { notifications().getNotification(3001) }
        assertEquals("rappitone", promo.channelId)
        assertEquals("Weekend", promo.extras.getString("android.title"))
        assertEquals("Earn more this weekend", promo.extras.getString("android.text"))
        promo.contentIntent.send()
        assertEquals(HomeMapActivity::class.java.name, steps.await { shadowOf(app).nextStartedActivity }.component?.className)

        // A home refresh push is taken by the open screen: no notification.
        service.onMessageReceived(push("type" to "updateSoyValvavanHome", "alert" to "Refresh", "push_id" to "3003", "sound" to "default"))
        steps.await { true }
        assertNull(notifications().getNotification(3003))

        // Chat messages are grouped in one notification, newest last; tapping it opens that order's chat.
        service.onMessageReceived(push("type" to "orderChat", "type_chat" to "client_storekeeper", "order_id" to "5001", "title" to "Order 5001", "alert" to "Hi"))
        steps.await { notifications().getNotification(1001) }
        service.onMessageReceived(push("type" to "orderChat", "type_chat" to "client_storekeeper", "order_id" to "5001", "title" to "Order 5001", "alert" to "Are you there?"))
        val chat = steps.await { notifications().getNotification(1001).takeIf { it.extras.getCharSequenceArray("android.textLines")?.size == 2 } }
        assertEquals(listOf("Hi", "Are you there?"), chat.extras.getCharSequenceArray("android.textLines")!!.map { it.toString() })
        chat.contentIntent.send()
        assertEquals(ChatActivity::class.java.name, steps.await { shadowOf(app).nextStartedActivity }.component?.className)
    }

    @Test
    fun courierServiceRunsWhileOnline() {
        val (home, service, updates) = goOnline()
        val backend = steps.backend.area(BackgroundStandIn::class.java)
        assertEquals(app.getString(R.string.toolbar_active), shadowOf(service.get()).lastForegroundNotification.extras.getString("android.text"))

        // Its location process receives the device's fix and posts it for this courier.
        updates.onLocationResult(LocationResult.create(listOf(fix(19.44, -99.14))))
        assertEquals(listOf(19.44, -99.14, 4.0), steps.await { backend.locationsOf(phone).firstOrNull() }?.toList())

        // In the background, an order push makes the order process look for offers and open the one found, as a new task
        // (home, left resumed here, opens it too, not as a new task); again the next time, after a trip back to the front.
        repeat(2) {
            shadowOf(app).clearNextStartedActivities()
            (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get()
                .onMessageReceived(push("type" to "ordersUpdate", "alert" to "New order", "sound" to "default"))
            val offer = steps.await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0 } }
            assertEquals(BundleNotificationActivity::class.java.name, offer.component?.className)
            (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        }

        // Going offline stops the service, and with it the location updates.
        val online = home.findViewById<SwitchCompat>(steps.id(home, "switch_activate"))
        steps.tap(online)
        steps.await { !online.isChecked }
        assertEquals(ApplicationProcessService::class.java.name, steps.await { shadowOf(app).nextStoppedService }.component?.className)
        service.destroy()
        assertFalse(updates in DeviceLocation.callbacks)
    }

    /** With notifications on (a fetch a second), the order process's notifications poll passes on nothing while paused, and again once resumed. */
    @Test
    @Config(shadows = [FinancesTest.SplitService::class])
    fun notificationsPollPassesNothingOnWhilePaused() {
        FinancesTest.SplitService.treatments["notifications_config"] = "{\"enabled\":true,\"timer\":1}"
        steps.smsSignInFromCountryToHome()
        val process = ValvavanApplication.instance.appComponent.processModels.filterIsInstance<NewOrderNotifierProcess>().single()
        val notifications = NewOrderNotifierProcess::class.java.getDeclaredField("notificationController").apply { isAccessible = true }.get(process) as NotificationsController
        notifications.pause()
        val polled = notifications.getStorekeeperNotification().test()
        polled.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_100MS, 3_500).assertNoValues()
        notifications.resume()
        assertTrue(polled.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_100MS, 5_000).values().isNotEmpty())
        polled.dispose()
    }

    @Test
    fun aMockedFixIsNotSentAndTakesTheCourierOffline() {
        val (_, _, updates) = goOnline()
        val backend = steps.backend.area(BackgroundStandIn::class.java)
        updates.onLocationResult(LocationResult.create(listOf(fix(19.44, -99.14).apply { isMock = true })))
        assertEquals(ApplicationProcessService::class.java.name, steps.await { shadowOf(app).nextStoppedService }.component?.className)
        // The app asks the backend to take the courier offline.
        steps.await { !steps.backend.isOnline(phone) }
        assertTrue(backend.locationsOf(phone).isEmpty())
    }

    @Test
    fun smsConsentFillsTheCode() {
        val login = steps.codeScreen(phone)
        val pin = login.findViewById<PinView>(steps.id(login, "layoutCode"))
        val code = steps.await { steps.backend.codeSentTo(phone) }
        // Play services retrieved the SMS and asks the user's consent to share it; the user declines.
        val asked = smsRetrieved(login)
        giveResult(login, asked.intent, Activity.RESULT_CANCELED, null)
        steps.await { true }
        assertFalse(pin.isComplete())

        // The next time the user agrees: the code in the message fills the code field.
        val again = smsRetrieved(login)
        giveResult(login, again.intent, Activity.RESULT_OK, Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your code is $code"))
        steps.await { pin.isComplete() }
        assertEquals(code, pin.toString())
        shadowOf(app).clearNextStartedActivities()
        steps.views(login.findViewById(steps.id(login, "termsView"))).filterIsInstance<CheckBox>().filter { it.isShown }.forEach { steps.tap(it) }
        steps.tap(login.findViewById(steps.id(login, "buttonVerifyCode")))
        assertEquals(HomeMapActivity::class.java.name, steps.awaitNext(login).component?.className)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndAFailedRefreshOpensLogin() {
        steps.smsSignInFromCountryToHome()
        val backend = steps.backend.area(BackgroundStandIn::class.java)
        val service = Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get()
        // The courier's token expired: the push's acknowledgement is refused, the app refreshes the token and sends it again.
        val expired = PrefsManager.getInstance().getString(UserPreferenceKeys.accessTokenKey)
        backend.expire(phone, false)
        service.onMessageReceived(push("type" to "canceledInCms", "order_id" to "5001", "push_id" to "4711", "origin" to "communications-ms", "alert" to "Order cancelled", "sound" to "default"))
        assertEquals(listOf("4711"), steps.await { backend.acknowledgedBy(phone).takeIf { it.isNotEmpty() } })
        assertNotEquals(expired, PrefsManager.getInstance().getString(UserPreferenceKeys.accessTokenKey))

        // Its refresh token has expired too: the session is cleared and login opens in place of every screen.
        shadowOf(app).clearNextStartedActivities()
        backend.expire(phone, true)
        service.onMessageReceived(push("type" to "canceledInCms", "order_id" to "5002", "push_id" to "4712", "origin" to "communications-ms", "alert" to "Order cancelled", "sound" to "default"))
        val login = steps.await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == LoginActivity::class.java.name } }
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertFalse(PrefsManager.getInstance().getBoolean(UserPreferenceKeys.activeKey))
        assertEquals(listOf("4711"), backend.acknowledgedBy(phone))
    }

    /** Signs in, goes online from home as in HomeTest, and creates the courier service the app started, as Android would. */
    private fun goOnline(): Triple<HomeMapActivity, ServiceController<ApplicationProcessService>, LocationCallback> {
        steps.smsSignInFromCountryToHome()
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        val online = home.findViewById<SwitchCompat>(steps.id(home, "switch_activate"))
        steps.goOnline(home, steps.await { online.takeIf { it.isShown } })
        steps.await { online.isChecked }

        val started = steps.await { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == ApplicationProcessService::class.java.name } }
        val before = DeviceLocation.callbacks.toList()
        val controller = Robolectric.buildService(ApplicationProcessService::class.java, started).create().startCommand(0, 1)
        val updates = (DeviceLocation.callbacks - before.toSet()).single()
        // Android lists the app's running service.
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = started.component }))
        return Triple(home, controller, updates)
    }

    private fun fix(lat: Double, lng: Double) = Location("fused").apply { latitude = lat; longitude = lng; accuracy = 4f; time = System.currentTimeMillis() }

    private fun smsRetrieved(login: Activity): ShadowActivity.IntentForResult {
        login.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")))
        return steps.await { shadowOf(login).nextStartedActivityForResult }
    }

    private fun notifications() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** A data message as Firebase builds it from what the backend sent. */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage.Builder("courier@fcm.googleapis.com").setData(mapOf(*data)).build()

    /** The device's fused location (as HomeTest's), which also keeps the callbacks the app asks updates for. */
    @Implements(LocationServices::class)
    class DeviceLocation {
        companion object {
            val callbacks = mutableListOf<LocationCallback>()

            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
                val here = Location("fused").apply { latitude = 19.4326; longitude = -99.1332; accuracy = 5f; time = System.currentTimeMillis() }
                return Proxy.newProxyInstance(context.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                    args?.filterIsInstance<LocationCallback>()?.firstOrNull()?.let {
                        if (method.name == "requestLocationUpdates") callbacks += it else if (method.name == "removeLocationUpdates") callbacks -= it
                    }
                    if (method.returnType == Task::class.java) Tasks.forResult(here) else null
                } as FusedLocationProviderClient
            }
        }
    }
}
