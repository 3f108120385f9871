/*
 * Drives a step-by-step screen that collects a store address, a phone number and a store-hours
 * photo for an order, then submits them through OrderManager. viewState holds the current
 * CcpNoAnswerViewState, and advanceState moves it one step by calling a per-step helper that
 * clears skipped fields or starts side work. Leaving the phone step opens a confirm-camera screen.
 * capturePhoto then scales the newest picture, uploads it through StorageApi and feeds the
 * returned URL back into advanceState, which sends the data. A completed send marks the order as
 * passed, refreshes the active order and closes the screen with a result.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import androidx.lifecycle.LiveData
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.network.api.storage.StorageApi
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import java.io.File
import java.util.concurrent.TimeUnit
import unnamed.InStoreStatus
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.SettableLiveData
import unnamed.confirmCameraActivity

/**
 * Keys into the instance-state map; createInstanceState writes them and onRestoreInstanceState
 * reads them back.
 */
private const val STATE_KEY = "current_state"
private const val ADDRESS_KEY = "address"
private const val PHONE_KEY = "phone_number"

class CcpNoAnswerRegistryViewModel(
    private val orderManager: OrderManager,
    private val resourceProvider: ResourceProvider,
    storageManager: PhotoUploader,
    private val storageApi: StorageApi,
    prefsManager: PrefsManager,
    profileManager: ProfileManager,
) : AndroidViewModel() {

    private val viewState: SettableLiveData<CcpNoAnswerViewState> =
        SettableLiveData(CcpNoAnswerViewState.INFORMATION_START)

    fun getViewState(): LiveData<CcpNoAnswerViewState> = viewState

    private val inputHint: SettableLiveData<String?> = SettableLiveData("")

    fun getInputHint(): LiveData<String?> = inputHint

    private val inputText: SettableLiveData<String?> = SettableLiveData("")

    /**
     * Returned as SettableLiveData rather than LiveData so the view can write typed text into it;
     * onInputConfirmed and the advance helpers read it.
     */
    fun getInputText(): SettableLiveData<String?> = inputText

    /**
     * An empty string means no error; onInputConfirmed sets a message for empty input and clears
     * it otherwise.
     */
    private val errorMessage: SettableLiveData<String?> = SettableLiveData("")

    fun getErrorMessage(): LiveData<String?> = errorMessage

    private lateinit var orderId: String
    private var address: String? = null
    private var phoneNumber: String? = null
    private var photoUrl: String? = null
    private var photoFile: File? = null

    /**
     * A null id closes the screen at once; otherwise the lateinit orderId is set, which the camera
     * screen, send and finish steps all read.
     */
    fun setOrderId(orderId: String?) {
        if (orderId == null) {
            finishActivity()
        } else {
            this.orderId = orderId
        }
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        val newState = instanceState[STATE_KEY] as? CcpNoAnswerViewState
        viewState.postValue(newState ?: CcpNoAnswerViewState.INFORMATION_START)

        address = instanceState[ADDRESS_KEY] as String?
        phoneNumber = instanceState[PHONE_KEY] as String?

        val currentState = newState ?: CcpNoAnswerViewState.INFORMATION_START
        if (currentState != null) {
            // Refills the input with the saved value for the restored step, e.g. restoring
            // INPUT_ADDRESS with address "abc" shows "abc"; other cases leave it empty.
            inputText.value = when {
                currentState == CcpNoAnswerViewState.INPUT_ADDRESS && !address.isNullOrEmpty() -> address.orEmpty()
                currentState == CcpNoAnswerViewState.INPUT_PHONE_NUMBER && !phoneNumber.isNullOrEmpty() -> phoneNumber.orEmpty()
                currentState == CcpNoAnswerViewState.INPUT_SCHEDULE_PHOTO && !phoneNumber.isNullOrEmpty() -> phoneNumber.orEmpty()
                else -> ""
            }
        }
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        val state = super.createInstanceState()
        state[STATE_KEY] = viewState.value ?: CcpNoAnswerViewState.INFORMATION_START
        state[ADDRESS_KEY] = address
        state[PHONE_KEY] = phoneNumber
        return state
    }

    fun showPhoneNumberInput() {
        viewState.value = CcpNoAnswerViewState.INPUT_PHONE_NUMBER
    }

    fun onNextClicked() {
        // Unlike onInputConfirmed, this skips the empty check, so an empty field is let through
        // and the advance helpers clear the stored value.
        advanceState()
    }

    fun onInputConfirmed() {
        // Empty input is rejected on every step except INFORMATION_START, where the button only
        // moves on.
        if (inputText.value.isNullOrEmpty() && viewState.value != CcpNoAnswerViewState.INFORMATION_START) {
            errorMessage.value = resourceProvider.getString(R.string.copy_ccp_no_answer_empty_value)
            return
        }

        errorMessage.value = ""
        when (viewState.value) {
            CcpNoAnswerViewState.INPUT_ADDRESS -> address = inputText.value
            CcpNoAnswerViewState.INPUT_PHONE_NUMBER -> phoneNumber = inputText.value
            else -> {}
        }
        advanceState()
    }

    fun capturePhoto() {
        FileUtils2.run {
            val dir = getPicturesFolder(resourceProvider.context)
            val file = findNewestFile(dir)
            // If reduceImage yields null, uploadHoursPhoto skips the upload and advances without a
            // photo URL.
            photoFile = ImageFiles.reduceImage(file, 1000, 1000)
        }
        uploadHoursPhoto()
    }

    private fun advanceState() {
        val currentState = viewState.value ?: return
        val newState = when (currentState) {
            CcpNoAnswerViewState.INFORMATION_START -> CcpNoAnswerViewState.INPUT_ADDRESS
            CcpNoAnswerViewState.INPUT_ADDRESS -> advanceFromAddress()
            CcpNoAnswerViewState.INPUT_PHONE_NUMBER -> advanceFromPhone()
            CcpNoAnswerViewState.INPUT_SCHEDULE_PHOTO -> advanceFromPhoto()
            else -> CcpNoAnswerViewState.INFORMATION_FINISH
        }
        viewState.value = newState
    }

    private fun advanceFromAddress(): CcpNoAnswerViewState {
        // Reached with empty text only through onNextClicked; the skipped address is then sent as
        // null.
        if (inputText.value.isNullOrEmpty()) {
            address = null
        }
        inputHint.value = ""
        return CcpNoAnswerViewState.INPUT_PHONE_NUMBER
    }

    private fun advanceFromPhone(): CcpNoAnswerViewState {
        if (inputText.value.isNullOrEmpty()) {
            phoneNumber = null
        }
        openHoursConfirmation()
        return CcpNoAnswerViewState.INPUT_SCHEDULE_PHOTO
    }

    private fun openHoursConfirmation() {
        startActivityState.value = confirmCameraActivity(
                confirmCameraModel = ConfirmCameraModel(
                        orderId = orderId,
                        toolbarTitle = R.string.store_hours_title,
                        toolbarConfirmationTitle = R.string.confirm_store_hours_title,
                ),
        )
    }

    private fun uploadHoursPhoto() {
        // With no photo file, the elvis branch advances directly, so the data is sent with
        // whatever photoUrl holds.
        photoFile?.run {
            // showLoading runs when the upload subscribes; a URL goes to
            // successLoadPhotoToFirebase and an error to showServiceError.
            val disposable = storageApi.uploadFile(this)
                    .doOnSubscribe { showLoading() }
                    .subscribe(
                            this@CcpNoAnswerRegistryViewModel::successLoadPhotoToFirebase,
                            this@CcpNoAnswerRegistryViewModel::showServiceError,
                    )
            disposables.add(disposable)
        } ?: advanceState()
    }

    private fun successLoadPhotoToFirebase(url: String) {
        photoUrl = url
        // The state is still INPUT_SCHEDULE_PHOTO here, so this advance triggers sendData.
        advanceState()
    }

    /**
     * The state stays INPUT_SCHEDULE_PHOTO while sending; onSendFinished sets INFORMATION_FINISH
     * only when the send completes.
     */
    private fun advanceFromPhoto(): CcpNoAnswerViewState {
        sendData()
        return CcpNoAnswerViewState.INPUT_SCHEDULE_PHOTO
    }

    private fun sendData() {
        // doOnComplete precedes timeout, so onSendFinished runs as soon as the send completes and
        // before onSendTerminate; a send over 2 seconds becomes a TimeoutException for
        // showServiceError.
        val disposable = orderManager.finishOrderWithStoreId(
                orderId,
                address,
                phoneNumber,
                photoUrl,
        )
                .doOnSubscribe { showLoading() }
                .doOnComplete(this::onSendFinished)
                .timeout(2, TimeUnit.SECONDS)
                .subscribe(
                        this::onSendTerminate,
                        this::showServiceError,
                )
        disposables.add(disposable)
    }

    private fun onSendTerminate() {
        // Runs only on completion; the error path goes to showServiceError instead.
        hideLoading()
    }

    private fun onSendFinished() {
        viewState.value = CcpNoAnswerViewState.INFORMATION_FINISH
        InStoreStatus.setCcpNoAnswerPassed(orderId, true)
        // The active order is refreshed only when a group with an order is found; otherwise
        // nothing is updated.
        orderManager.getOrderGroupSingle(orderId)?.order?.let(orderManager::updateActiveOrder)
        notifyProcessFinished()
    }

    // The registry is done: the screen closes with RESULT_OK so the order flow goes on.
    private fun notifyProcessFinished() = finishWithResult()
}
