/*
 * Wraps the legacy android.hardware.Camera API to run a live preview, feed preview frames to a
 * swappable frame processor, take still pictures and record video. start opens and configures the
 * camera, registers four reusable NV21 preview buffers and launches a FrameProcessingRunnable
 * thread. The camera callback hands each filled buffer to that runnable, which passes only the
 * newest one, with the GraphicOverlay, to the FrameProcessor and then gives the buffer back to the
 * camera. The shared lock keeps the processor from being swapped while a frame is being processed.
 * captureReady is set by a successful start and consumed by each picture or recording request;
 * stop undoes start, and release also stops the processor.
 */
package com.valvavan.rumio.rumiocamera.ui.models.liveCamera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import com.valvavan.rumio.rumiocamera.events.CameraAnalyticsManager
import com.valvavan.rumio.rumiocamera.ui.liveCamera.GraphicOverlay
import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import com.valvavan.rumio.rumiocamera.utils.buildSizePairs
import com.valvavan.rumio.rumiocamera.utils.isPortrait
import com.valvavan.rumio.rumiocamera.utils.savePicture
import com.valvavan.rumio.rumiocamera.utils.VideoManager
import com.valvavan.rumio.rumiocamera.utils.takePictureInstance
import java.io.IOException
import java.nio.ByteBuffer
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.BoundingBoxConverter
import unnamed.CameraSize
import unnamed.CameraSizes
import unnamed.FrameMetadata
import unnamed.FrameProcessor
import unnamed.ObjectCropper
import unnamed.PictureCallback
import unnamed.RecordingListener
import com.valvavan.rumio.rumiocamera.utils.VideoProperties
import unnamed.createDefaultScope

class CameraSource(private val graphicOverlay: GraphicOverlay) : CoroutineScope {
    private var camera: Camera? = null
    /**
     * Passed to every FrameMetadata; createCamera fixes it at 90 to match the display orientation
     * it sets.
     */
    private var rotationDegrees = 0
    /**
     * Holds a facing constant, not a hardware index; createCamera turns it into an index with
     * findCameraIdByFacing.
     */
    private var cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
    private var videoManager: VideoManager? = null

    private val coroutineScope = createDefaultScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private var processingThread: Thread? = null
    private var frameProcessor: FrameProcessor? = null

    /**
     * A single runnable instance is reused across start/stop cycles; setRunning toggles it, and it
     * reads the outer camera, previewSize and frameProcessor fields.
     */
    private val frameRunnable: FrameProcessingRunnable = FrameProcessingRunnable()
    /**
     * Guards frameProcessor: the frame thread holds it for the whole processFrame call, so
     * setFrameProcessor and release wait for the current frame to finish.
     */
    private val lock = Any()
    private var previewSize: CameraSize? = null
    // Frames per second the preview asks for; the closest supported range is used.
    private var requestedFps = 30
    /**
     * Maps each preview byte array to the ByteBuffer wrapping it, by reference, so the array the
     * camera returns in its callback can be matched to its buffer; arrays not found here are
     * dropped.
     */
    private val bufferMap = IdentityHashMap<ByteArray, ByteBuffer>()
    /**
     * True only between a successful start and the next picture, recording or stop; takePicture
     * and startRecording both consume it with getAndSet(false), so only start makes it true again.
     */
    private val captureReady = AtomicBoolean(false)

    private val context: Context = graphicOverlay.context

    /**
     * Any exception inside, including the IOExceptions thrown here, is caught: the opened camera
     * is released, the error is logged and sent to analytics, and null is returned.
     */
    @Throws(IOException::class)
    private fun createCamera(): Camera? {
        Log.d("CameraSource", "createCamera")

        getAnalyticsManager().createCameraEvent("CREATE_CAMERA", "CameraSource")

        var openedCamera: Camera? = null
        return try {
            // Cancels any picture coroutines still running before a new camera is opened.
            coroutineContext.cancelChildren()
            val cameraInstance = Camera.open(findCameraIdByFacing(cameraId))
            openedCamera = cameraInstance
            if (cameraInstance == null) {
                getAnalyticsManager().createCameraEvent("There is no back-facing camera.", "CameraSource")
                throw IOException("There is no back-facing camera.")
            }

            val parameters = cameraInstance.parameters
            // Must run before the callback buffers are added below, because it sets previewSize,
            // from which the buffers are sized.
            configurePreviewSize(cameraInstance, parameters)

            // Display orientation is fixed at 90 degrees rather than computed from the device
            // rotation.
            cameraInstance.setDisplayOrientation(90)
            rotationDegrees = 90

            val framesPerSecondRangeArray = selectFpsRange(cameraInstance, requestedFps)
                ?: run {
                    getAnalyticsManager().createCameraEvent("Could not find suitable preview frames per second range.", "CameraSource")
                    throw IOException("Could not find suitable preview frames per second range.")
                }

            parameters.setPreviewFpsRange(
                framesPerSecondRangeArray[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                framesPerSecondRangeArray[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]
            )
            parameters.previewFormat = ImageFormat.NV21

            if (parameters.supportedFocusModes
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
            ) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            } else {
                Log.i("CameraSource", "Camera auto focus is not supported on this device.")
            }

            // None of the size, fps, format or focus changes take effect until the parameters
            // object is written back here.
            cameraInstance.parameters = parameters
            cameraInstance.setPreviewCallbackWithBuffer { data, camera ->
                frameRunnable.queueFrame(data, camera)
            }

            // Four buffers circulate: the camera fills free ones, at most one waits as the pending
            // frame, and one may be in processing; if previewSize is null no buffers are added and
            // no frames arrive.
            previewSize?.let {
                cameraInstance.addCallbackBuffer(createPreviewBuffer(it))
                cameraInstance.addCallbackBuffer(createPreviewBuffer(it))
                cameraInstance.addCallbackBuffer(createPreviewBuffer(it))
                cameraInstance.addCallbackBuffer(createPreviewBuffer(it))
            }

            cameraInstance
        } catch (ignored: Exception) {
            openedCamera?.release()
            ignored.printStackTrace()
            getAnalyticsManager().createCameraEvent("Exception $ignored", "CameraSource")
            null
        }
    }

    /**
     * Sizes an NV21 frame plus one spare byte. Example: 640x480 at 12 bits per pixel gives
     * 3,686,400 bits, 460,800 bytes, so a 460,801-byte array.
     */
    private fun createPreviewBuffer(previewSize: CameraSize): ByteArray {
        val bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21)
        val sizeInBits = (previewSize.height.toLong() * previewSize.width * bitsPerPixel)

        val sizeInBytes = ceil(sizeInBits / 8.0).toInt()

        val byteArray = ByteArray(sizeInBytes + 1)

        val buffer = ByteBuffer.wrap(byteArray)
        // The buffer must be backed by this exact array, because queueFrame and the frame thread
        // move between the array and its ByteBuffer by identity.
        check(!(!buffer.hasArray() || buffer.array() !== byteArray)) { "Failed to create valid buffer for camera source." }
        bufferMap[byteArray] = buffer
        return byteArray
    }

    /**
     * Works out how far a still image must be rotated to look upright, from the device rotation
     * and the sensor mounting. Example: back sensor at 90 with device rotation 90 gives (90 - 90 +
     * 360) % 360 = 0; front sensor at 270 with rotation 90 gives (270 + 90) % 360 = 0.
     */
    private fun computeDisplayOrientation(): Int {
        val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
            .rotation

        val degrees = when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> {
                Log.e("CameraSource", "Bad device rotation value: $rotation")
                0
            }
        }

        // cameraId is passed straight to getCameraInfo here, not converted with
        // findCameraIdByFacing as createCamera does.
        val cameraInfo = android.hardware.Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, cameraInfo)

        val displayOrientation = if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
            (cameraInfo.orientation + degrees) % 360
        } else {
            (cameraInfo.orientation - degrees + 360) % 360
        }

        return displayOrientation
    }

    private val analyticsManagerLazy = lazy { CameraAnalyticsManager() }

    private fun getAnalyticsManager() = analyticsManagerLazy.value


    /**
     * The return in finally means a filled or empty CameraInfo is always returned; a
     * RuntimeException from getCameraInfo is only logged.
     */
    private fun getCameraInfo(): CameraInfo {
        val cameraInfo = CameraInfo()

        try {
            Camera.getCameraInfo(cameraId, cameraInfo)
        } catch (runtimeException: RuntimeException) {
            Log.e("CameraSource", runtimeException.message.toString())
        } finally {
            return cameraInfo
        }
    }

    /**
     * Returns the first hardware index whose facing matches, or -1 when no camera has that facing.
     */
    private fun findCameraIdByFacing(facing: Int): Int {
        val cameraInfo = CameraInfo()
        val numberOfCameras = Camera.getNumberOfCameras()
        for (index in 0 until numberOfCameras) {
            Camera.getCameraInfo(index, cameraInfo)
            if (cameraInfo.facing == facing) {
                return index
            }
        }
        return -1
    }

    /**
     * The VideoManager gets the camera and its current parameters, so it only makes sense while
     * the camera is open; startRecording runs it on its own thread.
     */
    private fun createVideoManager(
        totalTimeRecord: Int,
        maxFileSize: Int,
        recordingListener: RecordingListener,
        analyticsManager: CameraAnalyticsManager
    ): VideoManager {
        val videoManager = VideoManager(
            context,
            recordingListener,
            VideoProperties(totalTimeRecord, maxFileSize, getCameraInfo()),
            camera?.parameters,
            camera,
            analyticsManager
        )

        return videoManager
    }

    @Throws(IOException::class)
    private fun configurePreviewSize(camera: Camera, parameters: Camera.Parameters) {
        val screenWidth = graphicOverlay.width.toFloat()
        val screenHeight = graphicOverlay.height.toFloat()
        val screenRatio = if (isPortrait(context)) {
            screenHeight / screenWidth
        } else {
            screenWidth / screenHeight
        }

        val sizes = selectPreviewSizes(camera, screenRatio)
            ?: throw IOException("Could not find suitable preview size.")

        val pictureSize = sizes.previewSize
        Log.v("CameraSource", "Camera preview size: $pictureSize")
        parameters.setPreviewSize(pictureSize.width, pictureSize.height)
        previewSize = pictureSize

        // The picture size is optional in the chosen pair; without it the camera keeps its current
        // picture size.
        sizes.pictureSize?.let {
            Log.v("CameraSource", "Camera picture size: $it")
            parameters.setPictureSize(it.width, it.height)
        }
    }

    /**
     * Runs in this object's scope, so stop and createCamera cancel a picture in progress. The crop
     * path needs withCrop, a cropper and both cropped and original images; otherwise it falls back
     * to a camera capture.
     */
    fun takePicture(cameraListener: PictureCallback, withCrop: Boolean = false, objectCropper: ObjectCropper? = null) =
        launch {

            val (croppedImage, originalImage) = objectCropper?.cropImages() ?: Pair(null, null)

            getAnalyticsManager().takePictureEvent(withCrop, croppedImage != null, null, "CameraSource")
            if (withCrop && objectCropper != null && croppedImage != null && originalImage != null) {
                val bitmapFileCropped = croppedImage.savePicture(cameraListener.title)
                val bitmapFileOriginal = originalImage.savePicture(cameraListener.title)
                cameraListener.onPictureTaken(
                    bitmapFileCropped,
                    bitmapFileOriginal,
                    BoundingBoxConverter.toCoordinatesImage(objectCropper.getBoundingBox())
                )
            } else {
                // Without a ready camera the listener gets an error at once; getAndSet also
                // consumes the flag, so a second picture fails until start runs again.
                if (!captureReady.getAndSet(false)) {
                    val takePictureException = RumioCameraException.TakePictureRumioException(
                        message = "There was an error while taking the picture",
                        cause = Throwable("There was an error while taking the picture")
                    )
                    cameraListener.onTakePictureError(takePictureException)
                    getAnalyticsManager().takePictureEvent(
                        withCrop,
                        croppedImage != null,
                        "There was an error while taking the picture",
                        "CameraSource"
                    )
                } else {
                    try {
                        // If the camera is null the listener is not called at all; only
                        // TakePictureRumioException is caught, other exceptions leave the
                        // coroutine.
                        camera?.let {
                            val imageBytes = it.takePictureInstance()
                            val bitmapFile = imageBytes.savePicture(
                                cameraListener.title,
                                computeDisplayOrientation()
                            )
                            cameraListener.onPictureTaken(bitmapFile)
                        }
                    } catch (takePictureRumioException: RumioCameraException.TakePictureRumioException) {
                        val errorMessage =
                            "$takePictureRumioException: ${takePictureRumioException.message}"
                        getAnalyticsManager().takePictureEvent(withCrop, croppedImage != null, errorMessage, "CameraSource")
                        cameraListener.onTakePictureError(takePictureRumioException)
                    }
                }
            }
        }

    fun getPreviewSizeValue(): CameraSize? {
        return previewSize
    }

    fun startRecording(totalTimeRecord: Int, maxFileSize: Int, recordingListener: RecordingListener) {
        // Needs the same ready flag as takePicture and consumes it, so a picture and a recording
        // cannot both start from one start call.
        if (!captureReady.getAndSet(false)) {
            recordingListener.onRecordVideoError(
                RumioCameraException.RecordVideoException(
                    message = "There was an error while recording video",
                    cause = Throwable("There was an error while recording video")
                )
            )
        } else {
            val newVideoManager = createVideoManager(totalTimeRecord, maxFileSize, recordingListener, getAnalyticsManager())
            videoManager = newVideoManager
            val recordingThread = Thread(newVideoManager)
            recordingThread.start()
        }
    }

    /**
     * Clears the overlay before stopping so stale drawings go away; the processor is stopped under
     * lock so it does not race a frame still being processed.
     */
    fun release() {
        Log.d("CameraSource", "release")
        graphicOverlay.clear()
        stop()
        synchronized(lock) {
            frameProcessor?.stop()
        }
    }

    /**
     * Only the two facing constants are accepted; the new value takes effect the next time
     * createCamera runs.
     */
    @Synchronized
    fun setCameraId(cameraId: Int) {
        if (cameraId == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK ||
            cameraId == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT
        ) {

            this.cameraId = cameraId
        } else {
            throw IllegalArgumentException("Invalid camera: $cameraId")
        }
    }

    /** 0 or less keeps the 30 fps default. */
    fun setRequestedFps(fps: Int) {
        if (fps > 0) requestedFps = fps
    }

    /**
     * Both branches stop the old processor under lock, so it is never stopped while processFrame
     * is running on the frame thread.
     */
    fun setFrameProcessor(processor: FrameProcessor?) {
        graphicOverlay.clear()
        if (processor != null) {
            synchronized(lock) {
                frameProcessor?.stop()
                frameProcessor = processor
            }
        }

        if (processor == null) {
            synchronized(lock) {
                frameProcessor?.stop()
                frameProcessor = null
            }
        }
    }

    /**
     * Does nothing if a camera is already open. If createCamera returns null, the frame thread is
     * still started but receives no frames and captureReady stays false.
     */
    @Synchronized
    @Throws(IOException::class)
    fun start(surfaceHolder: SurfaceHolder) {
        Log.d("CameraSource", "start")
        if (camera != null) return

        val newCamera = createCamera()
        camera = newCamera
        newCamera?.let {
            it.setPreviewDisplay(surfaceHolder)
            it.startPreview()
            captureReady.set(true)
        }

        val thread = Thread(frameRunnable)
        // running must be reset before the thread starts, because stop left it false and run would
        // return at once.
        frameRunnable.setRunning(true)
        thread.start()
        processingThread = thread
    }

    /**
     * Order matters: cancel coroutines, stop and join the frame thread, free the recorder, then
     * stop and release the camera. Buffers are cleared last so late callbacks find no match and
     * are skipped.
     */
    @Synchronized
    fun stop() {
        Log.d("CameraSource", "stop")
        getAnalyticsManager().stopCameraEvent("STOP", "CameraSource")

        coroutineContext.cancelChildren()
        frameRunnable.setRunning(false)
        processingThread?.let {
            try {
                // Waits for the frame thread to finish its current frame before the camera it
                // returns buffers to is released.
                it.join()
            } catch (e: InterruptedException) {
                Log.e("CameraSource", "Frame processing thread interrupted on stop.")
                getAnalyticsManager().stopCameraEvent("JOIN", "CameraSource")
            }
            processingThread = null
        }

        videoManager?.let {
            it.releaseRecorder()
            videoManager = null
        }

        camera?.let {
            try {
                it.stopPreview()
                it.setPreviewCallbackWithBuffer(null)
                it.setPreviewDisplay(null)
                captureReady.set(false)
                getAnalyticsManager().stopCameraEvent("STOP_CAMERA", "CameraSource")
            } catch (e: Exception) {
                Log.e("CameraSource", "Failed to clear camera preview: $e")
                getAnalyticsManager().stopCameraEvent("STOP_CAMERA_EXCEPTION", "CameraSource")
            }
            // Release runs even when clearing the preview fails, so the camera is always freed and
            // the field reset.
            it.release()
            camera = null
        }
        bufferMap.clear()
    }

    /**
     * Hands preview frames from the camera callback thread to one processing thread through a
     * single pending slot guarded by monitor.
     */
    private inner class FrameProcessingRunnable : Runnable {
        private val monitor = Object()
        private var running = true
        private var pendingFrame: ByteBuffer? = null
        fun setRunning(running: Boolean) {
            synchronized(monitor) {
                this.running = running
                monitor.notifyAll()
            }
        }

        /**
         * Keeps only the newest frame: an unprocessed earlier frame is given back to the camera
         * and replaced. Example: frames A then B arrive while the processor is busy; A's buffer
         * returns to the camera and only B is processed next.
         */
        fun queueFrame(data: ByteArray, camera: Camera) {
            synchronized(monitor) {
                pendingFrame?.let {
                    camera.addCallbackBuffer(it.array())
                    pendingFrame = null
                }

                // A buffer not in bufferMap is neither queued nor handed back to the camera, so it
                // leaves circulation.
                if (!bufferMap.containsKey(data)) {
                    Log.d("CameraSource", "Skipping frame. Could not find ByteBuffer associated with the image data from the camera.")
                    return
                }
                pendingFrame = bufferMap[data]
                monitor.notifyAll()
            }
        }


        override fun run() {
            var data: ByteBuffer?
            while (true) {
                synchronized(monitor) {
                    // Sleeps until a frame is pending or running is cleared; setRunning and
                    // queueFrame both call notifyAll to wake it.
                    while (running && pendingFrame == null) {
                        try {
                            monitor.wait()
                        } catch (exception: InterruptedException) {
                            Log.e("CameraSource", "Frame processing loop terminated.", exception)
                            return
                        }
                    }
                    // Stopping wins over a pending frame: the loop exits without processing it.
                    if (!running) return
                    data = pendingFrame
                    pendingFrame = null
                }

                try {
                    // Frame metadata is built from the current previewSize; if it is null the
                    // resulting exception is caught below and the buffer is still handed back.
                    synchronized(lock) {
                        val frame = FrameMetadata(
                            previewSize!!.width, previewSize!!.height,
                            rotationDegrees
                        )

                        data?.let {
                            frameProcessor?.processFrame(it, frame, graphicOverlay)
                        }
                    }
                } catch (usort: Exception) {
                    // Any exception from the processor is only logged, so one failing frame does
                    // not end the loop.
                    Log.e("CameraSource", "Exception thrown from receiver.", usort)
                } finally {
                    // Hand the buffer back to the camera for reuse
                    data?.let {
                        camera?.addCallbackBuffer(it.array())
                    }
                }
            }
        }
    }

    companion object {
        // Picks the supported range closest to the requested fps (values are scaled by 1000)
        private fun selectFpsRange(camera: Camera, fps: Int): IntArray? {
            var selectedFpsRange: IntArray? = null
            var diffMinCombo = Int.MAX_VALUE
            for (range in camera.parameters.supportedPreviewFpsRange) {
                val deltaMinFrameRate = fps * 1000 - range[0]
                val deltaMaxFrameRate = fps * 1000 - range[1]

                val diffCurrent = abs(deltaMinFrameRate) + abs(deltaMaxFrameRate)
                if (diffCurrent < diffMinCombo) {
                    selectedFpsRange = range
                    diffMinCombo = diffCurrent
                }
            }
            return selectedFpsRange
        }

        /**
         * Picks the pair whose preview aspect ratio is closest to the screen ratio, only among
         * previews 400 to 1300 pixels wide.
         */
        private fun selectPreviewSizes(camera: Camera, desiredScreenRatio: Float): CameraSizes? {
            val sizePairs = buildSizePairs(camera)
            var smallestPreviewRatioDiffRel = Float.MAX_VALUE
            var resultCameraSizes: CameraSizes? = null

            for (currentCameraSizes in sizePairs) {
                val previewSize = currentCameraSizes.previewSize

                if (previewSize.width < 400 ||
                    previewSize.width > 1300) {
                    continue
                }

                val cameraRatio = previewSize.width.toFloat() / previewSize.height.toFloat()

                val diffRatio = abs(desiredScreenRatio - cameraRatio)

                val diffRatioDiffRel = diffRatio - smallestPreviewRatioDiffRel

                // Ratios that are practically equal: prefer the wider preview
                if (abs(diffRatioDiffRel) < 0.01f) {
                    if (resultCameraSizes == null ||
                        resultCameraSizes.previewSize.width < currentCameraSizes.previewSize.width) {
                        resultCameraSizes = currentCameraSizes
                    }
                } else if (diffRatio < smallestPreviewRatioDiffRel) {
                    smallestPreviewRatioDiffRel = diffRatio
                    resultCameraSizes = currentCameraSizes
                }
            }

            // Fallback: size closest to 640x360
            if (resultCameraSizes == null) {
                var smallestDiffSizes = Int.MAX_VALUE
                for (currentCameraSizes in sizePairs) {
                    val previewSize = currentCameraSizes.previewSize

                    val diffSizes = abs(previewSize.width - 640) +
                            abs(previewSize.height - 360)
                    if (diffSizes < smallestDiffSizes) {
                        smallestDiffSizes = diffSizes
                        resultCameraSizes = currentCameraSizes
                    }
                }
            }

            return resultCameraSizes
        }

    }
}
