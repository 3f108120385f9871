/*
 * Drives a camera confirmation screen, holding its state in observable values that the view reads
 * through read-only LiveData getters. bind copies a ConfirmCameraModel into fields, posts the
 * title, then either observes the order or runs a one-off flow action, and finally enters the
 * STARTED state. updateState switches the visibility flags between the STARTED and PHOTO_TAKED
 * layouts. Order updates go through setupProduct, which uses flowType to choose what to publish.
 * bind must run first, because until then the ids are null and the icon resources and flow code
 * are 0.
 */
package com.valvavan.rennenia.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.storekeeper.R
import java.io.File
import unnamed.ValvavanAnalyticsManager
import unnamed.MutableLiveValue
import unnamed.NotifyNewOrderUseCase
import unnamed.ResourceProvider
import unnamed.newConfirmationDialog

/**
 * Only observeOrderChanges is kept as a property here; resourceProvider and dialogFragmentsSource,
 * used below, come from BaseCameraViewModel.
 */
class ConfirmCameraViewModel(
    resourceProvider: ResourceProvider,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    orderManager: OrderManager,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase,
    valvavanAnalyticsManager: ValvavanAnalyticsManager
) : BaseCameraViewModel(resourceProvider, notifyNewOrdersUseCase, valvavanAnalyticsManager) {

    private var orderId: String? = null
    private var productId: String? = null
    /**
     * Taken from the model's toolbar title fields; updateState posts one or the other to
     * iconResLive depending on state.
     */
    private var startedIconRes: Int = 0
    private var photoTakenIconRes: Int = 0
    private var productModel: ProductModel? = null
    private var addWhimModel: AddWhimModel? = null
    /**
     * Set from mustShowTipHoursPhoto and posted unchanged to retakeVisible in both states.
     */
    private var canRetake: Boolean = false
    /**
     * pendingProductName and pendingQuantity are published only in flow 7, and only when both are
     * non-null.
     */
    private var pendingProductName: String? = null
    private var pendingQuantity: Int? = null
    /**
     * Flow code: 4 adds a whim, 5 dismisses without an order, 6 is the weight flow, and 7 uses the
     * pending product; 0, 1 and 3 pick a substitute variant in bindProduct.
     */
    private var flowType: Int = 0
    private var storedTitle: String? = null
    private val startedVisible = MutableLiveValue<Boolean>()
    private val titleText = MutableLiveValue<String>()
    private val dismissEvent = MutableLiveValue<Boolean>()
    private val submitEnabled = MutableLiveValue<Boolean>()
    private val retakeVisible = MutableLiveValue<Boolean>()
    private val photoPreviewVisible = MutableLiveValue<Boolean>()
    private val photoHintVisible = MutableLiveValue<Boolean>()
    private val cameraVisible = MutableLiveValue<Boolean>()
    private val photoActionVisible = MutableLiveValue<Boolean>()
    private val infoVisible = MutableLiveValue<Boolean>()
    private val startedControlsVisible = MutableLiveValue<Boolean>()
    private val productModelLive = MutableLiveValue<ProductModel>()
    private val productImageLive = MutableLiveValue<String>()
    private val photoFile3 = MutableLiveValue<File>()
    private val iconResLive = MutableLiveValue<Int>()
    private val addWhimLive = MutableLiveValue<AddWhimModel>()
    private val productNameLive = MutableLiveValue<String>()
    private val quantityLive = MutableLiveValue<Int>()
    private val successLive = MutableLiveValue<Boolean>()

    private enum class ConfirmCameraState {
        STARTED,
        PHOTO_TAKED
    }

    companion object {
        private const val WEIGHT_PRODUCT_FLOW = 6
    }

    /**
     * Handles data bind
     */
    fun bind(dataModel: ConfirmCameraModel) {
        orderId = dataModel.orderId
        productId = dataModel.productId
        startedIconRes = dataModel.toolbarTitle
        photoTakenIconRes = dataModel.toolbarConfirmationTitle
        flowType = dataModel.productFlow
        productModel = dataModel.productSubstitute
        infoVisible.setImmediately(dataModel.mustShowProductDescription)
        addWhimModel = dataModel.whimModel
        canRetake = dataModel.mustShowTipHoursPhoto
        pendingProductName = dataModel.windowCopy
        pendingQuantity = dataModel.windowIconRes
        // Resolved with the same fallback string as setTitleFromResource, but kept as a plain
        // String for getStoredTitle.
        storedTitle = resourceProvider.getString(dataModel.buttonConfirmText ?: R.string.copy_confirm_photo)
        setTitleFromResource(dataModel.buttonConfirmText)
        // Runs after every field is set, because handleFlowEvent and setupProduct read flowType,
        // the pending values and addWhimModel.
        subscribeOrderChange()
        updateState(ConfirmCameraState.STARTED)
    }

    private fun isWeightFlow(): Boolean = flowType == WEIGHT_PRODUCT_FLOW

    /**
     * Has the same effect as resetCamera; the posted photo file is left untouched.
     */
    fun restartCamera() = updateState(ConfirmCameraState.STARTED)

    /**
     * Resets the camera state to the initial one
     */
    fun resetCamera() = updateState(ConfirmCameraState.STARTED)

    /**
     * For PHOTO_TAKED, preview, hint and action become true, while started, camera and controls
     * become false, and submit is false. For STARTED with flowType 6, submit is true.
     */
    private fun updateState(state: ConfirmCameraState) {
        val showPhotoTaken = state == ConfirmCameraState.PHOTO_TAKED
        val showStarted = state == ConfirmCameraState.STARTED
        photoPreviewVisible.post(showPhotoTaken)
        photoHintVisible.post(showPhotoTaken)
        photoActionVisible.post(showPhotoTaken)
        startedVisible.post(showStarted)
        cameraVisible.post(showStarted)
        startedControlsVisible.post(showStarted)
        iconResLive.post(if (showStarted) startedIconRes else photoTakenIconRes)
        submitEnabled.post(showStarted && isWeightFlow())
        retakeVisible.post(canRetake)
    }

    fun onClickShowTutorial() {
        // Posts a help dialog to the base class's dialog source for the view to show.
        dialogFragmentsSource.setValue(newConfirmationDialog {
            setTitle(resourceProvider.getString(R.string.copy_example))
            setLayoutResource(R.layout.dialog_help_confirm_weight_product)
            setPrimaryButtonText(resourceProvider.getString(R.string.copy_understood))
        })
    }

    fun onPhotoConfirmed() {
        // If the base class returns no compressed file, nothing is posted and observers keep the
        // previous file.
        prepareCompressedPhoto()?.let { photoFile3.post(it) }
    }

    private fun subscribeOrderChange() {
        // With an order id, setupProduct runs on each order change, with this view model passed as
        // the observing scope. Without one, handleFlowEvent runs once.
        orderId?.let { observeOrderChanges.observeOrderChanges(this, it, ::setupProduct) } ?: handleFlowEvent()
    }

    // Used when there is no order to observe
    private fun handleFlowEvent() {
        // Flows other than 4, 5 and 7 do nothing when there is no order.
        when (flowType) {
            4 -> addWhimModel?.let { showAddWhim(it) }
            5 -> dismissEvent.post(true)
            7 -> pendingProductName?.let { name ->
                pendingQuantity?.let { setPendingProduct(name, it) }
            }
        }
    }

    private fun setTitleFromResource(buttonResId: Int?) {
        titleText.post(resourceProvider.getString(buttonResId ?: R.string.copy_confirm_photo))
    }

    private fun setupProduct(order: Order) {
        when (flowType) {
            // The weight flow shows the product image and enables submit instead of publishing a
            // ProductModel.
            WEIGHT_PRODUCT_FLOW -> showProductImage(order)
            // Flow 7 ignores the order's content and publishes the pending name and quantity.
            7 -> pendingProductName?.let { name ->
                pendingQuantity?.let { setPendingProduct(name, it) }
            }
            else -> bindProduct(order)
        }
    }

    private fun bindProduct(order: Order) {
        // This local shadows the field; without a product id nothing is published.
        val productId = productId ?: return
        // A substitute passed in through bind takes precedence over looking the product up in the
        // order.
        productModel?.let {
            productModelLive.post(it)
        } ?: run {
            val product = order.findProduct(productId) ?: return
            // The trailing elvis applies to the whole when. For example, with flowType 1 and no
            // preferred product, the result falls back to the product itself.
            val activeProduct = when (flowType) {
                0 -> product.replacedProduct
                1 -> product.dataPreferredProduct?.preferredProduct
                3 -> product.productSuggested
                else -> product
            } ?: product
            productModelLive.post(
                ProductModel(
                    product = activeProduct,
                    cashless = order.isCashLess,
                    orderId = order.id,
                    orderColor = order.orderColor,
                    userFirstName = order.user.firstName,
                    storeType = order.storeType
                )
            )
        }
    }

    private fun showProductImage(order: Order) {
        val productId = productId ?: return
        val product = order.findProduct(productId) ?: return

        // Submit becomes enabled only once the product is found in the order.
        submitEnabled.post(true)
        productImageLive.post(product.imageProduct.orEmpty())
    }

    private fun showAddWhim(model: AddWhimModel) {
        addWhimLive.post(model)
    }

    private fun setPendingProduct(name: String, quantity: Int) {
        productNameLive.post(name)
        quantityLive.post(quantity)
        successLive.post(true)
    }

    fun isAddWhimFlow(): Boolean = flowType == 4

    fun getTitleText(): LiveData<String> = titleText

    fun getPhotoPreviewVisible(): LiveData<Boolean> = photoPreviewVisible

    fun getPhotoHintVisible(): LiveData<Boolean> = photoHintVisible

    fun getStartedVisible(): LiveData<Boolean> = startedVisible

    fun showPhotoTaken() = updateState(ConfirmCameraState.PHOTO_TAKED)

    fun getPhotoActionVisible(): LiveData<Boolean> = photoActionVisible

    fun getProductModelLive(): LiveData<ProductModel> = productModelLive

    fun getCameraVisible(): LiveData<Boolean> = cameraVisible

    fun getIconResLive(): LiveData<Int> = iconResLive

    fun getInfoVisible(): LiveData<Boolean> = infoVisible

    fun getDismissEvent(): LiveData<Boolean> = dismissEvent

    fun getRetakeVisible(): LiveData<Boolean> = retakeVisible

    fun getSubmitEnabled(): LiveData<Boolean> = submitEnabled

    /**
     * Replaces the photo value with a File built from an empty path rather than clearing it to
     * null.
     */
    fun clearPhoto() = photoFile3.post(File(""))

    fun getPhotoFile3(): LiveData<File> = photoFile3

    fun getStartedControlsVisible(): LiveData<Boolean> = startedControlsVisible

    fun getAddWhimLive(): LiveData<AddWhimModel> = addWhimLive

    fun getProductNameLive(): LiveData<String> = productNameLive

    fun getQuantityLive(): LiveData<Int> = quantityLive

    fun getSuccessLive(): LiveData<Boolean> = successLive

    /**
     * Returns null until bind has run.
     */
    fun getStoredTitle(): String? = storedTitle
}
