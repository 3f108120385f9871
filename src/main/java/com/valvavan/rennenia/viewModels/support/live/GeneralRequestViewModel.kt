/*
 * Holds the attachment list for a general help-center request. The list starts with an
 * add-attachment entry. Each uploaded photo appends an image entry holding its file and uploaded
 * URL, and removeAttachment drops entries. Every add or remove fires attachmentsChangedEvents so
 * the view can redraw. getImagePaths collects the uploaded URLs for sending. The list is saved to,
 * and restored from, a Bundle under "request_attachments".
 */
package com.valvavan.rennenia.viewModels.support.live

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.genericModel.HelpCenterAttachment
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.ChatRepository
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.UserPreferenceKeys
import java.io.File

class GeneralRequestViewModel(
    private val resourceProvider: ResourceProvider,
    helpCenterApi: ChatRepository,
    orderManager: OrderManager,
    private val profileManager: ProfileManager,
    private val prefsManager: PrefsManager,
    private val storageManager: PhotoUploader
) : AndroidViewModel() {

    private val finishEvents = MutableLiveData<Unit>()
    private val toastEvents = MutableLiveData<String>()
    private val photoPathEvents = MutableLiveData<String>()

    /** Typification the request is filed under, sent along with the message. */
    val typificationId = MutableLiveData<String?>()

    /**
     * Starts with the add-attachment entry, and images are appended after it in the order their
     * uploads finish. onRestoreState replaces the whole list.
     */
    private var attachments: ArrayList<HelpCenterAttachment> = arrayListOf()
    private val attachmentsChangedEvents = MutableLiveData<Unit>()

    /**
     * Adds the add-attachment entry so the list offers it before any photo exists.
     */
    init {
        attachments.add(HelpCenterAttachment.HelpCenterAddAttachment())
        attachmentsChangedEvents.value = Unit
    }

    /**
     * A null URL adds nothing and fires no change event. postValue is used because this runs from
     * the upload callback.
     */
    private fun addImageAttachment(file: File, uploadedUrl: String?) {
        uploadedUrl?.let {
            attachments.add(HelpCenterAttachment.HelpCenterImage(file, it))
            attachmentsChangedEvents.postValue(Unit)
        }
    }

    /**
     * The folder comes from the path_folder_support string, filled with the lowercased preference
     * and the profile id. On error no attachment is added and showServiceError handles it.
     */
    private fun uploadStoreClosedPhoto(imageFile: File) {
        val paymentsFolderPath =
            resourceProvider.getStringWithArgs(
                R.string.path_folder_support,
                prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(),
                profileManager.id
            )
        val uploadDisposable = applyLoadingToObservable(storageManager.uploadPhoto(paymentsFolderPath, imageFile))
            .subscribe(
                {
                    addImageAttachment(imageFile, it)
                },
                { showServiceError(it) }
            )
        disposables.add(uploadDisposable)
    }

    /**
     * The !! throws when the Bundle has no list under this key.
     */
    override fun onRestoreState(savedInstanceState: Bundle) {
        attachments =
            savedInstanceState.getParcelableArrayList<HelpCenterAttachment>("request_attachments")!!
    }

    /**
     * Saves under the same key onRestoreState reads.
     */
    override fun createSavedState(): Bundle =
        super.createSavedState().apply {
            putParcelableArrayList("request_attachments", attachments)
        }

    /**
     * View type 1001 marks the add entry, and 1002 marks every other attachment.
     */
    fun createAttachmentItem(it: HelpCenterAttachment): GenericItemAbstract {
        val viewHolderType = when (it) {
            is HelpCenterAttachment.HelpCenterAddAttachment -> 1001
            else -> 1002
        }
        return GenericItemAbstract(it, viewHolderType)
    }

    fun getAttachments(): ArrayList<HelpCenterAttachment> = attachments

    /**
     * Only image attachments count, kept in list order. For example, [add, imgA, imgB] gives
     * [urlA, urlB], and a list with no images gives an empty list.
     */
    fun getImagePaths(): List<String> {
        val uploadedPhotos = mutableListOf<String>()
        attachments.filterIsInstance<HelpCenterAttachment.HelpCenterImage>()
            .forEach {
                val uploadedFile = it.imageUploadedUrl
                uploadedPhotos.add(uploadedFile)
            }
        return uploadedPhotos
    }

    fun getPhotoPathEvents(): MutableLiveData<String> {
        return photoPathEvents
    }

    fun getToastEvents(): MutableLiveData<String> {
        return toastEvents
    }

    fun getFinishEvents(): LiveData<Unit> {
        return finishEvents
    }

    /**
     * A null file is ignored, so nothing is uploaded and no loading is shown.
     */
    fun uploadPhoto(imageFile: File?) {
        imageFile?.let {
            uploadStoreClosedPhoto(it)
        }
    }

    fun getAttachmentsChangedEvents(): LiveData<Unit> {
        return attachmentsChangedEvents
    }

    /**
     * Removes the first equal element and fires a change event even when nothing matched.
     */
    fun removeAttachment(helpCenterAttachment: HelpCenterAttachment) {
        attachments.remove(helpCenterAttachment)
        attachmentsChangedEvents.postValue(Unit)
    }
}
