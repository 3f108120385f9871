/*
 * Collects a shopper's corrected price for a weighable product and closes the screen with that
 * price plus a risk verdict, adding a photo URL when a photo is required. loadOrder subscribes to
 * order updates, and each update goes to getOrderInfo, which publishes the matching ProductModel.
 * confirmPrice needs both the order and that model. It parses the typed price and asks
 * EvaluatePriceDifferenceRiskUseCase for a verdict. An acceptable verdict finishes at once. Any
 * other verdict opens the camera, and uploadPriceEvidence later uploads the newest picture and
 * finishes with the returned URL.
 */
package com.valvavan.rennenia.viewModels.product

import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.LiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.picking.PhotoTutorialExampleData
import com.valvavan.rennenia.ui.genericModel.picking.PriceDifferenceHelpInformationData
import com.valvavan.rennenia.usecases.EvaluatePriceDifferenceRiskUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import java.io.File
import unnamed.ValvavanAnalyticsManager
import unnamed.PriceFormatter
import io.reactivex.disposables.Disposable
import unnamed.MutableLiveState
import unnamed.PhotoUploader
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.confirmCameraActivity
import unnamed.orZero
import unnamed.priceDifferenceTutorialModel

class ConfirmWeightablePriceViewModel(
    private val observeOrderChangesUseCase: ObserveOrderChangesUseCase,
    private val prefsManager: PrefsManager,
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    private val storageManager: PhotoUploader,
    private val valvavanAnalyticsManager: ValvavanAnalyticsManager,
    private val evaluatePriceDifferenceRiskUseCase: EvaluatePriceDifferenceRiskUseCase
) : AndroidViewModel() {

    private var order: Order? = null
    /**
     * Set by loadOrder or onRestoreState; getOrderInfo, createCameraModel and createSavedState
     * read it, so one of those two setters must run first.
     */
    private lateinit var orderId: String
    private var orderProductId: String? = null
    private var imageFile: File? = null
    /**
     * Holds the parsed price that analytics and the finish result report; only confirmPrice and
     * onRestoreState change it.
     */
    private var newPrice = 0.0
    protected val _confirmEnabled = MutableLiveState(true)
    private val _productModel = MutableLiveState<ProductModel>()
    private val _newPrice = MutableLiveState<String>()
    /**
     * Replaced by the use case verdict in onRiskEvaluated; handleConfirmPriceDifference derives
     * is_blocklisted from it.
     */
    private var priceDifferenceRisk = "LOOKS_OK"

    val confirmEnabledData: LiveData<Boolean> get() = _confirmEnabled
    val newPriceData: LiveData<String> get() = _newPrice
    val productModel: LiveData<ProductModel> get() = _productModel

    fun loadOrder(orderId: String, orderProductId: String) {
        this.orderId = orderId
        this.orderProductId = orderProductId
        // Every emission of the order reaches getOrderInfo, so the product model is rebuilt each
        // time the order changes.
        subscribeOrderChanges(orderId)
    }

    override fun createSavedState(): Bundle {
        val outState = super.createSavedState()
        // The price is stored as Double text, for example 12.5 becomes "12.5", and onRestoreState
        // parses it back.
        outState.putString("new_price", newPrice.toString())
        outState.putString("order_id", this.orderId)
        outState.putString("order_product_id", this.orderProductId)
        outState.putString("PRICE_DIFFERENCE_RISK", this.priceDifferenceRisk)
        return outState
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        super.onRestoreState(savedInstanceState)
        newPrice = savedInstanceState.getString("new_price")?.toDouble().orZero()
        // The field receives the raw stored text such as "12.5", not text run through
        // PriceFormatter.formatInput.
        _newPrice.set(savedInstanceState.getString("new_price"))
        this.orderId = savedInstanceState.getString("order_id").orEmpty()
        this.orderProductId = savedInstanceState.getString("order_product_id")
        // When the key is missing the risk falls back to "NEEDS_VALIDATION", unlike the "LOOKS_OK"
        // set at construction.
        this.priceDifferenceRisk = savedInstanceState.getString("PRICE_DIFFERENCE_RISK") ?: "NEEDS_VALIDATION"
    }

    fun uploadPriceEvidence() {
        // Takes the newest file in the pictures folder, expected to be the photo the camera screen
        // just saved. A null result means nothing is uploaded.
        imageFile = createImageFile()
        imageFile?.also {
            // The upload is added to disposables so it ends together with the view model.
            disposables.add(uploadImage(it))
        }
    }

    fun showPriceDifferenceHelp() {
        startActivityState.value = priceDifferenceTutorialModel(
            PriceDifferenceHelpInformationData(
                titleView = R.string.Price_difference,
                firstTitle = R.string.price_difference_why_should_report_checkout,
                firstTitleMessage = R.string.price_difference_checkout_message,
                secondTitle = R.string.price_difference_what_should,
                stepOneMessage = resourceProvider.getString(R.string.price_difference_confirm_weightable_step_one),
                stepTwoMessage = resourceProvider.getStringWithArgs(R.string.price_difference_confirm_weightable_step_two,
                    resourceProvider.getString(R.string.copy_name_product),
                    resourceProvider.getString(R.string.copy_weight),
                    resourceProvider.getString(R.string.copy_price_text)),
                stepThreeMessage = resourceProvider.getString(R.string.price_difference_confirm_weightable_step_three),
                exampleData = PhotoTutorialExampleData(leftImage = R.drawable.ic_correct_image_checkout, rightImage = R.drawable.ic_incorrect_image_checkout)
            ))
    }

    fun onPriceTextChanged(editable: Editable) {
        val text = editable.toString()
        // If the text already equals the stored value, nothing is formatted again, so writing the
        // formatted value back does not re-enter this step.
        if (_newPrice.value != text) {
            val value = PriceFormatter.formatInput(countryCode, text)
            _newPrice.value = value
        }
    }

    fun confirmPrice() {
        val order = this.order
        val product = this._productModel.value
        if (order != null && product != null) {
            // Confirm stays disabled while the risk is evaluated so repeated taps start no second
            // evaluation; onErrorAction and onImageLoadError enable it again.
            _confirmEnabled.set(false)
            this.newPrice = PriceFormatter.toPlainNumber(_newPrice.value.orEmpty()).toDouble()
            // Called after newPrice is assigned because the tracked event reports newPrice.
            trackConfirmClick()
            // The verdict arrives through onRiskEvaluated. The confirm button is re-enabled only
            // on error, since a successful verdict either finishes the screen or moves on to the
            // camera.
            evaluatePriceDifferenceRiskUseCase.evaluatePriceDifference(
                viewModel = this,
                differenceRatio = this.newPrice,
                order = order,
                productToEvaluate = product,
                reportedPrice = product.unitsPerStep.toDouble(),
                lastEnteredPrice = product.safeStepQuantity,
                onRiskEvaluated = this::onRiskEvaluated,
                onErrorAction = { this._confirmEnabled.set(true) },
            )
        }
    }

    fun onImageLoadError() {
        _confirmEnabled.set(true)
        showErrorSnackBar(R.string.error_not_load_image)
    }

    private fun onRiskEvaluated(result: String) {
        this.priceDifferenceRisk = result
        // An acceptable verdict finishes right away with no photo and trustworthy set to true.
        if (evaluatePriceDifferenceRiskUseCase.isRiskOk(result)){
            handleConfirmPriceDifference(urlEvidence = null, trustworthy = true)

        } else {
            // Any other verdict requires photo evidence. The result is sent later by the upload
            // success path.
            openCamera()
        }
    }

    private fun openCamera() {
        // Returns without starting anything when orderProductId is null.
        val cameraModel = createCameraModel() ?: return
        startActivityState.value = cameraModel
    }

    /*GET*/

    val countryCode: String
        get() = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

    /*SetUp*/

    private fun trackConfirmClick() {
        _productModel.value?.also {
            // Sends nothing if the product model has not loaded yet.
            valvavanAnalyticsManager.trackEvent(
                PickingAnalyticsEvents.WeighablesCashierEvent(
                    PickingAnalyticsEvents.PickingEvent.SELECT_CONFIRM_PRICE_WEIGHTABLES_CASHIER,
                    it.orderId,
                    it.orderProductId,
                    it.name,
                    newPrice.toString())
            )
        }
    }

    private fun subscribeOrderChanges(orderId: String) {
        observeOrderChangesUseCase.observeOrderChanges(this, orderId, this::getOrderInfo)
    }

    private fun uploadImage(file: File): Disposable {
        // The folder path is built from the lowercased country preference and the profile id, so
        // uploads are grouped by country and user.
        val folderName = resourceProvider.getStringWithArgs(R.string.path_folder_price_difference,
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(), profileManager.id)
        val uploadRequest = storageManager.uploadPhoto(folderName, file)

        // Loading shows from subscription until success or failure. On success the emitted value
        // becomes urlEvidence, and trustworthy stays null.
        return uploadRequest
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(this::handleConfirmPriceDifference, this::showServiceError)
    }

    /*Utilities*/

    private fun createImageFile(): File? {
        // The newest picture is passed to reduceImage with 1000 and 1000 before upload.
        return ImageFiles.reduceImage(
            FileUtils2.findNewestFile(FileUtils2.getPicturesFolder(resourceProvider.getContext())),
            1000,
            1000
        )
    }

    private fun getOrderInfo(order: Order?) {
        this.order = order
        // The product is matched by orderProductId. A null order, or an order without that
        // product, leads to showError instead of a model.
        val product = this.order?.products?.firstOrNull { it.id == this.orderProductId }
        if (product != null) {
            this._productModel.set(ProductModel(product = product, orderId = orderId))
        } else {
            showError()
        }
    }

    private fun createCameraModel(): StartActivityModel? {
        val orderId = this.orderId
        // Without a product id no camera model is built, and openCamera then does nothing.
        val productId = this.orderProductId ?: return null
        val stepText = resourceProvider.getString(R.string.price_difference_weightable_camera_copy)
        val modelData = ConfirmCameraModel(orderId = orderId,
            productId = productId,
            toolbarTitle = R.string.price_difference_camera_title,
            toolbarConfirmationTitle = R.string.price_difference_camera_title,
            productFlow = 7,
            windowCopy = stepText,
            windowIconRes = R.drawable.ic_price_difference_weightable_camera)

        return confirmCameraActivity(10020, modelData)
    }

    /**
     * The result always carries newPrice and orderProductId. is_blocklisted is true when the risk
     * contains "LOOKS_BAD" in any letter case, for example "looks_bad".
     */
    private fun handleConfirmPriceDifference(
        urlEvidence: String? = null,
        trustworthy: Boolean? = null,
    ) = finishWithResult(mapOf(
        "weightable_new_price" to this.newPrice.toString(),
        "evidence_photo" to urlEvidence,
        "is_trustworthy" to trustworthy,
        "order_product_id" to this.orderProductId,
        "is_blocklisted" to  this.priceDifferenceRisk.contains("LOOKS_BAD", true))
    )
}
