/*
 * Gathers photo requirements for a registry flow, keeping the current action key, shape and bypass
 * flag, and forwarding selections, values and tracking calls to RegistryProvider under that
 * action. Streams from the provider are subscribed once in init and relayed as loading state,
 * snackbar errors, the current requirement, a navigation event after upload, and document error
 * screens. A captured picture goes through face counting on viewModelScope, and only a single
 * detected face stores the file. Only action and shape are saved and restored with instance state;
 * bypassRequirement has to come back through updateParams.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.network.models.registry.ErrorInfo
import com.valvavan.rennenia.providers.RegistryProvider
import com.valvavan.rennenia.ui.activities.registry.DocumentErrorActivity
import com.valvavan.rennenia.ui.genericModel.DocumentErrorInfo
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.launch
import java.io.File
import unnamed.CameraIntentHelper
import unnamed.ErrorMessageResolver
import unnamed.RemoteConfig
import unnamed.RequirementModelView
import unnamed.ResourceProvider

class StructureRequirementViewModel(
    private val registryProvider: RegistryProvider,
    private val resourceProvider: ResourceProvider
) : AndroidViewModel() {

    /**
     * Fires once per upload event reported by the provider and carries no payload.
     */
    private val navigationEvents = PublishLiveData<Unit>()
    /**
     * Gets the provider's current requirement, and isValidDefaultFace reads its last value.
     */
    private val detectionResults = PublishLiveData<RequirementModelView>()

    val navigationEventsLiveData: LiveData<Unit> get() = navigationEvents

    val detectionResultsLiveData: LiveData<RequirementModelView> get() = detectionResults


    /**
     * Key used by saveValue, removeValue and reportError whenever no other key is given, so it
     * must be set before those calls.
     */
    var action: String = ""

    var shape: String = ""
        private set

    var bypassRequirement: Boolean = false
        private set

    init {
        subscribeToEvents()
    }

    fun updateParams(action: String, shape: String, bypassRequirement: Boolean) {
        this.bypassRequirement = bypassRequirement
        this.action = action
        this.shape = shape
    }

    override fun onRestoreInstanceState(savedData: Map<String, Any?>) {
        // Restored through string templates, so each stored entry comes back as its string form.
        action = "${savedData["action"]}"
        shape = "${savedData["shape"]}"
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        return super.createInstanceState().apply {
            this["action"] = action
            this["shape"] = shape
        }
    }

    fun reportError(error: String) {
        registryProvider.postPictureError(action, error)
    }

    fun startPictureCapture(pictureType: String, isClient: Boolean = true) {
        registryProvider.trackTakeDocument(pictureType, isClient)
    }

    fun selectElement(selectorKey: String, elementId: String, b: Boolean) {
        registryProvider.selectElement(selectorKey, elementId, b)
    }

    /**
     * With elementAction null the value lands under the current action, so a null argument and the
     * action itself write to the same entry.
     */
    fun saveValue(elementAction: String? = null, value: Any) {
        val key = elementAction ?: action
        registryProvider.putValue(key, value)
    }

    private fun removeValue() {
        registryProvider.removeValue(action)
    }

    /**
     * Returns true only when the remote flag is disabled.
     */
    fun isOldTakePhotoRegistry(): Boolean {
        return !RemoteConfig.isEnabled("old_take_photo_simple_register")
    }

    fun bypassRequirement(): Boolean {
        // True when the explicit flag is set, or when the flag check above passes and the last
        // requirement has uploadId 1.
        return (isOldTakePhotoRegistry() && isValidDefaultFace()) || bypassRequirement
    }

    fun putStateValue(key: String, value: Any, force: Boolean = true) {
        registryProvider.updateRequirementValue(key, value, force)
    }

    fun clearSelection(selectorKey: String) {
        registryProvider.clearSelectorDependents(selectorKey)
    }

    fun clearRegistry() {
        registryProvider.clearAllValues()
    }

    fun detectFace(file: File) {
        // Counting runs in viewModelScope, so the result is dropped if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            val count = CameraIntentHelper.countFacesInFile(file, 5)
            onFaceDetected(file, count)
        }
    }

    // Exactly one face is required for the picture to be accepted.
    private fun onFaceDetected(file: File, count: Int) {
        // Rejected pictures are reported, then their stored value under the action is removed
        // before the message is shown, so no earlier file stays accepted.
        if (count == 1) {
            saveValue(action, file)
        } else {
            val error = errorMsgDrawable(count)
            reportError(error)
            removeValue()
            showErrorMessage(error)
        }
    }

    private fun errorMsgDrawable(faceCount: Int): String {
        // Only reached for counts other than one, so 0 maps to the no-face text, 2 or more to the
        // many-faces text, and a negative count to an empty message.
        return when {
            faceCount == 0 -> resourceProvider.getString(R.string.activate_error_no_faces)
            faceCount > 1 -> resourceProvider.getString(R.string.activate_error_many_faces)
            else -> ""
        }
    }

    fun getRegistryValue(name: String): String? {
        // Gives null when the provider has no value for the name, otherwise its toString.
        return registryProvider.getValue(name)?.toString()
    }

    fun checkRegisterStatus() {
        registryProvider.checkRegisterStatus()
    }

    private fun subscribeToEvents() {
        // Each subscription is kept in disposables, so all five stop together when they are
        // disposed.
        disposables.addAll(
            registryProvider.observeLoading().subscribe(loadingState::postValue),
            registryProvider.observeError().subscribe(snackBarSource::postValue),
            registryProvider.observeCurrentRequirement().subscribe(detectionResults::postValue),
            registryProvider.observeUploadRequirement().subscribe { navigationEvents.postValue(Unit) },
            registryProvider.observeDocumentErrors()
                .subscribe { errorInfo -> displayDocumentErrorScreen(errorInfo) }
        )
    }

    private fun displayDocumentErrorScreen(errorInfo: ErrorInfo?) {
        val documentErrorInfo = errorInfo to errorInfo?.additionalData

        val document = documentErrorInfo.first
        val data = documentErrorInfo.second
        // The dedicated error screen opens only when the error and its additionalData are both
        // present; otherwise a generic error is shown, using the error's message or the busy
        // message when the error is null.
        if (document != null && data != null) {
            startActivityState.postValue(
                StartActivityModel(
                    DocumentErrorActivity::class.java,
                    mapOf("document_error" to DocumentErrorInfo(document)))
            )
        } else {
            val message = errorInfo?.message ?: ErrorMessageResolver.getBusyMessage()
            val throwable = Throwable(message)
            showError(throwable)
        }
    }

    fun isValidDefaultFace(): Boolean {
        return detectionResults.value?.uploadId == 1
    }
}
