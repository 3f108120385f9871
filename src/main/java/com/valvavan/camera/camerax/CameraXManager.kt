/*
 * Binds a CameraX preview to a lifecycle together with either still capture (plus an optional ML
 * Kit image analysis use case) or video recording, and reports saved files, camera states and
 * errors to a CameraCallback. The builder copies CameraXOptions into fields. startCamera then
 * picks the mode and output folder, obtains the camera provider and extensions manager in a
 * main-thread coroutine, applies extensions and binds the use cases. Photos go either straight to
 * a timestamped file or, while detection is active, into memory for the still object detector.
 * Recording events drive recordingStatus, and detection callbacks return through the listener
 * interfaces this class implements. All coroutines run on Main under a replaceable job that
 * release cancels.
 */
package com.valvavan.camera.camerax

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.media.CamcorderProfile
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.extensions.ExtensionMode
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.valvavan.camera.camerax.constants.CameraOption
import com.valvavan.camera.camerax.constants.RecordingVideoCamera
import com.valvavan.camera.camerax.listener.CameraValvavanException
import com.valvavan.camera.mlKit.camera.GraphicOverlay
import com.valvavan.camera.mlKit.constants.MlKitAPI
import com.valvavan.camera.mlKit.constants.ObjectDetectionState
import com.valvavan.camera.mlKit.constants.StatusDetection
import com.valvavan.camera.mlKit.constants.WorkflowState
import com.valvavan.camera.mlKit.facedetection.FaceDetectionResult
import com.valvavan.camera.mlKit.objectdetection.processors.FrameProcessor
import com.valvavan.camera.utils.QualityCamera
import com.valvavan.camera.utils.createTimestampedFile
import com.valvavan.camera.utils.saveBitmap
import com.valvavan.camera.utils.saveImageTo
import com.valvavan.camera.utils.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import unnamed.CameraCallback
import unnamed.CameraEventListener
import unnamed.CameraXOptions
import com.google.mlkit.vision.objects.DetectedObject
import unnamed.FaceDetectionStatusListener
import unnamed.FaceDetectionOptions
import com.google.mlkit.vision.face.Face
import unnamed.ImageProxyConverter
import unnamed.InformationMlKit
import unnamed.CameraPreferences
import unnamed.MlKitProcessorFactory
import unnamed.ObjectDetectionListener
import unnamed.ObjectDetectionOptions
import unnamed.ObjectDetector
import unnamed.R
import unnamed.ScannedObject
import unnamed.UserResult
import unnamed.aspectRatio
import unnamed.orFalse
import unnamed.orZero
import unnamed.toVideoQuality

/**
 * The constructor is private, so instances come only from CameraXManagerBuilder.build, which
 * applies the configuration before any binding reads these fields.
 */
class CameraXManager private constructor(
    private val previewView: PreviewView,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val cameraListener: CameraCallback,
    private val eventListener: CameraEventListener?
) : ObjectDetectionListener, FaceDetectionStatusListener, CoroutineScope {

    private val tag = CameraXManager::class.java.name
    /**
     * Used through camera2 to map the selector to a camera ID and to read that camera's
     * capabilities.
     */
    private val cameraManager: CameraManager =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Latest state from the observer. takePhoto acts only while it is OPEN, and handlePhotoError
     * stays silent while it is null or CLOSED.
     */
    private var cameraState: CameraState? = null
    /**
     * Refreshed on every getCameraIdFor call and kept only for the debug map attached to error
     * reports.
     */
    private var cameraIds: Array<String>? = null
    private var selectedCameraId: String? = null
    private var outputDirectory: File? = null
    /**
     * A single thread runs capture callbacks, recording events and ML Kit analysis. release shuts
     * it down.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Filled later by previewView.post, so use cases built before that runnable runs get rotation
     * 0 through orZero.
     */
    private var displayRotation: Int? = null
    /**
     * Parent job of every coroutine launched here. It is replaced on recording START and after a
     * stop, so cancelling it drops pending work without disabling later launches.
     */
    private var job: Job = Job()
    private var videoCapture: VideoCapture<Recorder>? = null
    private var activeRecording: Recording? = null
    private var recorder: Recorder? = null
    /**
     * Holds the aspect-ratio value that aspectRatio returns, not a pixel size. When the options
     * leave it null, the first bind fills it from the display.
     */
    private var targetResolution: Int? = null
    private var preview: Preview? = null
    private var camera: Camera? = null
    /**
     * Set eagerly by controlRecording and then overwritten by recorder events.
     * handleRecordingFinalized reads it to tell a cancel from a normal stop.
     */
    private var recordingStatus: RecordingVideoCamera? = null
    /**
     * The file requested by the last file-based takePhoto. The saved callback reports it when the
     * result carries no URI.
     */
    private var photoFile: File? = null
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    private val videoEvents =
        Consumer<VideoRecordEvent> { recordEvent(it) }
    /**
     * Used only for file captures, which take place while statusDetection is NONE.
     */
    private val imageSavedCallback = object : ImageCapture.OnImageSavedCallback {

        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            photoFile?.let { handlePhotoSaved(outputFileResults, it) }
        }

        override fun onError(exception: ImageCaptureException) {
            handlePhotoError(exception)
        }
    }
    /**
     * Used for in-memory captures while detection is not NONE. With object detection options the
     * frame goes to the still detector. Without them, the frame is rotated by its rotation degrees
     * and written as a bitmap into the output folder in a coroutine.
     */
    private val onImageCapturedCallback = object : ImageCapture.OnImageCapturedCallback() {
        @SuppressLint("UnsafeOptInUsageError")
        override fun onCaptureSuccess(image: ImageProxy) {
            super.onCaptureSuccess(image)
            mlKitConfig?.let {
                getStillProcessor().process(image, it)
            } ?: launch {
                outputDirectory?.path?.let { path ->
                    val bitmap =
                        image.toBitmap(image.imageInfo.rotationDegrees)
                    val file = saveBitmap(bitmap, path)
                    cameraListener.onFileSaved(file, null)
                    image.close()
                } ?: reportError(context.getString(R.string.camera_outputDirectory_is_null))
            }
        }

        override fun onError(exception: ImageCaptureException) {
            super.onError(exception)
            handlePhotoError(exception)
        }
    }
    /**
     * Created on the first in-memory capture that has object detection options. It reports back
     * through this class as the listener.
     */
    private val objectDetectorStillProcessor: ObjectDetector by lazy { ObjectDetector(context, this) }
    /**
     * NONE selects plain file capture in takePhoto. It is also passed to MlKitProcessorFactory, so
     * changing it needs updateMlKitAnalyzer to take effect.
     */
    private var statusDetection: StatusDetection = StatusDetection.NONE
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var mlKitProcessor: FrameProcessor? = null
    /**
     * mlKitConfig (object detection) and mlKitListener (face detection) are set by configureMlKit.
     * Either one being non-null turns ML Kit on, provided analysisEnabled is true.
     */
    private var mlKitConfig: ObjectDetectionOptions? = null
    private var mlKitListener: FaceDetectionOptions? = null
    /**
     * Built only the first time updateMlKitAnalyzer creates the analysis use case, which is why
     * later reads are guarded with isInitialized.
     */
    private lateinit var informationMlKit: InformationMlKit
    private var mlKitApi: MlKitAPI? = null
    private var graphicOverlay: GraphicOverlay? = null
    /**
     * The last confirmed detection result. onTakePhotoClicked saves it, and it is cleared whenever
     * a non-confirmed state arrives.
     */
    private var scannedObject: UserResult? = null
    /**
     * The last workflow state seen, so onScannedObject reacts only to transitions.
     */
    private var workflowState: WorkflowState? = null
    private var takePictureMode: Boolean = false
    private var hdrEnabled: Boolean = false
    private var autoEnabled: Boolean = false
    private var bokehEnabled: Boolean = false
    private var nightEnabled: Boolean = false
    private var audioEnabled = false
    private var analysisEnabled = true
    private var flashAvailable: Boolean = false
    private var cameraCapabilities: IntArray? = null
    private lateinit var qualityCamera: QualityCamera
    private var imageAnalysis: ImageAnalysis? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Supplies the still-capture target resolution. It is refreshed for the selected camera on
     * every bind.
     */
    private var camcorderProfile: CamcorderProfile? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var extensionsManager: ExtensionsManager? = null
    /**
     * The caller's face listener, taken from the face detection options. onFaceDetected forwards
     * to it.
     */
    private var resultListener: FaceDetectionStatusListener? = null

    class CameraXManagerBuilder(
        private val viewFinder: PreviewView,
        private val lifecycleOwner: LifecycleOwner,
        private val context: Context,
        private val cameraListener: CameraCallback,
        private val eventListener: CameraEventListener? = null,
    ) {

        /**
         * Starts from the CameraXOptions defaults. Only the setters below change it before build
         * copies it into the manager.
         */
        private val config = CameraXOptions()

        fun setCameraSelector(cameraSelector: CameraSelector) = apply {
            config.cameraType = cameraSelector
        }

        /**
         * build only configures the manager. Nothing is bound until startCamera is called.
         */
        fun build(): CameraXManager {
            return CameraXManager(
                viewFinder,
                lifecycleOwner,
                context,
                cameraListener,
                eventListener
            ).apply {
                applyConfiguration(config)
            }
        }

        fun setAudioEnabled(enabled: Boolean) = apply {
            config.enableAudio = enabled
        }

        /**
         * With false no ML Kit analysis use case is bound, even after configureMlKit.
         */
        fun setAnalysisEnabled(enabled: Boolean) = apply {
            config.analysisEnabled = enabled
        }
    }

    /**
     * Copies every option into the manager's fields. bindUseCases, applyExtensions and the
     * use-case factories read those fields and never the options object.
     */
    private fun applyConfiguration(cr: CameraXOptions) {
        bokehEnabled = cr.isEnabledBoken
        bokehEnabled = cr.isEnabledBoken
        nightEnabled = cr.isEnabledNight
        qualityCamera = cr.cameraQuality
        autoEnabled = cr.isEnabledAuto
        hdrEnabled = cr.isEnabledHDR
        targetResolution = cr.aspectRatio
        flashMode = cr.flashMode
        audioEnabled = cr.enableAudio
        analysisEnabled = cr.analysisEnabled
        cameraSelector = cr.cameraType
    }

    /**
     * Rebuilds the whole binding: it unbinds everything, refreshes characteristics, resolves the
     * aspect ratio, builds the use cases for the current mode, binds them and reapplies flash.
     * With no provider yet it defers to bindCameraLifecycle, which calls back here once the
     * provider is ready.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun bindUseCases() {
        cameraProvider?.let { provider ->
            try {
                // Clears the previous bind, and the old camera's state observer is removed, so
                // that after a switch only the new camera reports state.
                provider.unbindAll()
                camera?.cameraInfo?.let { unobserveCameraState(it) }
                updateCameraCharacteristics()
                // Runs once the view is laid out on its display. The use cases built in this same
                // call usually see the old rotation or 0.
                previewView.post {
                    displayRotation = previewView.display.rotation.orZero()
                }
                // Example: options with no aspect ratio leave this null, so it is computed once
                // from the display and then kept for later rebinds.
                targetResolution = targetResolution ?: getDisplaySize()
                val useCaseGroup = if (takePictureMode) createPhotoUseCases() else createVideoUseCases()
                val boundCamera = provider.bindToLifecycle(
                    lifecycleOwner, cameraSelector, useCaseGroup
                )
                // flashAvailable must be updated before setFlashMode, which ignores calls while no
                // flash unit is known. This reapplies the stored mode, for example the torch, on
                // the newly bound camera.
                flashAvailable = boundCamera.cameraInfo.hasFlashUnit().orFalse()
                camera = boundCamera
                setFlashMode(getFlashMode())
                observeCameraState(boundCamera.cameraInfo)
            } catch (e: Exception) {
                val message = "Use case binding failed ${e.message}"
                reportError(message, e.cause)
                Log.e(tag, message, e)
            }
        } ?: bindCameraLifecycle()
    }

    /**
     * Maps the selector to a camera2 lens facing: 0 is front and 1 is back, so any selector other
     * than the default front one counts as back. It then reads that camera's capabilities and the
     * CamcorderProfile for the configured quality. A camera ID that is not numeric throws in
     * toInt, which bindUseCases catches.
     */
    private fun updateCameraCharacteristics() {
        val cameraId = getCameraIdFor(if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) 0 else 1)
        selectedCameraId = cameraId
        cameraId?.let {
            cameraCapabilities = cameraManager.getCameraCharacteristics(
                cameraId
            ).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
            camcorderProfile = CamcorderProfile.get(
                cameraId.toInt(),
                qualityCamera.qualityId
            )
        }
    }

    /**
     * A snapshot of the manager's state attached to every error report. Missing values appear as
     * empty strings or "null".
     */
    private fun getDebugInfo() = mapOf(
        "CAMERA_SELECTOR_ID" to if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) "0" else "1",
        "CAMERA_SELECTOR_NAME" to if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) "LENS_FACING_FRONT" else "LENS_FACING_BACK",
        "STATUS_DETECTION" to statusDetection.name,
        "SELECTED_CAMERA_ID" to (selectedCameraId ?: ""),
        "CAMERA_STATUS" to (cameraState?.type.toString()),
        "CAMERAS_ID" to (cameraIds?.toList() ?: listOf()).joinToString(separator = ","),
        "IS_TAKE_PICTURE" to takePictureMode.toString(),
        "RECORDING_STATUS" to (recordingStatus?.name ?: ""),
        "IS_ENABLED_ML_KIT" to isMlKitEnabled().toString(),
        "CAMERA_QUALITY" to qualityCamera.name,
        "IS_THERE_CAMERA" to cameraProvider?.hasCamera(cameraSelector).orFalse().toString(),
        "ROTATION" to displayRotation.toString(),
        "HAS_MINIMAL_CAMERA_CAPABILITIES" to cameraCapabilities?.contains(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE)
            .orFalse().toString()
    )

    /**
     * Returns whether the mode is available for the current selector, whether or not it was
     * requested. Only when the mode is available, requested and a provider exists is the selector
     * replaced, so each later call checks against a selector that may already carry an earlier
     * extension.
     */
    private fun setExtensionEnabled(
        extensionsManager: ExtensionsManager,
        enabled: Boolean,
        mode: Int
    ): Boolean {
        val available = extensionsManager.isExtensionAvailable(cameraSelector, mode)
        if (available && enabled) {
            cameraProvider?.let {
                cameraSelector = extensionsManager.getExtensionEnabledCameraSelector(cameraSelector, mode)
            }
        }
        return available
    }

    /**
     * If the view has no display, the metrics stay at their zero defaults and the result depends
     * on how aspectRatio treats 0 by 0.
     */
    private fun getDisplaySize(): Int {
        val metrics = DisplayMetrics()
        previewView.display?.getRealMetrics(metrics)
        return aspectRatio(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Returns the first camera whose LENS_FACING equals facing, otherwise the first ID, or null
     * when there are no cameras. Example: IDs 0 and 1 with back facing 1 on ID 0 gives "0" for
     * facing 1.
     */
    private fun getCameraIdFor(facing: Int): String? {
        cameraIds = cameraManager.cameraIdList
        cameraIds?.forEach { id ->
            val characteristics = cameraManager.getCameraCharacteristics(id)
            val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
            if (lensFacing == facing) {
                return id
            }
        }
        return cameraIds?.firstOrNull()
    }

    fun getRecordingStatus() = recordingStatus

    fun isFlashAvailable() = flashAvailable

    /**
     * Video mode binds only the recorder and the preview, so ML Kit never runs while recording. If
     * the requested quality is unsupported, the fallback takes the nearest quality below SD, or
     * the nearest above SD when nothing lower exists.
     */
    private fun createVideoUseCases(): UseCaseGroup {
        val selector = QualitySelector.from(
            qualityCamera.toVideoQuality(),
            FallbackStrategy.lowerQualityOrHigherThan(Quality.SD)
        )
        val record = Recorder.Builder().setQualitySelector(selector).build()
        videoCapture = VideoCapture.withOutput(record)
        recorder = record
        preview = createPreview()
        val builder = UseCaseGroup.Builder().apply {
            videoCapture?.let { addUseCase(it) }
            preview?.let { addUseCase(it) }
        }
        return builder.build()
    }

    /**
     * KEEP_ONLY_LATEST drops frames while the analyzer is busy instead of queuing them on the
     * single executor.
     */
    private fun createImageAnalysis(): ImageAnalysis {
        return ImageAnalysis.Builder()
            .setTargetAspectRatio(targetResolution ?: getDisplaySize())
            .setTargetRotation(displayRotation.orZero())
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }

    /**
     * Creates the analysis use case and InformationMlKit only once. Every later call just
     * recreates the processor with the current statusDetection. The object detection APIs route
     * results through this class, while face detection also keeps the caller's listener for
     * forwarding. Each branch writes its own preference value.
     */
    private fun updateMlKitAnalyzer() {
        if (isMlKitEnabled()) {
            if (imageAnalysis == null) {
                val analysis = createImageAnalysis()
                imageAnalysis = analysis
                informationMlKit =
                    InformationMlKit(
                        context,
                        executor,
                        analysis,
                        cameraSelector,
                        graphicOverlay,
                        mlKitApi,
                        cameraListener
                    )
                if (mlKitApi == MlKitAPI.OBJECT_DETECTION || mlKitApi == MlKitAPI.OBJECT_DETECTION_CUSTOM) {
                    informationMlKit.objectDetectionOptions = mlKitConfig
                    informationMlKit.objectDetectionListener = this
                    CameraPreferences.setClvEnabled(context, false)
                } else {
                    //FACE DETECTION
                    resultListener = mlKitListener?.faceDetectionStatusListener
                    informationMlKit.faceDetectionOptions = mlKitListener
                    informationMlKit.faceDetectionStatusListener = this
                    CameraPreferences.setClvEnabled(context, true)
                }
            }
            if (::informationMlKit.isInitialized) {
                mlKitProcessor = MlKitProcessorFactory.create(informationMlKit, statusDetection)
            }
        }
    }

    /**
     * Clears the ML Kit settings so that isMlKitEnabled turns false. imageAnalysis stays set, so
     * the next photo bind still adds it.
     */
    fun stopMlKit() {
        if (isMlKitEnabled()) {
            statusDetection = StatusDetection.NONE
            mlKitConfig = null
            mlKitListener = null
            scannedObject = null
            workflowState = null
            mlKitProcessor?.stop()
        }
    }

    /**
     * Sizes the capture to the camcorder profile's video frame dimensions. With no profile it
     * reports the error and returns null, and the photo group is then built without capture.
     */
    @SuppressLint("RestrictedApi")
    private fun createImageCapture(): ImageCapture? {
        val profile =
            camcorderProfile ?: reportError(getString(R.string.camera_profile_is_null))
                .let { return null }
        return ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetResolution(Size(profile.videoFrameWidth, profile.videoFrameHeight))
            .setTargetRotation(displayRotation.orZero())
            .build()
    }

    /**
     * Capture must be built before updateMlKitAnalyzer and preview. ML Kit has to be configured
     * before this runs for the analysis use case to be included.
     */
    private fun createPhotoUseCases(): UseCaseGroup {
        imageCapture = createImageCapture()
        updateMlKitAnalyzer()
        preview = createPreview()
        val builder = UseCaseGroup.Builder().apply {
            imageCapture?.let { addUseCase(it) }
            imageAnalysis?.let { addUseCase(it) }
            preview?.let {
                addUseCase(it)
            }
        }
        return builder.build()
    }

    private fun createPreview(): Preview {
        return Preview.Builder()
            .setTargetAspectRatio(targetResolution ?: getDisplaySize())
            .setTargetRotation(displayRotation.orZero())
            .build().apply {
                setSurfaceProvider(previewView.surfaceProvider)
            }

    }

    fun getFlashMode() = flashMode

    fun isHdrEnabled() = hdrEnabled

    fun isAutoEnabled() = autoEnabled

    fun isBokehEnabled() = bokehEnabled

    fun isNightEnabled() = nightEnabled

    fun isTakePictureMode() = takePictureMode

    /**
     * Both ML Kit option types are checked, so configuring either detection type is enough.
     */
    private fun isMlKitEnabled() = analysisEnabled && (mlKitConfig != null || mlKitListener != null)
    private fun observeCameraState(cameraInfo: CameraInfo) {
        cameraInfo.cameraState.observe(lifecycleOwner) { state ->
            onCameraStateChanged(state)
        }
    }

    private fun unobserveCameraState(cameraInfo: CameraInfo) {
        cameraInfo.cameraState.removeObservers(lifecycleOwner)
    }

    /**
     * The listener is told before the field changes, so an error reported from inside that
     * callback still carries the previous state in the debug map.
     */
    private fun onCameraStateChanged(state: CameraState) {
        cameraListener.onCameraStateChanged(state)
        cameraState = state
    }

    /**
     * Order matters: ML Kit stops and the state observer is removed before unbinding, so the
     * resulting CLOSED state is not delivered. Cancelling job also drops pending coroutines such
     * as a timed recording stop or a pending bind.
     */
    fun release() {
        stopMlKit()
        camera?.cameraInfo?.let { unobserveCameraState(it) }
        executor.shutdown()
        cameraProvider?.unbindAll()
        job.cancel()
        activeRecording = null
        camera = null
    }

    /**
     * A URI without a path is reported and nothing is delivered.
     */
    private fun handleVideoSaved(uri: Uri) {
        val path =
            uri.path
                ?: reportError(context.getString(R.string.camera_file_path_is_null)).let {
                    return
                }
        cameraListener.onFileSaved(File(path), null)
    }

    /**
     * Falls back to the requested file's URI when the result carries none. A path is still
     * required before onFileSaved is called.
     */
    private fun handlePhotoSaved(
        it: ImageCapture.OutputFileResults,
        photoFile: File
    ) {
        val uri = it.savedUri ?: Uri.fromFile(photoFile)
        uri.path?.let { path ->
            cameraListener.onFileSaved(File(path), null)
        } ?: reportError(context.getString(R.string.camera_file_path_is_null))
        Log.d(tag, "Photo capture succeeded: $uri")
    }

    /**
     * Stays silent when the state is unknown or CLOSED, so failures caused by the camera closing,
     * for example during release, are not reported.
     */
    private fun handlePhotoError(exception: ImageCaptureException) {
        val message = "Photo capture failed: ${exception.message}"
        val state = cameraState
        if (state != null && state.type != CameraState.Type.CLOSED) {
            reportError(message, exception.cause)
        }
    }

    /**
     * A null cause reports nothing, which is the case for a finalize that is not an error but was
     * cancelled.
     */
    private fun handleVideoError(recordError: Throwable?) {
        recordError?.let {
            val message = "Video capture failed: ${it.message}"
            reportError(message, it)
            Log.e(tag, message, it)
        }
    }

    /**
     * When no cause is given, a Throwable with the same message stands in as the cause, so the
     * listener always receives one.
     */
    private fun reportError(s: String, exception: Throwable? = null) {
        cameraListener.onCameraError(
            CameraValvavanException(
                s,
                exception ?: Throwable(s)
            ),
            getDebugInfo()
        )
    }

    /**
     * Does nothing unless the camera is OPEN. With detection NONE it saves to a timestamped JPEG
     * in the output folder. Otherwise it captures into memory for onImageCapturedCallback. Missing
     * folder and missing capture are reported separately, and both can fire.
     */
    fun takePhoto() {
        if (cameraState?.type == CameraState.Type.OPEN) {
            val pair = imageCapture to outputDirectory
            pair.let { (capture, directory) ->
                if (capture == null || directory == null) return@let
                if (statusDetection == StatusDetection.NONE) {
                    val file = createTimestampedFile(
                        directory,
                        "yyyy-MM-dd-HH-mm-ss-SSS",
                        ".jpg"
                    )
                    val outputFileOptions =
                        ImageCapture.OutputFileOptions.Builder(file)
                            .setMetadata(ImageCapture.Metadata())
                            .build()
                    capture.takePicture(
                        outputFileOptions,
                        executor,
                        imageSavedCallback
                    )
                    photoFile = file
                } else {
                    capture.takePicture(
                        executor,
                        onImageCapturedCallback
                    )
                }
            }
            outputDirectory
                ?: reportError(getString(R.string.camera_outputDirectory_is_null))
            imageCapture ?: reportError(getString(R.string.camera_not_available))
        }
    }

    /**
     * Here file is the output folder, and the recording goes to a timestamped MP4 inside it. When
     * audio is requested without the RECORD_AUDIO permission it reports the error and records
     * nothing.
     */
    private fun startRecording(file: File, duration: Int?) {
        val permissionStatus = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        )
        if (audioEnabled && permissionStatus != PackageManager.PERMISSION_GRANTED) {
            return reportError(getString(R.string.camera_permission_denied))
        }
        val outputFiledOptions = createTimestampedFile(
            file,
            "yyyy-MM-dd-HH-mm-ss-SSS",
            ".mp4"
        ).let { fileCreated ->
            FileOutputOptions.Builder(fileCreated).build()
        }
        val recording = recorder?.prepareRecording(context, outputFiledOptions)
        if (audioEnabled)
            recording?.withAudioEnabled()
        // With no recorder, which is the case outside video mode, activeRecording stays null and
        // nothing starts.
        activeRecording = recording?.start(executor, videoEvents)
        duration?.let { millis ->
            handleDurationVideo(millis)
        }
    }

    /**
     * Example: 5000 ms waits five seconds and then stops, but only if the camera is still OPEN.
     * The STOP cancels this coroutine's own job, yet the non-suspending stop call that follows
     * still runs.
     */
    private fun handleDurationVideo(duration: Int) {
        launch {
            delay(duration.toLong())
            camera?.cameraInfo?.cameraState?.value?.let {
                if (it.type == CameraState.Type.OPEN)
                    controlRecording(RecordingVideoCamera.STOP)
            }
        }
    }

    private fun getString(textId: Int) = context.getString(textId)

    private fun getStillProcessor() = objectDetectorStillProcessor

    /**
     * Switch between back facing and front facing camera by rebinding the camera lifecycle.
     */
    fun switchCamera() {
        // Any selector other than the default back one, including an extension-enabled selector,
        // switches to the default back camera. Extensions are not reapplied, because
        // applyExtensions runs only from bindCameraLifecycle.
        cameraSelector =
            if (CameraSelector.DEFAULT_BACK_CAMERA == cameraSelector) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
        bindUseCases()
    }

    /**
     * Ignored when there is no flash unit, which also covers every call before the first bind. In
     * video mode, ON and AUTO both switch the torch on.
     */
    fun setFlashMode(mode: Int) {
        if (flashAvailable) {
            flashMode = mode
            if (takePictureMode) {
                imageCapture?.flashMode = mode
            } else {
                // Video has no flash mode, so the torch stands in for it
                camera?.cameraControl?.enableTorch(mode == ImageCapture.FLASH_MODE_ON || mode == ImageCapture.FLASH_MODE_AUTO)
            }
        }
    }

    /**
     * Must be called before configureMlKit, which checks takePictureMode. Binding happens later in
     * a coroutine.
     */
    fun startCamera(cameraOption: CameraOption, outputDirectory: File) {
        takePictureMode = cameraOption == CameraOption.TAKE_PICTURE
        this.outputDirectory = outputDirectory
        bindCameraLifecycle()
    }

    /**
     * Both futures are awaited on Main. Extensions are applied before binding so that the bound
     * selector already carries them.
     */
    private fun bindCameraLifecycle() {
        launch {
            val provider = ProcessCameraProvider.getInstance(context).await()
            extensionsManager = ExtensionsManager.getInstanceAsync(context, provider).await()
            cameraProvider = provider
            applyExtensions()
            bindUseCases()
        }
    }

    /**
     * Applies bokeh, night, auto and HDR in that order. Any exception is reported, and
     * onExtensionsApplied is still called afterwards.
     */
    private fun applyExtensions() {
        try {
            extensionsManager?.let {
                setExtensionEnabled(it, isBokehEnabled(), ExtensionMode.BOKEH)
                setExtensionEnabled(it, isNightEnabled(), ExtensionMode.NIGHT)
                setExtensionEnabled(it, isAutoEnabled(), ExtensionMode.AUTO)
                setExtensionEnabled(it, isHdrEnabled(), ExtensionMode.HDR)
            }
        } catch (e: Exception) {
            reportError("extension manager failed: ${e.message}", e.cause)
        }
        eventListener?.onExtensionsApplied()
    }

    /**
     * A progress of 1 means confirmation is complete. The frame is converted, stored and emitted
     * as CONFIRMED, and a failed conversion emits nothing. Any lower progress emits CONFIRMING.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun onVisionObject(
        imageProxy: ImageProxy,
        visionObject: DetectedObject,
        progress: Float
    ) {
        if (progress == 1f) {
            ImageProxyConverter.convert(imageProxy)?.also { bitmap ->
                val result = UserResult(context, visionObject, bitmap)
                scannedObject = result
                onScannedObject(ScannedObject(WorkflowState.CONFIRMED, result))
            }
        } else {
            onScannedObject(ScannedObject(WorkflowState.CONFIRMING))
        }
    }

    /**
     * Forwards the state to the listener held in the caller's object detection options, if there
     * is one.
     */
    override fun onObjectDetectionState(status: ObjectDetectionState) {
        mlKitConfig?.objectDetectionListener?.onObjectDetectionState(status)
    }

    override fun onFaceDetected(result: FaceDetectionResult, faces: List<Face>?) {
        resultListener?.onFaceDetected(result, faces)
    }

    /**
     * Example: CONFIRMING, CONFIRMING, CONFIRMED produces two transitions and one save. A second
     * CONFIRMED in a row saves nothing.
     */
    override fun onScannedObject(scannedObject: ScannedObject) {
        if (scannedObject.state != WorkflowState.CONFIRMED) {
            this.scannedObject = null
        }
        if (scannedObject.state != workflowState) {
            workflowState = scannedObject.state
            onWorkflowStateChanged(scannedObject)
        }
    }

    private fun onWorkflowStateChanged(scannedObject: ScannedObject) {
        if (scannedObject.state == WorkflowState.CONFIRMED) {
            onTakePhotoClicked()
        }
    }

    /**
     * Saves the stored confirmed result's bytes into the output folder and reports the file with
     * the result's id. Missing bytes, result or folder save nothing.
     */
    private fun onTakePhotoClicked() = launch {
        val pair = (scannedObject to outputDirectory)
        pair.let { (result, directory) ->
            if (result == null || directory == null)
                return@let
            result.bytes?.let { bytes ->
                val imageFile = bytes.saveImageTo(directory.path)
                cameraListener.onFileSaved(imageFile, result.id)
            }
        }
    }

    /**
     * If the bytes or the folder path is missing, the folder error is reported. Otherwise the
     * bytes are written in a coroutine and the file is reported with the object's bounding box.
     */
    override fun onObjectsDetected(bytes: ByteArray?, imageObject: DetectedObject) {
        val pair = Pair(bytes, outputDirectory?.path)
        pair.let { (data, path) ->
            if (data == null || path == null)
                return@let reportError(getString(R.string.camera_outputDirectory_is_null))
            launch {
                val imageFile = data.saveImageTo(path)
                cameraListener.onFileSaved(imageFile, imageObject.boundingBox)
            }
        }
    }

    /**
     * Events other than these four are ignored.
     */
    private fun recordEvent(event: VideoRecordEvent) {
        when (event) {
            is VideoRecordEvent.Start -> recordingStatus = RecordingVideoCamera.START
            is VideoRecordEvent.Resume -> recordingStatus = RecordingVideoCamera.RESUME
            is VideoRecordEvent.Pause -> recordingStatus = RecordingVideoCamera.PAUSE
            is VideoRecordEvent.Finalize -> handleRecordingFinalized(event)
        }
    }

    /**
     * A finalize after controlRecording(CANCEL) is treated as unsaved, even without an error, and
     * ends in STOP with nothing reported.
     */
    private fun handleRecordingFinalized(finalize: VideoRecordEvent.Finalize) {
        if (!finalize.hasError() && recordingStatus != RecordingVideoCamera.CANCEL) {
            val uri = finalize.outputResults.outputUri
            handleVideoSaved(uri)
            recordingStatus = RecordingVideoCamera.END
        } else {
            recordingStatus = RecordingVideoCamera.STOP
            handleVideoError(finalize.cause)
        }
    }

    /**
     * The status is stored before the folder check, so it changes even when an error is reported.
     * Every status other than START, RESUME or PAUSE cancels pending timers and stops the
     * recording. Example: CANCEL stops recording, and the finalize then skips onFileSaved.
     */
    fun controlRecording(statusRecording: RecordingVideoCamera, duration: Int? = null) {
        recordingStatus = statusRecording
        outputDirectory?.let { file ->
            when (statusRecording) {
                RecordingVideoCamera.START -> {
                    job = Job()
                    startRecording(file, duration)
                }

                RecordingVideoCamera.RESUME -> activeRecording?.resume()
                RecordingVideoCamera.PAUSE -> activeRecording?.pause()
                else -> {
                    job.cancel()
                    job = Job()
                    activeRecording?.stop()
                }
            }
        } ?: reportError(getString(R.string.camera_outputDirectory_is_null))
    }

    /**
     * Every launch body, including the bitmap and byte saving, runs on the main thread under the
     * current job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Does nothing unless ML Kit is configured. Enabling rebuilds the processor, while disabling
     * removes the analyzer and clears the overlay, but the use case stays bound.
     */
    fun setDetectionEnabled(enabled: Boolean) {
        if (isMlKitEnabled()) {
            CameraPreferences.setPkeasEnabled(context, enabled)
            if (enabled) {
                statusDetection = StatusDetection.ENABLED
                updateMlKitAnalyzer()
            } else {
                statusDetection = StatusDetection.DISABLED
                imageAnalysis?.clearAnalyzer()
                graphicOverlay?.clear()
            }
        }
    }

    /**
     * [configureMlKit]
     * Stores the ML Kit setup used for analysis. ML Kit is only available in take-picture mode;
     * otherwise an error is reported.
     */
    fun configureMlKit(
        graphicOverlay: GraphicOverlay,
        mlKitAPI: MlKitAPI,
        objectDetectionConfig: ObjectDetectionOptions? = null,
        faceDetectionListener: FaceDetectionOptions? = null,
        statusDetection: StatusDetection = StatusDetection.ENABLED
    ) {
        // Only stores the settings. The analysis use case is created during a photo bind or by
        // setDetectionEnabled(true), and it is bound only when use cases are next built.
        if (takePictureMode) {
            mlKitConfig = objectDetectionConfig
            mlKitListener = faceDetectionListener
            mlKitApi = mlKitAPI
            this.graphicOverlay = graphicOverlay
            this.statusDetection = statusDetection
        } else
            reportError(getString(R.string.camera_mlkit_not_available))
    }
}
