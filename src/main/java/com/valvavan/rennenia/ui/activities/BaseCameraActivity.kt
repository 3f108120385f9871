/*
 * An abstract camera screen that takes a photo and then lets the user accept it or retake it.
 * onCreate calls initViewModel before initViews, which finds the views, wires one click listener
 * to them and subscribes to the view model. Every onStart asks for camera and storage permission,
 * and a granted request binds the camera view to this lifecycle. On capture the back camera shoots
 * at once. Any other camera first runs a timed white overlay at full brightness when flash is on.
 * The file goes to the view model and a preview layout, and while that preview shows, back returns
 * to the live camera.
 */
package com.valvavan.rennenia.ui.activities

import android.graphics.Color
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.system.ErrnoException
import android.system.OsConstants
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valvavan.base.utils.FileUtils2
import com.valvavan.camera.listeners.OnPictureTaken
import com.valvavan.camera.ui.ValvavanCameraView
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.viewModels.BaseCameraViewModel
import com.valvavan.storekeeper.R
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit
import unnamed.ImageBindings
import unnamed.SingleClickListener
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class BaseCameraActivity : BaseActivity(), OnPictureTaken {

    protected lateinit var viewModel: BaseCameraViewModel
    protected lateinit var buttonTakeSelfie: Button
    protected lateinit var imageViewPreview: ImageView
    protected lateinit var layoutPreview: RelativeLayout
    lateinit var cameraView: ValvavanCameraView
    private lateinit var flashEmulatorView: FrameLayout
    private lateinit var flashButton: ImageView
    private lateinit var switchCameraButton: ImageView
    /**
     * Set by the flash button and read twice: for the hardware flash mode and to decide whether a
     * front capture shows the emulated flash.
     */
    private var flashEnabled = false
    /**
     * Window brightness saved before the emulator forces it to 1.0, and restored when the emulator
     * hides.
     */
    private var savedBrightness = 0f
    /**
     * Makes hideFlashEmulator do nothing unless a show came first, so it never restores a
     * brightness that was not saved.
     */
    private var flashEmulatorActive = false


    /**
     * Hide the screen animation simulating flash
     */
    private fun hideFlashEmulator() {

        if (flashEmulatorActive) {
            val params = window.attributes
            params.screenBrightness = savedBrightness
            window.attributes = params
            flashEmulatorView.visibility = View.GONE
            flashEmulatorActive = false
        }
    }

    private fun showFlashEmulator() {
        //Animate screen brightness to show a light effect simulating flash on the photo

        val hsv = FloatArray(3)
        val params = window.attributes
        // Window attributes are changed on a copy and only take effect when assigned back to
        // window.attributes.
        savedBrightness = params.screenBrightness
        params.screenBrightness = 1.0f
        window.attributes = params
        flashEmulatorView.visibility = View.VISIBLE
        Color.colorToHSV(Color.WHITE, hsv)
        hsv[2] *= 1.0f
        val brighterColor: Int = Color.HSVToColor(hsv)
        flashEmulatorView.setBackgroundColor(brighterColor)
        flashEmulatorActive = true
    }

    private fun toggleFlash() {
        //Alternate flash on/off. This will be used for apply to the camera and also for show a flash animation that simulates flash.
        flashEnabled = !flashEnabled && (cameraView.hasFlash() || cameraView.cameraType == Camera.CameraInfo.CAMERA_FACING_FRONT)
        animateFlashButton()
    }

    private fun animateFlashButton() {
        flashButton.rotation = 0f
        // Rotation is reset so each tap spins a full 360 degrees from the same start.
        flashButton.animate().rotationBy(360f).setDuration(400).setInterpolator(OvershootInterpolator()).start()
        val drawableId = if (flashEnabled) R.drawable.ic_flash_on else R.drawable.ic_flash_off
        // The icon changes 120 ms into the 400 ms spin.
        flashButton.postDelayed({ flashButton.setImageResource(drawableId) }, 120)
    }

    /**
     * Creates Flash timing animation if flash is enabled
     * If it is not enabled it returns an Observable that emits true
     */
    private fun createFlashAnimation(): Observable<*> {

        // With flash on, the overlay shows and the shutter is disabled while the 1500 ms timer
        // runs. Both are undone when the timer finishes or is disposed. Without flash, just(true)
        // emits at once, so the photo is taken with no delay.
        return if (flashEnabled) { Observable.timer(1500, TimeUnit.MILLISECONDS)
                .doOnSubscribe {
                    showFlashEmulator()
                    buttonTakeSelfie.isEnabled = false
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    hideFlashEmulator()
                    buttonTakeSelfie.isEnabled = true
                } }
                else {
            Observable.just(true)
        }

    }

    private fun resumePreview() {
        layoutPreview.visibility = View.GONE
        cameraView.startPreview()
    }

    private fun setupClickListeners() {
        flashButton.setOnClickListener(clickListener)
        switchCameraButton.setOnClickListener(clickListener)
        requireViewById<Button>(R.id.button_take_selfie).setOnClickListener(clickListener)
        requireViewById<TextView>(R.id.textView_cancel).setOnClickListener(clickListener)
        requireViewById<TextView>(R.id.textView_accept).setOnClickListener(clickListener)
        // This uses viewModel, which is why onCreate must call initViewModel before initViews.
        subscribeViewModel(viewModel, findViewById(R.id.layout_main_container))
    }

    /**
     * Picks the action by the clicked view's id. Accept first asks the view model for the
     * compressed photo, then calls back, which closes the preview if it is visible and otherwise
     * leaves the screen.
     */
    private val clickListener = SingleClickListener {
        when (it.id) {
            flashButton.id -> toggleFlash()
            switchCameraButton.id -> cameraView.switchCamera()
            R.id.button_take_selfie -> capturePhoto()
            R.id.textView_cancel -> onBackPressed()
            R.id.textView_accept -> {
                viewModel.prepareCompressedPhoto()
                onBackPressed()
            }
        }
    }

    private fun updateFlashMode() {
        if (cameraView.hasFlash()) {
            // Cameras with no hardware flash are left alone. Front cameras rely on the emulated
            // flash instead.
            cameraView.flashMode = if (flashEnabled) Camera.Parameters.FLASH_MODE_ON else Camera.Parameters.FLASH_MODE_OFF
        }
    }

    protected open fun capturePhoto() {
        //When Camera has front facing type, flash emulator is needed because this kind of camera don't have real flash.
        updateFlashMode()

        // Every camera type except the back one goes through the emulated-flash path.
        if (cameraView.cameraType == Camera.CameraInfo.CAMERA_FACING_BACK) {
            takePicture()
        } else {
            takePhotoWithCameraFront()
        }
    }

    /**
     * A null result closes a visible preview by going back to the live camera. If no preview is
     * showing, nothing happens.
     */
    private fun showPreview(file: File?) {
        if (file != null) {
            layoutPreview.visibility = View.VISIBLE
            ImageBindings.loadFile(imageViewPreview, file)
        } else {
            if (layoutPreview.visibility == View.VISIBLE) {
                onBackPressed()
            }
        }
    }

    fun showSwitchCameraButton() {
        switchCameraButton.visibility = View.VISIBLE
    }

    override fun onError(e: OnPictureTaken.TakePictureValvavanException) {
        val exception = e.cause
        // Running out of storage (ENOSPC) shows a message anchored on the shutter button. Every
        // other failure is only sent to Crashlytics, with no message to the user.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
            exception is ErrnoException &&
            exception.errno == OsConstants.ENOSPC) {
            showError(buttonTakeSelfie, getString(R.string.take_picture_not_enough_space_error_message))
        } else {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    protected fun takePicture() {
        cameraView.takePicture(this)
    }

    protected fun takePhotoWithCameraFront() {
        val flashAnimation = createFlashAnimation()
        // The subscription is kept in subscriptions. The picture is taken when the flash
        // observable emits, once the timer ends or right away for just(true).
        subscriptions.add(flashAnimation.subscribe({
                takePicture()
        }, {
            FirebaseCrashlytics.getInstance().recordException(it)
        }))
    }

    /**
     * This folder is also what getFileName gives the camera. Subclasses may override it to save
     * elsewhere.
     */
    open val photoPath: String
        get() = FileUtils2.getPicturesFolder(this)

    override fun getFileName(): String? = photoPath

    override fun cameraAndStoragePermissionDenied() {
        showDialogDeniedPermissionCameraAndStorage(getString(R.string.permission_camera))
    }

    override fun onBackPressed() {
        // While a preview is showing, back discards it and restarts the camera instead of leaving
        // the screen.
        if (layoutPreview.visibility == View.VISIBLE) {
            resumePreview()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selfie_camera)
        initViewModel()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // The request runs on every start, not only the first one.
        requestCameraAndStoragePermission()
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // The camera view is bound to the lifecycle only after both permissions are granted.
        cameraView.setLifeCycleOwner(this)
    }

    override fun onPictureTaken(file: File?) {
        // The view model gets the file even when it is null, before the preview is updated.
        viewModel.updatePhotoFile(file)
        showPreview(file)
    }

    abstract fun initViewModel()

    /**
     * The JVM name avoids a clash with the setter that the viewModel property already generates.
     */
    @JvmName("assignViewModel") protected fun setViewModel(viewModel: BaseCameraViewModel) { this.viewModel = viewModel }

    /**
     * Subclasses that override this must call super, or the lateinit views stay unset and no click
     * listeners exist.
     */
    open fun initViews(){
        flashButton = requireViewById(R.id.button_flash)
        flashEmulatorView = requireViewById(R.id.flashEmulator)
        cameraView = requireViewById(R.id.cameraPreview_selfie_camera)
        layoutPreview = requireViewById(R.id.layout_container)
        imageViewPreview = requireViewById(R.id.imageView_image_preview)
        switchCameraButton = requireViewById(R.id.button_switch_camera)
        buttonTakeSelfie = requireViewById(R.id.button_take_selfie)
        setupClickListeners()
    }
}
