/*
 * Runs a screen where the user types a product name and price, takes a photo and submits it to an
 * order, either as a new item or as a replacement for an existing product. The text fields feed
 * the name and price LiveData, and canSubmit combines them. A submit goes from onAddProductClick,
 * through a confirmation for Legacy mode, to onSubmitClick, then a photo reminder or upload, then
 * successLoadPhotoToFirebase and submitProduct, which picks one of four order-manager requests by
 * replaceProductMode. loadFromArguments or onRestoreState must run first, because currentOrderId
 * is lateinit and any read before either throws.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import unnamed.confirmCameraModel
import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ReplaceWhimBody
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.storekeeper.R
import com.rennenia.courierorders.models.ReplaceProductMode
import java.io.File
import java.util.Locale
import unnamed.AnalyticsViewModel
import unnamed.UserPreferenceKeys
import unnamed.ConfirmationDialog
import unnamed.NotifyNewOrderUseCase
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.PriceFormatter
import unnamed.ReplaceStore
import unnamed.ResourceProvider

class AddProductViewModel(
    private val orderManager: OrderManager,
    private val prefsManager: PrefsManager,
    private val resourceProvider: ResourceProvider,
    private val storageManager: PhotoUploader,
    private val profileManager: ProfileManager,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {
    /**
     * Set from the "order_id" argument or saved state; a missing key gives "" and does not throw.
     */
    private lateinit var currentOrderId: String
    /**
     * Null sends submitProduct to its else branch, the plain add-item flow.
     */
    private var replaceProductMode: ReplaceProductMode? = null
    /**
     * The reduced camera photo; while it is null, submitting shows the photo reminder instead of
     * uploading.
     */
    private var imageFile: File? = null
    /**
     * Cached download URL of the uploaded photo, so a second submit after a failed order request
     * skips the upload.
     */
    private var photoUrl: String? = null
    /**
     * Only loadFromArguments assigns this, and only the plain add flow reads it.
     */
    private lateinit var lastEanScanned: String
    /**
     * Stays null when the argument is absent, which is passed as -1.
     */
    private var actionPointId: Int? = null

    private val confirmPriceProduct: MutableLiveData<String> by lazy { MutableLiveData(PriceFormatter.format(0.0)) }
    private val priceProduct: MutableLiveData<String> by lazy { MutableLiveData("") }
    private val nameProduct: MutableLiveData<String> by lazy { MutableLiveData("") }
    private val fileImageWhim: MutableLiveData<File> by lazy { MutableLiveData<File>() }
    /**
     * switchMap rebuilds the price mapping each time the name changes. The result is true only
     * when both values are non-blank and the plain price is non-zero; for example, a name of
     * "Milk" with price "" gives false without parsing, because the blank check short-circuits
     * first.
     */
    val canSubmit: LiveData<Boolean> = nameProduct.switchMap { productName ->
        priceProduct.map { productPrice ->
            !productName.isNullOrBlank() && !productPrice.isNullOrBlank() && PriceFormatter.toPlainNumber(productPrice).toDouble() != 0.0
        }
    }

    /**
     * Returns the mutable LiveData itself, so callers can write to the price as well as observe
     * it.
     */
    fun getPriceState() = priceProduct

    fun getDefaultPrice(): String = PriceFormatter.format(0.0)

    fun createMoneyWatcher(
        editText: EditText
    ): MoneyTextWatcher {
        // The watcher gets the country code from the same preference key that syncTextToState and
        // buildPhotoFolderPath use.
        val countryCode = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        return MoneyTextWatcher(editText, countryCode)
    }

    fun loadFromArguments(extras: Bundle) {
        // Defaults keep the lateinit fields initialised even when a key is missing.
        currentOrderId = extras.getString("order_id", "")
        lastEanScanned = extras.getString("scanned_ean", "")
        val id = extras.getInt("current_action_point_id", -1)
        val whim = extras.getString("whim_name", "")
        // A blank name argument leaves the current name unchanged, and does not clear it.
        if (whim.isNotBlank()) nameProduct.value = whim
        if (id != -1) actionPointId = id
        // An absent key yields null, which selects the add flow.
        replaceProductMode = extras.getParcelable("replace_product_mode")
    }

    /**
     * Rebuilds the order, mode and field values from the bundle written by createSavedState;
     * lastEanScanned and actionPointId are not restored here.
     */
    override fun onRestoreState(savedInstanceState: Bundle) {
        super.onRestoreState(savedInstanceState)
        currentOrderId = savedInstanceState.getString("order_id", "")
        replaceProductMode = savedInstanceState.getParcelable("replace_product_mode")
        // Refreshes the incoming orders; the result is ignored
        orderManager
            .newUpdateOrders(0)
            .subscribe(
                /* onSuccess = */ {},
                /* onError = */ {}
            )

        confirmPriceProduct.value = savedInstanceState.getString("confirm_price_product")
        nameProduct.value = savedInstanceState.getString("name_product")
        priceProduct.value = savedInstanceState.getString("price_product")

        // The stored value is a folder path, not a file path, so any non-null value makes the
        // screen reload the newest file in the pictures folder.
        savedInstanceState.getString("path_image")?.let {
            loadPhotoFromCamera()
        }
    }

    /**
     * The keys here must match those that onRestoreState reads.
     */
    override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            putString("order_id", currentOrderId)
            putParcelable("replace_product_mode", replaceProductMode)
            putString("confirm_price_product", priceProduct.value)
            putString("name_product", nameProduct.value)
            putString("price_product", priceProduct.value)

            // Saves the pictures folder itself, which onRestoreState only checks for presence.
            putString("path_image", FileUtils2.getPicturesFolder(resourceProvider.getContext()))
        }
    }

    fun onNameTextChanged(editable: Editable) {
        val newValue = editable.toString()
        // Skips setting an identical value, so canSubmit observers are not notified again for text
        // that did not change.
        if (nameProduct.value != newValue) {
            nameProduct.value = newValue
        }
    }

    fun onPriceTextChanged(editable: Editable) {
        // Formats the price text per country before storing it.
        syncTextToState(editable, priceProduct)
    }

    /**
     * Takes the most recent file in the pictures folder, assumed to be the camera shot, and
     * reduces it with 1000 and 1000 as the size limits.
     */
    fun loadPhotoFromCamera() {
        imageFile = ImageFiles.reduceImage(
            FileUtils2.findNewestFile(FileUtils2.getPicturesFolder(resourceProvider.getContext())),
            1000,
            1000
        )

        fileImageWhim.value = imageFile
        // The analytics event is sent only after the reduced file has been stored.
        trackConfirmWhimPic()
    }

    /**
     * The upload goes to a path built from the lower-cased country code and the user id. On
     * success, submission continues directly and does not return to onSubmitClick.
     */
    private fun uploadPhoto() {
        disposables.add(
            applyLoadingToObservable(
                observable = storageManager.uploadPhoto(
                    photoPath = buildPhotoFolderPath(),
                    mProcessedImage = imageFile
                )
            ).subscribe(
                { successLoadPhotoToFirebase(it) },
                { showServiceError(it) }
            )
        )
    }

    /**
     * Stores the URL before validating, so a failed validation still lets the next submit skip the
     * upload. The check repeats the rules of canSubmit because this path can run without the
     * button state being consulted.
     */
    private fun successLoadPhotoToFirebase(url: String?) {
        this.photoUrl = url

        val productName = nameProduct.value.toString()
        val productPrice = PriceFormatter.toPlainNumber(priceProduct.value.orEmpty())

        if (!productName.isNullOrBlank() &&
            !productPrice.isNullOrBlank() &&
            productPrice.toDouble() != 0.0
        ) {
            submitProduct(productName, productPrice)
        } else {
            hideLoading()
            // Loading started by the upload is hidden here, because no request follows.
            showErrorSnackBar(R.string.error_empty_fields)
        }
    }

    /**
     * The order matters: first a photo is required, then it is uploaded once, and later calls
     * reuse the cached URL.
     */
    private fun onSubmitClick() {
        when {
            imageFile == null -> dialogFragmentsSource.postValue(createPhotoReminderDialog())
            photoUrl.isNullOrBlank() -> uploadPhoto()
            else -> successLoadPhotoToFirebase(photoUrl)
        }
    }

    /**
     * Chooses the request from the replacement mode. Each branch adds its disposable so the
     * request is disposed with the ViewModel.
     */
    fun submitProduct(name: String, price: String) {
        val safePhotoUrl = photoUrl

        if (safePhotoUrl != null) {
            when (val mode = replaceProductMode) {
                is ReplaceProductMode.NewFlow ->
                    replaceProductByWhim(mode, name, price, safePhotoUrl)

                is ReplaceProductMode.Legacy ->
                    disposables.add(
                        getReplaceProductDisposable(
                            name,
                            price,
                            safePhotoUrl,
                            mode.productId
                        )
                    )

                is ReplaceProductMode.MerchantsChoice ->
                    disposables.add(
                        getSingleReplaceProductDisposable(
                            name,
                            price,
                            safePhotoUrl,
                            mode.productId
                        )
                    )

                else -> disposables.add(getAddProductDisposable(name, price, safePhotoUrl))
            }
        } else {
            // Reached only when no upload URL is cached.
            hideLoading()
            showErrorSnackBar(R.string.add_whim_price_different)
        }
    }

    /**
     * Plain add: the only request that sends the scanned EAN. Loading starts on subscribe and is
     * hidden on success, while errors go to showServiceError.
     */
    private fun getAddProductDisposable(
        productName: String,
        productPrice: String,
        photoUrl: String
    ) =
        orderManager
            .addWhim(
                orderId = currentOrderId,
                price = productPrice.toDouble(),
                name = productName,
                hasCabin = true,
                imageUrl = photoUrl,
                type = actionPointId,
                eanScanned = lastEanScanned
            )
            .doOnSubscribe { showLoading() }
            .subscribe({ hideLoading() }, ::showServiceError)

    /**
     * NewFlow replacement always sends a quantity of "1". If the order is not found through
     * getOrderById, no request is sent and nothing is shown.
     */
    private fun replaceProductByWhim(
        mode: ReplaceProductMode.NewFlow,
        productName: String,
        productPrice: String,
        photoUrl: String
    ) {
        val body = ReplaceWhimBody(
            orderProductIdToReplace = mode.orderProductId,
            quantity = "1",
            name = productName,
            price = productPrice.toDouble(),
            photoUrl = photoUrl,
        )

        orderManager.getOrderById(currentOrderId)?.let { order ->
            disposables.add(
                applyLoadingToSingle(orderManager.replaceWhim(order.id, body))
                    .subscribe(
                        { ord -> finishReplace(ord, mode) },
                        ::showServiceError
                    )
            )
        }
    }

    /**
     * Uses the order id from the response, not currentOrderId, to record which product was
     * replaced.
     */
    private fun finishReplace(order: Order, mode: ReplaceProductMode.NewFlow) {
        ReplaceStore.save(orderId = order.id, productId = mode.productId)
        hideLoading()
    }

    /**
     * Removal runs first. The ReplaceStore entry and the new item are written only after it
     * succeeds, and a failed removal skips both. If addWhim then fails, the removal and the stored
     * entry stay.
     */
    private fun getReplaceProductDisposable(
        productName: String,
        productPrice: String,
        photoUrl: String,
        oldProductId: String,
    ) =
        orderManager
            .removeProduct(
                orderId = currentOrderId,
                productId = oldProductId,
            )
            .map {
                ReplaceStore.save(
                    orderId = currentOrderId,
                    productId = oldProductId
                )
            }
            .flatMap {
                orderManager.addWhim(
                    orderId = currentOrderId,
                    price = productPrice.toDouble(),
                    name = productName,
                    hasCabin = true,
                    imageUrl = photoUrl,
                    type = actionPointId
                )
            }
            .doOnSubscribe { showLoading() }
            .subscribe({ hideLoading() }, ::showServiceError)

    /**
     * A single server call replaces the product, and the replacement is recorded only after it
     * succeeds.
     */
    private fun getSingleReplaceProductDisposable(
        productName: String,
        productPrice: String,
        photoUrl: String,
        replaceProductId: String
    ) =
        orderManager
            .singleReplaceProduct(
                orderId = currentOrderId,
                productId = replaceProductId,
                quantity = productPrice.toDouble(),
                name = productName,
                imageUrl = photoUrl
            )
            .map {
                ReplaceStore.save(
                    orderId = currentOrderId,
                    productId = replaceProductId
                )
            }
            .doOnSubscribe { showLoading() }
            .subscribe({ hideLoading() }, ::showServiceError)

    private fun openConfirmCameraActivity() {
        // postValue lets this run from any thread, including dialog callbacks.
        startActivityState.postValue(
            confirmCameraModel(
                ConfirmCameraModel(
                    orderId = currentOrderId,
                    toolbarTitle = R.string.copy_take_photo_price_difference_toolbar_title,
                    toolbarConfirmationTitle = R.string.copy_take_photo_price_difference_toolbar_title_confirm,
                )
            )
        )
    }

    private fun trackSelectTakeWhimPic() {
        // Nothing is tracked when the order has no active group.
        val activeOrderGroup = orderManager.getActiveOrderGroupForOrder(currentOrderId)
        activeOrderGroup?.let {
            (analyticsManager as CourierAnalyticsManager).trackEvent(
                CourierAnalyticsEvent.SelectTakeWhimPic(
                    activeOrderGroup.orderBundle,
                    activeOrderGroup.activeOrder,
                    nameProduct.value ?: "",
                    priceProduct.value ?: ""
                )
            )
        }
    }

    private fun trackConfirmWhimPic() {
        // Same guard as trackSelectTakeWhimPic; the event carries the name and price at the time
        // the photo was confirmed.
        val activeOrderGroup = orderManager.getActiveOrderGroupForOrder(currentOrderId)
        activeOrderGroup?.let {
            (analyticsManager as CourierAnalyticsManager).trackEvent(
                CourierAnalyticsEvent.ConfirmWhimPic(
                    activeOrderGroup.orderBundle,
                    activeOrderGroup.activeOrder,
                    nameProduct.value ?: "",
                    priceProduct.value ?: ""
                )
            )
        }
    }

    fun onAddProductClick() {
        // Legacy mode removes the existing product, so it asks for confirmation before submitting.
        when (replaceProductMode) {
            is ReplaceProductMode.Legacy -> showReplaceConfirmation()
            else -> onSubmitClick()
        }
    }

    fun onTakePhotoAndTrack() {
        // The camera is opened before the selection event is tracked.
        openConfirmCameraActivity()
        trackSelectTakeWhimPic()
    }

    // region LegacyReplace
    private fun showReplaceConfirmation() {
        // Only the "yes" button continues to onSubmitClick.
        dialogFragmentsSource.value = ConfirmationDialog()
            .setMessage(R.string.replace_product_confirmation_message)
            .setSecondButtonText(R.string.copy_yes)
            .setFirstButtonText(R.string.copy_no)
            .apply { isCancelable = true }
            .setSecondButtonListener {
                onSubmitClick()
            }
    }
    // endregion

    private fun buildPhotoFolderPath() = resourceProvider.getStringWithArgs(
        R.string.path_folder_whim,
        prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(Locale.getDefault()),
        profileManager.userId
    )

    /**
     * Accepting the reminder opens the same camera flow as onTakePhotoAndTrack, but sends no
     * selection event.
     */
    private fun createPhotoReminderDialog() = NewConfirmationDialog()
        .setTitle(resourceProvider.getString(R.string.copy_alert_take_photo))
        .setSubTitle(resourceProvider.getString(R.string.add_whim_alert_not_taken_photo_for_whim))
        .enableCancel(true)
        .setAcceptText(resourceProvider.getString(R.string.copy_take_photo))
        .setAcceptListener { openConfirmCameraActivity() }

    private fun syncTextToState(text: Editable, stateData: MutableLiveData<String>) {
        val newValue = text.toString()

        // Compares the raw text with the stored value, which is already formatted, so text that
        // matches the formatted value is not formatted again.
        if (stateData.value != newValue) {
            // Reads the country code through the PrefsManager singleton instead of the injected
            // prefsManager.
            val countryCode = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)
            stateData.value = PriceFormatter.formatInput(countryCode, newValue)
        }
    }
}
