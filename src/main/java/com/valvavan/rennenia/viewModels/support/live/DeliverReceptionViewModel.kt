/*
 * Lets the user report an order left at a reception desk by taking a photo and sending an audit
 * request. The call order is setOrderId, then startImageUpload, then deliverInReception.
 * startImageUpload takes the newest picture from the pictures folder, shrinks it and uploads it. A
 * successful upload stores the returned path in imagePath and fires resultEvents.
 * deliverInReception builds the audit body from the active order and that path, sends it, and on
 * success posts a finish model carrying the path. orderId, imageFile and imagePath are the state
 * the steps share.
 */
package com.valvavan.rennenia.viewModels.support.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.helpCenter.AuditOrderBody
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.ChatRepository
import io.reactivex.disposables.Disposable
import unnamed.LocationHolder
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.UserPreferenceKeys
import java.io.File

class DeliverReceptionViewModel(
    private val helpCenterApi: ChatRepository,
    private val orderProvider: OrderProvider,
    private val profileManager: ProfileManager,
    private val prefsManager: PrefsManager,
    private val resourceProvider: ResourceProvider,
    private val storageManager: PhotoUploader
) : AndroidViewModel() {

    /**
     * Fires Unit each time an upload succeeds, telling observers that imagePath now holds the
     * uploaded photo.
     */
    private val resultEvents = MutableLiveData<Unit>()

    /**
     * Must be set through setOrderId before deliverInReception, because buildAuditBody looks the
     * active order up by this id.
     */
    private var orderId: String = ""
    private var imageFile: File? = null
    /**
     * Written only by photoSuccessfullyLoaded, so it stays null until an upload succeeds.
     */
    private var imagePath: String? = null

    private fun photoSuccessfullyLoaded(path: String) {
        imagePath = path
        resultEvents.value = Unit
    }

    /**
     * The target folder comes from the path_folder_deliver_reception string, filled with the
     * lowercased secondaryRegistryKey preference and the profile id. doFinally hides the loading
     * started in startImageUpload on both success and error.
     */
    private fun uploadImageDisposable(): Disposable {
        return storageManager.uploadPhoto(
            resourceProvider.getStringWithArgs(
                R.string.path_folder_deliver_reception,
                prefsManager.getString(
                    UserPreferenceKeys.secondaryRegistryKey
                ).toLowerCase(),
                profileManager.id
            ),
            imageFile
        )
            .doFinally { hideLoading() }
            .subscribe(
                this::photoSuccessfullyLoaded,
                this::showServiceError
            )
    }

    /**
     * Returns null when no active order matches orderId or imagePath is null or blank. Coordinates
     * come from LocationHolder, while distance and store type come from the order, all sent as
     * strings.
     */
    private fun buildAuditBody(): AuditOrderBody? {
        val order = orderProvider.findActiveOrder(orderId)
        if (order != null && imagePath?.isNotBlank() == true) {
            return AuditOrderBody(
                profileManager.id,
                order.id,
                getStoreLatitude().toString(),
                getStoreLongitude().toString(),
                order.storeUserDistance.toString(),
                order.storeType,
                imagePath.toString(),
                "RT_ORDER_LEFT_IN_RECEPTION"
            )
        } else {
            return null
        }
    }

    /**
     * Picks the newest file in the pictures folder and reduces it with 1000 and 1000 as limits. A
     * null result makes startImageUpload stop without uploading.
     */
    private fun createImageFile(): File? {
        return FileUtils2.run {
            ImageFiles.reduceImage(
                findNewestFile(getPicturesFolder(resourceProvider.context)),
                1000,
                1000
            )
        }
    }

    /**
     * A latitude of exactly 0.0 is treated as unknown and replaced by the fallback.
     */
    private fun getStoreLatitude(): Double = if (LocationHolder.latitude != 0.0) {
        LocationHolder.latitude
    } else {
        LocationHolder.getArgentinaFallbackLatitude()
    }

    /**
     * Checked separately from latitude, so one coordinate can fall back while the other does not.
     */
    private fun getStoreLongitude(): Double = if (LocationHolder.longitude != 0.0) {
        LocationHolder.longitude
    } else {
        LocationHolder.getArgentinaFallbackLongitude()
    }

    /**
     * postValue allows this to run from the Rx success callback. Result code 10007 carries
     * imagePath under "order_image_in_reception".
     */
    private fun finishWithResult() {
        finishActivitySource.postValue(
            FinishActivityModel(
                10007,
                mapOf("order_image_in_reception" to imagePath)
            )
        )
    }

    fun getResultEvents(): LiveData<Unit> = resultEvents

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    /**
     * Loading is hidden here when no file is found, since no upload will run its doFinally.
     */
    fun startImageUpload() {
        showLoading()
        imageFile = createImageFile()
        if (imageFile != null) {
            disposables.add(uploadImageDisposable())
        } else {
            hideLoading()
        }
    }

    /**
     * disposable is null only when buildAuditBody returned null, which shows the empty-fields
     * snackbar instead of sending.
     */
    fun deliverInReception() {
        val body = buildAuditBody()
        val disposable = body?.let {
            helpCenterApi.sendAuditOrder(it)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { finishWithResult() },
                    this::showServiceError
                )
        }

        if (disposable == null) {
            showErrorSnackBar(R.string.error_empty_fields)
        } else {
            disposables.add(disposable)
        }
    }

    /**
     * Null before startImageUpload runs, or when no image file was produced.
     */
    fun getImageFile(): File? = imageFile
}
