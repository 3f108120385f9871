/*
 * Drives a screen that shows one whim product of an incoming order. From it the user can delete
 * the product's whim, or report found units and a unit price backed by a photo. initViewModel must
 * run first: it stores the order id and, on each emission of the incoming-orders stream, resolves
 * the product into selectedProduct, or closes the screen when the product is gone. The screen
 * LiveData moves between the detail, unit-price and found-units states, and most exposed values
 * are derived with switchMap/map from screen, selectedProduct, units and quantityInput. Removal
 * and whim creation run as Rx calls kept in disposables, and each success closes the screen with a
 * result flag.
 */
package com.valvavan.rennenia.viewModels.order

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.genericConfirmDialog.GenericDataDialogModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import java.util.Locale
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.UserPreferenceKeys
import unnamed.GenericConfirmDialog
import unnamed.NotifyNewOrderUseCase
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.confirmCameraModel
import unnamed.doubleOrZero
import unnamed.formatForCountry
import unnamed.intOrZero
import unnamed.update

/**
 * Only the last two dependencies go to AnalyticsViewModel; the rest are kept for string lookup,
 * the country key and profile id used in the upload path, and the order calls.
 */
class WhimProductDetailViewModel(
    private val storageManager: PhotoUploader,
    private val resourceProvider: ResourceProvider,
    private val prefsManager: PrefsManager,
    private val profileManager: ProfileManager,
    private val orderManager: OrderManager,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    /**
     * Set by initViewModel and read by every order call and by the order lookup, so reading it
     * before initViewModel throws UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String
    private val selectedProduct = MutableLiveData<ProductModel>()
    private val screen = MutableLiveData(WhimScreen.WHIM_PRODUCT_DETAIL)
    private val units = MutableLiveData(0)
    /**
     * Written only by updateQuantity and not put into the saved state, so after a restore it stays
     * false until the quantity is edited again.
     */
    private val canSave = MutableLiveData(false)
    /**
     * Set by removeWhim on success and read by finishScreen once the product can no longer be
     * found in the stream.
     */
    private var removeSucceeded = false

    /**
     * Recomputed whenever the screen or the product changes; true only on the detail screen for a
     * product that already has a whim state.
     */
    private val removeVisible = screen.switchMap { whimScreen ->
        selectedProduct.map { product -> whimScreen.isDeletable(product) }
    }
    /**
     * The opposite case on the detail screen: enabled only while the product has no whim state,
     * and false on the other two screens.
     */
    private val primaryEnabled = screen.switchMap { whimScreen ->
        selectedProduct.map { product -> whimScreen.isAddable(product) }
    }
    private val buttonText = screen.switchMap { whimScreen ->
        selectedProduct.map { product -> resourceProvider.getString(whimScreen.getButtonLabelRes(product)) }
    }
    /**
     * The nested switchMaps re-evaluate when any of screen, product, unit price or units emits.
     * For example, on the found-units screen a price of 2.5 with 0 units gives false, while 3
     * units gives true.
     */
    private val actionEnabled = screen.switchMap { whimScreen ->
        selectedProduct.switchMap { product ->
            unitPrice.switchMap { price ->
                units.map { unitsCount -> whimScreen.isValidForScreen(product, price, unitsCount) }
            }
        }
    }
    private val quantityInput = MutableLiveData("")
    private val unitPrice = quantityInput.map { input ->
        input.formatForCountry().toDoubleOrNull().doubleOrZero()
    }
    /**
     * Shows entered units against expected units: 3 entered for a product quantity of 5 gives "3 /
     * 5". It updates on either change.
     */
    private val unitsLabel = units.switchMap { unitsCount ->
        selectedProduct.map { product -> "$unitsCount / ${product.quantity}" }
    }
    private val stateText = selectedProduct.map { product ->
        resourceProvider.getString(product.whimState.mapStateToStringRes())
    }
    private val stateIconRes = selectedProduct.map { product ->
        product.whimState.mapStateToIconRes()
    }

    /**
     * The detail screen shows the primary button only for a product with a positive total price; a
     * total of 0.0 hides it.
     */
    private val primaryVisible = screen.switchMap { whimScreen ->
        selectedProduct.map { product ->
            whimScreen.isProductDetailScreen() && product.totalPriceValue > 0.0
        }
    }

    /**
     * Expects the keys written by createSavedState; the screen value is cast to a non-null
     * WhimScreen, so a bundle without that key throws.
     */
    override fun onRestoreState(savedInstanceState: Bundle) {
        with(savedInstanceState) {
            selectedProduct.value = getParcelable(SAVED_STATE_ORDER_WHIM)
            units.value = getInt(SAVED_STATE_UNITS)
            screen.value = getSerializable(SAVED_STATE_CURRENT_SCREEN) as WhimScreen
        }
    }

    /**
     * units goes through intOrZero because putInt needs a non-null Int while the LiveData value is
     * nullable.
     */
    override fun createSavedState() = super.createSavedState().apply {
        putParcelable(SAVED_STATE_ORDER_WHIM, selectedProduct.value)
        putInt(SAVED_STATE_UNITS, units.value.intOrZero())
        putSerializable(SAVED_STATE_CURRENT_SCREEN, screen.value)
    }

    /**
     * Every emission of the stream is handled, so the product is resolved again each time the
     * incoming orders change while the screen is open.
     */
    fun initViewModel(orderId: String, whimId: String, productOrderId: Int) {
        this.orderId = orderId
        disposables.add(orderManager.getIncomingOrdersStream().subscribe { result ->
            if (result.isOnError()) {
                // On a stream error the message is shown with finishWithResult as its callback.
                showErrorWithCallback(result.error as Throwable) { finishWithResult() }
            } else {
                // A null payload, or a product that is no longer found in it, ends in
                // finishScreen; this is also how the screen closes after a removeWhim.
                result.`object`?.findWhimProductModel(
                    whimId,
                    productOrderId
                )?.let { selectedProduct.value = it } ?: finishScreen()
            }
        })
    }

    /**
     * Back from either sub-screen returns to the detail screen; only back on the detail screen
     * leaves.
     */
    fun onBackPressed() {
        when (screen.value) {
            WhimScreen.WHIM_PRODUCT_DETAIL -> finishWithResult()
            WhimScreen.WHIM_UNIT_PRICE -> screen.update { WhimScreen.WHIM_PRODUCT_DETAIL }
            WhimScreen.WHIM_FOUND_UNITS -> screen.update { WhimScreen.WHIM_PRODUCT_DETAIL }
            null -> Unit
        }
    }

    /**
     * The detail screen goes straight to found units, found units opens the camera, and the
     * unit-price screen leads to found units.
     */
    fun onPrimaryButtonClicked() {
        when (screen.value) {
            WhimScreen.WHIM_PRODUCT_DETAIL -> handlePrimaryButtonClickOnWhimDetail()
            WhimScreen.WHIM_UNIT_PRICE -> screen.update { WhimScreen.WHIM_FOUND_UNITS }
            WhimScreen.WHIM_FOUND_UNITS -> openPriceDifferenceCamera()
            null -> Unit
        }
    }

    /**
     * Confirming calls removeProductWhim, which closes the screen on success.
     */
    fun showConfirmProductNotFoundDialog() =
        dialogFragmentsSource.postValue(
            GenericConfirmDialog(
                GenericDataDialogModel(
                    title = resourceProvider.getString(R.string.copy_title_not_found),
                    textButtonConfirm = resourceProvider.getString(R.string.copy_text_button_confirm),
                    textButtonCancel = resourceProvider.getString(R.string.copy_text_button_cancel)
                )
            ).setActionConfirm { removeProductWhim() })

    /**
     * The isNotEmpty check is needed because TextUtils.isDigitsOnly returns true for an empty
     * string. For a product quantity of 5: "3" gives units 3 and canSave true, "5" gives units 5
     * but canSave false because it equals the expected quantity, and "" or "3a" gives 0 and false.
     * A digit string too long for Int makes toIntOrNull return null, which is passed to intOrZero.
     */
    fun updateQuantity(quantity: String) = units.apply {
        value = if (quantity.isNotEmpty() && TextUtils.isDigitsOnly(quantity)) quantity.toIntOrNull()
            .intOrZero() else 0
        canSave.value = value.intOrZero() > 0 && value.intOrZero() != selectedProduct.value?.quantity.intOrZero()
    }.run {}

    /**
     * Ignored while no product is loaded. A confirmed or canceled whim is offered for deletion;
     * any other state moves to the found-units screen.
     */
    private fun handlePrimaryButtonClickOnWhimDetail() {
        selectedProduct.value?.let { product ->
            if (product.isWhimConfirmed() || product.isWhimCanceled()) {
                showRemoveWhimConfirmationDialog(product)
            } else {
                screen.update { WhimScreen.WHIM_FOUND_UNITS }
            }
        }
    }

    /**
     * Sends orderProductId parsed as an Int in the type argument. On success the screen closes
     * with the remove flag; on failure the service error is shown and the screen stays open.
     */
    private fun removeProductWhim() {
        selectedProduct.value?.let { product ->
            disposables.add(
                orderManager.removeProductWhim(
                    orderId = orderId,
                    type = product.orderProductId.toIntOrNull().intOrZero()
                ).applyLoadingToSingle()
                    .subscribe({ finishWithResult(mapOf(KEY_SUCCESS_REMOVE_WHINS to true)) }, ::showServiceError)
            )
        }
    }

    /**
     * Unlike removeProductWhim, success only sets removeSucceeded and does not close the screen.
     * Closing is left to finishScreen once the product is no longer found.
     */
    private fun removeWhim(whim: ProductModel) {
        disposables.add(
            orderManager.removeWhim(
                orderId,
                whim.orderProductId.toLong()
            ).applyLoadingToSingle().subscribe({ removeSucceeded = true }, ::showServiceError)
        )
    }

    // Reports a removed whim when one was deleted on this screen, otherwise just closes it
    private fun finishScreen() {
        if (removeSucceeded) {
            finishWithResult(mapOf(KEY_SUCCESS_REMOVE_WHINS to true))
        } else {
            finishWithResult()
        }
    }

    private fun showRemoveWhimConfirmationDialog(whim: ProductModel) =
        dialogFragmentsSource.postValue(
            GenericConfirmDialog(
                GenericDataDialogModel(
                    title = resourceProvider.getString(R.string.copy_confirm_dialog_delete),
                    textButtonConfirm = resourceProvider.getString(R.string.copy_button_confirm),
                    textButtonCancel = resourceProvider.getString(R.string.copy_button_return)
                )
            ).setActionConfirm { removeWhim(whim) }
        )

    /**
     * addWhim later uploads whichever file is newest in the pictures folder, so the photo taken
     * here must be the latest one there.
     */
    private fun openPriceDifferenceCamera() =
        startActivityState.postValue(
            confirmCameraModel(
                confirmCameraModel = ConfirmCameraModel(
                    orderId = selectedProduct.value?.orderId,
                    toolbarTitle = R.string.copy_take_photo_price_difference_toolbar_title,
                    toolbarConfirmationTitle = R.string.copy_take_photo_price_difference_toolbar_title_confirm
                )
            )
        )

    fun addWhim() {
        selectedProduct.value?.let { product ->
            val file =
                ImageFiles.reduceImage(
                    FileUtils2.findNewestFile(FileUtils2.getPicturesFolder(resourceProvider.getContext())),
                    1000,
                    1000
                )
            // When reduceImage yields null, nothing is uploaded and no message is shown.
            file?.let {
                // The route uses the country key lowercased with Locale.ROOT, so it does not
                // depend on the device locale, together with the profile id.
                val route = resourceProvider.getStringWithArgs(
                    R.string.path_folder_price_difference,
                    prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(Locale.ROOT),
                    profileManager.id
                )
                // The upload emits the stored image path, and flatMapSingle turns it into the
                // addWhim request, so the whim is created only after the upload succeeds.
                val upload = storageManager.uploadPhoto(route, it).flatMapSingle { imagePath ->
                    createOrderRequest(product, imagePath)
                }
                // A failure in either the upload or addWhim reaches showServiceError; success
                // closes the screen with the photo flag.
                disposables.add(
                    applyLoadingToObservable(upload).subscribe(
                        {
                            finishWithResult(mapOf(KEY_SUCCESS_PHOTO_WHINS to true))
                        }, ::showServiceError
                    )
                )
            }
        }
    }

    // Looks for the whim in the current order, falling back to the current action point's whim products
    private fun IncomingOrders.findWhimProductModel(productId: String, productOrderId: Int): ProductModel? =
        activeOrders.firstOrNull { it.id == orderId }?.let { order ->
            order.whims.firstOrNull {
                // A whim matches by its action-point product id or by its own id, so either
                // argument alone is enough; the first match in list order wins.
                it.whimActionPointProductId == productOrderId || it.id == productId
            }?.let { whim ->
                ProductModel(
                    whimModel = whim,
                    orderId = orderId,
                    product = order.currentActionPoint?.whim?.whimProducts?.firstOrNull { it.id == productOrderId }
                )
            } ?: order.currentActionPoint?.let { actionPoint ->
                actionPoint.whim?.whimProducts?.firstOrNull { it.id == productOrderId }?.let { productDetail ->
                    ProductModel(order, productDetail, actionPoint.id)
                }
            }
        }

    /**
     * unitPrice.value goes through doubleOrZero because LiveData values are nullable.
     * classificationCaseId is null when orderProductId is not numeric.
     */
    private fun createOrderRequest(
        product: ProductModel,
        imagePath: String
    ) = orderManager.addWhim(
        orderId,
        unitPrice.value.doubleOrZero(),
        product.name,
        true,
        imagePath,
        product.actionPointId,
        quantity = units.value,
        classificationCaseId = product.orderProductId.toIntOrNull()
    )

    /**
     * States are matched as exact strings; null or any other value, including "REMOVED", gets the
     * triangle icon.
     */
    private fun String?.mapStateToIconRes(): Int =
        when (this) {
            "canceled" -> R.drawable.ic_alert_circle_reject
            "pending" -> R.drawable.ic_alert_circle_pending
            "confirmed" -> R.drawable.ic_round_check
            else -> R.drawable.ic_alert_triangle
        }

    /**
     * Matching is case-sensitive: only upper-case "REMOVED" maps to the deleted tag, while null
     * and unknown states fall back to the approve-reminder text.
     */
    private fun String?.mapStateToStringRes(): Int =
        when (this) {
            "confirmed" -> R.string.whim_state_confirmed
            "pending" -> R.string.copy_whim_state_pending_to_approve
            "canceled" -> R.string.whim_state_cancelled
            "REMOVED" -> R.string.product_substitution_tag_deleted_product
            else -> R.string.copy_remember_user_approve
        }

    enum class WhimScreen(titleRes: Int, private val labelRes: Int) {
        WHIM_PRODUCT_DETAIL(R.string.copy_product, R.string.detail_product_found),
        WHIM_UNIT_PRICE(R.string.scan_add_manaully, R.string.tutorial_next),
        WHIM_FOUND_UNITS(R.string.scan_add_manaully, R.string.tutorial_next);

        fun isUnitPriceScreen() = this == WHIM_UNIT_PRICE

        fun isFoundUnitsScreen() = this == WHIM_FOUND_UNITS

        fun isProductDetailScreen() = this == WHIM_PRODUCT_DETAIL

        /**
         * For example, the detail screen with state "pending" gives copy_delete, while the
         * found-units screen always gives its labelRes, tutorial_next.
         */
        fun getButtonLabelRes(whimProduct: ProductModel) =
            if (isProductDetailScreen() && whimProduct.whimState != null) R.string.copy_delete else labelRes

        fun isAddable(whimProduct: ProductModel) =
            isProductDetailScreen() && whimProduct.whimState == null

        fun isDeletable(whimProduct: ProductModel) =
            isProductDetailScreen() && whimProduct.whimState != null

        fun isValidForScreen(
            whimProduct: ProductModel,
            whimUnitPrice: Double,
            units: Int
        ) =
            when (this) {
                // On the detail screen the action is enabled for confirmed, canceled or state-less
                // products, so a whim in any other state disables it.
                WHIM_PRODUCT_DETAIL -> whimProduct.isWhimConfirmed() || whimProduct.isWhimCanceled() || whimProduct.whimState == null
                WHIM_UNIT_PRICE -> whimUnitPrice > 0.0
                // Found units needs both a positive price and at least one unit.
                WHIM_FOUND_UNITS -> whimUnitPrice > 0.0 && units > 0
            }
    }

    companion object {
        /**
         * Bundle keys shared by createSavedState and onRestoreState; both sides must use the same
         * key.
         */
        private const val SAVED_STATE_UNITS = "UNITS"
        private const val SAVED_STATE_ORDER_WHIM = "WHIM_PRODUCT"
        private const val SAVED_STATE_CURRENT_SCREEN = "CURRENT_SCREEN"
        /**
         * Result keys passed to finishWithResult: the photo flag after addWhim, and the remove
         * flag after either kind of removal.
         */
        private const val KEY_SUCCESS_PHOTO_WHINS = "KEY_SUCCESS_PHOTO_WHINS"
        private const val KEY_SUCCESS_REMOVE_WHINS = "KEY_SUCCESS_REMOVE_WHINS"
    }

    val screenLiveData: LiveData<WhimScreen> get() = screen

    /**
     * Read from preferences on each access rather than cached.
     */
    val countryCode: String get() = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

    val stateIconResLiveData: LiveData<Int> get() = stateIconRes

    val stateTextLiveData: LiveData<String> get() = stateText

    val unitPriceLiveData: LiveData<Double> get() = unitPrice

    /**
     * The only exposed MutableLiveData, so the UI can write the price text that unitPrice is
     * derived from.
     */
    val quantityInputLiveData: MutableLiveData<String> get() = quantityInput

    val buttonTextLiveData: LiveData<String> get() = buttonText

    val primaryVisibleLiveData: LiveData<Boolean> get() = primaryVisible

    val unitsLabelLiveData: LiveData<String> get() = unitsLabel

    val primaryEnabledLiveData: LiveData<Boolean> get() = primaryEnabled

    val actionEnabledLiveData: LiveData<Boolean> get() = actionEnabled

    val removeVisibleLiveData: LiveData<Boolean> get() = removeVisible

    val unitsLiveData: LiveData<Int> get() = units

    val canSaveLiveData: LiveData<Boolean> get() = canSave

    val productLiveData: LiveData<ProductModel> get() = selectedProduct
}
