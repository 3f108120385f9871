/*
 * Runs a camera liveness step and exposes its state and one-shot events to the view as LiveData.
 * Face-detection callbacks set faceDetectionState. When the new_liveness feature is present and
 * isReadyToRecord passes, a found face flags recording and fires faceDetectedEvent; without that
 * feature it fires stepCompletedEvent at once. A saved video is merged into stepBodyData, stored
 * for the current step code and announced by videoRecordedEvent. A taken picture marks processing
 * and calls validateDocument, while a captured photo builds the selfie payload, zeroes the attempt
 * counter and completes the step; resetState clears the three gates that isReadyToRecord checks.
 */
package com.valvavan.rumio.viewModels.liveness

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rumio.constants.FaceDetectionState
import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.rumiocamera.listeners.FaceDetectionResult
import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import com.valvavan.rumio.ui.genericModels.AdditionalDataPhoto
import com.valvavan.rumio.ui.genericModels.CoordinatesImage
import com.valvavan.rumio.ui.genericModels.PhotoBodyData
import com.valvavan.rumio.ui.genericModels.SelfieCaptureAttemptsModel
import com.valvavan.rumio.ui.genericModels.StepBodyData
import com.valvavan.rumio.ui.genericModels.VideoBodyData
import com.valvavan.rumio.viewModels.CameraViewModel
import java.io.File
import unnamed.FaceDetectionListener
import unnamed.FlowStepKeys
import unnamed.IdentityBetaFeature
import unnamed.OrderServiceFacade
import unnamed.RumioAuthenticationPrefsManager
import unnamed.RumioFeatureGate
import unnamed.PrefsManager
import unnamed.RumioResourceProvider
import unnamed.orFalse

class LivenessFlowViewModel(
    rumioApi: OrderServiceFacade,
    rumioPrefsManager: PrefsManager,
    resourceProvider: RumioResourceProvider,
    private val identityAnalyticsManager: IdentityAnalyticsManager,
    rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager,
    private val workflowManager: WorkflowManager,
    private val configManager: RumioFeatureGate
) : CameraViewModel(
    rumioApi,
    rumioPrefsManager,
    resourceProvider,
    identityAnalyticsManager,
    rumioAuthenticationPrefsManager,
    workflowManager
), FaceDetectionListener {
    private val tag = LivenessFlowViewModel::class.java.name

    private val _faceDetectionState: MutableLiveData<FaceDetectionState> = MutableLiveData()
    val faceDetectionState: LiveData<FaceDetectionState> get() = _faceDetectionState

    private val _processingState = MutableLiveData(false)
    val processingState: LiveData<Boolean> get() = _processingState

    /**
     * One of the three recording gates. markRecording and clearRecordingFlag change it with
     * postValue, so their change lands later on the main thread, while resetState sets it at once.
     */
    private val recordingActive = MutableLiveData(false)
    private val _faceDetectedEvent = MutableLiveData<Unit>()
    val faceDetectedEvent: LiveData<Unit> get() = _faceDetectedEvent

    private val _stepCompletedEvent = MutableLiveData<Unit>()
    val stepCompletedEvent: LiveData<Unit> get() = _stepCompletedEvent

    private val _videoRecordedSignal = MutableLiveData<Unit>()
    val videoRecordedEvent: LiveData<Unit> get() = _videoRecordedSignal

    /**
     * Set by onPhotoCaptured and cleared only by resetState or onRecordVideoError; while true, no
     * found face starts a recording.
     */
    private var awaitingPhoto = false
    /**
     * setVideoPath copies this to add video data, while onPhotoCaptured replaces it outright.
     */
    private var stepBodyData: StepBodyData? = null

    /**
     * Computed once, on first read, so a step code set later does not change it. A missing step
     * code, step data or maxAttempts gives Int.MAX_VALUE, so any lower stored attempt count
     * compares as below the limit.
     */
    private val maxAttempts by lazy {
        getStepCode().value?.let { stepCode ->
            workflowManager.findStepData(stepCode)?.maxAttempts
        } ?: Int.MAX_VALUE
    }

    init {
        subscribeToEvents()
    }

    val timerMillis: Long
        get() {
            val timeStringInSeconds =
                newLivenessConfig()?.parameters
                    ?.find { field -> field.key.equals("timer", ignoreCase = true) }?.value

            // Only a String value is read, as seconds: "3" gives 3000 ms. A non-numeric string, or
            // any other type, falls back to 5 seconds.
            return if (timeStringInSeconds is String) {
                timeStringInSeconds.toLongOrNull()?.times(1000) ?: 5000L
            } else 5000L
        }

    val waitingTimeMillis: Long
        get() {
            val waitTimeInSeconds =
                newLivenessConfig()?.parameters
                    ?.find { field -> field.key.equals("waiting_time_in_seconds", ignoreCase = true) }
                    ?.value
            // Only an Int is read, as seconds: 10 gives 10000 ms. A String such as "10", or any
            // other type, falls back to 8 seconds.
            return if (waitTimeInSeconds is Int) {
                waitTimeInSeconds * 1000L
            } else 8000L
        }

    private fun subscribeToEvents() {
        // Passing an error consumer keeps RxJava from sending a stream error to its global
        // handler. After an error, this subscription receives no further workflow bodies.
        disposables.add(
            workflowManager.workflowObservable
                .subscribe(
                    { workflowDataToDispatch ->
                        processWorkflowBody(workflowDataToDispatch)
                    },
                    { _ ->
                        onWorkflowError()
                    }
                )
        )
    }

    private fun onWorkflowError() {
        // Errors from the workflow stream are ignored.
    }

    private fun newLivenessConfig(): IdentityBetaFeature? = configManager.findFeature("new_liveness")

    /**
     * All three gates must be clear. A null processing value also counts as not ready.
     */
    private fun isReadyToRecord() =
        _processingState.value == false && recordingActive.value == false && !awaitingPhoto

    private fun onFaceFound() {
        // Only the feature's presence selects this branch, not its isActive flag, unlike
        // isFaceDetectorFallbackEnabled.
        if (configManager.findFeature(featureName = "new_liveness") != null) {
            if (isReadyToRecord()) {
                markRecording()
                _faceDetectedEvent.value = Unit
            } else {
                // Only a log here and no state change, so faces found while busy are dropped.
                val msg = "Neither of previous cases were matched"
                Log.e(tag, msg)
            }
        } else {
            notifyStepCompleted()
        }
    }

    private fun startNextAttempt() {
        // Clears the recording flag before validation, so the next found face can start another
        // recording once processing and awaitingPhoto are also clear.
        clearRecordingFlag()
        val config = getRumioPrefsManager().getInt(FlowStepKeys.livenessStepKey)
        val filters = mutableListOf<String>()
        // For example, with 1 of 3 attempts stored, the step's filters are passed. At 3 of 3, an
        // empty list is passed.
        if (config < maxAttempts) {
            getStepCode().value?.let { stepCode ->
                workflowManager.findStepData(stepCode)?.filters?.let {
                    filters.addAll(it)
                }
            }
        }
        validateDocument(
            filters = filters.toList(),
            numberAttemptPrefKey = FlowStepKeys.livenessStepKey
        )
    }

    private fun markRecording() {
        recordingActive.postValue(true)
    }

    private fun notifyStepCompleted() {
        _stepCompletedEvent.value = Unit
    }

    fun clearRecordingFlag() {
        // Uses postValue, so it may be called from any thread.
        recordingActive.postValue(false)
    }

    private fun setVideoPath(path: String) {
        // Without a step code nothing is stored, but onVideoSaved still fires videoRecordedEvent.
        val stepCode = getStepCode().value ?: return
        val videoBodyData = VideoBodyData(path)
        // An existing body keeps its other fields and gets the new video. Otherwise the body is
        // built from the step data, with empty strings for missing values.
        stepBodyData?.let {
            stepBodyData = it.copy(videoBodyData = videoBodyData)
        } ?: run {
            val stepData = workflowManager.findStepData(stepCode)
            stepBodyData = StepBodyData(
                subtype = stepData?.subtype ?: "",
                country = stepData?.country ?: "",
                type = stepData?.type ?: "",
                videoBodyData = videoBodyData
            )
        }
        stepBodyData?.let { saveStepData(stepCode, it) }
    }

    override fun onVideoSaved(file: File) {
        // Setting the signal's value uses setValue, which LiveData allows only on the main thread,
        // so the whole block is posted there.
        runOnMainThread {
            setVideoPath(file.path)
            _videoRecordedSignal.value = Unit
            identityAnalyticsManager.trackRecordVideo(
                null,
                file.path,
                workflowManager.currentStepName,
                tag
            )
        }
    }

    /**
     * Analytics gets the failure cause and no path. The gates are reset on the main thread because
     * resetState uses setValue.
     */
    override fun onRecordVideoError(recordVideoException: RumioCameraException.RecordVideoException) {
        super.onRecordVideoError(recordVideoException)
        identityAnalyticsManager.trackRecordVideo(
            recordVideoException.cause,
            null,
            workflowManager.currentStepName, tag
        )
        runOnMainThread {
            resetState()
            awaitingPhoto = false
        }
    }

    fun isFaceDetectorFallbackEnabled(): Boolean {
        // True only when the feature exists and its isActive flag is set; orFalse is applied to
        // the nullable flag.
        return configManager.findFeature(featureName = "sdk_enable_face_detector_fallback")
            ?.isActive.orFalse()
    }

    /**
     * Any detector exception only switches the state to the error value; the recording gates are
     * left as they are.
     */
    override fun onError(e: Exception) {
        _faceDetectionState.value = FaceDetectionState.ERROR_FACE_DETECTION
    }

    override fun onFaceDetected(result: FaceDetectionResult) {
        if (result == FaceDetectionResult.FACE_FOUND) {
            _faceDetectionState.value = FaceDetectionState.FACE_DETECTED
            onFaceFound()
        } else {
            _faceDetectionState.value = FaceDetectionState.FACE_NOT_DETECTED
        }
    }

    /**
     * The fragment left: nothing is recording or processing for it any more.
     */
    fun onViewDetached() = resetState()

    /**
     * Uses setValue, so it must run on the main thread, unlike the posted updates in
     * markRecording.
     */
    fun resetState() {
        _processingState.value = false
        awaitingPhoto = false
        recordingActive.value = false
    }

    /**
     * The attempt count is read before the reset below, so the payload carries the pre-reset
     * value. With 2 of 3 attempts, wereApiFiltersApplied is true.
     */
    fun onPhotoCaptured(file: File) {
        val stepCode = getStepCode().value
        stepCode?.let {
            val config = getRumioPrefsManager().getInt(FlowStepKeys.livenessStepKey)
            val additionalDataPhoto = AdditionalDataPhoto(
                selfieCaptureAttempts = SelfieCaptureAttemptsModel(
                    currentAttempts = config,
                    maxAttempts = maxAttempts,
                    wereApiFiltersApplied = config < maxAttempts
                )
            )
            val photoBodyData = PhotoBodyData(
                imagePath = file.path,
                additionalDataPhoto = additionalDataPhoto
            )
            val data = workflowManager.findStepData(it)
            // A new StepBodyData is built here rather than copied, so it holds only the selfie
            // data.
            stepBodyData = StepBodyData(
                subtype = data?.subtype ?: "",
                country = data?.country ?: "",
                type = data?.type ?: "",
                selfieBodyData = photoBodyData
            )
        }
        // The counter is zeroed even when there is no step code and no payload is built.
        getRumioPrefsManager().putInt(
            key = FlowStepKeys.livenessStepKey,
            value = 0
        )
        // Blocks further recordings until resetState runs.
        awaitingPhoto = true
        notifyStepCompleted()
    }

    override fun onTakePictureError(takePictureRumioException: RumioCameraException.TakePictureRumioException) {
        super.onTakePictureError(takePictureRumioException)
        identityAnalyticsManager.trackTakePhoto(
            takePictureRumioException.cause,
            null,
            workflowManager.currentStepName, tag
        )
    }

    /**
     * Reported through trackSelectClose with a null first argument and the current step name.
     */
    fun trackLivenessStart() {
        identityAnalyticsManager.trackSelectClose(null, workflowManager.currentStepName)
    }

    fun setAnalyticsEnabled(trackingEnabled: Boolean) {
        // Passes the flag straight to trackLoadingDocuments.
        identityAnalyticsManager.trackLoadingDocuments(trackingEnabled)
    }

    override fun onPictureTaken(originalFile: File, file: File?, image: CoordinatesImage?) {
        super.onPictureTaken(originalFile, file, image)
        // Posted, so the processing flag lands on the main thread after startNextAttempt has been
        // called.
        _processingState.postValue(true)
        startNextAttempt()
        // The reported path is the processed file when present, otherwise the original.
        identityAnalyticsManager.trackTakePhoto(
            null,
            file?.path ?: originalFile.path,
            workflowManager.currentStepName, tag
        )
    }
}
