/*
 * Drives a camera confirmation screen as a two-state machine whose flags are exposed as LiveData
 * for the view to observe. The calls restart, onPhotoTaken and onPhotoRejected all go through
 * applyState, which sets the visibility and enablement flags together. Entering the photo-taken
 * state immediately raises a non-cancelable confirm dialog through the inherited dialog source.
 * Confirming publishes a compressed file, and rejecting returns to the started state.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.genericConfirmDialog.GenericDataDialogModel
import com.valvavan.rennenia.viewModels.BaseCameraViewModel
import com.valvavan.storekeeper.R
import java.io.File
import unnamed.ValvavanAnalyticsManager
import unnamed.GenericConfirmDialog
import unnamed.NotifyNewOrderUseCase
import unnamed.ResourceProvider
import androidx.lifecycle.MutableLiveData

class ConfirmCameraRappifavorViewModel(
    notifyNewOrdersUseCase: NotifyNewOrderUseCase,
    valvavanAnalyticsManager: ValvavanAnalyticsManager,
    resourceProvider: ResourceProvider,
) : BaseCameraViewModel(resourceProvider, notifyNewOrdersUseCase, valvavanAnalyticsManager) {

    private enum class ConfirmCameraState {
        STARTED, PHOTO_TAKED
    }

    private val photoTaken = MutableLiveData<Boolean>()
    private val photoFile2 = MutableLiveData<File>()
    private val startVisible = MutableLiveData<Boolean>()
    private val startEnabled = MutableLiveData<Boolean>()
    private val retakeVisible = MutableLiveData<Boolean>()
    private val photoLoading = MutableLiveData<Boolean>(true)
    private var photoPath: String? = null

    /**
     * Sets all four flags from one state so they never disagree: STARTED makes retake,
     * start-visible and start-enabled true and photoTaken false, and PHOTO_TAKED does the reverse.
     * The flags are written before the dialog is requested, so observers already see the taken
     * state when it appears. LiveData setValue must be called on the main thread.
     */
    private fun applyState(state: ConfirmCameraState) {

        val isPhotoTaken = state == ConfirmCameraState.PHOTO_TAKED
        val isStarting = state == ConfirmCameraState.STARTED

        retakeVisible.setValue(isStarting)
        startEnabled.setValue(isStarting)
        photoTaken.setValue(isPhotoTaken)
        startVisible.setValue(isStarting)

        if (isPhotoTaken){
            this.onClickConfirm()

        }

    }

    fun restart() {
        applyState(ConfirmCameraState.STARTED)
    }

    fun getRetakeVisible(): LiveData<Boolean> = retakeVisible

    fun onClickConfirm(){

        var confirmDialog = GenericConfirmDialog(
            GenericDataDialogModel(
                resourceProvider.getString(R.string.valvavan_favor_camera_dialog),
                "",
                resourceProvider.getString(R.string.valvavan_favor_confirm_photo),
                resourceProvider.getString(R.string.valvavan_favor_confirm_photo_not)
            )
        ).setActionConfirm {
            val compressedFile = this.prepareCompressedPhoto()
            // A null result from the compression leaves photoFile2 unchanged, so observers get no
            // event.
            compressedFile?.let {
                this.photoFile2.setValue(it)
            }
        }.setActionCancel{
            this.onPhotoRejected()
        }

        // With cancel-by-dismiss turned off, the confirm and cancel actions above are the only
        // ways out of the dialog.
        confirmDialog.isCancelable = false

        dialogFragmentsSource.setValue(confirmDialog)
    }

    fun onPhotoRejected(){
        photoLoading.setValue(false)
        applyState(ConfirmCameraState.STARTED)
    }

    fun getPhotoFile2() : LiveData<File> = photoFile2

    fun onPhotoTaken() {
        applyState(ConfirmCameraState.PHOTO_TAKED)
    }

    fun getPhotoTaken(): LiveData<Boolean> = photoTaken

    fun getStartEnabled(): LiveData<Boolean> = startEnabled

    fun  getStartVisible(): LiveData<Boolean> = startVisible

    fun isLoading(): LiveData<Boolean> = photoLoading

    fun getPhotoPath(): String? = photoPath

    fun onModelLoaded(dataModel: ConfirmCameraModel) {
        photoLoading.setValue(true)
    }
}
