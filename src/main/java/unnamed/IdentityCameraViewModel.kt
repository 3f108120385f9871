/*
 * Extends the shared camera view model for identity-document capture. A taken picture posts a
 * valid-document event and is tracked, and a capture failure is tracked with its cause.
 * submitStepResult packages the photo and the current workflow document into step data and
 * finishes with an Intent. The analytics and workflow managers passed to the superclass are also
 * kept here, set in the init block, so both overrides can report the current step name.
 * submitStepResult returns silently without a step code or image file, so it needs a picture
 * first.
 */
package unnamed

import android.content.Intent
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.constants.DocumentStatus
import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import com.valvavan.rumio.ui.genericModels.AdditionalDataPhoto
import com.valvavan.rumio.ui.genericModels.CoordinatesImage
import com.valvavan.rumio.ui.genericModels.PhotoBodyData
import com.valvavan.rumio.ui.genericModels.StepBodyData
import com.valvavan.rumio.viewModels.CameraViewModel
import java.io.File

class IdentityCameraViewModel
    (
    rumioApi: OrderServiceFacade,
    rumioPrefsManager: PrefsManager,
    resourceProvider: RumioResourceProvider,
    identityAnalyticsManager: IdentityAnalyticsManager,
    rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager,
    workflowManager: WorkflowManager
) : CameraViewModel(
    rumioApi, rumioPrefsManager, resourceProvider,
    identityAnalyticsManager, rumioAuthenticationPrefsManager, workflowManager
) {
    // Class name sent as className with every analytics call here.
    private val tag = IdentityCameraViewModel::class.java.name
    private val identityAnalytics: IdentityAnalyticsManager
    private val workflow: WorkflowManager
    private fun postValidDocument(imageFile: File) {
        // The valid-document status goes through the same error data holder that observers read
        // for failures.
        getMutableErrorData().value = DocumentEvents(
            DocumentStatus.VALID_DOCUMENT,
            imageFile
        )
    }

    /**
     * Function to set result (step body data).
     */
    fun submitStepResult() {
        val stepCode = getMutableStepCode().value as String? ?: return
        // Prefers the compressed file; with compressed null and original set, the original is
        // sent.
        val imageFile: File? = compressedFile ?: originalFile
        if (imageFile == null) return
        val photoBodyData = PhotoBodyData(
            imageFile.path,
            (getMutableStepCode().value as String?)?.first().toString(),
            AdditionalDataPhoto(getRumioPrefsManager().getInt(IdentityPrefKeys.identityStepIdDocumentAttempt)),
            coordinatesImage
        )
        val document = workflow.currentDocument
        // Missing document fields become empty strings, while layout stays null.
        val stepBodyData = StepBodyData(
            document?.subtype ?: "",
            document?.country ?: "",
            document?.type ?: "",
            mutableListOf(photoBodyData),
            layout = document?.layout
        )
        val intent = Intent()
        intent.putExtra(ActivityExtras.EXTRA_STEP_CODE.value, stepCode)
        intent.putExtra(ActivityExtras.EXTRA_STEP_BODY_DATA.value, stepBodyData)
        finishWith(intent)
    }

    override fun onTakePictureError(takePictureRumioException: RumioCameraException.TakePictureRumioException) {
        super.onTakePictureError(takePictureRumioException)
        identityAnalytics.trackTakePhoto(takePictureRumioException.cause, step = workflow.currentStepName, className = tag)
    }

    override fun onPictureTaken(originalFile: File, compressedFile: File?, coordinatesImage: CoordinatesImage?) {
        super.onPictureTaken(originalFile, compressedFile, coordinatesImage)
        postValidDocument(compressedFile ?: originalFile)
        // Reports the same compressed-over-original path that was posted as the valid document.
        identityAnalytics.trackTakePhoto(
            path = compressedFile?.path ?: originalFile.path,
            step = workflow.currentStepName,
            className = tag
        )
    }

    init {
        this.identityAnalytics = identityAnalyticsManager
        this.workflow = workflowManager
    }
}
