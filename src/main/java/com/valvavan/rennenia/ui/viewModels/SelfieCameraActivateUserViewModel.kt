/*
 * Takes a selfie that activates the courier's account, uploads it and sends its stored name for
 * fraud-prevention identity checks. The flow is: the base camera calls finishWithResult, the face
 * check runs if needed, then postDetectedFace. postDetectedFace uploads the photo, chains the
 * fraud-prevention request and ends the activity with the selfie path and identity result. The
 * face-count check is skipped in face-mask mode, which is chosen by the current message value. The
 * same message value is also sent with the photo. Failed face counts are shown to the user and
 * tracked as analytics events.
 */
package com.valvavan.rennenia.ui.viewModels

import android.app.Activity
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.controllers.FraudPreventionController
import com.valvavan.rennenia.network.models.information.CourierPhotoResponse
import com.valvavan.rennenia.ui.genericModel.CourierIdentity
import com.valvavan.rennenia.viewModels.BaseCameraViewModel
import com.valvavan.storekeeper.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import unnamed.CameraIntentHelper
import unnamed.NotifyNewOrderUseCase
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.UserPreferenceKeys
import unnamed.UserProfileStore
import unnamed.getStringFaceCount

class SelfieCameraActivateUserViewModel(
  private val profileController: CourierProfileViewModel,
  val prefsManager: PrefsManager,
  val fraudPrevention: FraudPreventionController,
  resourceProvider: ResourceProvider,
  private val storageManager: PhotoUploader,
  private val courierAnalyticsManager: CourierAnalyticsManager,
  notifyNewOrdersUseCase: NotifyNewOrderUseCase
) : BaseCameraViewModel(resourceProvider, notifyNewOrdersUseCase, courierAnalyticsManager) {

  /**
   * photoFile comes from the base camera view model and may be null, in which case the path entry
   * is null.
   */
  private fun finishWithIdentityResult(response: CourierPhotoResponse) {
    finishActivitySource.setValue(
      FinishActivityModel(
        Activity.RESULT_OK, mapOf(
          "SELFIE_PATH" to photoFile?.absolutePath,
          "IDENTITY_VALIDATION_RESULT" to CourierIdentity(response)
        )
      )
    )
  }

  /**
   * Lazy, so the preference value and user id are read once, on first upload, and reused for every
   * retry after that.
   */
  private val selfieStoragePath: String by lazy {
    resourceProvider.getStringWithArgs(
      R.string.path_selfie_folder,
      prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(), UserProfileStore.getUserId()
    )
  }

  override fun finishWithResult(file: File) {
    // The comparison ignores case, so "FACE_MASK_VALIDATION" also skips local face counting.
    if (messageLiveData.currentValue().equals("face_mask_validation", true)) {
      postDetectedFace(file)
    } else {
      handleVisionResult(file)
    }
  }

  private fun handleVisionResult(photoFile: File) {
    // Only a count of exactly one face goes on to upload; zero or several faces produce an error
    // message built from the count.
    val faces = CameraIntentHelper.countFacesInFile(photoFile, 5)
    if (faces == 1) {
      postDetectedFace(photoFile)
    } else {
      hideLoading()
      val error: String = getStringFaceCount(resourceProvider, faces)
      showReminder(error)
      // The first flag is true when no error text could be produced for this count.
      courierAnalyticsManager.trackEvent(
        CourierAnalyticsEvent.FaceRecognitionFailed(
          error.isEmpty(),
          "ANDROID_VISION_API", faces, error
        )
      )
    }
  }

  private fun postDetectedFace(photoFile: File) {
    // Loading is hidden on success and on failure. The profile is refreshed only after a
    // successful upload, and the refresh runs after the result has been delivered.
    disposables.add(uploadImage2(photoFile)
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally { hideLoading() }
      .doAfterSuccess { profileController.refreshProfile() }
      .subscribe({ finishWithIdentityResult(it) }, ::showServiceError))
  }

  /**
   * uploadPhoto's emitted name is passed on to the fraud-prevention request. singleOrError makes
   * the whole chain fail if the upload emits no name or more than one.
   */
  private fun uploadImage2(photoFile: File) =
    storageManager.uploadPhoto(selfieStoragePath, photoFile).flatMapSingle { name ->
      fraudPrevention.uploadStorekeeperPhoto(
        UserProfileStore.getUserId(),
        name,
        messageLiveData.currentValue()
      )
    }.singleOrError()


}
