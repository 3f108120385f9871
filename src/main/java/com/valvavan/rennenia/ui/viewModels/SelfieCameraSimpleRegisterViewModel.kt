/*
 * Checks that a registration selfie holds exactly one face before the camera screen returns
 * success. A remote-config flag chooses how the check runs: the default (false) uploads the photo
 * to a registry service, while true counts faces on the device. Both ways reject any result other
 * than one face in the same manner: hide loading, record the error under the current requirement's
 * picture key and show a reminder. The picture key is kept up to date from the registry provider's
 * current-requirement stream, which is subscribed at construction.
 */
package com.valvavan.rennenia.ui.viewModels

import android.app.Activity
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.FaceFilteredResponse
import com.valvavan.rennenia.providers.RegistryProvider
import com.valvavan.rennenia.viewModels.BaseCameraViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.CameraIntentHelper
import unnamed.NotifyNewOrderUseCase
import unnamed.RegistryRepository
import unnamed.RemoteConfig
import unnamed.RequirementModelView
import unnamed.ResourceProvider
import unnamed.getStringFaceCount

class SelfieCameraSimpleRegisterViewModel(
  private val registryProvider: RegistryProvider,
  resourceProvider: ResourceProvider,
  private val registryApi: RegistryRepository,
  notifyNewOrdersUseCase: NotifyNewOrderUseCase,
  courierAnalyticsManager: CourierAnalyticsManager
) : BaseCameraViewModel(resourceProvider, notifyNewOrdersUseCase, courierAnalyticsManager) {

  /**
   * Set only by loadCurrentRequirement; the error paths read it, so the requirement stream must
   * have emitted before a failed check or the read throws.
   */
  private lateinit var pictureKey: String

  init {
    disposables.add(registryProvider.observeCurrentRequirement().subscribe(::loadCurrentRequirement))
  }

  override fun finishWithResult(file: File) {
    // When the config key is missing, the default false sends the photo to the service.
    if (RemoteConfig.getBoolean("enable_face_detection_with_identity_service", false)) {
      processFaceIdentityResult(file)
    } else {
      detectFaceByService(file)
    }
  }

  private fun processFaceIdentityResult(photoFile: File) {
    val faces = CameraIntentHelper.countFacesInFile(photoFile, 5)
    if (faces == 1) {
      finishActivitySource.setValue(FinishActivityModel(Activity.RESULT_OK))
    } else {
      hideLoading()
      val error: String = getStringFaceCount(resourceProvider, faces)
      registryProvider.postPictureError(pictureKey, error)
      showReminder(error)
    }
  }

  private fun detectFaceByService(photoFile: File) {
    val mFile: RequestBody =
      photoFile.asRequestBody("image/*".toMediaTypeOrNull())
    val mFileMultiPart: MultipartBody.Part = MultipartBody.Part.createFormData(
      "file",
      photoFile.name,
      mFile
    )

    disposables.add(registryApi.uploadFaceImage(mFileMultiPart).subscribe(
      { processFaceResponse(it) },
      { showServiceError(it) }
    ))
  }

  private fun loadCurrentRequirement(it: RequirementModelView) {
    // Uses the first requirement type's name, or an empty key when the list is empty.
    pictureKey = if (it.requirementsType.isNotEmpty()) it.requirementsType[0].name
    else ""
  }

  private fun processFaceResponse(response: FaceFilteredResponse) {
    // Success here depends only on the service's hasDetectedFace flag; faceNumber is used only to
    // build the error text.
    if (response.hasDetectedFace) finishActivitySource.setValue(
      FinishActivityModel(
        Activity.RESULT_OK
      )
    )
    else {
      hideLoading()
      val error: String = getStringFaceCount(resourceProvider, response.faceNumber)
      registryProvider.postPictureError(pictureKey, error)
      showReminder(error)
    }
  }

}
