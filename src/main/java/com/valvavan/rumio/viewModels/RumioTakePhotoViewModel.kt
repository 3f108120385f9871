/*
 * Drives document photo capture for one workflow step. setStepCode loads the document's sides and
 * selects the first one, and the camera callbacks then feed this view model either live scan
 * states or a finished picture. A finished picture either goes straight to the base class and to
 * filter validation, or it first runs through an ML Kit object detector, and the detector's crops
 * replace the stored files. advanceStep then either moves to the next side, keeping a shared
 * StepBodyData that collects one photo per side, or saves that body on the last side. The attempt
 * counters live in the prefs manager, are reset on every advance and are carried through
 * saveInstanceState and restoreInstanceState.
 */
package com.valvavan.rumio.viewModels

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.valvavan.rumio.constants.DocumentSide
import com.valvavan.rumio.constants.DocumentStatus
import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.rumiocamera.ui.liveCamera.WorkflowState
import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import com.valvavan.rumio.rumiocamera.utils.loadSampledBitmap
import com.valvavan.rumio.rumiocamera.utils.savePicture
import com.valvavan.rumio.ui.genericModels.AdditionalDataPhoto
import com.valvavan.rumio.ui.genericModels.CoordinatesImage
import com.valvavan.rumio.ui.genericModels.DocumentData
import com.valvavan.rumio.ui.genericModels.PhotoBodyData
import com.valvavan.rumio.ui.genericModels.SideData
import com.valvavan.rumio.ui.genericModels.StepBodyData
import com.valvavan.rumio.utils.FileUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import unnamed.BitmapHolder
import unnamed.BitmapProvider
import unnamed.BoundingBoxConverter
import unnamed.DocumentEvents
import unnamed.FlowStepKeys
import unnamed.LiveCameraState
import unnamed.ObjectCropper
import unnamed.OrderServiceFacade
import unnamed.RumioAuthenticationPrefsManager
import unnamed.PrefsManager
import unnamed.RumioResourceProvider
import unnamed.ScanListener
import unnamed.orFalse
import unnamed.orZero

internal class RumioTakePhotoViewModel(
    private val resourceProvider: RumioResourceProvider,
    private val identityAnalyticsManager: IdentityAnalyticsManager,
    private val workflowManager: WorkflowManager,
    rumioPrefsManager: PrefsManager,
    rumioApi: OrderServiceFacade,
    rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager
) : CameraViewModel(
    rumioApi,
    rumioPrefsManager,
    resourceProvider,
    identityAnalyticsManager,
    rumioAuthenticationPrefsManager,
    workflowManager
),
    ScanListener {
    /**
     * Stays null until enableObjectDetector creates it, and while it is null the detection chain
     * in detectObject does nothing; onCleared closes it.
     */
    private var objectDetector: ObjectDetector? = null
    /**
     * Kept as a field because the detector's success listener reads it again after the
     * asynchronous process call has returned.
     */
    private var inputBitmap: Bitmap? = null

    /**
     * The sides of the current document, taken from workflowManager in setStepCode; advanceStep
     * walks them in the order of this list.
     */
    private var sides: List<SideData>? = null
    /**
     * Built on a side that is not the last one and extended with one more photo on the last side,
     * so a two-sided document is saved as one body holding two photos.
     */
    private var stepBody: StepBodyData? = null
    /**
     * Set by pauseCapture, cleared by resumeCapture and exposed to callers through
     * isCapturePaused.
     */
    private var capturePaused = false
    private val tag = this::class.java.name
    /**
     * Receives live scan states only while automaticCapture is true; see onScannedObject.
     */
    val scannedObjectLiveData = MutableLiveData<LiveCameraState>()
    private val mutableSideLiveData = MutableLiveData<SideData>()
    private val mutableNavigationLiveData = MutableLiveData<Unit>()
    private val mutableRemoteCaptureModeLiveData = MutableLiveData<Boolean>()
    private val processedIndexes = HashSet<Int>()
    /**
     * When true, scan states from the live camera are published. setStepCode and advanceStep set
     * it from the side's requiresObjectDetection, and enableObjectDetector turns it off.
     */
    var automaticCapture = true

    val sideLiveData: LiveData<SideData>
        get() = mutableSideLiveData

    val navigationLiveData: LiveData<Unit>
        get() = mutableNavigationLiveData

    val remoteCaptureModeLiveData: LiveData<Boolean>
        get() = mutableRemoteCaptureModeLiveData

    /**
     * Chooses which of the current side's filters to validate with, based on the stored document
     * attempt. With MAX_RETRIES at 3, attempt 2 uses every filter of the side. Attempt 4 on a side
     * with maxAttempts 5 whose filters include the one-face filter uses only that filter. Attempt
     * 6 there, or any attempt above 3 without that filter, passes an empty list. Nothing runs
     * while no side is selected.
     */
    private fun applyFilters() {
        val currentSide = sideLiveData.value
        currentSide?.let { side ->
            val attempt = getRumioPrefsManager().getInt(FlowStepKeys.documentAttempt)
            val filters = mutableSetOf<String>()
            if (attempt <= MAX_RETRIES) {
                filters += side.filters ?: emptyList()
            } else {
                // After the retries only the one-face filter is kept, up to the side's attempt limit
                side.filters?.let {
                    if (it.contains(ONE_FACE_FILTER) && attempt >= MAX_RETRIES && attempt <= side.maxAttempts) {
                        filters += ONE_FACE_FILTER
                    }
                }
            }
            // The filters go through a set, so a duplicate in side.filters is passed only once.
            validateDocument(filters.toList(), FlowStepKeys.documentAttempt)
        }
    }

    /**
     * Both counters go back to zero after every advanceStep, so each side starts with fresh
     * attempts.
     */
    private fun resetCounters() {
        getRumioPrefsManager().putInt(FlowStepKeys.documentAttempt, 0)
        getRumioPrefsManager().putInt(FlowStepKeys.attempt, 0)
    }

    /**
     * Loads the picture through loadSampledBitmap with MAX_DIMENSION, runs the detector on it and
     * hands the results to handleDetectedObjects. A detector failure posts NOT_FOUND_OBJECTS,
     * while a file that cannot be read is only logged.
     */
    private fun detectObject(imagePath: String) {
        viewModelScope.launch {
            Uri.fromFile(File(imagePath))?.let { uri ->
                try {
                    inputBitmap = loadSampledBitmap(
                        resourceProvider.context,
                        uri,
                        MAX_DIMENSION
                    )

                    // Rotation 0 is passed, so the bitmap is treated as upright exactly as it was
                    // loaded.
                    val inputImage = InputImage.fromBitmap(inputBitmap!!, 0)
                    objectDetector?.process(inputImage)?.addOnSuccessListener {
                        handleDetectedObjects(BitmapHolder(inputBitmap!!), it, imagePath)
                    }?.addOnFailureListener {
                        getMutableErrorData().value = (DocumentEvents(DocumentStatus.NOT_FOUND_OBJECTS))
                    }
                } catch (e: IOException) {
                    Log.e(this.javaClass.name, "Failed to load file: $uri", e)
                }
            }
        }
    }

    /**
     * Reported to analytics as the capture source.
     */
    private fun getCaptureMode(): String {
        return if (automaticCapture) "automatic" else
            "manual"
    }

    // The compressed file is sent only for object detection without coordinates
    private fun getCapturedFile(): File? {
        // A side in remote mode with sendCoordinates set, or any side outside remote mode, yields
        // originalFile.
        return if (!shouldAttachCoordinates() && isRemoteCaptureMode()) compressedFile
        else originalFile
    }

    private fun shouldAttachCoordinates(): Boolean {
        val side = mutableSideLiveData.value
        return side?.sendCoordinates.orFalse()
    }

    private fun cropObjectImages(
        detectedObject: DetectedObject,
        index: Int,
        bitmapProvider: BitmapProvider
    ): Pair<ByteArray?, ByteArray?>? = ObjectCropper(detectedObject, index, bitmapProvider).cropImages()

    /**
     * Creates a body whose single photo sits in a mutable list, which saveAndTrackCapture later
     * appends to. The photo records the current document attempt, and coordinates are attached
     * only when the side asks for them.
     */
    private fun buildStepBody(side: DocumentSide, file: File, data: DocumentData): StepBodyData =
        StepBodyData(
            subtype = data.subtype,
            country = data.country,
            type = data.type,
            photoBodyData = mutableListOf(
                PhotoBodyData(
                    imagePath = file.path,
                    type = side.photoType,
                    additionalDataPhoto = AdditionalDataPhoto(getRumioPrefsManager().getInt(FlowStepKeys.documentAttempt)),
                    coordinates = if (shouldAttachCoordinates()) coordinatesImage else null
                )
            ),
            layout = data.layout
        )

    /**
     * Each detected object is cropped in turn and overwrites originalFile, compressedFile and
     * coordinatesImage, so with several objects the values of the last one remain when
     * applyFilters runs. A missing crop becomes a null pair, and null bytes are then passed to
     * writeBytesToFile.
     */
    private fun handleDetectedObjects(
        bitmapProvider: BitmapProvider,
        detectedObjects: List<DetectedObject>,
        imagePath: String
    ) {
        detectedObjects.also { results ->
            val objectCount = results.size
            Log.d(this::class.java.name, "Detected objects num: $objectCount")

            if (objectCount > 0) {
                for (i in 0 until objectCount) {
                    val (byteArray, resizedByteArray) = cropObjectImages(
                        results[i],
                        i,
                        bitmapProvider
                    ) ?: Pair(null, null)
                    originalFile =
                        FileUtils.writeBytesToFile(byteArray, imagePath)
                    compressedFile = resizedByteArray?.let {
                        // The resized crop is saved under title and becomes the compressed file;
                        // without a resized crop, compressedFile becomes null.
                        it.savePicture(title)
                    }
                    val boundingBox = results[i].boundingBox
                    coordinatesImage = BoundingBoxConverter.toCoordinatesImage(boundingBox)
                }
                // The filters run only after the files have been replaced by the crops.
                applyFilters()
            } else {
                getMutableErrorData().value = (DocumentEvents(DocumentStatus.NOT_FOUND_OBJECTS))
                Log.e(this::class.java.name, "No results")
            }
        }
    }

    /**
     * Builds the body from the current side before advanceStep switches sides, so the first photo
     * carries that side's photo type.
     */
    private fun updateStepBody() {
        getCapturedFile()?.let { file ->
            mutableSideLiveData.value?.let { side ->
                workflowManager.currentDocument?.let { document ->
                    stepBody = buildStepBody(side.sideKey, file, document)
                }
            }
        }
    }

    /**
     * Adds the current photo to the step body and saves the body under the current step code. The
     * tracking call at the end runs even when no file, step code or side is available.
     */
    private fun saveAndTrackCapture() {
        getCapturedFile()?.let { file ->
            getMutableStepCode().value?.let { stepCode ->
                mutableSideLiveData.value?.let { side ->
                    stepBody.also { body ->
                        if (body == null) {
                            workflowManager.currentDocument?.let { data ->
                                stepBody = buildStepBody(side.sideKey, file, data)
                            }
                        } else {
                            (body.photoBodyData as? MutableList<PhotoBodyData>)?.add(
                                PhotoBodyData(
                                    imagePath = file.path,
                                    type = side.sideKey.photoType,
                                    additionalDataPhoto = AdditionalDataPhoto(getRumioPrefsManager().getInt(FlowStepKeys.documentAttempt)),
                                    coordinates = if (shouldAttachCoordinates()) coordinatesImage else null
                                )
                            )
                        }
                    }
                    stepBody?.let { bodyData -> saveStepData(stepCode, bodyData) }
                }
            }
        }
        identityAnalyticsManager.trackUpdateDocument(
            stepId = getMutableStepCode().value,
            pictureInstruction = mutableSideLiveData.value,
            bitmap = originalFile,
            croppedBitmap = compressedFile
        )
    }

    override fun onScannedObject(scannedObject: LiveCameraState) {
        with(scannedObject) {
            if (automaticCapture) {
                scannedObjectLiveData.value = this
            }
        }
    }

    fun pauseCapture() {
        capturePaused = true
        processedIndexes.clear()
    }

    fun isCapturePaused() = capturePaused

    fun resumeCapture() {
        capturePaused = false
    }

    /**
     * Must run before capture starts: it loads the sides, selects the first one and sets
     * automaticCapture from that side.
     */
    override fun setStepCode(stepCode: String) {
        super.setStepCode(stepCode)
        this.sides = workflowManager.sides
        this.mutableSideLiveData.value = sides?.first()
        automaticCapture = isRemoteCaptureMode()
    }

    /**
     * Progress 1f means the object is confirmed, and the object is passed along; any other value
     * only reports that confirmation is still in progress.
     */
    override fun onConfirmingProgress(confirmingObject: ObjectCropper, progress: Float) {
        if (progress == 1f) {
            onScannedObject(LiveCameraState(WorkflowState.CONFIRMED, confirmingObject))
        } else {
            onScannedObject(LiveCameraState(WorkflowState.CONFIRMING))
        }
    }

    /**
     * Returns false while no side is selected.
     */
    fun isRemoteCaptureMode(): Boolean {
        val side = mutableSideLiveData.value
        return side?.requiresObjectDetection.orFalse()
    }

    /**
     * Publishes whether the current side allows retrying in manual mode; saveInstanceState stores
     * the same value.
     */
    fun refreshRemoteCaptureMode() {
        val side = mutableSideLiveData.value
        mutableRemoteCaptureModeLiveData.value = side?.retryWithManualMode.orFalse()
    }

    /**
     * Take two sides. On the side whose sideKey value is 1, that value differs from 2, so the
     * photo goes into stepBody, the second side is selected and navigation is posted. On the side
     * with value 2, the body is saved. A single side with value 1 is saved at once. Analytics are
     * recorded before the side changes, and the counters are reset in every case.
     */
    internal fun advanceStep() {
        val numOfSides = sides?.size ?: 0
        trackStepStart()

        if (sideLiveData.value?.sideKey?.value == numOfSides) {
            saveAndTrackCapture()
        } else if (numOfSides > 1) {
            updateStepBody()
            // This moves to the entry after the current side in sides. With two
            // sides, confirming side 1 moves to sides[1].
            val currentIndex = sides?.indexOf(sideLiveData.value) ?: 0
            // coerceAtMost keeps the index inside the list on the last entry, and a side missing
            // from the list gives indexOf -1, so the first entry is chosen.
            mutableSideLiveData.value = sides?.get((currentIndex + 1).coerceAtMost(numOfSides - 1))
            automaticCapture = isRemoteCaptureMode()
            mutableNavigationLiveData.value = Unit
        }
        resetCounters()
    }

    private fun trackStepStart() {
        identityAnalyticsManager.trackConfirmPicture(
            step = mutableSideLiveData.value?.sideKey?.name.orEmpty(),
            type = workflowManager.currentDocument?.getSubtypeOrDocumentKey().orEmpty(),
            source = getCaptureMode(),
            documentSize = sides?.size,
            keySideDocument = sideLiveData.value?.sideKey?.value
        )
    }

    /**
     * Reads the count, adds one and writes it back; the count reaches analytics through
     * trackAttemptResult.
     */
    fun incrementAttemptCount() {
        val attemptCount = getRumioPrefsManager().getInt(FlowStepKeys.attempt) + 1
        getRumioPrefsManager().putInt(FlowStepKeys.attempt, attemptCount)
    }

    /**
     * The document attempt falls back to 0 and the remote capture mode to false when the map lacks
     * them.
     */
    override fun restoreInstanceState(instanceState: Map<String, Any?>) {
        super.restoreInstanceState(instanceState)
        getRumioPrefsManager().putInt(
            FlowStepKeys.documentAttempt,
            (instanceState[DOCUMENT_ATTEMPT_KEY] as Int?).orZero()
        )
        mutableRemoteCaptureModeLiveData.value =
            (instanceState[REMOTE_CAPTURE_MODE_KEY] as Boolean?).orFalse()
    }

    override fun saveInstanceState(): MutableMap<String, Any?> {
        val data = super.saveInstanceState()
        data[DOCUMENT_ATTEMPT_KEY] =
            getRumioPrefsManager().getInt(FlowStepKeys.documentAttempt)
        // Stores the side's retryWithManualMode, which restoreInstanceState republishes as the
        // remote capture mode.
        data[REMOTE_CAPTURE_MODE_KEY] =
            mutableSideLiveData.value?.retryWithManualMode.orFalse()
        return data
    }

    /**
     * Switches to manual capture. The old detector is closed before a new single-image detector
     * replaces it, and detectObject then uses the new one for each manual picture.
     */
    fun enableObjectDetector() {
        identityAnalyticsManager.trackChangeToManual(
            side = mutableSideLiveData.value?.sideKey?.name.orEmpty(),
            step = workflowManager.currentStepName,
            type = workflowManager.currentDocument?.getSubtypeOrDocumentKey().orEmpty()
        )
        automaticCapture = false
        objectDetector?.close()
        objectDetector = ObjectDetection.getClient(
            ObjectDetectorOptions.Builder()
                .setDetectorMode(ObjectDetectorOptions.SINGLE_IMAGE_MODE)
                .build()
        )
    }

    /**
     * The detector is closed before super.onCleared runs.
     */
    override fun onCleared() {
        objectDetector?.close()
        objectDetector = null
        super.onCleared()
    }

    fun trackPhotoTaken() {
        identityAnalyticsManager.trackSelectClose(
            side = mutableSideLiveData.value?.sideKey?.name.orEmpty(),
            step = workflowManager.currentStepName
        )
    }

    fun trackAttemptResult() {
        val attemptCount = getRumioPrefsManager().getInt(FlowStepKeys.attempt).toString()
        identityAnalyticsManager.trackRetryPicture(
            side = mutableSideLiveData.value?.sideKey?.name.orEmpty(),
            step = workflowManager.currentStepName,
            source = getCaptureMode(),
            type = workflowManager.currentDocument?.getSubtypeOrDocumentKey().orEmpty(),
            attempts = attemptCount
        )
    }

    override fun onTakePictureError(takePictureRumioException: RumioCameraException.TakePictureRumioException) {
        super.onTakePictureError(takePictureRumioException)
        identityAnalyticsManager.trackTakePhoto(
            takePictureRumioException.cause,
            step = workflowManager.currentStepName,
            className = tag
        )
    }

    /**
     * In remote capture mode with manual capture, the picture goes through object detection, and
     * handleDetectedObjects runs the filters later. Otherwise the base class handles the files and
     * the filters run right away. Analytics get the second file's path when there is one.
     */
    override fun onPictureTaken(originalFile: File, file: File?, image: CoordinatesImage?) {
        if (isRemoteCaptureMode() && !automaticCapture) {
            detectObject(originalFile.path)
        } else {
            super.onPictureTaken(originalFile, file, image)
            applyFilters()
        }

        identityAnalyticsManager.trackTakePhoto(
            path = file?.path ?: originalFile.path,
            step = workflowManager.currentStepName,
            className = tag
        )
    }

    companion object {
        private const val MAX_DIMENSION = 1024
        private const val MAX_RETRIES = 3
        private const val ONE_FACE_FILTER = "filter_one_face"
        private const val DOCUMENT_ATTEMPT_KEY = "document_attempt"
        private const val REMOTE_CAPTURE_MODE_KEY = "remote_capture_mode_key"
    }
}
