/*
 * Drives a document capture step across the sides of the workflow's current document. setStepCode
 * loads the sides and selects the first one, each taken photo recomputes the validation filters
 * and sends analytics, and goToNextSide either saves the accumulated photo body or moves to the
 * last side. Photo bodies combine the taken file, the current side and the current document, and
 * nothing is saved until a step code is set. Attempt counters live in the prefs manager, the
 * document attempt is also copied into the saved instance state, and both counters are reset at
 * the end of each goToNextSide call.
 */
package unnamed

import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.camera.camerax.listener.CameraValvavanException
import com.valvavan.rumio.constants.DocumentSide
import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.ui.genericModels.AdditionalDataPhoto
import com.valvavan.rumio.ui.genericModels.DocumentData
import com.valvavan.rumio.ui.genericModels.PhotoBodyData
import com.valvavan.rumio.ui.genericModels.SideData
import com.valvavan.rumio.ui.genericModels.StepBodyData
import com.valvavan.rumio.viewModels.NewFlowCameraViewModel
import java.io.File

class IdentityCaptureViewModel(
    rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager,
    private val identityAnalyticsManager: IdentityAnalyticsManager,
    private val rumioPrefsManager: PrefsManager,
    private val workflowManager: WorkflowManager,
    resourceProvider: RumioResourceProvider,
    rumioApi: OrderServiceFacade
) : NewFlowCameraViewModel(
    rumioAuthenticationPrefsManager,
    identityAnalyticsManager,
    resourceProvider,
    rumioPrefsManager,
    workflowManager,
    rumioApi
) {
    /**
     * Exposed read-only to the UI. It is written on restore and by refreshRemoteMode from the
     * side's retryWithManualMode flag.
     */
    private val remoteCaptureMode = MutableLiveData<Boolean>()
    private val tag = IdentityCaptureViewModel::class.java.name

    /**
     * Set to the first side by setStepCode. goToNextSide may move it to the last side.
     */
    private val currentSide = MutableLiveData<SideData?>()

    /**
     * Receives Unit each time goToNextSide switches to another side.
     */
    private val finishedEvent = MutableLiveData<Unit>()
    /**
     * Accumulated request body. It is built on first use, replaced by updateStepBody and appended
     * to by addPhotoToStep.
     */
    private var stepBody: StepBodyData? = null
    /**
     * Recomputed from requiresObjectDetection whenever the side changes, and can be overridden
     * through setAutomatic.
     */
    private var automaticCapture = true
    /**
     * Copy of the workflow's sides taken in setStepCode, and null before that.
     */
    private var sides: List<SideData>? = null

    // MARK: util
    private fun buildStepBody(side: DocumentSide, file: File, data: DocumentData): StepBodyData {
        // Coordinates come from the currently selected side, not the side argument. The attempt
        // number is read from prefs at build time.
        val photoBodyData = PhotoBodyData(
            imagePath = file.path,
            type = side.photoType,
            additionalDataPhoto = AdditionalDataPhoto(
                rumioPrefsManager.getInt(FlowStepKeys.identityStepIdDocumentAttempt),
            ),
            coordinates = if (hasCoordinates()) getCoordinatesImage() else null
        )
        // The body starts with exactly this one photo, and later photos are appended by
        // addPhotoToStep.
        return StepBodyData(
            subtype = data.subtype,
            country = data.country,
            type = data.type,
            photoBodyData = mutableListOf(photoBodyData),
            layout = data.layout
        )
    }

    private fun updateStepBody() {
        val (file, side, document) = Triple(getTakenFile(), currentSide.value, workflowManager.currentDocument)
        // If any input is missing, the previous body is left unchanged.
        if (file == null || side == null || document == null) return
        stepBody = buildStepBody(side.sideKey, file, document)
    }

    private fun trackStepAnalytics() {
        val side = currentSide.value
        // A missing side or document is sent as an empty string, while the side count and max
        // attempts may be sent as null.
        identityAnalyticsManager.trackConfirmPicture(
            side?.sideKey?.name ?: "",
            workflowManager.currentDocument?.documentKey ?: "",
            captureMode,
            sides?.size,
            currentSide.value?.maxAttempts,
        )
    }

    private fun addPhotoToStep() {
        // The step code is the id passed to saveStepData. Without it nothing is built or saved.
        val (file, id, side) = Triple(getTakenFile(), getMutableStepCode().value, currentSide.value)
        if (file == null || id == null || side == null) return
        // The first photo builds a fresh body. With no current document, stepBody stays null, so
        // the check below returns without saving.
        if (stepBody == null) {
            workflowManager.currentDocument?.let {
                stepBody = buildStepBody(side.sideKey, file, it)
            }
        } else {
            // Later photos are appended to a copy of the body, keeping earlier photos in order. A
            // null photo list counts as empty.
            stepBody = stepBody?.let { body ->
                body.copy(photoBodyData = body.photoBodyData.orEmpty() + PhotoBodyData(
                    imagePath = file.path,
                    type = side.sideKey.photoType,
                    additionalDataPhoto = AdditionalDataPhoto(
                        rumioPrefsManager.getInt(FlowStepKeys.identityStepIdDocumentAttempt),
                    ),
                    coordinates = if (hasCoordinates()) getCoordinatesImage() else null
                ))
            }
        }
        val (newId, stepBody) = id to stepBody
        if (newId == null || stepBody == null) return
        saveStepData(newId, stepBody)
    }

    private fun updateFilters() {
        // Does nothing while no side is selected.
        getCurrentSideLiveData().value?.let { side ->
            val attempt = rumioPrefsManager.getInt(FlowStepKeys.identityStepIdDocumentAttempt)
            val builtFilters = mutableSetOf<String>()
            // Up to attempt 3, all of the side's filters are sent. After that, only
            // filter_one_face is kept, and only if the side lists it and the attempt does not
            // exceed maxAttempts. For example, with maxAttempts 5, attempt 4 sends just
            // filter_one_face and attempt 6 sends an empty list.
            if (attempt <= 3) {
                builtFilters.addAll(side.filters.orEmpty())
            } else {
                if (side.filters?.contains("filter_one_face") == true) {
                    if (attempt >= 3 && attempt <= side.maxAttempts) {
                        builtFilters.add("filter_one_face")
                    }
                }
            }
            validateDocument(builtFilters.toList(), FlowStepKeys.identityStepIdDocumentAttempt)
        }
    }

    /**
     * Both counters go back to zero at the end of every goToNextSide call.
     */
    private fun resetCounters() {
        rumioPrefsManager.putInt(FlowStepKeys.identityStepIdDocumentAttempt, 0)
        rumioPrefsManager.putInt(FlowStepKeys.identityAttemptTakePhoto, 0)
    }

    /**
     * Label sent to analytics for the current capture setting.
     */
    private val captureMode get() = if (automaticCapture) "automatic" else "manual"

    // MARK: getters
    fun isRemoteSide() = currentSide.value?.requiresObjectDetection.orFalse()
    fun isAutomatic(): Boolean {
        return automaticCapture
    }
    fun getRemoteCaptureModeLiveData(): LiveData<Boolean> {
        return remoteCaptureMode
    }

    fun getCurrentSideLiveData(): LiveData<SideData?> {
        return currentSide
    }

    fun getFinishedLiveData(): LiveData<Unit> {
        return finishedEvent
    }

    // MARK: handle flow
    override fun setStepCode(stepCode: String) {
        super.setStepCode(stepCode)
        sides = workflowManager.sides
        // An empty or missing side list leaves no current side, and then updateStepBody and
        // addPhotoToStep build and save nothing.
        currentSide.value = sides?.firstOrNull()
        // Sides that need object detection start in automatic capture, and the others start
        // manual.
        automaticCapture = isRemoteSide()
    }

    fun goToNextSide() {
        // Analytics go out before any side change, so they describe the side just confirmed.
        trackStepAnalytics()
        val total = sides?.size ?: 0
        // Example: with two sides and a current maxAttempts of 2, the photo is added to the body
        // and saved. With maxAttempts 3 and two sides, the view model switches to the second side,
        // which is also the last, and fires finishedEvent.
        val goToSelfie = total == getCurrentSideLiveData().value?.maxAttempts
        if (goToSelfie) {
            addPhotoToStep()
        } else {
            // With one side or none, only the counters are reset.
            if (total > 1) {
                updateStepBody()
                currentSide.value = sides?.get(total - 1)
                automaticCapture = isRemoteSide()
                finishedEvent.value = Unit
            }
        }

        resetCounters()
    }

    fun incrementRetryCount() {
        // Adds one to the stored photo attempt count that trackCaptureEvent reports.
        rumioPrefsManager.putInt(
            FlowStepKeys.identityAttemptTakePhoto,
            rumioPrefsManager.getInt(FlowStepKeys.identityAttemptTakePhoto).plus(1)
        )
    }

    fun setAutomatic(isAutomatic: Boolean) {
        this.automaticCapture = isAutomatic
    }

    fun trackCameraOpened() {
        identityAnalyticsManager.trackChangeToManual(
            currentSide.value?.sideKey?.name.orEmpty(),
            workflowManager.currentStepName,
            workflowManager.currentDocument?.documentKey.orEmpty()
        )
    }

    fun trackSideChanged() {
        identityAnalyticsManager.trackSelectClose(
            currentSide.value?.sideKey?.name.orEmpty(),
            workflowManager.currentStepName
        )
    }

    fun trackCaptureEvent() {
        val attempts = rumioPrefsManager.getInt(FlowStepKeys.identityAttemptTakePhoto).toString()
        identityAnalyticsManager.trackRetryPicture(
            currentSide.value?.sideKey?.name.orEmpty(),
            workflowManager.currentStepName,
            workflowManager.currentDocument?.documentKey.orEmpty(),
            captureMode,
            attempts
        )
    }

    // MARK: configuration changes
    override fun restoreInstanceState(instanceState: Map<String, Any?>) {
        super.restoreInstanceState(instanceState)
        // A missing document_attempt entry is restored as 0.
        rumioPrefsManager.putInt(
            FlowStepKeys.identityStepIdDocumentAttempt,
            (instanceState["document_attempt"] as Int?).orZero()
        )

        // A missing entry is restored as false.
        remoteCaptureMode.value =
            (instanceState["remote_capture_mode_key"] as Boolean?).orFalse()
    }

    override fun saveInstanceState(): MutableMap<String, Any?> {
        val instanceState = super.saveInstanceState()
        instanceState["document_attempt"] =
            rumioPrefsManager.getInt(FlowStepKeys.identityStepIdDocumentAttempt)
        // Stores the side's retryWithManualMode flag, the same value that refreshRemoteMode
        // computes.
        instanceState["remote_capture_mode_key"] =
            currentSide.value?.retryWithManualMode.orFalse()
        return instanceState
    }

    // MARK: callbacks
    override fun onCameraError(cameraValvavanException: CameraValvavanException) {
        super.onCameraError(cameraValvavanException)
        // Logged after the base class has handled the error.
        identityAnalyticsManager.trackTakePhoto(
            cameraValvavanException.cause,
            step = workflowManager.currentStepName,
            className = tag
        )
    }

    override fun photoTaken(file: File, size: Rect?, isValid: Boolean) {
        super.photoTaken(file, size, isValid)
        // Filters are recomputed after the base class handles the photo, using the current
        // document attempt count from prefs.
        updateFilters()
        identityAnalyticsManager.trackTakePhoto(
            path = file.path,
            step = workflowManager.currentStepName,
            className = tag
        )
    }

    fun refreshRemoteMode() {
        remoteCaptureMode.value = currentSide.value?.retryWithManualMode.orFalse()
    }

    /**
     * Also decides whether photo bodies carry image coordinates.
     */
    fun hasCoordinates(): Boolean {
        return currentSide.value?.sendCoordinates.orFalse()
    }

}
