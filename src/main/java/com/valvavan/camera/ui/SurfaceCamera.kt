package com.valvavan.camera.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.Camera
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valvavan.camera.listeners.OnPictureTaken
import com.valvavan.camera.utils.loadCameraData
import com.valvavan.camera.utils.saveImageTo
import com.valvavan.camera.utils.takePicture
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Camera preview on a SurfaceView, with the legacy Camera API. The camera opens when the lifecycle
 * owner resumes (or on onResumeCamera) and is released when it pauses. Pictures are saved as JPEG
 * in the folder the listener names.
 */
class SurfaceCamera(context: Context) : SurfaceView(context), SurfaceHolder.Callback,
    DefaultLifecycleObserver, CoroutineScope {

    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var typeCamera = Camera.CameraInfo.CAMERA_FACING_BACK
    private var enabledTouchFocus = false
    private var camera: Camera? = null
    private var cameraInfo: Camera.CameraInfo? = null

    /**
     * True only while a preview runs; a capture claims it, so one picture is taken per preview.
     */
    private var previewing = false

    init {
        holder.addCallback(this)
    }

    fun setTypeCamera(type: Int) {
        typeCamera = type
    }

    fun getTypeCamera(): Int = typeCamera

    fun setEnabledTouchFocus(enabled: Boolean) {
        enabledTouchFocus = enabled
    }

    fun getFlashMode(): String = camera?.parameters?.flashMode ?: Camera.Parameters.FLASH_MODE_OFF

    /**
     * Modes the open camera does not support are ignored.
     */
    fun setFlashMode(flashMode: String) {
        camera?.let {
            val parameters = it.parameters
            if (parameters.supportedFlashModes?.contains(flashMode) == true) {
                parameters.flashMode = flashMode
                it.parameters = parameters
            }
        }
    }

    fun hasFlash(): Boolean =
        camera?.parameters?.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_ON) == true

    fun setLifeCycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        onResumeCamera()
    }

    override fun onPause(owner: LifecycleOwner) {
        coroutineContext.cancelChildren()
        releaseCamera()
    }

    /**
     * Opens the camera of the current type, only with the camera permission.
     */
    fun onResumeCamera() {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        if (granted) openCamera()
    }

    fun startPreview() {
        camera?.let { startCameraPreview(it) }
    }

    /**
     * Alternates between the back and front cameras and reopens.
     */
    fun switchCamera() {
        typeCamera = if (typeCamera == Camera.CameraInfo.CAMERA_FACING_BACK) {
            Camera.CameraInfo.CAMERA_FACING_FRONT
        } else {
            Camera.CameraInfo.CAMERA_FACING_BACK
        }
        onResumeCamera()
    }

    /**
     * Skipped when no preview runs. With correctRotation the picture is turned by the camera's
     * orientation. Save failures go to listener.onError.
     */
    fun takePicture(listener: OnPictureTaken, correctRotation: Boolean) {
        val current = camera ?: return
        if (!previewing) return
        previewing = false
        launch {
            try {
                val bytes = current.takePicture()
                val rotation = if (correctRotation) cameraInfo?.orientation ?: 0 else 0
                val folder = listener.getFileName() ?: context.filesDir.path
                listener.onPictureTaken(bytes.saveImageTo(folder, rotation))
            } catch (e: OnPictureTaken.TakePictureValvavanException) {
                listener.onError(e)
            }
        }
    }

    private fun openCamera() {
        launch {
            releaseCamera()
            loadCameraData(typeCamera)?.let { (openedCamera, info) ->
                camera = openedCamera
                cameraInfo = info
                // Fixed portrait orientation.
                openedCamera.setDisplayOrientation(90)
                if (holder.surface?.isValid == true) showPreview(openedCamera)
            }
        }
    }

    private fun showPreview(camera: Camera) {
        try {
            camera.setPreviewDisplay(holder)
            startCameraPreview(camera)
        } catch (e: IOException) {
            Log.e(javaClass.simpleName, e.message ?: "")
        }
    }

    private fun startCameraPreview(camera: Camera) {
        camera.startPreview()
        previewing = true
    }

    private fun releaseCamera() {
        camera?.let {
            previewing = false
            it.stopPreview()
            it.release()
        }
        camera = null
        cameraInfo = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera?.let { showPreview(it) }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        camera?.let {
            previewing = false
            it.stopPreview()
            showPreview(it)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.let {
            previewing = false
            it.stopPreview()
        }
    }

    /**
     * With touch focus on, a tap focuses and meters a 200 px square around it, mapped to the
     * -1000..1000 camera-area space.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val current = camera
        if (enabledTouchFocus && current != null && event.action == MotionEvent.ACTION_DOWN &&
            width > 0 && height > 0
        ) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val mirror = if (cameraInfo?.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) -1 else 1
            // The display is turned 90 degrees, so view y runs along sensor x and view x against sensor y.
            val centerX = mirror * (y * 2000 / height - 1000)
            val centerY = 1000 - x * 2000 / width
            val halfX = 100 * 2000 / height
            val halfY = 100 * 2000 / width
            val area = Rect(
                (centerX - halfX).coerceIn(-1000, 1000),
                (centerY - halfY).coerceIn(-1000, 1000),
                (centerX + halfX).coerceIn(-1000, 1000),
                (centerY + halfY).coerceIn(-1000, 1000)
            )
            try {
                val parameters = current.parameters
                if (parameters.maxNumFocusAreas > 0) {
                    val areas = listOf(Camera.Area(area, 1000))
                    parameters.focusAreas = areas
                    parameters.meteringAreas = areas
                    current.parameters = parameters
                    current.autoFocus { success, focused -> if (success) focused.cancelAutoFocus() }
                }
            } catch (e: RuntimeException) {
                Log.e(javaClass.simpleName, e.message ?: "")
            }
        }
        return false
    }
}
