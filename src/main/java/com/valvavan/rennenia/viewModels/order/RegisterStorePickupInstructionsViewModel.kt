/*
 * Drives a screen where the user submits store pickup instructions for an order: two text fields
 * and a photo. initViewModel subscribes to order changes and keeps the latest order, which later
 * steps read. Submitting runs in this order: showConfirmationDialog, then uploadTakenPhoto, then
 * the photo upload, then registerStorePickupInstructions with the returned URL, then a success
 * dialog that refreshes the order and closes the view. Analytics events are sent only once both
 * the order and its bundle are available. Field values and the photo path are saved and restored
 * through the companion keys.
 */
package com.valvavan.rennenia.viewModels.order

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.managers.CourierAnalyticsEvent.StoreInstructions
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.storekeeper.R
import java.io.File
import java.util.Locale
import unnamed.AnalyticsViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.NotifyNewOrderUseCase
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.StorePickupInstructionsBody
import unnamed.UserPreferenceKeys
import unnamed.intOrZero
import unnamed.newConfirmationDialog
import unnamed.orFalse
import unnamed.titleDrawable

class RegisterStorePickupInstructionsViewModel(
    private val profileManager: ProfileManager,
    private val orderManager: OrderManager,
    private val storageManager: PhotoUploader,
    private val resourceProvider: ResourceProvider,
    private val prefsManager: PrefsManager,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    /**
     * Set to true by startUpdate or restored from saved state; nothing in this class sets it back
     * to false.
     */
    private val _isUpdatingInstructions = MutableLiveData<Boolean>(false)
    val isUpdatingInstructions: LiveData<Boolean> get() = _isUpdatingInstructions

    /**
     * Holds the latest order from observeOrderChanges and stays empty until the first emission.
     * Before that, body fields fall back to 0 and "" and analytics events are skipped.
     */
    private val order: MutableLiveData<Order> = MutableLiveData()

    /**
     * Public and mutable so the view can bind text both ways; null until the user types or a value
     * is restored.
     */
    val howToGetToStore = MutableLiveData<String>(null)

    val whereToCollectOrder = MutableLiveData<String>(null)

    /**
     * Holds the reduced photo file; its absolute path is what goes into the saved-state bundle.
     */
    private val _takenPhoto: MutableLiveData<File> = MutableLiveData(null)
    val takenPhoto: LiveData<File> get() = _takenPhoto

    // True once both instructions are filled in and a photo has been taken
    val canSubmit: LiveData<Boolean> = howToGetToStore.switchMap { howToGetToStore ->
        whereToCollectOrder.switchMap { whereToCollectOrder ->
            _takenPhoto.map { photo ->
                howToGetToStore.isNullOrBlank().not()
                        && whereToCollectOrder.isNullOrBlank().not()
                        && photo != null
            }
        }
    }

    /**
     * Must be called with the order id before submitting, since the request body and analytics
     * read the order this observer fills.
     */
    fun initViewModel(orderId: String) {
        observeOrderChanges.observeOrderChanges(this, orderId) {
            order.value = it
        }
    }

    /**
     * If the order has not arrived yet, the UpdateStarted event is dropped by the early return in
     * trackStoreInstructionsEvent, but the flag is still set.
     */
    fun startUpdate() {
        _isUpdatingInstructions.value = true

        this@RegisterStorePickupInstructionsViewModel
            .trackStoreInstructionsEvent(StoreInstructions.Event.UpdateStarted)
    }

    /**
     * A false photoTaken shows an error only when no earlier photo exists, so a failed retake
     * keeps the previous photo.
     */
    fun requestPhoto(photoTaken: Boolean) {
        if (photoTaken) {
            // Treats the newest file in the pictures folder as the new capture and reduces it with
            // limits 1000 and 1000 before storing it.
            _takenPhoto.value = ImageFiles.reduceImage(
                FileUtils2.findNewestFile(FileUtils2.getPicturesFolder(resourceProvider.context)),
                1000,
                1000
            )
        } else if (_takenPhoto.value == null) {
            showErrorSnackBar(R.string.error_not_load_image)
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        _isUpdatingInstructions.value = savedInstanceState.getBoolean(IS_UPDATING_INSTRUCTIONS)
        howToGetToStore.value = savedInstanceState.getString(HOW_TO_GET_TO_THE_STORE)
        whereToCollectOrder.value = savedInstanceState.getString(WHERE_TO_COLLECT_THE_ORDER)

        // A missing path key gives null, which clears the photo and keeps canSubmit false.
        _takenPhoto.value = savedInstanceState.getString(TAKEN_PHOTO)?.let { File(it) }
    }

    override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            // orFalse turns an unset flag into false, so the bundle always gets a boolean.
            putBoolean(IS_UPDATING_INSTRUCTIONS, _isUpdatingInstructions.value.orFalse())
            putString(HOW_TO_GET_TO_THE_STORE, howToGetToStore.value)
            putString(WHERE_TO_COLLECT_THE_ORDER, whereToCollectOrder.value)
            putString(TAKEN_PHOTO, _takenPhoto.value?.absolutePath)
        }
    }

    /**
     * Nothing is uploaded until the primary button is pressed.
     */
    fun showConfirmationDialog() {
        dialogFragmentsSource.postValue(
            newConfirmationDialog {
                titleDrawable {
                    setDrawableRes(R.drawable.ic_bag_shop_cancel)
                    setDrawablePaddingRes(R.dimen.spacing_medium)
                }

                titleRes = R.string.are_you_sure_you_want_to_update_the_information

                isSecondaryButtonVisible = true
                primaryButtonTextRes = R.string.copy_confirm

                onPrimaryButtonClicked = {
                    uploadTakenPhoto()
                }
            }
        )
    }

    private fun uploadTakenPhoto() {
        // Tracked before the photo check, so a confirmation without a photo is still recorded.
        trackStoreInstructionsEvent(StoreInstructions.Event.UpdateConfirmed)

        // Photo not taken
        val file = _takenPhoto.value ?: return

        // The storage folder comes from a string resource filled with the lowercased preference
        // value and the user id. Locale.ROOT keeps the lowercasing independent of device language.
        val path = resourceProvider.getStringWithArgs(
            R.string.path_folder_store_pickup,
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(Locale.ROOT),
            profileManager.userId
        )

        // The upload emits the photo URL, which feeds registerStorePickupInstructions. An error
        // goes to showServiceError and stops the chain.
        val disposable = storageManager.uploadPhoto(path, file)
            .applyLoadingToObservable()
            .subscribe(
                {
                    registerStorePickupInstructions(it)
                },
                {
                    showServiceError(it)
                }
            )

        // Added to disposables so the subscription is released along with the view model.
        disposables.add(disposable)
    }

    private fun registerStorePickupInstructions(photoUrl: String) {
        // A missing order gives store id 0 and order id ""; null text fields become "".
        val completable = StorePickupInstructionsBody(
            order.value?.currentStoreId.intOrZero(),
            order.value?.id ?: "",
            profileManager.userId,
            whereToCollectOrder.value ?: "",
            howToGetToStore.value ?: "",
            photoUrl
        ).let {
            orderManager.sendStorePickupInstructions(it)
        }.applyLoadingToCompletable()

        disposables.add(
            completable.subscribe(
                {
                    showSuccessDialog()
                },
                {
                    showServiceError(it)
                }
            )
        )
    }

    private fun showSuccessDialog() {
        dialogFragmentsSource.postValue(
            newConfirmationDialog {
                titleDrawable {
                    setDrawableRes(R.drawable.ic_new_check)
                    tint = R.color.green
                    defaultSize = R.dimen.spacing_xxxhuge
                    setDrawablePaddingRes(R.dimen.spacing_xlarge)
                }

                titleRes = R.string.thank_you_for_being_a_committed_valvavan_to_our_community
                subTitleRes = R.string.we_will_be_validating_the_information

                primaryButtonTextRes = R.string.copy_understood

                // Asks the order manager to refresh the order by id before closing the view; "" is
                // passed if no order was loaded.
                onPrimaryButtonClicked = {
                    orderManager.updateOrderOnBackground((order.value?.id ?: ""))
                    closeView()
                }

                isFullScreen = true
            }
        )
    }

    /**
     * Returns without tracking if the order has not loaded or the manager has no bundle for its
     * id. The cast relies on the base class holding the CourierAnalyticsManager passed to the
     * constructor.
     */
    private fun trackStoreInstructionsEvent(event: StoreInstructions.Event) {
        val order = order.value ?: return
        val bundle = orderManager.getOrderBundle(order.id) ?: return

        (getAnalyticsManager() as CourierAnalyticsManager).trackEvent(
            StoreInstructions(
                orderBundle = bundle,
                order = order,
                userType = profileManager.profile?.type ?: "",
                event = event
            )
        )
    }

    /**
     * Keys shared by createSavedState and onRestoreState; changing a key on one side only stops
     * that value from being restored.
     */
    private companion object {
        const val IS_UPDATING_INSTRUCTIONS = "IS_UPDATING_INSTRUCTIONS"

        const val HOW_TO_GET_TO_THE_STORE = "HOW_TO_GET_TO_THE_STORE"
        const val WHERE_TO_COLLECT_THE_ORDER = "WHERE_TO_COLLECT_THE_ORDER"
        const val TAKEN_PHOTO = "TAKEN_PHOTO"
    }
}
