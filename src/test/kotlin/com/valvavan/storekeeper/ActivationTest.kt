package com.valvavan.storekeeper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.media.FaceDetector
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.firebase.messaging.RemoteMessage
import com.valvavan.rennenia.services.CourierFirebaseMessagingService
import com.valvavan.rennenia.ui.dialogs.ActivationProcessDialog
import com.valvavan.rennenia.ui.activities.user.profile.IncidentActivity
import com.valvavan.rennenia.ui.activities.onBoarding.FirstStepsActivity
import com.valvavan.rennenia.ui.activities.onBoarding.SwipeTutorialActivity
import androidx.viewpager2.widget.ViewPager2
import android.widget.Button
import android.widget.EditText
import com.valvavan.rennenia.ui.activities.firstSteps.HowGetPurchaseCardActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.ui.activities.user.CheckListNewUserActivity
import com.valvavan.rennenia.ui.modelViews.InformationCardModelView
import unnamed.GuidedExperienceFragment
import com.valvavan.rennenia.ui.fragments.guidedExperience.SelfAcceptanceGuidedExperienceFragment
import com.valvavan.rennenia.ui.fragments.guidedExperience.HeatmapGuidedExperienceFragment
import com.valvavan.rennenia.ui.fragments.guidedExperience.NotificationGuidedExperienceFragment
import com.valvavan.rennenia.ui.fragments.guidedExperience.FinishGuidedExperienceFragment
import com.valvavan.components.ui.button.CountdownButtonView
import com.valvavan.troubleshooting.views.AutoAcceptanceView
import com.valvavan.rennenia.ui.activities.onBoarding.heatmap.HeatMapOnboarding
import com.valvavan.storekeeper.stub.PerformanceStandIn
import com.valvavan.rennenia.ui.activities.bankAccount.BankAccountActivity
import com.valvavan.rennenia.ui.activities.slotsForBeginners.SlotsBeginnersActivity
import androidx.databinding.DataBindingUtil
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.profile.ActivateUserActivity
import com.valvavan.rennenia.ui.activities.profile.SelfieCameraActivateUserActivity
import com.valvavan.rennenia.ui.activities.TipsTakeSelfieActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.CourierActivateViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.MarkerOptions
import com.valvavan.rennenia.ui.activities.PickUpCardActivity
import com.valvavan.rennenia.ui.views.mappoints.CardPickUpPointsMap
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton
import com.valvavan.rennenia.viewModels.map.CardPickUpMapViewModel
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
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration
import unnamed.FragmentBindingBase2
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

/**
 * Activation and onboarding from the start: the selfie the activation asks for, rest hours, a disabled courier, first
 * steps, the purchase card, the swipe tutorial, the new-user checklist and the guided experience. A class per job: each
 * runs the app from its start in a JVM of its own (Crashlytics, AppsFlyer and Firebase's shared executors outlive
 * an Application in one JVM, and later starts in the same JVM stall).
 */
abstract class OnboardingSteps {
    internal val steps = LoginTest()

    /** A new courier signs in, and goes through the first steps up to the purchase card's. */
    internal fun toPurchaseCardStep(): FirstStepsActivity {
        val first = steps.start(steps.smsSignIn("3001000004"), FirstStepsActivity::class.java)
        steps.tap(shown(first, "start_button")) // welcome
        steps.tap(shown(first, "button_have_bag"))
        // Bank account: its screen opens; the courier registers it and goes on.
        steps.tap(shown(first, "button_start"))
        val bank = steps.awaitNext(first)
        assertEquals(BankAccountActivity::class.java.name, bank.component?.className)
        giveResult(first, bank, Activity.RESULT_OK, null)
        steps.tap(dialogButton(first))
        moment()
        steps.tap(shown(first, "buttonNextStep")) // payment method
        return first
    }

    /** Home after sign-in, on a charged battery (the app refuses to connect on a low one). */
    internal fun home(): HomeMapActivity {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        return Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
    }

    /** A user takes a moment between taps (the app ignores a tap within a second of the last). */
    internal fun moment() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The view with that id once the screen shows it. */
    internal fun shown(activity: Activity, id: String): View = steps.await { activity.findViewById<View>(steps.id(activity, id))?.takeIf { it.isShown } }

    /** The accept button of the dialog the screen shows. */
    internal fun dialogButton(activity: androidx.fragment.app.FragmentActivity): View = steps.await {
        fragments(activity.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.dialog?.findViewById<View>(steps.id(activity, "button_accept"))?.takeIf { button -> button.isShown } }.lastOrNull()
    }

    internal fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    internal fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    internal fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

}

// The selfie that the activation asks for: taken with the device's camera, checked by the backend.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class, ActivationTest.DeviceCamera::class, ActivationTest.DeviceFaceModel::class])
class ActivationTest : OnboardingSteps() {
    @Test
    fun selfieAskedByActivation() {
        // A courier whose profile asks for a selfie (in Colombia, where photos go to Firebase Storage) goes online.
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn("3001000001").component?.className)
        val home = home()
        val request = steps.awaitNext(home.also { steps.tap(steps.await { it.findViewById<SwitchCompat>(steps.id(it, "switch_activate")).takeIf { s -> s.isShown } }) })
        val activation = steps.start(request, ActivateUserActivity::class.java)
        val binding = DataBindingUtil.findBinding<FragmentBindingBase2>(activation.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The screen shows the selfie to take; the camera opens on it.
        val selfie = steps.await { binding.actionView.takeIf { it.isShown } }
        steps.tap(selfie)
        val cameraRequest = steps.awaitNext(activation)
        // Like a device, the storage state of a path on no volume is "unknown" (the host's shadow gives none).
        ShadowEnvironment.setExternalStorageState(File(Environment.DIRECTORY_PICTURES), Environment.MEDIA_UNKNOWN)
        val camera = steps.start(cameraRequest, SelfieCameraActivateUserActivity::class.java)
        val surface = views(camera.window.decorView).filterIsInstance<SurfaceView>().single()
        // The system creates the preview's surface once the camera is open.
        steps.await { shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }; previewing }

        // A photo with no face in it: the app says so, and sends nothing.
        DeviceFaceModel.faces = 0
        val preview = camera.findViewById<View>(steps.id(camera, "layout_container"))
        moment()
        steps.tap(camera.findViewById(steps.id(camera, "button_take_selfie")))
        steps.await { preview.isShown }
        moment()
        steps.tap(camera.findViewById(steps.id(camera, "textView_accept")))
        steps.await { camera.supportFragmentManager.fragments.isNotEmpty() }
        assertFalse(camera.isFinishing)
        camera.supportFragmentManager.fragments.forEach { (it as? androidx.fragment.app.DialogFragment)?.dismiss() }

        // The courier's face: the photo is stored, checked by the backend, and the activation goes on.
        DeviceFaceModel.faces = 1
        steps.await { previewing }
        moment()
        steps.tap(camera.findViewById(steps.id(camera, "button_take_selfie")))
        steps.await { preview.isShown }
        moment()
        steps.tap(camera.findViewById(steps.id(camera, "textView_accept")))
        steps.await { camera.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        giveResult(activation, cameraRequest, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        steps.tap(activation.findViewById(steps.id(activation, "checkBox_confirm_state")))
        steps.tap(steps.await { activation.findViewById<View>(steps.id(activation, "button_activate")).takeIf { it.isEnabled } })
        steps.await { activation.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activation).resultCode)
        assertTrue(PrefsManager.getInstance().getBoolean(UserPreferenceKeys.activeKey))
        // The backend took the selfie: the courier's profile there asks for no other.
        val prefs = PrefsManager.getInstance()
        val call = java.net.URL(prefs.getString(UserPreferenceKeys.tertiaryRegistryKey) + "api/storekeepers-ms/storekeeper/courierapp/profile").openConnection()
        call.setRequestProperty("Authorization", "Bearer " + prefs.getString(UserPreferenceKeys.accessTokenKey))
        assertFalse(call.getInputStream().use { it.reader().readText() }.contains("\"requires_profile_pic\":true"))
    }

    companion object {
        /** Whether the device's camera shows its preview (and so can take a picture). */
        @Volatile
        var previewing = false

        /** The camera whose preview the device shows last (its frames reach the app's preview callback). */
        @Volatile
        var shown: Camera? = null
    }

    /** The device's camera: the picture it takes is a JPEG frame of what it sees. */
    @Implements(Camera::class)
    class DeviceCamera : ShadowCamera() {
        @RealObject
        private lateinit var camera: Camera

        @Implementation
        override fun startPreview() {
            super.startPreview()
            previewing = true
            shown = camera
        }

        @Implementation
        override fun stopPreview() {
            super.stopPreview()
            previewing = false
        }

        @Implementation
        override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            shutter?.onShutter()
            val frame = java.io.ByteArrayOutputStream().also { out ->
                val image = java.awt.image.BufferedImage(480, 640, java.awt.image.BufferedImage.TYPE_INT_RGB)
                image.createGraphics().apply { color = java.awt.Color(0xE0B090); fillOval(120, 160, 240, 320); dispose() }
                javax.imageio.ImageIO.write(image, "jpeg", out)
            }.toByteArray()
            jpeg?.onPictureTaken(frame, camera)
        }
    }

    /** The device's face model (android.media.FaceDetector): how many faces it finds in the photo. */
    @Implements(FaceDetector::class)
    class DeviceFaceModel {
        @Implementation
        fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int = DeviceFaceModel.faces

        companion object {
            @Volatile
            var faces = 1
        }
    }
}

// The identity check that strict activation asks for: the backend refuses to activate while it is rejected; the
// courier verifies their identity, starting with the selfie tips.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class StrictActivationTest : OnboardingSteps() {
    @Test
    fun selfieTipsFromTheIdentityCheck() {
        // A courier whose identity check was rejected tries to connect: the backend refuses, and the screen says why.
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn("3001000007").component?.className)
        val home = home()
        steps.tap(steps.await { home.findViewById<SwitchCompat>(steps.id(home, "switch_activate")).takeIf { it.isShown } })
        val activation = steps.start(steps.awaitNext(home), ActivateUserActivity::class.java)
        steps.tap(activation.findViewById(steps.id(activation, "checkBox_confirm_state")))
        steps.tap(steps.await { activation.findViewById<View>(steps.id(activation, "button_activate")).takeIf { it.isEnabled } })
        val status = shown(activation, "textViewStatus") as TextView
        steps.await { status.text.startsWith(activation.getString(R.string.devices_liveness_process_rejected_title)) }
        assertTrue(status.text.endsWith(activation.getString(R.string.devices_liveness_process_rejected_message, 3)))
        assertFalse(PrefsManager.getInstance().getBoolean(UserPreferenceKeys.activeKey))
        // Verifying their identity opens the selfie tips; taking the selfie hands on to the liveness step.
        moment()
        steps.tap(shown(activation, "buttonVerifyIdentity"))
        val request = steps.awaitNext(activation)
        val tips = steps.start(request, TipsTakeSelfieActivity::class.java)
        moment()
        steps.tap(shown(tips, "buttonTakeSelfie"))
        assertTrue(tips.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tips).resultCode)
        giveResult(activation, request, Activity.RESULT_OK, null)
        val viewModel = ViewModelProvider(activation, ValvavanApplication.instance.appComponent.viewModelFactory)[CourierActivateViewModel::class.java]
        assertEquals("liveness", steps.await { viewModel.getLivenessStep().value })
    }
}

// The identity check that the activation asks for (in Mexico: a selfie, then a liveness video): the identity service's
// workflow runs from the activation, its result comes back to it and is sent to the backend; then the courier goes online.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class, RegistryTest.DeviceRecorder::class, ActivationTest.DeviceCamera::class, ActivationTest.DeviceFaceModel::class])
class IdentityActivationTest : OnboardingSteps() {
    @Test
    fun identityCheckedFromActivation() {
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn("3001000008", 2).component?.className)
        val home = home()
        steps.tap(steps.await { home.findViewById<SwitchCompat>(steps.id(home, "switch_activate")).takeIf { it.isShown } })
        val activation = steps.start(steps.awaitNext(home), ActivateUserActivity::class.java)
        val binding = DataBindingUtil.findBinding<FragmentBindingBase2>(activation.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The screen shows the identity check asked; its row starts the workflow, whose first step is the selfie.
        steps.await { binding.subtitleView.takeIf { it.isShown && it.text == "liveness" } }
        moment()
        steps.tap(binding.textViewVerificationDocument)
        val request = steps.awaitNext(activation)
        // The workflow is sent; its scan reference comes back to the activation, which sends it to the backend.
        RegistryTest().identityWorkflow(activation, request)
        steps.await { !binding.subtitleView.isShown }
        // The backend has the check: the courier's profile there asks for it no more.
        val prefs = PrefsManager.getInstance()
        val call = java.net.URL(prefs.getString(UserPreferenceKeys.tertiaryRegistryKey) + "api/storekeepers-ms/storekeeper/courierapp/profile").openConnection()
        call.setRequestProperty("Authorization", "Bearer " + prefs.getString(UserPreferenceKeys.accessTokenKey))
        assertFalse(call.getInputStream().use { it.reader().readText() }.contains("\"identity_verification\""))
        // The check done, the courier goes online, once the profile the app fetches again is in (its loading covers the screen).
        steps.await { views(activation.window.decorView).none { it is com.valvavan.base.ui.views.Loading && it.isShown } }
        steps.tap(activation.findViewById(steps.id(activation, "checkBox_confirm_state")))
        steps.tap(steps.await { activation.findViewById<View>(steps.id(activation, "button_activate")).takeIf { it.isEnabled } })
        steps.await { activation.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activation).resultCode)
        assertTrue(PrefsManager.getInstance().getBoolean(UserPreferenceKeys.activeKey))
    }
}

// Rest hours: the push that carries them opens the rest screen.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class RestHoursTest : OnboardingSteps() {
    @Test
    fun restHoursByPush() {
        // A courier who has worked the day's hours, at home.
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn("3001000002").component?.className)
        val home = home()
        val app = RuntimeEnvironment.getApplication()
        val messaging = Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get()
        // A push that doesn't ask for the screen shows nothing.
        messaging.onMessageReceived(RemoteMessage.Builder("courier@fcm.googleapis.com").addData("type", "remainingHoursOfRest").addData("show_screen", "false").build())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // The backend's push as Firebase delivers it: the rest screen opens with the time left that the backend holds.
        messaging.onMessageReceived(RemoteMessage.Builder("courier@fcm.googleapis.com").addData("type", "remainingHoursOfRest").addData("show_screen", "true").build())
        val rest = steps.start(steps.await { shadowOf(app).nextStartedActivity }, ActivationProcessDialog::class.java)
        val title = rest.findViewById<TextView>(steps.id(rest, "actionTitle"))
        steps.await { title.isShown }
        assertEquals(rest.getString(R.string.copy_rest_period_title), title.text.toString())
        val message = rest.findViewById<TextView>(steps.id(rest, "actionMessage")).text.toString()
        assertTrue(message, Regex("(07:5\\d|08:00)").containsMatchIn(message))
        assertFalse(rest.findViewById<View>(steps.id(rest, "buttonSecondaryAction")).isShown)
        // Understood: the screen closes, and the courier stays home.
        moment()
        steps.tap(rest.findViewById(steps.id(rest, "buttonPrimaryAction")))
        assertTrue(rest.isFinishing)
        assertFalse(home.isFinishing)
    }
}

// A disabled courier sees the incident, from home and from activation.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class DisabledCourierTest : OnboardingSteps() {
    @Test
    fun disabledCourierSeesIncident() {
        // A courier the backend holds suspended for an incident: home opens the incident screen.
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn("3001000003").component?.className)
        val home = home()
        val request = steps.awaitNext(home)
        val incident = steps.start(request, IncidentActivity::class.java)
        val shown = steps.await { texts(incident).takeIf { it.any { t -> "released an order" in t } } }
        assertTrue(shown.toString(), incident.getString(R.string.incident_wait_card_title) in shown)
        // The courier goes back home and tries to connect: the backend refuses, and activation opens the incident.
        pressBack(incident)
        assertTrue(incident.isFinishing)
        giveResult(home, request, Activity.RESULT_CANCELED, null)
        steps.tap(steps.await { home.findViewById<SwitchCompat>(steps.id(home, "switch_activate")).takeIf { it.isShown } })
        val activation = steps.start(steps.awaitNext(home), ActivateUserActivity::class.java)
        steps.tap(activation.findViewById(steps.id(activation, "checkBox_confirm_state")))
        steps.tap(steps.await { activation.findViewById<View>(steps.id(activation, "button_activate")).takeIf { it.isEnabled } })
        val again = steps.start(steps.awaitNext(activation), IncidentActivity::class.java)
        steps.await { texts(again).any { "released an order" in it } }
        assertFalse(PrefsManager.getInstance().getBoolean(UserPreferenceKeys.activeKey))
    }
}

// First steps of a new courier, at the start.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class FirstStepsTest : OnboardingSteps() {
    @Test
    fun firstStepsOfNewCourier() {
        // A new courier signs in: the start opens the first steps, which the backend lists.
        val first = toPurchaseCardStep()
        // Purchase card: later.
        steps.tap(shown(first, "textView_later"))
        steps.tap(dialogButton(first))
        // Slot: the beginners' slots open; once booked, the final step.
        steps.tap(shown(first, "button_book_new"))
        val slots = steps.awaitNext(first)
        assertEquals(SlotsBeginnersActivity::class.java.name, slots.component?.className)
        giveResult(first, slots, Activity.RESULT_OK, null)
        moment()
        steps.tap(shown(first, "button_start"))
        // Done: home.
        assertEquals(HomeMapActivity::class.java.name, steps.awaitNext(first).component?.className)
        steps.await { first.isFinishing }
    }
}

// How to get the purchase card: the address typed is sent, and the summary shows it.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class PurchaseCardTest : OnboardingSteps() {
    @Test
    fun purchaseCardAddressSent() {
        val first = toPurchaseCardStep()
        // The purchase card's step opens how to get it: shipped home (at its cost) or picked up.
        steps.tap(shown(first, "button_start"))
        val request = steps.awaitNext(first)
        val card = steps.start(request, HowGetPurchaseCardActivity::class.java)
        val options = card.findViewById<RecyclerView>(steps.id(card, "recyclerViewOptions"))
        steps.await { options.childCount == 2 }
        moment()
        steps.tap(views(options.getChildAt(0)).first { it.hasOnClickListeners() })
        // The address form: continuing with a mandatory field empty is refused.
        val form = steps.await { card.findViewById<RecyclerView>(steps.id(card, "recyclerView"))?.takeIf { it.isShown && it.childCount == 3 } }
        val fields = views(form).filterIsInstance<EditText>()
        steps.type(fields[0], "Calle 80 # 10-20")
        moment()
        steps.tap(shown(card, "continueButton"))
        assertTrue(form.isShown)
        steps.type(fields[1], "Bogota")
        moment()
        steps.tap(shown(card, "continueButton"))
        // The summary shows the typed address; the courier sends it.
        steps.await { texts(card).any { "Calle 80 # 10-20" in it } }
        moment()
        // (the confirmation shows only once the backend has taken the address, with its mandatory fields)
        steps.tap(shown(card, "button_start"))
        steps.tap(dialogButton(card))
        steps.await { card.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(card).resultCode)
    }
}

// The purchase card picked up at a delivery point: the map of the backend's points, a point's card, the pick-up screen.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class, HomeSteps.DeviceMap::class])
class PurchaseCardPickUpTest : OnboardingSteps() {
    @Test
    fun purchaseCardPickedUpAtAPoint() {
        val first = toPurchaseCardStep()
        steps.tap(shown(first, "button_start"))
        val card = steps.start(steps.awaitNext(first), HowGetPurchaseCardActivity::class.java)
        val options = card.findViewById<RecyclerView>(steps.id(card, "recyclerViewOptions"))
        steps.await { options.childCount == 2 }
        moment()
        // Picked up: the map of the points where the backend has the card, each drawn on it.
        steps.tap(views(options.getChildAt(1)).first { it.hasOnClickListeners() })
        val mapRequest = steps.awaitNext(card)
        val map = steps.start(mapRequest, CardPickUpPointsMap::class.java)
        val points = steps.await { ViewModelProvider(map, ValvavanApplication.instance.viewModelFactory)[CardPickUpMapViewModel::class.java].infoPoints.value?.takeIf { it.isNotEmpty() } }
        steps.await { HomeSteps.DeviceMap.drawn.mapNotNull { (it.second as? MarkerOptions)?.title }.containsAll(points.map { it.basicPointInfo.name }) }
        // The map hands the tapped point to the screen (its renderer draws no markers on the JVM): its card shows where it
        // is; picking it up there asks whether to disconnect meanwhile; the courier stays connected.
        val point = points.first()
        map.onMarkerClick(point)
        val card1 = steps.await { dialogShown(map)?.takeIf { texts(it).contains(point.basicPointInfo.name) } }
        assertTrue(texts(card1).any { point.basicPointInfo.address in it })
        moment()
        steps.tap(card1.findViewById(steps.id(map, "button_accept")))
        val disconnect = steps.await { dialogShown(map)?.takeIf { map.getString(R.string.card_pick_up_title_dialog_disconnect) in texts(it) } }
        moment()
        steps.tap(disconnect.findViewById(steps.id(map, "textView_cancel")))
        val pickUpRequest = steps.awaitNext(map)
        val pickUp = steps.start(pickUpRequest, PickUpCardActivity::class.java)
        assertTrue(texts(pickUp.window.decorView).containsAll(listOf(point.basicPointInfo.name, point.basicPointInfo.address)))
        // The swipe waits for the courier to confirm they carry their ID; then the card's step is done.
        val swipe = views(pickUp.window.decorView).filterIsInstance<OrderSwipeButton>().single()
        val track = views(swipe).filterIsInstance<androidx.constraintlayout.motion.widget.MotionLayout>().single()
        assertFalse(track.isInteractionEnabled)
        steps.tap(shown(pickUp, "checkBox_confirm"))
        assertTrue(track.isInteractionEnabled)
        OrderOfferTest().drag(swipe)
        steps.await { pickUp.isFinishing }
        giveResult(map, pickUpRequest, Activity.RESULT_OK, shadowOf(pickUp).resultIntent)
        steps.await { map.isFinishing }
        giveResult(card, mapRequest, Activity.RESULT_OK, shadowOf(map).resultIntent)
        steps.await { card.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(card).resultCode)
    }

    /** The window of the dialog the screen shows last. */
    private fun dialogShown(activity: androidx.fragment.app.FragmentActivity): View? =
        fragments(activity.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView

    private fun texts(v: View): List<String> = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
}

// The swipe tutorial of the startup tutorials.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class SwipeTutorialTest : OnboardingSteps() {
    @Test
    fun swipeTutorialAtStart() {
        // A courier with the startup tutorial still to see: the start opens it, with the pages the profile lists.
        val tutorial = steps.start(steps.smsSignIn("3001000005"), SwipeTutorialActivity::class.java)
        val pager = tutorial.findViewById<ViewPager2>(steps.id(tutorial, "pager"))
        val begin = tutorial.findViewById<View>(steps.id(tutorial, "buttonBegin"))
        steps.await { pager.adapter!!.itemCount == 3 && (pager.getChildAt(0) as ViewGroup).childCount > 0 }
        assertTrue(texts(tutorial).toString(), "Welcome" in texts(tutorial))
        assertFalse(begin.isShown)
        // The courier swipes to the last page and begins: the tutorial is recorded as seen, and home opens.
        pager.currentItem = 2
        steps.await { begin.isShown }
        moment()
        steps.tap(begin)
        assertEquals(HomeMapActivity::class.java.name, steps.awaitNext(tutorial).component?.className)
        assertFalse(PrefsManager.getInstance().getString(UserPreferenceKeys.userKey).contains("BOOK_SLOT"))
    }
}

// The new-user checklist from home.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class NewUserChecklistTest : OnboardingSteps() {
    @Test
    fun newUserChecklistFromHome() {
        // A new courier past the first steps: home shows the onboarding card, which opens the checklist.
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn("3001000006").component?.className)
        // The first home shows the guided experience's welcome over it (GuidedExperienceTest); the courier's next home doesn't.
        home()
        val home = home()
        val card = steps.await { views(home.window.decorView).filterIsInstance<Button>().firstOrNull { it.isShown && it.text == home.getString(R.string.copy_see_detail) } }
        moment()
        steps.tap(card)
        val checklist = steps.start(steps.awaitNext(home), CheckListNewUserActivity::class.java)
        // Its cards are the courier's, from the backend: what they have done (the bag) and what is left (the card).
        val list = checklist.findViewById<RecyclerView>(steps.id(checklist, "recyclerView"))
        steps.await { list.adapter!!.itemCount == 5 && list.childCount > 0 }
        val cards = (list.adapter as GenericAdapter).items.map { it.data as InformationCardModelView }
        assertEquals(listOf(false, true, false, false, true), cards.map { it.isCompleted })
        assertEquals(checklist.getString(R.string.card_delivery_kit_title), cards[1].title)
    }
}

// The guided experience on the first home: shown once.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class GuidedExperienceTest : OnboardingSteps() {
    // The steps count down with coroutine delays; on the host these run on the main looper, on Robolectric's clock.
    init { System.setProperty("kotlinx.coroutines.main.delay", "true") }

    @Test
    fun guidedExperienceShownOnce() {
        // The first home after sign-in shows the guided experience's welcome, with its tips.
        lateinit var welcome: GuidedExperienceFragment
        val home = pastWelcome("5512345678") { shown ->
            steps.await { texts(shown.requireActivity()).any { it == shown.getString(R.string.copy_guide_experience_heat_map_title) } }
            welcome = shown
        }
        // The courier swipes on: the next step replaces it.
        step(home, SelfAcceptanceGuidedExperienceFragment::class.java)
        assertFalse(welcome.isAdded)
        // Seen once: the next home doesn't show it again.
        val again = home()
        steps.await { again.supportFragmentManager.fragments.isNotEmpty() }
        moment()
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("GUIDED_EXPERIENCE"))
    }

    @Test
    fun guidedExperienceLaterStepsToTheEnd() {
        // A courier with auto-acceptance on: the welcome's swipe opens its auto-acceptance step.
        val home = pastWelcome("3002000001")
        // It shows auto-acceptance on, in its switch and in its list's widget.
        val autoAcceptance = step(home, SelfAcceptanceGuidedExperienceFragment::class.java)
        assertTrue(autoAcceptance.requireView().findViewById<SwitchCompat>(steps.id(home, "switch_activate")).isChecked)
        steps.await { views(autoAcceptance.requireView()).any { it is AutoAcceptanceView && it.isShown && it.isChecked } }
        // Each step lets the courier on once its count has run (15 s: no settings saved yet), then the next replaces it.
        press(autoAcceptance, "button_countdown")
        press(step(home, HeatmapGuidedExperienceFragment::class.java), "countdownButton")
        press(step(home, NotificationGuidedExperienceFragment::class.java), "countdownButton")
        // No slot step without the settings that show it: the last step's button registers it as seen with the backend,
        // which closes it, and its buttons' marks are cleared.
        press(step(home, FinishGuidedExperienceFragment::class.java), "countdownButton")
        steps.await { home.supportFragmentManager.findFragmentByTag("GUIDED_EXPERIENCE") == null }
        assertFalse(PrefsManager.getInstance().contains(UserPreferenceKeys.heatmapGuidedExperienceKey))
        assertFalse(PrefsManager.getInstance().contains(UserPreferenceKeys.notificationGuidedExperienceKey))
    }

    @Test
    fun guidedExperienceAsksForAutoAcceptance() {
        // A courier with auto-acceptance off: its step asks for it, and lets them on only once it is on (no count).
        val home = pastWelcome("5512345678")
        val autoAcceptance = step(home, SelfAcceptanceGuidedExperienceFragment::class.java)
        val button = autoAcceptance.requireView().findViewById<CountdownButtonView>(steps.id(home, "button_countdown"))
        val widget = steps.await { views(autoAcceptance.requireView()).filterIsInstance<AutoAcceptanceView>().firstOrNull { it.isShown } }
        assertFalse(widget.isChecked)
        moment()
        assertFalse(button.enabledButton.value)
        // The courier switches it on in the step's list and accepts the terms home shows: the backend turns it on.
        steps.tap(widget)
        steps.tap(dialogButton(home))
        steps.await { button.enabledButton.value }
        assertTrue(autoAcceptance.requireView().findViewById<SwitchCompat>(steps.id(home, "switch_activate")).isChecked)
        press(autoAcceptance, "button_countdown")
        step(home, HeatmapGuidedExperienceFragment::class.java)
    }

    @Test
    fun heatMapOnboardingOnHome() {
        // A courier who hasn't seen the heat map's training goes online from home (no orders yet).
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn("3002700003").component?.className)
        val home = home()
        steps.goOnline(home, shown(home, "switch_activate"))
        // Home asks the backend whether the heat map's training is due, and opens its onboarding; the courier closes it.
        val next = steps.await { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == HeatMapOnboarding::class.java.name } }
        assertTrue(steps.backend.area(PerformanceStandIn::class.java).trainingsToSeeOf("3002700003").isEmpty())
        val onboarding = steps.start(next, HeatMapOnboarding::class.java)
        moment()
        steps.tap(shown(onboarding, "button_understood"))
        assertTrue(onboarding.isFinishing)
    }

    /** [phone] signs in to their first home and swipes on from the guided experience's welcome that it shows, once
     *  [atWelcome] has seen it; gives home. */
    private fun pastWelcome(phone: String, atWelcome: (GuidedExperienceFragment) -> Unit = {}): HomeMapActivity {
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn(phone).component?.className)
        val home = home()
        val welcome = step(home, GuidedExperienceFragment::class.java)
        atWelcome(welcome)
        swipeToEnd(welcome.requireView().findViewById(steps.id(home, "motionLayout")))
        return home
    }

    /** The guided experience's step that home shows, once it is of [type]. */
    private fun <F : androidx.fragment.app.Fragment> step(home: HomeMapActivity, type: Class<F>): F =
        type.cast(steps.await { home.supportFragmentManager.findFragmentByTag("GUIDED_EXPERIENCE")?.takeIf { type.isInstance(it) && it.isVisible } })

    /** Taps the step's count-down button where a finger would, once its count (on the main looper's clock) has run. */
    private fun press(step: androidx.fragment.app.Fragment, id: String) {
        val button = step.requireView().findViewById<CountdownButtonView>(steps.id(step.requireActivity(), id))
        steps.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); button.enabledButton.value }
        moment()
        touchAt(button, button.width / 2f, button.height / 2f)
    }
}
