/*
 * Drives an active liveness capture: head movements become an iterator, each is published through
 * currentStep, photos are collected as they are reported, and the batch is saved as step data once
 * the iterator runs out. photoIterator, capturedPhotos and patternType are shared between these
 * calls and rebuilt by loadMovementPattern, which must precede showNextStep, or the first call
 * meets an empty iterator and submits at once. Feature flags decide which photos are kept and
 * which face checks apply.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.camera.mlKit.constants.HeadMovement
import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.ui.genericModels.ActiveLivenessBodyData
import com.valvavan.rumio.ui.genericModels.PhotoDataModel
import com.valvavan.rumio.ui.genericModels.StepBodyData
import com.valvavan.rumio.utils.FileUtils
import com.valvavan.rumio.viewModels.NewFlowCameraViewModel
import java.io.File
import kotlin.properties.Delegates

private const val MULTIPLE_IMAGES_UPLOAD_ENABLED_TAG = "active_liveness_multiple_image_upload"
private const val DETECT_FACE_ALL_TIME_TAG = "detect_face_all_time"
private const val AT_LEAST_ONE_FACE_IS_REQUIRED_TAG = "one_face"
private const val ACTIVE_LIVENESS_VALIDATIONS = "active_liveness_validations"

class LivenessCameraViewModel(
    resourceProvider: RumioResourceProvider,
    rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager,
    val identityAnalyticsManager: IdentityAnalyticsManager,
    private val rumioConfigManager: RumioFeatureGate,
    rumioPrefsManager: PrefsManager,
    private val workflowManager: WorkflowManager,
    rumioApi: OrderServiceFacade
) : NewFlowCameraViewModel(
    rumioAuthenticationPrefsManager,
    identityAnalyticsManager,
    resourceProvider,
    rumioPrefsManager,
    workflowManager,
    rumioApi
) {
    private var photoIterator: Iterator<MovementPattern> = ArrayList<MovementPattern>().iterator()
    private val currentStepLiveData = MutableLiveData<MovementPattern?>()

    /**
     * Read before loadMovementPattern sets it, it throws; submitStep catches that and sends an
     * empty pattern name.
     */
    private var patternType: String by Delegates.notNull()

    private var capturedPhotos: MutableList<PhotoDataModel> = ArrayList()

    init {
        // Errors of the workflow stream are ignored.
        disposables.add(workflowManager.workflowObservable
            .subscribe({ model: WorkflowBody -> processWorkflowBody(model) },
                { _: Throwable -> })
        )
    }

    private fun submitStep(photos: List<PhotoDataModel>) {
        // Analytics records whether a step code exists; without one, nothing is saved.
        identityAnalyticsManager.trackMovementsFinished(getMutableStepCode().value != null)
        getMutableStepCode().value?.let { stepCode ->
            val stepData = workflowManager.findStepData(stepCode)
            // Missing step data gives empty subtype, country and type instead of skipping the
            // save.
            val livenessData = StepBodyData(
                subtype = stepData?.subtype ?: "",
                country = stepData?.country ?: "",
                type = stepData?.type ?: "",
                activeLivenessBodyData = ActiveLivenessBodyData(
                    movementPatternName = runCatching { patternType }.getOrDefault(""),
                    movementsResult = photos
                )
            )

            saveStepData(stepCode, livenessData)
        }
    }

    /**
     * Takes the first parameter of the validations feature whose key contains the tag; a missing
     * feature or parameter, or a non-Boolean value, gives false.
     */
    fun isOneFaceRequired(): Boolean {
        return rumioConfigManager.findFeature(ACTIVE_LIVENESS_VALIDATIONS)
            ?.parameters?.find { it.key.contains(AT_LEAST_ONE_FACE_IS_REQUIRED_TAG) }?.value as? Boolean
            ?: false
    }

    fun loadMovementPattern() {
        var movements: List<MovementPattern> = ArrayList()
        getMutableStepCode().value?.let { stepCode ->
            val stepData = workflowManager.findStepData(stepCode)
            stepData?.movementPattern?.let { pattern ->
                patternType = pattern.name
                movements = pattern.movements.toMutableList()
            }
        }
        // The validator's default movements are used when no step code, step data or pattern is
        // found, or the pattern lists none; patternType then keeps its earlier state.
        photoIterator = if (movements.isEmpty())
            HeadMovementValidator.movements.toMutableList().iterator()
        else
            movements.iterator()
    }

    /**
     * Each call advances one movement; past the last, null marks the end and the collected photos
     * are submitted.
     */
    fun showNextStep() {
        if (photoIterator.hasNext()) {
            currentStepLiveData.value = photoIterator.next()
        } else {
            currentStepLiveData.value = null
            submitStep(capturedPhotos)
        }
    }

    val currentStep: LiveData<MovementPattern?>
        get() = currentStepLiveData

    fun reportError(message: String) {
        identityAnalyticsManager.trackLivenessInvalidation(message)
    }

    fun resetCapture() {
        // A fresh list plus a rebuilt iterator makes the next showNextStep start again from the
        // first movement.
        capturedPhotos = mutableListOf()
        loadMovementPattern()
    }

    fun onPhotoCaptured(file: File, movementPattern: String?) {
        // A null pattern records nothing; otherwise the movement is always tracked, but its image
        // is Base64-encoded and stored only when shouldUploadImage agrees.
        movementPattern?.let { pattern ->
            if (shouldUploadImage(pattern)) {
                capturedPhotos.add(
                    PhotoDataModel(
                        direction = pattern,
                        image = FileUtils.encodeImageToBase64(file.path)
                    )
                )
            }
            identityAnalyticsManager.trackMovementReceived(pattern)
        }
    }

    private fun shouldUploadImage(movementPattern: String): Boolean {
        // With multiple-image upload active every photo is kept; otherwise only the one for the
        // CENTER movement label is kept.
        if (rumioConfigManager.findFeature(MULTIPLE_IMAGES_UPLOAD_ENABLED_TAG)?.isActive.orFalse()) {
            return true
        }
        return movementPattern == HeadMovement.CENTER.label
    }

    val isFaceDetectionEnabled: Boolean
        get() =
            rumioConfigManager.findFeature(ACTIVE_LIVENESS_VALIDATIONS)
                ?.parameters?.find { it.key.contains(DETECT_FACE_ALL_TIME_TAG) }?.value as? Boolean
                ?: false
}
