/*
 * A SurfaceView that owns an android.hardware.Camera, shows its preview and takes pictures through
 * coroutines in its own scope. A lifecycle owner drives it: ON_RESUME schedules buildCamera, which
 * releases any old camera and opens a new one, and ON_PAUSE cancels pending jobs and releases the
 * camera. Surface size changes restart the preview. The camera, parameters and cameraInfo fields
 * are set together when the camera opens and cleared together on release.
 */
package com.valvavan.rumio.rumiocamera.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.valvavan.rumio.rumiocamera.R
import com.valvavan.rumio.rumiocamera.events.CameraAnalyticsManager
import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import com.valvavan.rumio.rumiocamera.utils.savePicture
import com.valvavan.rumio.rumiocamera.utils.loadCameraData
import com.valvavan.rumio.rumiocamera.utils.takePictureInstance
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PictureCallback
import unnamed.createDefaultScope
import unnamed.isCameraPermissionGranted

class RumioSurfaceCamera(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback,
    LifecycleObserver, kotlinx.coroutines.CoroutineScope {
    /**
     * Accepts only the back or front facing constant; any other value throws
     * IllegalArgumentException and keeps the current value.
     */
    var typeCamera = Camera.CameraInfo.CAMERA_FACING_BACK
        set(value) {
            require((value == Camera.CameraInfo.CAMERA_FACING_BACK || value == Camera.CameraInfo.CAMERA_FACING_FRONT)) {"Only Camera.CameraInfo.CAMERA_FACING_BACK or Camera.CameraInfo.CAMERA_FACING_FRONT are allowed."}
            field = value
        }
    var enabledTouchFocus = false
    private val scope = createDefaultScope()
    private var camera: Camera? = null
    private val cameraAnalyticsManager by lazy { CameraAnalyticsManager() }
    /**
     * Cached copy taken when the camera opens; the flash methods read and write this copy instead
     * of asking the camera again.
     */
    private var parameters: Camera.Parameters? = null
    private var cameraInfo: Camera.CameraInfo? = null
    private val autoFocusCallback by lazy { Camera.AutoFocusCallback { success, camera ->
        if (success) camera.cancelAutoFocus()
    } }
    /**
     * True between startCameraPreview and stopCameraPreview; takePicture clears it atomically, so
     * two concurrent calls cannot both capture.
     */
    private val previewing = AtomicBoolean(false)

    var maxRecordingTimeMillis = 5000
    var videoQuality = 1

    private val surfaceHolder = holder.apply {
        addCallback(this@RumioSurfaceCamera)

        // deprecated setting
        setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    /**
     * Every launch in this class runs in this scope, so cancelChildren cancels all jobs the class
     * has started.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    /**
     * The preview is stopped before the preview size changes and restarted afterwards; the first
     * supported size is used, whatever the surface width and height.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        camera?.let {
            stopCameraPreview(it)
            requestLayout()

            val parameters = it.parameters

            parameters?.let { params ->
                val size = params.supportedPreviewSizes.first()
                params.setPreviewSize(size.width, size.height)
            }

            it.parameters = parameters
            startCameraPreview(it)
        }

    }

    /**
     * Only stops the preview; the camera is not released here.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.let {
            stopCameraPreview(it)
        }
        Log.e(javaClass.simpleName, "Surface destroyed")
    }

    /**
     * Reopens the camera after a one-second delay, always releasing the previous instance first; a
     * reopening still pending is cancelled (the scope itself stays open for the next one).
     * An IOException from setPreviewDisplay is logged, and the camera stays assigned.
     */
    private fun buildCamera() {
        // This cancels every job in the scope: a pending reopen, a flash change or a capture in
        // progress.
        coroutineContext.cancelChildren()
        launch {
            delay(1000L)
            releaseCamera()

            // A null result from loadCameraData leaves all camera fields null, as releaseCamera
            // set them.
            loadCameraData(typeCamera)?.let { (camera, info) ->
                try {
                    requestLayout()
                    this@RumioSurfaceCamera.camera = camera
                    parameters = camera.parameters
                    cameraInfo = info

                    camera.setPreviewDisplay(surfaceHolder)
                    camera.setDisplayOrientation(90)
                    startCameraPreview(camera)
                } catch (e: IOException) {
                    Log.e(javaClass.simpleName, e.message ?: "")
                }
            }
        }
    }

    private fun focusOnArea(rect: Rect) {
        try {
            camera?.let {
                val parameters = it.parameters
                // Devices that report zero focus areas skip focusing; any exception from the
                // parameters or the autofocus call is printed and swallowed.
                if (parameters != null && parameters.maxNumFocusAreas > 0) {
                    val focusArea = Camera.Area(rect, 1000)
                    val focusAreas = listOf(focusArea)
                    parameters.focusAreas = focusAreas
                    parameters.meteringAreas = focusAreas
                    camera?.parameters = parameters
                    camera?.autoFocus(autoFocusCallback)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RumioSurfaceCamera)
            typeCamera = typedArray.getInteger(R.styleable.RumioSurfaceCamera_type, Camera.CameraInfo.CAMERA_FACING_BACK)
            enabledTouchFocus = typedArray.getBoolean(R.styleable.RumioSurfaceCamera_is_enabled_touch_focus, false)
            typedArray.recycle()
        }
    }

    private fun releaseCamera() {
        camera?.let { stopCameraPreview(it) }
        camera?.release()
        camera = null
        parameters = null
        cameraInfo = null
    }

    private fun startCameraPreview(camera: Camera) {
        camera.startPreview()
        previewing.set(true)

    }

    private fun stopCameraPreview(camera: Camera) {
        previewing.set(false)
        camera.stopPreview()
    }

    fun getFlashMode() = parameters?.flashMode


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseCamera() {
        // Cancelling first keeps a delayed buildCamera from reopening the camera after the pause.
        coroutineContext.cancelChildren()
        releaseCamera()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeCamera() {
        // Without camera permission nothing is opened, and nothing in this class retries later.
        if (isCameraPermissionGranted()) {
            buildCamera()
        }
    }

    /**
     * This runs after the property initializers above, so attribute values override the defaults.
     * The surface that RumioCameraView creates gets no attrs and keeps those defaults.
     */
    init {
        readAttributes(context, attrs)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (enabledTouchFocus && event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y

            val touchRect = Rect(
                (x - 100).toInt(),
                (y - 100).toInt(),
                (x + 100).toInt(),
                (y + 100).toInt()
            )
            // Maps view pixels to the camera's -1000..1000 area space with integer math and clamps
            // the edges. Example: width 1000 and touch x 500 give left 400, so 400*2000/1000-1000
            // = -200, and right 600, which maps to 200.
            val focusRect = Rect(
                (touchRect.left * 2000 / this.width - 1000).coerceIn(-1000, 1000),
                (touchRect.top * 2000 / this.height - 1000).coerceIn(-1000, 1000),
                (touchRect.right * 2000 / this.width - 1000).coerceIn(-1000, 1000),
                (touchRect.bottom * 2000 / this.height - 1000).coerceIn(-1000, 1000)
            )
            focusOnArea(focusRect)
        }
        return false
    }

    /**
     * Returns null when no camera is open. Otherwise the job applies the mode only if the cached
     * parameters list it as supported, and silently ignores any other mode.
     */
    fun setFlashMode(flashMode: String): Job? {
        return camera?.let {
            launch {
                camera?.let {
                    val listFlashModes = parameters?.supportedFlashModes ?: listOf()
                    if (flashMode in listFlashModes) {
                        parameters?.flashMode = flashMode
                        it.parameters = parameters
                    }
                }
            }
        }
    }



    fun startPreview() = camera?.let { startCameraPreview(it) }

    fun setLifeCycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    fun takePicture(listener: PictureCallback, restartPreview: Boolean): Job {
        return launch {
            // Blocks further captures until the preview restarts; a call made while the flag is
            // false ends without taking a picture or notifying the listener.
            if (previewing.getAndSet(false)) {
                try {
                    val pictureBytes = camera?.takePictureInstance() ?: return@launch
                    // The picture is saved with the listener's title and the sensor orientation
                    // from cameraInfo, or 0 when that is null.
                    val picture = pictureBytes.savePicture(
                        listener.title,
                        cameraInfo?.orientation ?: 0
                    )
                    listener.onPictureTaken(picture)
                    if (restartPreview) {
                        startPreview()
                    }
                } catch (e: RumioCameraException.TakePictureRumioException) {
                    listener.onTakePictureError(e)
                }
            }
        }
    }

}
