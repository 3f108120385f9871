/*
 * Holds the captured photo for a newer camera flow and validates it against image filters on the
 * server. photoTaken must run first: it stores the taken file and, for an event with a bounding
 * box, saves a cropped copy with its CoordinatesImage. validateDocument then sends the cropped
 * file, or the taken file when there is none, base64-encoded with the filters and the stored
 * country. handleResponse reports the first failing filter, or an approval, as a DocumentEvents
 * value on the inherited error LiveData and counts failures under the caller's preference key.
 * Camera errors and camera metadata go through onCameraError and trackEvents.
 */
package com.valvavan.rumio.viewModels

import android.graphics.Rect
import androidx.lifecycle.MutableLiveData
import android.system.ErrnoException
import android.system.OsConstants
import com.valvavan.camera.camerax.listener.CameraValvavanException
import com.valvavan.rumio.constants.DocumentStatus
import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.rumiocamera.utils.savePicture
import com.valvavan.rumio.ui.genericModels.CoordinatesImage
import com.valvavan.rumio.utils.FileUtils
import java.io.File
import java.util.Locale
import unnamed.BoundingBoxConverter
import io.reactivex.disposables.Disposable
import unnamed.DocumentEvents
import unnamed.FilterImageBody
import unnamed.FilterResponse
import unnamed.FilterResult
import unnamed.RumioFinishActivityModel
import unnamed.OrderServiceFacade
import unnamed.PrefsManager
import unnamed.PreferenceKey
import unnamed.ResourceKeys
import unnamed.RumioResourceProvider
import unnamed.RumioAuthenticationPrefsManager
import io.reactivex.schedulers.Schedulers
import unnamed.orTrue

open class NewFlowCameraViewModel(
    private val rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager,
    private val identityAnalyticsManager: IdentityAnalyticsManager,
    private val resourceProvider: RumioResourceProvider,
    private val rumioPrefsManager: PrefsManager,
    workflowManager: WorkflowManager,
    private val rumioApi: OrderServiceFacade,
) : WorkflowViewModel(
        identityAnalyticsManager = identityAnalyticsManager,
        resourceProvider = resourceProvider,
        workflowManager = workflowManager,
    ) {
    /**
     * Writable finish event: a step's screen finishes the flow through this shared model.
     */
    val workflowResultLiveData: MutableLiveData<RumioFinishActivityModel>
        get() = finishEvents

    /**
     * Lazy, so the pictures directory is resolved once on first use and then reused; photoTaken
     * saves cropped images there, and videoFilePath does the same for the movies directory.
     */
    val imagesFilePath by lazy {
        FileUtils.getPicturesDirPath(resourceProvider.context, resourceProvider.getString(ResourceKeys.FOLDER_NAME_KEY))
    }
    val videoFilePath: String by lazy {
        FileUtils.getMoviesDirPath(resourceProvider.context, resourceProvider.getString(ResourceKeys.FOLDER_NAME_KEY))
    }

    /**
     * Read-only access for subclasses to the private capture state; croppedFile has no such
     * accessor.
     */
    protected fun getCoordinatesImage(): CoordinatesImage? = coordinatesImage

    protected fun getTakenFile(): File? = takenFile

    private var coordinatesImage: CoordinatesImage? = null
    private var takenFile: File? = null
    private var croppedFile: File? = null
    /**
     * Open for subclasses. ENOSPC gets a fixed message; other causes report their own message, or
     * an empty string when there is none. The value is set directly, so callers must be on the
     * main thread.
     */
    open fun onCameraError(cameraValvavanException: CameraValvavanException) {
        val cause = cameraValvavanException.cause
        if (cause is ErrnoException) {
            if (cause.errno == OsConstants.ENOSPC) {
                getMutableErrorData().value = DocumentEvents(DocumentStatus.ERROR_VALIDATING_DOCUMENT, cause, "There is not enough space to save the picture")
                return
            }
        }
        getMutableErrorData().value = DocumentEvents(DocumentStatus.ERROR_VALIDATING_DOCUMENT, cause, cause?.message.orEmpty())
    }

    /**
     * takenFile is replaced and croppedFile cleared on every call. croppedFile and coordinatesImage
     * are set only when event is true and a bounding box is given; coordinatesImage otherwise keeps
     * its earlier value.
     */
    open fun photoTaken(
        file: File,
        boundingBox: Rect?,
        event: Boolean = false,
    ) {
        takenFile = file
        // Cleared first so a later capture never reuses a crop made from an earlier file.
        croppedFile = null
        // Crops the taken picture to the bounding box and saves the result separately.
        if (event && boundingBox != null) {
            coordinatesImage = BoundingBoxConverter.toCoordinatesImage(boundingBox)
            // The cropped bytes of the taken file are written as a new picture under
            // imagesFilePath, and that new file becomes croppedFile.
            croppedFile =
                FileUtils.loadCroppedBytes(file, boundingBox).let {
                    it.savePicture(
                        this.imagesFilePath,
                    )
                }
        }
    }

    fun validateDocument(
        filters: List<String>,
        numberAttemptPrefKey: PreferenceKey,
    ) {
        // The crop wins over the full picture. With no photo taken, both branches do nothing.
        // Empty filters skip the request and report VALID_DOCUMENT.
        val file = croppedFile ?: takenFile
        if (filters.isNotEmpty()) {
            file?.let { imageFile ->

                val base64Image =
                    FileUtils.encodeImageToBase64(
                        file.path,
                    )
                // Country falls back to an empty string when there is no stored auth model or it
                // has no country.
                val body =
                    FilterImageBody(
                        image = base64Image,
                        filters = filters,
                        country = rumioAuthenticationPrefsManager.getAuthModel()?.country.orEmpty(),
                    )
                // No observeOn is applied, so onResponse and reportApiError run on whichever
                // thread the stream from fetchFilteredImage emits on; doFinally hides the loader
                // after success or error.
                disposables.add(
                    rumioApi.fetchFilteredImage(body, Locale.getDefault().language, Schedulers.io())
                        .doOnSubscribe(this::onRequestStart)
                        .doFinally(this::onRequestFinally)
                        .subscribe({ res: FilterResult -> onResponse(imageFile, numberAttemptPrefKey, res) }, this::reportApiError),
                )
            }
        } else {
            file?.let {
                getMutableErrorData().value = DocumentEvents(DocumentStatus.VALID_DOCUMENT, data = it)
            }
        }
    }

    /**
     * Unlike CameraViewModel, no loading flag is kept; only the inherited loader is shown.
     */
    private fun onRequestStart(disposable: Disposable) {
        showLoading()
    }

    private fun onRequestFinally() {
        hideLoading()
    }

    private fun onResponse(
        imageFile: File,
        numberAttemptPrefKey: PreferenceKey,
        res: FilterResult,
    ) {
        handleResponse(result = res, imageFile, numberAttemptPrefKey)
    }

    // The first failed filter decides the result; each failure counts one more attempt.
    private fun handleResponse(
        result: FilterResult,
        imageFile: File,
        numberAttemptPrefKey: PreferenceKey,
    ) {
        val validFilter = result.responses.firstOrNull { !it.isValid() }
            ?: FilterResponse("APPROVED")
        // Only a failed result bumps the counter, e.g. a stored 0 becomes 1 on the first
        // rejection, and the new count is tracked with that response.
        validFilter.isValid().orTrue().takeIf { it.not() }?.let {
            val numberAttempt = rumioPrefsManager.getInt(numberAttemptPrefKey) + 1
            rumioPrefsManager.putInt(numberAttemptPrefKey, numberAttempt)
            identityAnalyticsManager.trackFilterImageResponse(filterResponse = validFilter, attempts = numberAttempt)
        }
        // Approvals and failures both go out on the error LiveData, told apart by documentStatus.
        getMutableErrorData().value = DocumentEvents(validFilter.documentStatus, data = imageFile, message = validFilter.message)
    }

    /**
     * The map, which may be null, is forwarded unchanged to the camera metadata tracking.
     */
    fun trackEvents(event: Map<String, String>?) {
        identityAnalyticsManager.trackCameraMetadata(event)
    }
}
