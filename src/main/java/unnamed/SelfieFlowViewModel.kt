/*
 * Builds the body data for a selfie or video capture step and reports camera events to analytics.
 * The attempt count lives in prefs under FlowStepKeys.attempts and is compared with the step's
 * maxAttempts. After a photo, the step's filters go to validateDocument only while attempts
 * remain. A captured selfie records that outcome in a new StepBodyData and resets the count to 0.
 * A recorded video is merged into the held body and saved. Liveness timing and face-detector
 * fallback come from feature flags. The workflow subscription starts at construction and is added
 * to disposables.
 */
package unnamed

import android.graphics.Rect
import com.valvavan.camera.camerax.listener.CameraValvavanException
import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.ui.genericModels.AdditionalDataPhoto
import com.valvavan.rumio.ui.genericModels.PhotoBodyData
import com.valvavan.rumio.ui.genericModels.SelfieCaptureAttemptsModel
import com.valvavan.rumio.ui.genericModels.StepBodyData
import com.valvavan.rumio.ui.genericModels.VideoBodyData
import com.valvavan.rumio.viewModels.NewFlowCameraViewModel
import java.io.File

class SelfieFlowViewModel(
    rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager,
    private val identityAnalyticsManager: IdentityAnalyticsManager,
    private val rumioPrefsManager: PrefsManager,
    private val workflowManager: WorkflowManager,
    resourceProvider: RumioResourceProvider,
    rumioApi: OrderServiceFacade,
    private val rumioConfigManager: RumioFeatureGate
) : NewFlowCameraViewModel(
    rumioAuthenticationPrefsManager,
    identityAnalyticsManager,
    resourceProvider,
    rumioPrefsManager,
    workflowManager,
    rumioApi
) {

    /**
     * Holds the current attempt's body. onSelfieCaptured replaces it, saveVideoStep extends it,
     * and onDetached clears it.
     */
    private var stepBodyData: StepBodyData? = null
    private val className = SelfieFlowViewModel::class.java.name

    init {
        subscribeToEvents()
    }

    /**
     * Gives Int.MAX_VALUE when there is no step code or no step data. In that case any count below
     * Int.MAX_VALUE counts as having attempts left.
     */
    private fun maxAttemptsForStep(): Int {
        val stepCode = getMutableStepCode().value ?: return Int.MAX_VALUE
        return workflowManager.findStepData(stepCode)?.maxAttempts ?: Int.MAX_VALUE
    }

    /**
     * The fragment left: the step data of its attempt is dropped (saved steps stay in the workflow).
     */
    fun onDetached() {
        stepBodyData = null
    }

    /**
     * If a body already exists, the video is added to a copy of it, so a selfie and its video are
     * saved together. Otherwise a video-only body is built from the step data, with empty strings
     * for missing fields.
     */
    private fun saveVideoStep(url: String) {
        // With no step code, nothing is stored or saved.
        val stepCode = getMutableStepCode().value ?: return

        val videoData = VideoBodyData(url)
        val existingStepData = stepBodyData

        if (existingStepData != null) {
            stepBodyData = existingStepData.copy(
                videoBodyData = videoData
            )
        } else {
            val stepData = workflowManager.findStepData(stepCode)

            stepBodyData = StepBodyData(
                subtype = stepData?.subtype.orEmpty(),
                country = stepData?.country.orEmpty(),
                type = stepData?.type.orEmpty(),
                videoBodyData = videoData
            )
        }

        stepBodyData?.let { data ->
            saveStepData(stepCode, data)
        }
    }

    private fun subscribeToEvents() {
        // Subscribed from init, so every workflow emission for this view model's lifetime reaches
        // processWorkflowBody.
        val workflowDisposable = workflowManager.workflowObservable.subscribe(
            { this.processWorkflowBody(it) },
            { this.ignoreError(it) }
        )
        disposables.add(workflowDisposable)
    }

    private fun ignoreError(exc: Throwable) {
        // Errors from the workflow stream are ignored.
    }

    /**
     * For example, with maxAttempts 3, a count of 2 sends the step's filters and a count of 3
     * sends an empty list. A missing step also sends an empty list.
     */
    private fun updateStepAttempts() {
        val attemptsCount = rumioPrefsManager.getInt(
            FlowStepKeys.attempts
        )

        // The step's filters are only applied while attempts remain.
        val filters =
            if (attemptsCount < maxAttemptsForStep()) getMutableStepCode().value
                ?.let { workflowManager.findStepData(it)?.filters }
                ?: run { mutableListOf<String>() } else {
                mutableListOf<String>()
            }

        // The filters go in as a copy, together with the prefs key of the counter.
        validateDocument(filters.toList(), FlowStepKeys.attempts)
    }

    fun isFaceDetectorFallbackEnabled(): Boolean {
        val feature = rumioConfigManager.findFeature(
            "sdk_enable_face_detector_fallback"
        )

        return feature?.isActive.orFalse()
    }

    /**
     * The same rule as updateStepAttempts fills wereApiFiltersApplied: a count of 1 against a max
     * of 3 gives true. Any earlier body, including a video, is discarded.
     */
    fun onSelfieCaptured(file: File) {
        val stepCode = getMutableStepCode().value

        if (stepCode != null) {
            val attemptsCount = rumioPrefsManager.getInt(
                FlowStepKeys.attempts
            )
            val stepData = workflowManager.findStepData(stepCode)

            stepBodyData =
                StepBodyData(
                    subtype = stepData?.subtype.orEmpty(),
                    country = stepData?.country.orEmpty(),
                    type = stepData?.type.orEmpty(),
                    selfieBodyData = PhotoBodyData(
                        imagePath = file.path,
                        additionalDataPhoto = AdditionalDataPhoto(
                            selfieCaptureAttempts = SelfieCaptureAttemptsModel(
                                currentAttempts = attemptsCount,
                                maxAttempts = maxAttemptsForStep(),
                                wereApiFiltersApplied = attemptsCount < maxAttemptsForStep()
                            )
                        )
                    )
                )
        }
        // The counter is reset even when no step code is set.
        rumioPrefsManager.putInt(
            FlowStepKeys.attempts, 0
        )
    }

    fun onRecordVideoError(recordVideoException: CameraValvavanException) {
        // Only the exception's cause is reported, along with the current step name.
        identityAnalyticsManager.trackRecordVideo(
            throwable = recordVideoException.cause,
            step = workflowManager.currentStepName,
            className = className
        )
    }

    fun trackCameraStart() {
        identityAnalyticsManager.trackCameraStarted(
            method = workflowManager.currentStepName
        )
    }

    fun setTrackingEnabled(isTrackingEnabled: Boolean) {
        identityAnalyticsManager.trackLoadingDocuments(isTrackingEnabled)
    }

    fun onCameraError2(cameraValvavanException: CameraValvavanException) {
        identityAnalyticsManager.trackTakePhoto(
            throwable = cameraValvavanException.cause,
            step = workflowManager.currentStepName,
            className = className
        )
    }

    fun onVideoRecorded(file: File) {
        // The video is merged and saved before the event is tracked.
        saveVideoStep(file.path)
        identityAnalyticsManager.trackRecordVideo(
            path = file.path,
            step = workflowManager.currentStepName,
            className = className
        )
    }

    override fun photoTaken(file: File, rect: Rect?, ignoreQuality: Boolean) {
        // The parent's handling runs before the attempt-based validation and tracking.
        super.photoTaken(file, rect, ignoreQuality)
        updateStepAttempts()

        identityAnalyticsManager.trackTakePhoto(
            path = file.path,
            step = workflowManager.currentStepName,
            className = className
        )
    }

    /**
     * Returns the "new_liveness" feature, or null if it is absent.
     */
    fun getLivenessConfig() =
        rumioConfigManager.findFeature("new_liveness")

    fun getTimerDurationMillis(): Long {
        val config = getLivenessConfig()
        // Keys match case-insensitively, and the first matching parameter wins.
        val timer = config
            ?.parameters
            ?.firstOrNull { it.key.equals("timer", ignoreCase = true) }
            ?.value

        // The value must be a String; any other type falls back to 5 seconds. A non-numeric string
        // also falls back to 5 seconds. For example, "3" gives 3000 ms.
        val seconds = timer as? String

        return seconds?.toLongOrNull()?.times(1000) ?: 5_000L
    }

    fun getWaitingTimeMillis(): Long {
        val config = rumioConfigManager.findFeature("new_liveness")
        val waitingTime = config
            ?.parameters
            ?.firstOrNull { it.key.equals("waiting_time_in_seconds", ignoreCase = true) }
            ?.value

        // Only an Int value is used. A String such as "4" falls back to 8000 ms, while 4 gives
        // 4000 ms. The multiplication by 1000L is done in Long.
        val seconds = waitingTime as? Int

        return seconds?.let { it * 1000L } ?: 8_000L
    }
}
