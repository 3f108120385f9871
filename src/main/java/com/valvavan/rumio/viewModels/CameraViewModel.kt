/*
 * Drives a workflow's camera step: it stores captured pictures and validates them against image
 * filters on the server. The camera reports through the PictureCallback and RecordingListener
 * overrides, which store the taken files or turn camera errors into DocumentEvents.
 * validateDocument reads those stored files, so it must run after onPictureTaken. It
 * base64-encodes the preferred image and posts it with the requested filters through
 * OrderServiceFacade. handleResponse turns the result into a DocumentEvents value on the error
 * LiveData inherited from WorkflowViewModel and counts failed attempts in preferences under the
 * caller's key.
 */
package com.valvavan.rumio.viewModels

import android.os.Handler
import android.os.Looper
import android.system.ErrnoException
import android.system.OsConstants
import androidx.lifecycle.MutableLiveData
import com.valvavan.rumio.constants.DocumentStatus
import com.valvavan.rumio.managers.IdentityAnalyticsManager
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.rumiocamera.ui.models.RumioCameraException
import com.valvavan.rumio.ui.genericModels.CoordinatesImage
import com.valvavan.rumio.utils.FileUtils
import java.io.File
import java.util.Locale
import io.reactivex.disposables.Disposable
import unnamed.DocumentEvents
import unnamed.FilterImageBody
import unnamed.RumioFinishActivityModel
import unnamed.FilterResponse
import unnamed.FilterResult
import unnamed.ImageCompressor
import unnamed.NoArgFunction
import unnamed.OrderServiceFacade
import unnamed.PictureCallback
import unnamed.PrefsManager
import unnamed.PreferenceKey
import unnamed.RecordingListener
import unnamed.ResourceKeys
import unnamed.RumioResourceProvider
import unnamed.RumioAuthenticationPrefsManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.orTrue

/**
 * Subclasses reach the stored capture through the protected fields and getRumioPrefsManager.
 */
open class CameraViewModel(
    private val rumioApi: OrderServiceFacade,
    private val rumioPrefsManager: PrefsManager,
    private val resourceProvider: RumioResourceProvider,
    private val identityAnalyticsManager: IdentityAnalyticsManager,
    private val rumioAuthenticationPrefsManager: RumioAuthenticationPrefsManager,
    workflowManager: WorkflowManager,
) : WorkflowViewModel(
        identityAnalyticsManager = identityAnalyticsManager,
        resourceProvider = resourceProvider,
        workflowManager = workflowManager,
    ),
    PictureCallback, RecordingListener {
    /**
     * Resolves the pictures directory for the configured folder name again on every read; filePath
     * does the same for the movies directory.
     */
    override val title: String
        get() = FileUtils.getPicturesDirPath(resourceProvider.context, resourceProvider.getString(ResourceKeys.FOLDER_NAME_KEY))
    override val filePath: String
        get() = FileUtils.getMoviesDirPath(resourceProvider.context, resourceProvider.getString(ResourceKeys.FOLDER_NAME_KEY))

    /**
     * Writable finish event: a step's screen finishes the flow through this shared model.
     */
    val workflowResultLiveData: MutableLiveData<RumioFinishActivityModel>
        get() = finishEvents

    /**
     * Set true when a filter request is subscribed; doFinally does not clear it, so it stays true
     * until resetLoading is called.
     */
    private var isLoading = false

    fun validateDocument(
        filters: List<String>,
        numberAttemptPrefKey: PreferenceKey,
    ) {
        // The compressed copy is preferred and the original is used only when onPictureTaken got
        // no compressed file; with neither stored, both branches do nothing and no event is
        // emitted.
        val file = compressedFile ?: originalFile
        // With an empty filter list no request is made and the file is reported as VALID_DOCUMENT
        // at once.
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
                // observeOn brings the result back to the main thread, where handleResponse sets
                // LiveData values; doFinally hides the loader after both success and error.
                disposables.add(
                    rumioApi.fetchFilteredImage(body, Locale.getDefault().language, Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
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

    private fun onRequestStart(disposable: Disposable) {
        showLoading()
        isLoading = true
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
        // Example: responses [valid, invalid A, invalid B] yield A, so A's status and message are
        // reported and B is ignored; with no invalid response a FilterResponse built from
        // "APPROVED" is reported.
        val validFilter = result.responses.firstOrNull { !it.isValid() }
            ?: FilterResponse("APPROVED")
        validFilter.isValid().orTrue().takeIf { it.not() }?.let {
            // Read, incremented and written back, e.g. a stored 2 becomes 3, and the new count is
            // tracked with the failing response.
            val numberAttempt = rumioPrefsManager.getInt(numberAttemptPrefKey) + 1
            rumioPrefsManager.putInt(numberAttemptPrefKey, numberAttempt)
            identityAnalyticsManager.trackFilterImageResponse(filterResponse = validFilter, attempts = numberAttempt)
        }
        // Passing and failing results both go out on the error LiveData; observers tell them apart
        // by documentStatus.
        getMutableErrorData().value = DocumentEvents(validFilter.documentStatus, data = imageFile, message = validFilter.message)
    }

    protected var coordinatesImage: CoordinatesImage? = null
    protected var compressedFile: File? = null
    protected var originalFile: File? = null

    override fun onPictureTaken(
        originalFile: File,
        compressedFile: File?,
        coordinatesImage: CoordinatesImage?,
    ) {
        this.originalFile = originalFile
        // The incoming compressed file goes through ImageCompressor again before it is stored; a
        // null one leaves compressedFile null, so validateDocument falls back to the original.
        this.compressedFile = compressedFile?.let { ImageCompressor.compressFile(it, 1000, 1000) }
        this.coordinatesImage = coordinatesImage
    }

    override fun onTakePictureError(takePictureRumioException: RumioCameraException.TakePictureRumioException) {
        val cause = takePictureRumioException.cause
        // ENOSPC, no space left on the device, gets a fixed message; any other cause reports its
        // own message, or an empty string when there is no cause or message. The value is set
        // directly, so this must run on the main thread.
        if (cause is ErrnoException) {
            if (cause.errno == OsConstants.ENOSPC) {
                getMutableErrorData().value = DocumentEvents(DocumentStatus.ERROR_VALIDATING_DOCUMENT, cause, "There is not enough space to save the picture")
                return
            }
        }
        getMutableErrorData().value = DocumentEvents(DocumentStatus.ERROR_VALIDATING_DOCUMENT, cause, cause?.message.orEmpty())
    }

    override fun onVideoSaved(file: File) {
    }

    override fun onRecordVideoError(recordVideoException: RumioCameraException.RecordVideoException) {
        // Posted to the main looper before LiveData is set; unlike onTakePictureError, a cause
        // with a null or blank message emits no event at all.
        runOnMainThread {
            val cause = recordVideoException.cause
            if (cause is ErrnoException) {
                if (cause.errno == OsConstants.ENOSPC) {
                    getMutableErrorData().value = DocumentEvents(DocumentStatus.ERROR_VALIDATING_DOCUMENT, cause, "There is not enough space to save the picture")
                    return@runOnMainThread
                }
            }
            val errorMessage = recordVideoException.cause?.message
            if (!errorMessage.isNullOrBlank()) {
                getMutableErrorData().value = DocumentEvents(DocumentStatus.ERROR_VALIDATING_DOCUMENT, cause, errorMessage)
            }
        }
    }

    protected fun getRumioPrefsManager(): PrefsManager = rumioPrefsManager

    fun isLoadingState() = isLoading

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * A new main-looper Handler is made per call, and the action always runs later from the queue,
     * even when the caller is already on the main thread.
     */
    protected fun runOnMainThread(action: NoArgFunction<Unit>) {
        Handler(Looper.getMainLooper()).post { action.invoke() }
    }

    /**
     * Returns null while the inherited workflow result holds no value.
     */
    fun getCurrentResultId(): String? {
        return workflowResult.value?.scanReference
    }

    fun resetLoading() {
        isLoading = false
    }
}
