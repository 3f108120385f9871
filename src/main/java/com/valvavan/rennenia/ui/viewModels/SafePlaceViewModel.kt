/*
 * Holds the state for submitting a safe-place photo for an order. setOrderData stores the order
 * id, flow and address, onPhotoTaken stores the photo, and setDescription stores the text.
 * setCameraState moves the camera steps through STARTED, PHOTO_TAKEN and SEND_DESCRIPTION and
 * publishes them as RescueFlowState flags. confirmDelivery checks that the four required values
 * are set, then copies, resizes and uploads the photo. It then submits the resulting URL with the
 * address, description, current LocationHolder coordinates and flow, and finishes with RESULT_OK.
 * Both successful and failed submissions are reported through trackError.
 */
package com.valvavan.rennenia.ui.viewModels

import android.app.Activity
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.SafePlaceInputPhotoResponse
import com.valvavan.rennenia.network.models.orders.request.Coordinate
import com.valvavan.storekeeper.R
import java.io.File
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import unnamed.LocationHolder
import unnamed.MutableLiveState
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.SafePlacePhotoUploader
import unnamed.RescueFlowState
import unnamed.UserPreferenceKeys

class SafePlaceViewModel constructor(
    private val prefsManager: PrefsManager,
    private val resourceProvider: ResourceProvider,
    private val storageManager: PhotoUploader,
    private val rescueFlowController: SafePlacePhotoUploader,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val profileManager: ProfileManager
) : GeneralViewModel() {

    /**
     * STARTED is the initial step, and both onCancel from the description step and resetCameraFlow
     * return to it.
     */
    private enum class ConfirmCameraState {
        STARTED, PHOTO_TAKEN, SEND_DESCRIPTION
    }

    private var photoFile: File? = null
    private var orderId: String? = null
    private var address: String? = null
    private var description: String? = null
    private var note: String? = null
    private var flow: String? = null

    /**
     * Only one upload chain is kept. A new confirmDelivery disposes the previous one, and
     * onCleared disposes the last.
     */
    private var uploadDisposable: Disposable? = null
    private val cameraStateLiveData: MutableLiveState<RescueFlowState> = MutableLiveState()
    private var cameraState = ConfirmCameraState.STARTED
    /**
     * Starts true. resetCameraFlow sets it to false and setOrderData sets it back to true, and no
     * code in this class reads it otherwise.
     */
    private val sendEnabled: MutableLiveState<Boolean> = MutableLiveState(true)

    /**
     * Only null is checked, so an empty description or address still passes. description comes
     * only from setDescription, and photoFile comes only from onPhotoTaken.
     */
    private fun canSubmit() = photoFile != null
            && orderId != null
            && description != null
            && address != null

    /**
     * For example, PHOTO_TAKEN publishes onSelfie false, onCamera true, mirroredCamera false,
     * translatedHelp false, onPrevious true and onDescription false. STARTED publishes onSelfie,
     * mirroredCamera, translatedHelp and onPrevious true.
     */
    private fun setCameraState(newState: ConfirmCameraState) {
        cameraState = newState
        val onCamera = newState == ConfirmCameraState.PHOTO_TAKEN
        val onSelfie = newState == ConfirmCameraState.STARTED
        val onDescription = newState == ConfirmCameraState.SEND_DESCRIPTION
        val onPrevious = newState == ConfirmCameraState.STARTED
                || newState == ConfirmCameraState.PHOTO_TAKEN
        val mirroredCamera = newState == ConfirmCameraState.STARTED
        val translatedHelp = newState == ConfirmCameraState.STARTED

        cameraStateLiveData.value = RescueFlowState(
            onSelfie,
            onCamera,
            mirroredCamera,
            translatedHelp,
            onPrevious,
            onDescription
        )
    }

    /**
     * Also called on success with a null error, so analytics gets one event per confirmDelivery
     * attempt. Each event carries the profile id.
     */
    private fun trackError(
        photo: String?,
        orderId: String?,
        description: String?,
        location: String?,
        error: Throwable?
    ) {
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.RegisterSendingSafePlacePhotoInformation(
                photo,
                profileManager.id,
                orderId,
                description,
                location,
                error?.let { courierAnalyticsManager.buildErrorEvent(it) }
            )
        )
    }

    /**
     * Missing values are sent as empty strings. The coordinates are read from LocationHolder when
     * the chain reaches this step, not when the photo was taken.
     */
    private fun submitSafePlace(url: String) = rescueFlowController.uploadPhoto(
        orderId.orEmpty(),
        SafePlaceInputPhotoResponse(
            address.orEmpty(),
            url,
            description.orEmpty(),
            Coordinate(
                LocationHolder.latitude,
                LocationHolder.longitude
            ),
            flow.orEmpty()
        )
    )

    private fun reportError(
        photo: String?,
        orderId: String?,
        description: String?,
        location: String?,
        error: Throwable
    ) {
        trackError(photo, orderId, description, location, error)
        showServiceError(error)
    }

    /**
     * flatMapSingle with Single.just passes each upload emission through unchanged. singleOrError
     * makes the result fail unless uploadPhoto emits exactly one item.
     */
    private fun uploadImage(file: File, orderId: String) =
        storageManager.uploadPhoto(
            photoPath = buildImagePath(orderId),
            mProcessedImage = file
        ).flatMapSingle { Single.just(it) }.singleOrError()

    private fun resizeImage2(file: File) = ImageFiles.resizeImage(file, 1000, 1000)

    /**
     * The folder path is formatted from a string resource using the lowercased stored preference
     * value and the order id. The same order therefore maps to the same folder while that value is
     * unchanged.
     */
    private fun buildImagePath(orderId: String) =
        resourceProvider.getStringWithArgs(
            R.string.path_order_detail_folder,
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(),
            orderId
        )

    fun confirmDelivery() {
        if (canSubmit()) {
            if (photoFile != null) {
                uploadDisposable?.dispose()
                // Copying and resizing run inside fromCallable, so they start only on
                // subscription, and any exception they throw reaches the error callback.
                uploadDisposable = Single.fromCallable {
                    resizeImage2(
                        FileUtils2.copyWithSuffix(photoFile!!, "${System.nanoTime()}")
                    )
                }.flatMap { uploadImage(it, orderId.orEmpty()) }
                    .doOnSubscribe { showLoading() }
                    .flatMap { submitSafePlace(it) }
                    .doFinally { hideLoading() }
                    .subscribe({
                        // A null error marks this event as a successful submission.
                        trackError(photoFile.toString(), orderId, description, address, null)
                        // RESULT_OK is set only after both the upload and the safe-place
                        // submission succeed.
                        finishActivitySource.value = FinishActivityModel(Activity.RESULT_OK)
                    }, {
                        // Failures from the copy, resize, upload or submit steps all end here,
                        // with both an analytics event and a service error.
                        reportError(photoFile.toString(), orderId, description, address, it)
                    })
            } else {
                trackError(
                    photo = null,
                    orderId = orderId,
                    description = description,
                    location = address,
                    error = Throwable(resourceProvider.getString(R.string.error_empty_fields))
                )
                finishActivitySource.value = FinishActivityModel(Activity.RESULT_CANCELED)
            }
        } else {
            // When a required value is missing, the screen stays open and the user gets a snackbar
            // plus an analytics event.
            showSnackBarResource(
                "type_error",
                R.string.error_empty_fields,
                Snackbar.LENGTH_LONG
            )
            trackError(
                photoFile.toString(),
                orderId,
                description,
                address,
                Throwable(resourceProvider.getString(R.string.error_empty_fields))
            )
        }
    }

    /**
     * From the description step, cancelling returns to STARTED and keeps photoFile, description
     * and the order data. From any other step it closes the screen with RESULT_CANCELED.
     */
    fun onCancel() = if (cameraState == ConfirmCameraState.SEND_DESCRIPTION) {
        setCameraState(ConfirmCameraState.STARTED)
    } else {
        finishActivitySource.value = FinishActivityModel(Activity.RESULT_CANCELED)
    }

    fun getCameraState(): LiveData<RescueFlowState> = cameraStateLiveData

    fun setDescription(value: String) {
        description = value
    }

    fun onPhotoTaken(file: File) {
        photoFile = file
        setCameraState(ConfirmCameraState.PHOTO_TAKEN)
    }

    fun showDescriptionStep() {
        setCameraState(ConfirmCameraState.SEND_DESCRIPTION)
    }

    fun getNote() = note

    fun observeSendEnabled(): LiveData<Boolean> = sendEnabled

    fun resetCameraFlow() {
        // Sending stays disabled until setOrderData runs again.
        sendEnabled.value = false
        setCameraState(ConfirmCameraState.STARTED)
    }

    fun setOrderData(orderId : String, flow: String, address: String) {
        this.orderId = orderId
        this.flow = flow
        this.address = address
        sendEnabled.value = true
    }

    override fun onCleared() {
        // Disposing before super stops a pending upload, so its callbacks do not set finish
        // results after the view model is cleared.
        uploadDisposable?.dispose()
        super.onCleared()
    }

}
