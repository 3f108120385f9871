package com.valvavan.storekeeper

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.graphics.Rect
import android.media.MediaRecorder
import android.media.CamcorderProfile
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaRecorder
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evdator.registry.ui.activities.EditFieldRecordActivity
import com.evdator.registry.ui.activities.RegistryActivity
import com.valvavan.rennenia.ui.activities.registry.BasicInformationRegistryActivity
import com.valvavan.rennenia.ui.activities.registry.PersonalInformationRegistryActivity
import com.valvavan.rennenia.ui.activities.registry.ValidateRegistrationCodeActivity
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.rennenia.ui.activities.registry.DocumentsRegistryActivity
import com.valvavan.rennenia.ui.fragments.CitiesSelectorFragment
import com.valvavan.rennenia.ui.fragments.register.ReferredSelectorFragment
import unnamed.TransportModeFragment
import android.os.Environment
import android.view.SurfaceView
import com.google.firebase.messaging.RemoteMessage
import com.valvavan.rennenia.services.CourierFirebaseMessagingService
import com.valvavan.rennenia.ui.activities.registry.CompleteRegisterActivity
import com.valvavan.rennenia.ui.activities.registry.DocumentsCameraActivity
import com.valvavan.rennenia.ui.activities.registry.NewDocumentsCameraActivity
import com.valvavan.rennenia.ui.activities.registry.NewSelfieCameraSimpleRegisterActivity
import com.valvavan.rennenia.ui.activities.BaseCameraXActivity
import unnamed.RemoteConfig
import com.valvavan.rennenia.ui.activities.registry.DocumentErrorActivity
import com.valvavan.rumio.ui.activities.IdentityLivenessActivity
import com.valvavan.rumio.ui.activities.RumioActiveLivenessActivity
import com.valvavan.rumio.ui.fragments.liveness.IdentityLivenessWithMovementFragment
import com.valvavan.camera.mlKit.facedetection.FaceDetectionResult
import androidx.camera.core.CameraState
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import android.net.Uri
import java.util.concurrent.Executor
import com.valvavan.rumio.ui.activities.RumioIdScanActivity
import com.valvavan.rumio.ui.activities.RumioLivenessActivity
import com.valvavan.rumio.ui.activities.RumioSelfieActivity
import com.valvavan.rennenia.ui.activities.registry.SelfieCameraSimpleRegisterActivity
import com.valvavan.rennenia.ui.activities.registry.StructureRequirementActivity
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import com.valvavan.rennenia.ui.viewModels.registry.PersonalInformationRegistryViewModel
import com.evdator.registry.ui.fragments.RegistryCandidateSummaryFragment
import com.evdator.registry.ui.fragments.RegistryCitiesFragment
import com.evdator.registry.ui.fragments.RegistryDateBirthFragment
import com.evdator.registry.ui.fragments.RegistryEmailFragment
import com.evdator.registry.ui.fragments.RegistryGenderFragment
import com.evdator.registry.ui.fragments.RegistryNameFragment
import com.evdator.registry.ui.fragments.RegistryPasswordFragment
import com.evdator.registry.ui.fragments.RegistryReferredFragment
import com.evdator.registry.ui.fragments.RegistryTransportFragment
import com.evdator.registry.ui.fragments.verification.RegistrySmsCodeFragment
import com.evdator.registry.ui.view.PinViewRegistry
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.onBoarding.LoginActivity
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.rennenia.ui.activities.onBoarding.newLogin.SelectCountryActivity
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.SignInViewModel
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import com.valvavan.storekeeper.stub.BackendStandIn
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.SplitResult
import io.split.android.client.api.Key
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask
import org.junit.Assert.assertEquals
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

// Registration and identity: a phone the backend has no courier for signs up as a candidate from sign-in, step by
// step, and the summary shows (and the backend keeps) what was typed; a summary field is edited and sent.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [RegistryTest.DeviceRecorder::class, RegistryTest.SplitServer::class, RegistryTest.DeviceLocation::class, ActivationTest.DeviceCamera::class, ActivationTest.DeviceFaceModel::class])
class RegistryTest {
    private val steps = LoginTest()
    private lateinit var backend: BackendStandIn
    private val phone = "9123456789"

    @Test
    fun candidateSignsUpFromSignIn() {
        val registry = signUp(phone)
        val summary = toSummary(registry, wrongCodeFirst = true)
        val shown = summaryTexts(summary)
        for (value in listOf(phone, "Guadalajara", "ana.perez@example.com", "Ana", "Pérez", "17/05/1995", "Motorcycle")) {
            assertTrue("$value in $shown", value in shown)
        }

        // Confirming sends the candidate; the flow ends at the app's start, and the backend holds what was typed.
        steps.tap(summary.requireView().findViewById(steps.id(registry, "confirmButton")))
        assertEquals(SplashActivity::class.java.name, steps.awaitNext(registry).component?.className)
        val candidate = candidate()
        assertEquals("CREATED", candidate["state"].asString)
        assertEquals(phone, candidate["telephone"].asString)
        assertEquals("Guadalajara", candidate["city"].asString)
        assertEquals("ana.perez@example.com", candidate["applicantUser"].asJsonObject["email"].asString)
        assertEquals("Ana", candidate["firstName"].asString)
        assertEquals("Pérez", candidate["lastName"].asString)
        assertEquals("17/05/1995", candidate["birthDate"].asString)
        assertEquals("F", candidate["gender"].asString)
        assertEquals("motorcycle", candidate["transportMediaType"].asString)
    }

    @Test
    fun summaryFieldIsEditedAndSent() {
        val registry = signUp(phone)
        val summary = toSummary(registry, wrongCodeFirst = false)

        // The city row opens the edit screen; another city is picked and saved to the backend at once.
        steps.tap(row(summary, "Guadalajara"))
        val request = shadowOf(registry).nextStartedActivityForResult.intent
        val edit = steps.start(request, EditFieldRecordActivity::class.java)
        val cities = steps.await { edit.supportFragmentManager.fragments.firstOrNull { it is RegistryCitiesFragment && it.isResumed } }!!
        pick(cities, "citiesRecycler", "Monterrey")
        steps.tap(cities.requireView().findViewById(steps.id(edit, "confirmButton")))
        steps.await { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("Monterrey", candidate()["city"].asString)

        giveResult(registry, request, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = summaryTexts(summary)
        assertTrue("Monterrey" in shown)
        assertTrue("Guadalajara" !in shown)
    }

    @Test
    fun legacyBasicInformationThenPhoneCode() {
        // With the new registration flow off, the unknown phone goes to the basic information form.
        SplitServer.newRegistrationFlow = false
        val basic = steps.start(signUpIntent(phone), BasicInformationRegistryActivity::class.java)
        val form = basic.binding
        // The city the backend finds at the device's location is filled in, and the phone typed at sign-in.
        steps.await { form.cityInput.text.takeIf { it.isNotEmpty() } }
        assertEquals("Ciudad de México", form.cityInput.text)
        assertEquals(phone, form.phoneInput.text)
        // Another of the country's cities, from the city selector.
        steps.tap(form.cityInput.editText)
        val cities = steps.await { basic.supportFragmentManager.fragments.firstOrNull { it is CitiesSelectorFragment && it.isResumed } }!!
        pick(cities, "reportPriceDifferences", "Guadalajara", null)
        steps.tap(cities.requireView().findViewById(steps.id(basic, "buttonAccept")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Guadalajara", form.cityInput.text)
        steps.type(form.emailInput.editText, "luis.gomez@example.com")
        steps.type(form.confirmEmailInput.editText, "luis.gomes@example.com")
        steps.type(form.passwordInput.editText, "secret2")
        steps.type(form.confirmPasswordInput.editText, "secret2")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A confirmation that doesn't match: the form says so and asks nothing of the backend.
        steps.tap(form.submitButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.confirmEmailInput.editText.error != null)
        assertEquals(null, shadowOf(basic).nextStartedActivity)

        steps.type(form.confirmEmailInput.editText, "luis.gomez@example.com")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(form.submitButton)
        // The phone is verified by the code sent to it (by WhatsApp, six digits).
        val request = steps.awaitNext(basic)
        val validate = steps.start(request, ValidateRegistrationCodeActivity::class.java)
        val code = steps.await { backend.codeSentTo(phone) }
        steps.type(validate.findViewById<PinView>(steps.id(validate, "pinViewConfirmationCode")), code)
        for (box in listOf("firstCheckBox", "secondCheckBox")) validate.findViewById<View>(steps.id(validate, box)).takeIf { it.isShown }?.let { steps.tap(it) }
        steps.tap(validate.findViewById(steps.id(validate, "buttonVerifyCode")))
        steps.await { validate.isFinishing }
        giveResult(basic, request, shadowOf(validate).resultCode, shadowOf(validate).resultIntent)

        // The summary of what was typed; confirming it creates the candidate and signs them in.
        val resume = steps.await { basic.supportFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment? }
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = (resume.view ?: resume.dialog!!.window!!.decorView).findViewById<View>(steps.id(basic, "secondary"))
        steps.tap(confirm)
        shadowOf(Looper.getMainLooper()).idle()
        if (confirm.isShown) steps.tap(confirm)
        val personal = steps.start(steps.awaitNext(basic), PersonalInformationRegistryActivity::class.java)
        var candidate = candidate()
        assertEquals("PRECREATED", candidate["state"].asString)
        assertEquals(phone, candidate["telephone"].asString)
        assertEquals("Guadalajara", candidate["city"].asString)
        assertEquals("luis.gomez@example.com", candidate["applicantUser"].asJsonObject["email"].asString)

        // Personal information: names, birth date, gender, the transport the city offers and who invited them.
        val view = { name: String -> personal.findViewById<TextView>(steps.id(personal, name)) }
        val personalModel = ViewModelProvider(personal, ValvavanApplication.instance.viewModelFactory)[PersonalInformationRegistryViewModel::class.java]
        steps.await { personalModel.getTransportModes().takeIf { it.isNotEmpty() } }
        steps.type(view("editTextFirstName"), "Luis")
        steps.type(view("editTextLastName"), "Gómez")
        steps.tap(view("editText_birth_date"))
        val picker = steps.await { personal.supportFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment? }
        shadowOf(Looper.getMainLooper()).idle()
        picker.dialog!!.findViewById<DatePicker>(steps.id(personal, "datePicker")).updateDate(1992, 8, 3)
        steps.tap(picker.dialog!!.findViewById<View>(steps.id(personal, "confirm")))
        steps.tap(view("radioButtonGenre"))
        steps.tap(view("editText_transport_way"))
        val transport = steps.await { personal.supportFragmentManager.fragments.firstOrNull { it is TransportModeFragment && it.isResumed } }!!
        pick(transport, "reportPriceDifferences", "Motorcycle", "radioButton")
        steps.tap(transport.requireView().findViewById(steps.id(personal, "buttonAccept")))
        assertEquals("Motorcycle", view("editText_transport_way").text.toString())
        steps.tap(view("radioButtonReferredYes"))
        // Invited: the courier's ID is asked before going on.
        assertTrue(!view("button_continue").isEnabled)
        steps.tap(view("textView_referred"))
        val referred = steps.await { personal.supportFragmentManager.fragments.firstOrNull { it is ReferredSelectorFragment && it.isResumed } }!!
        val referrer = referred.requireView().findViewById<EditText>(steps.id(personal, "editTextReferred"))
        // An ID that is no courier's: the backend refuses it and the selector stays.
        steps.type(referrer, "0")
        steps.tap(referred.requireView().findViewById(steps.id(personal, "buttonAccept")))
        steps.await { texts(personal.window.decorView).any { "No courier with ID 0" in it } }
        assertTrue(referred.isResumed)
        // The message shows over the screen's foot for a while, as the user reads it.
        steps.await { texts(personal.window.decorView).none { "No courier with ID 0" in it } }
        val courier = 4711
        steps.type(referrer, courier.toString())
        steps.tap(referred.requireView().findViewById(steps.id(personal, "buttonAccept")))
        steps.await { personal.findViewById<View>(steps.id(personal, "fragmentContainer")).visibility == View.GONE }
        assertEquals(courier.toString(), view("textView_referred").text.toString())
        assertTrue(view("button_continue").isEnabled)
        steps.tap(view("button_continue"))
        assertEquals(DocumentsRegistryActivity::class.java.name, steps.awaitNext(personal).component?.className)
        candidate = candidate()
        assertEquals("Luis", candidate["firstName"].asString)
        assertEquals("Gómez", candidate["lastName"].asString)
        assertEquals("03/09/1992", candidate["birthDate"].asString)
        assertEquals("M", candidate["gender"].asString)
        assertEquals("motorcycle", candidate["transportMediaType"].asString)
        assertEquals(courier.toLong(), candidate["referredBy"].asLong)
    }

    @Test
    fun documentsCapturedAndUploaded() {
        val documents = toDocuments()
        val finish = documents.findViewById<View>(steps.id(documents, "primaryButton"))
        steps.tap(finish)
        val list = documents.findViewById<RecyclerView>(steps.id(documents, "documentsList"))
        steps.await { (0 until list.childCount).any { "Identification" in texts(list.getChildAt(it)) } }
        // Finishing with documents missing: the app says so.
        steps.tap(finish)
        steps.await { texts(documents.window.decorView).any { "Upload every document before finishing" in it } }

        // The profile photo: the selfie camera, its photo checked for one face, then uploaded.
        ShadowEnvironment.setExternalStorageState(File(Environment.DIRECTORY_PICTURES), Environment.MEDIA_UNKNOWN)
        profilePhoto(documents, list) { photo(it, SelfieCameraSimpleRegisterActivity::class.java) }
        // The identification: its number, and each side from the documents camera.
        val (structure, fields) = identification(documents, list, "1012345678") { photo(it, DocumentsCameraActivity::class.java) }
        // A number another account holds: the error screen names that account; back to the form.
        steps.tap(structure.findViewById(steps.id(structure, "buttonUpload")))
        val error = steps.start(steps.awaitNext(structure), DocumentErrorActivity::class.java)
        assertTrue(texts(error.window.decorView).any { "1012345678" in it })
        assertTrue(texts(error.window.decorView).any { "c***@example.com" in it })
        steps.tap(error.findViewById(steps.id(error, "buttonClose")))
        assertTrue(error.isFinishing)
        steps.type(fields.getChildAt(0), "1234567890")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(structure.findViewById(steps.id(structure, "buttonUpload")))
        steps.await { structure.isFinishing }

        // The backend tells the app the documents are in (a push, as Firebase delivers it); the registry is complete.
        val push = Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get()
        push.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("type" to "documentUploadUpdate", "alert" to "Documents received")).build())
        // (A form screen that the host never destroys may open the earlier error screen again first.)
        steps.await { generateSequence { shadowOf(documents).nextStartedActivity }.any { it.component?.className == CompleteRegisterActivity::class.java.name } }
        assertEquals("REGISTERED", candidate()["state"].asString)
        // The backend holds each requirement with what was sent: the photos the cameras took, the number typed.
        val sent = requirements().map { it.asJsonObject }
        assertTrue(sent.all { it["reviewStatus"].asString == "CREATED" })
        val identification = sent.single { it["requirement"].asJsonObject["key"].asString == "IDENTIFICATION" }["params"].asJsonObject
        assertEquals("1234567890", identification["identification_number"].asString)
        assertTrue(identification["identification_front"].asString.endsWith(".jpg"))
        assertTrue(sent.single { it["requirement"].asJsonObject["key"].asString == "PROFILE_PHOTO" }["params"].asJsonObject["profile_picture"].asString.endsWith(".jpg"))
    }

    @Test
    @Config(shadows = [DeviceCameraX::class, DeviceImageCapture::class], instrumentedPackages = ["androidx.camera.core", "androidx.camera.lifecycle"])
    fun documentsFromTheNewCamera() {
        // With Remote Config's enable_new_camera on, the documents' photos are taken by the CameraX screens.
        RemoteConfig.update(mapOf("enable_new_camera" to "true"))
        try {
            val documents = toDocuments()
            steps.tap(documents.findViewById(steps.id(documents, "primaryButton")))
            val list = documents.findViewById<RecyclerView>(steps.id(documents, "documentsList"))
            ShadowEnvironment.setExternalStorageState(File(Environment.DIRECTORY_PICTURES), Environment.MEDIA_UNKNOWN)
            // The profile photo from the CameraX selfie screen, then the identification's sides from its documents screen.
            profilePhoto(documents, list) { newPhoto(it, NewSelfieCameraSimpleRegisterActivity::class.java) }
            val (structure, _) = identification(documents, list, "1234567890") { newPhoto(it, NewDocumentsCameraActivity::class.java) }
            steps.tap(structure.findViewById(steps.id(structure, "buttonUpload")))
            steps.await { structure.isFinishing }
            // Both rows of the documents are checked, and the backend holds them with the photos the CameraX screens saved.
            val check = documents.resources.getIdentifier("ic_check_register", "drawable", documents.packageName)
            for (label in listOf("Profile photo", "Identification")) {
                steps.await { shadowOf(requirement(list, label).findViewById<ImageView>(steps.id(documents, "imageView_arrow")).drawable).createdFromResId == check }
            }
            val sent = requirements().map { it.asJsonObject }
            val identification = sent.single { it["requirement"].asJsonObject["key"].asString == "IDENTIFICATION" }["params"].asJsonObject
            assertEquals("1234567890", identification["identification_number"].asString)
            assertTrue(identification["identification_front"].asString.endsWith(".jpg"))
            assertTrue(identification["identification_back"].asString.endsWith(".jpg"))
            assertTrue(sent.single { it["requirement"].asJsonObject["key"].asString == "PROFILE_PHOTO" }["params"].asJsonObject["profile_picture"].asString.endsWith(".jpg"))
        } finally {
            RemoteConfig.update(mapOf("enable_new_camera" to "false"))
            DeviceCameraX.bound = null
        }
    }

    /** A candidate who signed up and left: the app's start opens their documents (the saved lead's state), the tips first. */
    private fun toDocuments(): DocumentsRegistryActivity {
        val registry = signUp(phone)
        steps.tap(toSummary(registry, wrongCodeFirst = false).requireView().findViewById(steps.id(registry, "confirmButton")))
        val splash = steps.start(steps.awaitNext(registry), SplashActivity::class.java)
        val documents = steps.start(steps.awaitNext(splash), DocumentsRegistryActivity::class.java)
        steps.await { texts(documents.window.decorView).any { "Before taking the photos" in it } }
        return documents
    }

    /** The "Profile photo" requirement's form: its photo taken by [camera], then uploaded. */
    private fun profilePhoto(documents: Activity, list: RecyclerView, camera: (Activity) -> Unit) {
        steps.tap(requirement(list, "Profile photo"))
        val structure = steps.start(steps.awaitNext(documents), StructureRequirementActivity::class.java)
        steps.tap(steps.await { structure.findViewById<View>(steps.id(structure, "imageViewPhoto")).takeIf { it.isShown } })
        camera(structure)
        steps.tap(structure.findViewById(steps.id(structure, "buttonUpload")))
        steps.await { structure.isFinishing }
    }

    /** The "Identification" requirement's form, once the profile photo is in: [number] typed and each side taken by
     *  [camera]; gives the form and its fields, not yet sent. */
    private fun identification(documents: Activity, list: RecyclerView, number: String, camera: (Activity) -> Unit): Pair<Activity, RecyclerView> {
        steps.await { (0 until list.childCount).any { "Profile photo" in texts(list.getChildAt(it)) } }
        steps.tap(requirement(list, "Identification"))
        val structure = steps.start(steps.awaitNext(documents), StructureRequirementActivity::class.java)
        val fields = structure.findViewById<RecyclerView>(steps.id(structure, "recyclerViewRequirements"))
        steps.await { fields.childCount == 3 }
        steps.type(fields.getChildAt(0), number)
        for (side in 1..2) {
            steps.tap(fields.getChildAt(side))
            camera(structure)
        }
        return structure to fields
    }

    /** The CameraX [camera] the [screen] opened takes a picture, which is accepted and handed back. */
    private fun newPhoto(screen: Activity, camera: Class<out BaseCameraXActivity>) {
        val request = steps.awaitNext(screen)
        val shot = steps.start(request, camera)
        // CameraX starts on its own threads, then binds the camera to the screen.
        steps.await { DeviceCameraX.bound.takeIf { it === shot } }
        steps.tap(shot.findViewById(steps.id(shot, "button_take_selfie")))
        // The saved photo is shown to accept.
        steps.await { shot.findViewById<ImageView>(steps.id(shot, "imageView_image_preview")).takeIf { it.isShown }?.drawable }
        steps.tap(shot.findViewById(steps.id(shot, "textView_accept")))
        steps.await { shot.isFinishing }
        giveResult(screen, request, shadowOf(shot).resultCode, shadowOf(shot).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun identityCheckedFromDocuments() {
        // A candidate in Mexico City, whose documents include an identity check.
        val (documents, request, next) = identitySelfie("Ciudad de México")
        // The liveness video: the camera's preview frames go to the face model (the stand-in's answer is what it finds).
        val liveness = steps.start(next, RumioLivenessActivity::class.java)
        livenessVideo(liveness) {
            // A frame in which the model finds no face: the screen asks for one.
            val noFace = liveness.findViewById<TextView>(steps.id(liveness, "messageTextview"))
            frame(it)
            steps.await { noFace.isShown }
            assertEquals("We can't see your face", noFace.text.toString())
        }
        identityChecked(documents, request, liveness)
    }

    @Test
    fun identityCheckedWithTheLivenessTutorial() {
        // A candidate in Bogotá: Colombia's identity service shows its tutorial before the liveness video.
        DeviceLocation.at = doubleArrayOf(4.6768, -74.0567)
        try {
            val (documents, request, next) = identitySelfie("Bogotá")
            val liveness = steps.start(next, IdentityLivenessActivity::class.java)
            // The tutorial's two pages; the second opens the video's camera.
            tutorial(liveness)
            livenessVideo(liveness) {}
            identityChecked(documents, request, liveness)
        } finally {
            DeviceLocation.at = doubleArrayOf(19.4326, -99.1332)
        }
    }

    @Test
    fun identityCardAndHeadMovementFromDocuments() {
        // A candidate in São Paulo: Brazil's identity check takes both sides of the identity card, then the head's movements.
        DeviceLocation.at = doubleArrayOf(-23.5853, -46.6709)
        try {
            val (documents, request) = identityCheck("São Paulo")
            val scan = steps.start(request, RumioIdScanActivity::class.java)
            // The workflow's one document is picked; its tutorial, then the camera for each side.
            tutorial(scan)
            deviceCameras()
            val surface = steps.await { steps.views(scan.window.decorView).filterIsInstance<SurfaceView>().singleOrNull() }
            steps.await { shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }; ActivationTest.previewing }
            for (side in listOf("Front", "Back")) {
                // The photo is taken, checked by the identity service's filter, shown, and accepted.
                val shoot = steps.await { steps.views(scan.window.decorView).firstOrNull { it.id == steps.id(scan, "buttonTakePhoto") && it.isShown && it.isEnabled } }
                steps.tap(shoot)
                steps.tap(steps.await { steps.views(scan.window.decorView).firstOrNull { it.id == steps.id(scan, "acceptButton") && it.isShown } })
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
            // Both sides are kept for the workflow, whose next step, the head-movement liveness, opens in its place.
            val next = steps.awaitNext(scan)
            assertEquals(RumioActiveLivenessActivity::class.java.name, next.component?.className)
            // The head-movement liveness: CameraX runs, but the JVM device has no camera, which the screen is told (its
            // error frame shows, then clears). The camera's state, the face model's answer and the photo taken then reach
            // the screen's own callbacks (CameraCallback, FaceDetectionStatusListener) from here, as CameraXManager hands them on.
            val liveness = steps.start(next, RumioActiveLivenessActivity::class.java)
            val movement = steps.await { liveness.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<IdentityLivenessWithMovementFragment>().singleOrNull() }
            steps.await { ShadowLog.getLogsForTag(IdentityLivenessWithMovementFragment::class.java.simpleName).any { "Use case binding failed" in it.msg } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val title = liveness.findViewById<TextView>(steps.id(liveness, "titleText"))
            // The camera opens: the workflow's first movement is asked.
            movement.onCameraStateChanged(CameraState.create(CameraState.Type.OPENING))
            // Two faces in the frame: the screen asks for one, then starts the movements again.
            steps.await { title.text.toString() == "Turn your head to the left" }
            movement.onFaceDetected(FaceDetectionResult.FACE_FOUND, listOf(Face(Rect(120, 160, 360, 480), 1, 0f, 30f, 0f), Face(Rect(400, 160, 600, 420), 2, 0f, 0f, 0f)))
            val error = liveness.findViewById<TextView>(steps.id(liveness, "errorMessage"))
            assertEquals("Only one face may be in the frame", steps.await { error.takeIf { it.isShown } }.text.toString())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            for ((advice, turn) in listOf("Turn your head to the left" to 30f, "Turn your head to the right" to -30f)) {
                // The head is turned as asked: the screen has the photo taken, and the device's photo file comes back.
                steps.await { title.text.toString() == advice }
                movement.onFaceDetected(FaceDetectionResult.FACE_FOUND, listOf(Face(Rect(120, 160, 360, 480), 1, 0f, turn, 0f)))
                movement.onFileSaved(devicePhoto(liveness), null)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            }
            // The card's sides and both movements' photos are sent; the scan reference comes back to the documents.
            identityChecked(documents, request, liveness)
        } finally {
            DeviceLocation.at = doubleArrayOf(19.4326, -99.1332)
        }
    }

    /** The identity tutorial's two pages, each with its button; the second goes on to the capture. */
    private fun tutorial(screen: Activity) {
        for (title in listOf("Before you start", "Ready?")) {
            steps.await { texts(screen.window.decorView).contains(title) }
            steps.tap(steps.await { steps.views(screen.window.decorView).firstOrNull { it.id == steps.id(screen, "actionButton") && it.isShown && it.isEnabled } })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /** A candidate in [city] signs up and, from the next start's documents, starts the identity check. */
    private fun identityCheck(city: String): Pair<DocumentsRegistryActivity, android.content.Intent> {
        val registry = signUp(phone)
        steps.tap(toSummary(registry, wrongCodeFirst = false, city = city).requireView().findViewById(steps.id(registry, "confirmButton")))
        val splash = steps.start(steps.awaitNext(registry), SplashActivity::class.java)
        val documents = steps.start(steps.awaitNext(splash), DocumentsRegistryActivity::class.java)
        steps.await { texts(documents.window.decorView).any { "Before taking the photos" in it } }
        steps.tap(documents.findViewById(steps.id(documents, "primaryButton")))
        val list = documents.findViewById<RecyclerView>(steps.id(documents, "documentsList"))
        steps.tap(requirement(list, "Identity check"))
        return documents to steps.awaitNext(documents)
    }

    /** A candidate in [city] signs up and, from the next start's documents, takes the identity check's selfie. */
    private fun identitySelfie(city: String): Triple<DocumentsRegistryActivity, android.content.Intent, android.content.Intent> {
        // The identity workflow starts: its first step, the selfie, opens; it takes the picture after a countdown.
        val (documents, request) = identityCheck(city)
        return Triple(documents, request, workflowSelfie(request))
    }

    /** The identity workflow that [caller] started with [request]: the selfie, then the liveness video; its scan
     *  reference is handed back to [caller]. */
    internal fun identityWorkflow(caller: Activity, request: android.content.Intent) {
        val liveness = steps.start(workflowSelfie(request), RumioLivenessActivity::class.java)
        livenessVideo(liveness) {}
        steps.await { liveness.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(liveness).resultCode)
        giveResult(caller, request, Activity.RESULT_OK, shadowOf(liveness).resultIntent)
    }

    /** The workflow's selfie screen ([request]) takes the picture after a countdown; gives the next step's request. */
    internal fun workflowSelfie(request: android.content.Intent): android.content.Intent {
        val selfie = steps.start(request, RumioSelfieActivity::class.java)
        val surface = steps.views(selfie.window.decorView).filterIsInstance<SurfaceView>().single()
        // The camera opens 1 s after the screen resumes, on another thread; the countdown's clock stands still until its
        // preview shows (a busy host may take longer to open it than the countdown lasts).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.await(Duration.ZERO) { shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }; ActivationTest.previewing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The selfie is kept for the workflow, whose next step, the liveness video, opens in its place.
        val next = steps.awaitNext(selfie)
        steps.await { selfie.isFinishing }
        return next
    }

    /** The liveness [screen] records its video: [noFace] first, then a frame with a face, until the recorder's maximum. */
    internal fun livenessVideo(screen: Activity, noFace: (android.hardware.Camera) -> Unit) {
        deviceCameras()
        // The liveness video: the camera's preview frames go to the face model (the stand-in's answer is what it finds).
        ActivationTest.shown = null
        DeviceRecorder.recording = null
        val preview = steps.await { steps.views(screen.window.decorView).filterIsInstance<SurfaceView>().singleOrNull() }
        val camera = steps.await { shadowOf(preview).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(preview.holder) }; ActivationTest.shown }
        try {
            noFace(camera)
            // A frame with a face: the video is recorded, until the recorder reaches its maximum duration.
            FaceDetection.standInFaces.add(Face(Rect(120, 160, 360, 480), 1, 0f, 0f, 0f))
            val recorder = steps.await { frame(camera); DeviceRecorder.recording }
            steps.await { DeviceRecorder.maxDurationReached(recorder) }
        } finally {
            FaceDetection.standInFaces.clear()
        }
    }

    /** The device has a back and a front camera, each recording video at 720p. */
    private fun deviceCameras() {
        for ((id, facing) in listOf(0 to android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK, 1 to android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT)) {
            ShadowCamera.addCameraInfo(id, android.hardware.Camera.CameraInfo().also { it.facing = facing; it.orientation = if (id == 0) 90 else 270 })
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_HIGH,
                MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 8_000_000, 30, 1280, 720, MediaRecorder.AudioEncoder.AAC, 96_000, 48_000, 1))
        }
    }

    /** The workflow sent: the liveness [screen]'s result reaches the [documents], whose identity check is then done. */
    private fun identityChecked(documents: DocumentsRegistryActivity, request: android.content.Intent, liveness: Activity) {
        val list = documents.findViewById<RecyclerView>(steps.id(documents, "documentsList"))
        // The workflow (the selfie and the video) is sent; its scan reference comes back to the documents, whose
        // identity check is then done (checked), as the backend holds it.
        steps.await { liveness.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(liveness).resultCode)
        giveResult(documents, request, shadowOf(liveness).resultCode, shadowOf(liveness).resultIntent)
        val check = documents.resources.getIdentifier("ic_check_register", "drawable", documents.packageName)
        steps.await { shadowOf(requirement(list, "Identity check").findViewById<ImageView>(steps.id(documents, "imageView_arrow")).drawable).createdFromResId == check }
        val reference = shadowOf(liveness).resultIntent.getStringExtra("com.valvavan.rumio.WORKFLOW_EVENT")
        assertEquals(reference, requirements().map { it.asJsonObject }.single { it["requirement"].asJsonObject["key"].asString == "IDENTITY_CHECK" }["params"].asJsonObject["identity_check"].asString)
    }

    /** The photo the device's front camera saves: a JPEG of a face, in the app's files. */
    private fun devicePhoto(screen: Activity): File = File.createTempFile("liveness", ".jpg", screen.cacheDir).also { file ->
        val image = java.awt.image.BufferedImage(480, 640, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(0xE0B090); fillOval(120, 160, 240, 320); dispose() }
        javax.imageio.ImageIO.write(image, "jpeg", file)
    }

    /** CameraX bound to the device's camera: it opens, and its state reaches the screen's observer. */
    @Implements(ProcessCameraProvider::class)
    class DeviceCameraX {
        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera {
            bound = owner
            val state = MutableLiveData(CameraState.create(CameraState.Type.OPEN))
            val info = Proxy.newProxyInstance(CameraInfo::class.java.classLoader, arrayOf(CameraInfo::class.java)) { _, m, _ -> state.takeIf { m.name == "getCameraState" } }
            return Proxy.newProxyInstance(Camera::class.java.classLoader, arrayOf(Camera::class.java)) { _, m, _ -> info.takeIf { m.name == "getCameraInfo" } } as Camera
        }

        companion object {
            /** The screen the camera was last bound to. */
            @Volatile
            var bound: LifecycleOwner? = null
        }
    }

    /** CameraX's capture on the device: the photo (a JPEG) is saved in the file the app gave, and the app's callback told. */
    @Implements(ImageCapture::class)
    class DeviceImageCapture {
        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
            val image = java.awt.image.BufferedImage(480, 640, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = java.awt.Color(0xE0B090); fillOval(120, 160, 240, 320); dispose() }
            javax.imageio.ImageIO.write(image, "jpeg", options.file!!)
            executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(options.file))) }
        }
    }

    /** The device's camera shows a preview frame (NV21, the preview's size) to the app's preview callback. */
    private fun frame(camera: android.hardware.Camera) {
        val buffer = shadowOf(camera).addedCallbackBuffers.first()
        java.util.Arrays.fill(buffer, 0x80.toByte())
        shadowOf(camera).invokePreviewCallback(buffer)
    }

    /** Taps the row of the requirements list that shows [label]. */
    private fun requirement(list: RecyclerView, label: String): View =
        steps.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { label in texts(it) } }

    /** The camera the [screen] opened takes a picture (the device's frame), which is accepted and handed back. */
    private fun photo(screen: Activity, camera: Class<out Activity>) {
        val request = steps.awaitNext(screen)
        val shot = steps.start(request, camera)
        val surface = steps.views(shot.window.decorView).filterIsInstance<SurfaceView>().single()
        steps.await { shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }; ActivationTest.previewing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(shot.findViewById(steps.id(shot, "button_take_selfie")))
        steps.await { shot.findViewById<View>(steps.id(shot, "layout_container")).isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(shot.findViewById(steps.id(shot, "textView_accept")))
        steps.await { shot.isFinishing }
        giveResult(screen, request, shadowOf(shot).resultCode, shadowOf(shot).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun signUp(phone: String): RegistryActivity {
        SplitServer.newRegistrationFlow = true
        return steps.start(signUpIntent(phone), RegistryActivity::class.java)
    }

    /** The start up to sign-in (as LoginTest), the unknown phone typed and looked up, then "create a new account". */
    private fun signUpIntent(phone: String): android.content.Intent {
        // A fresh install: the preferences singleton of an earlier test in this JVM is dropped.
        PrefsManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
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
        steps.tap(list.getChildAt(1))
        val login = steps.start(steps.awaitNext(countries), LoginActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.type(login.findViewById<ValvavanInputOutlineBox>(steps.id(login, "textInput_access")).editText, phone)
        steps.tap(login.findViewById(steps.id(login, "button_sign_in")))
        // The backend knows no courier for this phone: the new-account sheet's "create" button (NewAccountInformationDialog)
        // hands on to the sign-in view model, as here.
        val signIn = ViewModelProvider(login, ValvavanApplication.instance.viewModelFactory)[SignInViewModel::class.java]
        steps.await { signIn.dialogFragmentsSource.value }
        signIn.onContinueClick()
        return steps.awaitNext(login)
    }

    /** Each step of the candidate flow as the user fills it, up to the summary. */
    private fun toSummary(registry: RegistryActivity, wrongCodeFirst: Boolean, city: String = "Guadalajara"): Fragment {
        steps.tap(screen<Fragment>(registry).requireView().findViewById(steps.id(registry, "button")))
        val sms = screen<RegistrySmsCodeFragment>(registry)
        val code = steps.await { backend.codeSentTo(phone) }
        val pin = sms.requireView().findViewById<PinViewRegistry>(steps.id(registry, "codeInput"))
        for (box in listOf("checkTerms", "checkDataHandling", "checkAllowNotifications")) {
            sms.requireView().findViewById<View>(steps.id(registry, box)).findViewById<View>(steps.id(registry, "check_box")).takeIf { it.isShown }?.let { steps.tap(it) }
        }
        if (wrongCodeFirst) {
            // A wrong code: the backend refuses it, the screen says so and stays.
            steps.type(pin, ((code.toInt() + 1) % 10000).toString().padStart(4, '0'))
            steps.tap(sms.requireView().findViewById(steps.id(registry, "nextButton")))
            steps.await { texts(registry.window.decorView).any { "is not the one sent to $phone" in it } }
            assertTrue(screen<Fragment>(registry) === sms)
            // The message shows over the screen's foot for a while, as the user reads it.
            steps.await { texts(registry.window.decorView).none { "is not the one sent to $phone" in it } }
        }
        steps.type(pin, code)
        steps.tap(sms.requireView().findViewById(steps.id(registry, "nextButton")))

        val cities = screen<RegistryCitiesFragment>(registry)
        pick(cities, "citiesRecycler", city)
        steps.tap(cities.requireView().findViewById(steps.id(registry, "confirmButton")))
        val email = screen<RegistryEmailFragment>(registry)
        type(email, "email", "ana.perez@example.com")
        type(email, "password", "ana.perez@example.com")
        steps.tap(email.requireView().findViewById(steps.id(registry, "submit")))
        val password = screen<RegistryPasswordFragment>(registry)
        if (wrongCodeFirst) {
            // Too short a password, confirmed alike: the field still says it is too short.
            type(password, "textInputPassword", "ab")
            type(password, "textInputConfirmationPassword", "ab")
            assertTrue(password.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(steps.id(registry, "textInputLayoutPassword")).error != null)
        }
        type(password, "textInputPassword", "secret1")
        type(password, "textInputConfirmationPassword", "secret1")
        steps.tap(password.requireView().findViewById(steps.id(registry, "buttonSubmit")))

        // The candidate exists now; what is still to be asked comes from the backend's state information.
        val name = screen<RegistryNameFragment>(registry)
        type(name, "textInputName", "Ana")
        type(name, "textInputLastName", "Pérez")
        steps.tap(name.requireView().findViewById(steps.id(registry, "button")))
        val birth = screen<RegistryDateBirthFragment>(registry)
        steps.tap(birth.requireView().findViewById<View>(steps.id(registry, "dateInput")))
        val picker = steps.await { birth.childFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment? }
        shadowOf(Looper.getMainLooper()).idle()
        picker.dialog!!.findViewById<DatePicker>(steps.id(registry, "datePicker")).updateDate(1995, 4, 17)
        steps.tap(picker.dialog!!.findViewById<View>(steps.id(registry, "confirm")))
        shadowOf(Looper.getMainLooper()).idle()
        steps.tap(birth.requireView().findViewById(steps.id(registry, "submitButton")))
        val transport = screen<RegistryTransportFragment>(registry)
        pick(transport, "itemsRecycler", "Motorcycle")
        steps.tap(transport.requireView().findViewById(steps.id(registry, "continueButton")))
        val referred = screen<RegistryReferredFragment>(registry)
        steps.tap(referred.requireView().findViewById<View>(steps.id(registry, "subtitle_view")))
        // "No" hides only the referrer's code field: the yes/no choice stays on screen.
        assertTrue(referred.requireView().findViewById<View>(steps.id(registry, "title_view")).isShown)
        steps.tap(referred.requireView().findViewById(steps.id(registry, "button")))
        val gender = screen<RegistryGenderFragment>(registry)
        steps.tap(gender.requireView().findViewById<View>(steps.id(registry, "textViewFemale")))
        steps.tap(gender.requireView().findViewById(steps.id(registry, "buttonNext")))
        return screen<RegistryCandidateSummaryFragment>(registry)
    }

    /** The flow's current screen once it is [F] (the navigation host's top fragment). */
    private inline fun <reified F : Fragment> screen(activity: FragmentActivity): F = steps.await {
        activity.supportFragmentManager.findFragmentById(steps.id(activity, "nav_host_fragment"))!!
            .childFragmentManager.fragments.lastOrNull()?.takeIf { it is F && it.isResumed } as F?
    }.also { shadowOf(Looper.getMainLooper()).idle() }

    private fun type(screen: Fragment, id: String, text: String) {
        steps.type(screen.requireView().findViewById<EditText>(steps.id(screen.requireActivity(), id)), text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row of the list [id] that shows [text], once the list has loaded. */
    private fun pick(screen: Fragment, id: String, text: String, row: String? = "container") {
        val list = screen.requireView().findViewById<RecyclerView>(steps.id(screen.requireActivity(), id))
        steps.tap(steps.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } }
            .let { if (row == null) it else it.findViewById<View>(steps.id(screen.requireActivity(), row)) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(screen: Fragment, text: String): View {
        val list = screen.requireView().findViewById<RecyclerView>(steps.id(screen.requireActivity(), "itemsRecycler"))
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
            .findViewById(steps.id(screen.requireActivity(), "container"))
    }

    /** The texts of every summary row, as the summary's own adapter builds them (the list scrolls). */
    private fun summaryTexts(summary: Fragment): List<String> {
        val list = summary.requireView().findViewById<RecyclerView>(steps.id(summary.requireActivity(), "itemsRecycler"))
        val rows = list.adapter!!
        return (0 until rows.itemCount).flatMap { texts(rows.createViewHolder(list, rows.getItemViewType(it)).apply { rows.bindViewHolder(this, it) }.itemView) }
    }

    /** The texts shown in [v] and its children. */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The candidate as the backend holds it, asked with the registration token the app keeps. */
    private fun candidate(): JsonObject {
        val prefs = PrefsManager.getInstance()
        val call = URL(prefs.getString(UserPreferenceKeys.tertiaryRegistryKey) + "api/cns-gateway-ms/rt-registration/storekeeper-requests").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization-rt", prefs.getString(UserPreferenceKeys.accessTokenTypeRegisterKey) + prefs.getString(UserPreferenceKeys.accessTokenRegisterKey))
        return call.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
    }

    /** The candidate's requirements as the backend holds them. */
    private fun requirements(): com.google.gson.JsonArray {
        val prefs = PrefsManager.getInstance()
        val call = URL(prefs.getString(UserPreferenceKeys.tertiaryRegistryKey) + "api/cns-gateway-ms/rt-registration/dynamic/storekeeper-requests/" +
            candidate()["id"].asString + "/requirements/dynamic").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization-rt", prefs.getString(UserPreferenceKeys.accessTokenTypeRegisterKey) + prefs.getString(UserPreferenceKeys.accessTokenRegisterKey))
        return call.inputStream.use { JsonParser.parseReader(it.reader()).asJsonArray }
    }

    /** The device's video recorder: it records until its maximum duration, then writes the video file and says so. */
    @Implements(MediaRecorder::class)
    class DeviceRecorder : ShadowMediaRecorder() {
        @RealObject
        private lateinit var recorder: MediaRecorder

        @Implementation
        override fun start() {
            super.start()
            recording = recorder
        }

        companion object {
            /** The recorder that records now. */
            @Volatile
            var recording: MediaRecorder? = null

            /**
             * The recorder has recorded for its maximum duration: the file is written where the app asked and the app's
             * info listener hears of it (again until the app, which listens once it counts itself recording, stopped it).
             */
            fun maxDurationReached(recorder: MediaRecorder): Boolean {
                val shadow = shadowOf(recorder)
                if (shadow.state != STATE_RECORDING) return true
                File(shadow.outputPath).writeBytes(byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray() + ByteArray(4096))
                shadow.infoListener.onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0)
                return false
            }
        }
    }

    /** Split.io's server, as the SDK would hear it: ready at once, the new registration flow switched on. */
    @Implements(SplitFactoryBuilder::class)
    class SplitServer {
        companion object {
            /** What the server answers for the new registration flow (on unless a test says). */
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

    /** The device's fused location (Google Play services' on a device): in Mexico City, and updates come as asked. */
    @Implements(LocationServices::class)
    class DeviceLocation {
        companion object {
            /** Where the device is (latitude, longitude). */
            var at = doubleArrayOf(19.4326, -99.1332)

            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
                val here = Location("fused").apply { latitude = at[0]; longitude = at[1]; accuracy = 5f; time = System.currentTimeMillis() }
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
