/*
 * Drives a CameraX preview and an image capture use case, both bound to this activity's lifecycle.
 * Each onStart asks for permission, and success starts the camera. Switching lens rebuilds the
 * bindings, and the flash choice lives in a field so it applies both to the current capture and to
 * any rebuilt one. A saved photo goes to the view model and opens the layoutContainer preview
 * layer, which Back or cancel hides and accept hands to the view model.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valvavan.base.utils.FileUtils2
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.viewModels.BaseCameraViewModel
import com.valvavan.storekeeper.R
import java.io.File
import unnamed.CameraPreviewBaseBinding
import unnamed.ImageBindings

/**
 * CameraX photo screen: live preview, capture into the pictures folder, then a preview of the
 * photo to accept (the view model compresses it and finishes) or cancel (back to the camera).
 * Subclasses set their view model in initViews.
 */
abstract class BaseCameraXActivity : BaseActivity() {

    /**
     * Must be assigned through setViewModel inside initViews. onCreate reads it right after that
     * call, and a missing assignment throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: BaseCameraViewModel
    protected lateinit var binding: CameraPreviewBaseBinding

    /**
     * The framing shape over the preview; null until addShapeOverlay has run.
     */
    protected var shapeView: ImageView? = null

    /**
     * Defaults to the back lens. enableSelfieMode and switchCamera change it, and startCamera
     * reads it on every rebind.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Null until the first provider callback has bound the camera, so capturePhoto does nothing
     * before then.
     */
    private var imageCapture: ImageCapture? = null
    private var flashEnabled = false
    /**
     * Holds the state LiveData currently observed, so a rebind can detach the previous camera's
     * observer.
     */
    private var observedCameraState: LiveData<CameraState>? = null

    abstract fun initViews()

    abstract fun onCameraStateChanged(cameraState: CameraState)

    @JvmName("assignViewModel") protected fun setViewModel(viewModel: BaseCameraViewModel) { this.viewModel = viewModel }

    /**
     * Takes effect on the next startCamera, so call it before the camera is started.
     */
    protected fun enableSelfieMode() {
        lensFacing = CameraSelector.LENS_FACING_FRONT
    }

    protected fun setTakeSelfieText(textRes: Int) {
        binding.buttonTakeSelfie.setText(textRes)
    }

    /**
     * Any other name falls back to the oval selfie shape.
     */
    protected fun getShapeResource(shape: String): Int = when (shape) {
        "horizontal_rectangle" -> R.drawable.shape_horizontal_rectangle
        "vertical_rectangle" -> R.drawable.shape_vertical_rectangle
        else -> R.drawable.shape_oval_selfie
    }

    /**
     * Adds a full-size, empty ImageView above the camera layout. No image is set here.
     */
    protected suspend fun addShapeOverlay() {
        val overlay = ImageView(this)
        binding.layoutCamera.addView(
            overlay,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        shapeView = overlay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_x)
        // The view model must exist before the subscription below.
        initViews()
        subscribeViewModel(viewModel, binding.root)
        binding.buttonTakeSelfie.setOnClickListener { capturePhoto() }
        binding.buttonSwitchCamera.setOnClickListener { switchCamera() }
        binding.buttonFlash.setOnClickListener { toggleFlash() }
        binding.textViewCancel.setOnClickListener { onBackPressed() }
        // Accept leaves compressing the photo and finishing the screen to the view model.
        binding.textViewAccept.setOnClickListener { viewModel.prepareCompressedPhoto() }
    }

    override fun onStart() {
        super.onStart()
        // Permission is requested on every start, and startCamera runs only through
        // successCameraAndStoragePermission, so the camera is rebound each time the screen
        // returns.
        requestCameraAndStoragePermission()
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        startCamera()
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // The provider resolves asynchronously. The listener runs on the main executor, where
        // binding to the lifecycle and observing LiveData must happen.
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewViewCamera.surfaceProvider)
            val capture = ImageCapture.Builder()
                .setFlashMode(if (flashEnabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
                .build()
            imageCapture = capture
            // Clearing the previous bindings first makes a lens switch replace the old camera
            // instead of adding a second one.
            provider.unbindAll()
            val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            val camera = provider.bindToLifecycle(this, selector, preview, capture)
            // Detaching the old camera's observer keeps state reports coming from the current
            // camera only.
            observedCameraState?.removeObservers(this)
            observedCameraState = camera.cameraInfo.cameraState
            camera.cameraInfo.cameraState.observe(this) { onCameraStateChanged(it) }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun switchCamera() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        startCamera()
    }

    private fun toggleFlash() {
        flashEnabled = !flashEnabled
        // The new mode applies at once to a bound capture, and flashEnabled carries it into the
        // next rebuild.
        imageCapture?.flashMode = if (flashEnabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        binding.buttonFlash.setImageResource(if (flashEnabled) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
    }

    private fun capturePhoto() {
        val capture = imageCapture ?: return
        // The caller reads the newest file of the pictures folder, so the photo is saved there.
        val file = File(FileUtils2.getPicturesFolder(this), "${System.currentTimeMillis()}.jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The view model gets the file before the preview appears, so accept acts on
                    // this photo.
                    viewModel.updatePhotoFile(file)
                    binding.layoutContainer.visibility = View.VISIBLE
                    ImageBindings.loadFile(binding.imageViewImagePreview, file)
                }

                override fun onError(exception: ImageCaptureException) {
                    // A failed capture is only reported to Crashlytics. The preview layer stays
                    // hidden and the camera stays live.
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        )
    }

    /**
     * Back first closes the photo preview, and leaves the screen only when no preview is shown.
     */
    override fun onBackPressed() {
        if (binding.layoutContainer.visibility == View.VISIBLE) {
            binding.layoutContainer.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }
}
