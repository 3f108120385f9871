/*
 * Camera view model for an identity workflow step that adds selfie-attempt handling and analytics
 * to the shared CameraViewModel. When a picture is taken, it reads the stored attempt count,
 * passes the step's filters to validation only while the count is low, and tracks the photo. A
 * capture failure is tracked as well. submitPhoto packs the file path and the current step's
 * metadata into a StepBodyData and saves it after resetting the attempt count. Each path relies on
 * the current step code and WorkflowManager's step data.
 */
package unnamed

import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import com.valvavan.rumio.ui.genericModels.CoordinatesImage
import com.valvavan.rumio.ui.genericModels.PhotoBodyData
import com.valvavan.rumio.ui.genericModels.StepBodyData
import com.valvavan.rumio.viewModels.CameraViewModel
import java.io.File

class IdentityCameraViewModel2(
  rumioApi: OrderServiceFacade,
  rumioPrefsManager: PrefsManager,
  resourceProvider: RumioResourceProvider,
  private val identityAnalyticsManager: IdentityAnalyticsManager,
  rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager,
  private val workflowManager: WorkflowManager
) : CameraViewModel(
  rumioApi,
  rumioPrefsManager,
  resourceProvider,
  identityAnalyticsManager,
  rumioAuthenticationPrefsManager,
  workflowManager
) {
  private val TAG = IdentityCameraViewModel2::class.java.name

  fun submitPhoto(file: File) {
    // Does nothing while no step code is set.
    getMutableStepCode().value?.let { stepCode ->
      val bodyData = PhotoBodyData(file.path)
      val stepData = workflowManager.findStepData(stepCode)
      // Missing step data or missing fields become empty strings rather than nulls.
      val subtype = stepData?.subtype ?: ""
      val country = stepData?.country ?: ""
      val type = stepData?.type ?: ""
      val data = StepBodyData(
        subtype = subtype,
        selfieBodyData = bodyData,
        country = country,
        type = type
      )

      // The attempt count is zeroed before saving, so the next capture reads zero.
      getRumioPrefsManager().putInt(IdentityPrefKeys.identityStepIdSelfieAttempt, 0)
      saveStepData(stepCode, data)
    }
  }

  override fun onTakePictureError(takePictureRumioException: RumioCameraException.TakePictureRumioException) {
    // Base error handling runs before the failure is tracked.
    super.onTakePictureError(takePictureRumioException)
    identityAnalyticsManager.trackTakePhoto(
      takePictureRumioException.cause,
      step = workflowManager.currentStepName,
      className = TAG
    )
  }

  override fun onPictureTaken(
    originalFile: File,
    file: File?,
    image: CoordinatesImage?
  ) {
    super.onPictureTaken(originalFile, file, image)
    val attempts = getRumioPrefsManager().getInt(IdentityPrefKeys.identityStepIdSelfieAttempt)
    val filters = mutableListOf<String>()
    // Example: with a stored count of 3, the step's filters are used; at 4 or more, validation
    // receives an empty list.
    if (attempts <= 3) {
      getMutableStepCode().value?.let { stepCode ->
        workflowManager.findStepData(stepCode)?.filters?.let { filters.addAll(it) }
      }
    }
    validateDocument(filters.toList(), IdentityPrefKeys.identityStepIdSelfieAttempt)
    // The processed file's path is tracked when present; otherwise the original file's path is
    // used.
    identityAnalyticsManager.trackTakePhoto(
      path = file?.path ?: originalFile.path,
      step = workflowManager.currentStepName,
      className = TAG
    )
  }
}
