/*
 * Runs a screen where a picker reports that a product's shelf price differs from the order's
 * price, from loading the product, through optional photo evidence, to returning or sending the
 * report. initialize stores the caller's data, may launch a training tutorial and subscribes to
 * order changes. Each emitted order sets the store id and the product, taken either from the
 * caller or from the order. On submit, the typed price is parsed into priceDifference; prices at
 * or under the unit price go straight to validation, and higher ones first get a risk verdict that
 * may require a photo. priceRisk, photoPending, needsPhoto and photoPath are shared across these
 * async callbacks and decide which branch runs.
 */
package com.valvavan.rennenia.viewModels.product

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.style.StyleSpan
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceBody
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceProduct
import com.valvavan.rennenia.ui.dialogs.CustomImageDialog
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.PriceDifferenceTrainingModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.picking.PhotoTutorialExampleData
import com.valvavan.rennenia.ui.genericModel.picking.PriceDifferenceHelpInformationData
import com.valvavan.rennenia.ui.genericModel.picking.PriceDifferenceModel
import com.valvavan.rennenia.usecases.EvaluatePriceDifferenceRiskUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import java.io.File
import java.util.Locale
import unnamed.ValvavanAnalyticsManager
import io.reactivex.disposables.Disposable
import unnamed.FormStatus
import unnamed.HtmlUtils
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.SaleTypeRules
import unnamed.TextSpanUtils
import unnamed.TutorialStorage
import unnamed.UserPreferenceKeys
import unnamed.booleanOrFalse
import unnamed.confirmCameraActivity
import unnamed.formatForCountry
import unnamed.formatPrice
import unnamed.priceDifferenceTutorialModel
import unnamed.trainingTutorialActivity

class PriceDifferenceViewModel(
    private val observeOrderChangesUseCase: ObserveOrderChangesUseCase,
    private val orderManager: OrderManager,
    private val evaluatePriceDifferenceRiskUseCase: EvaluatePriceDifferenceRiskUseCase,
    private val valvavanAnalyticsManager: ValvavanAnalyticsManager,
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    private val tutorialsManager: TutorialStorage,
    private val prefsManager: PrefsManager,
    private val storageManager: PhotoUploader,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase
) : AndroidViewModel() {

    /**
     * Carries one-off status markers: ORDER_LOADED after the product is set and
     * PHOTO_UPLOAD_SUCCESS after an upload.
     */
    private val statusData = MutableLiveData<BaseStatus>()
    /**
     * Starts true and is set false when a submit begins. The risk, upload and report error
     * callbacks and onPhotoLoadError set it back to true.
     */
    private val inputEnabled = MutableLiveData<Boolean>(true)
    /**
     * Raw price text; it is parsed with formatForCountry only on submit and on restore.
     */
    private val priceText = MutableLiveData<String>()
    private val priceValid = MutableLiveData<Boolean>(false)
    /**
     * Risk verdict; LOOKS_OK until evaluated, fed to isRiskOk for isTrustworthy and compared with
     * LOOKS_BAD for is_blocklisted.
     */
    private var priceRisk = "LOOKS_OK"

    /**
     * Set by applyLoadedProduct or by restored state; reading it before either throws
     * UninitializedPropertyAccessException, so submit and the dialog depend on the order having
     * loaded.
     */
    lateinit var product: ProductModel
    /**
     * Parsed entered price, treated as a unit price when the report is built; it stays 0.0 until
     * submit or restore.
     */
    private var priceDifference = 0.0
    private lateinit var orderId: String
    /**
     * Copied from isFromReviewChanges; when false on a picking order, the result is returned
     * without calling the report endpoint.
     */
    private var tutorialShown = false
    /**
     * Product handed in by the caller; when null, the product is looked up in each loaded order by
     * productId.
     */
    private var productFromData : ProductModel? = null
    private var productId = 0L
    /**
     * Starts as the caller's isPhotoRequired and is cleared after an upload; only isPhotoReady
     * reads it, and that runs only on the photo path.
     */
    private var needsPhoto = false
    /**
     * Set when the report request fails; while it is set, every text change resets priceRisk and
     * photoPath.
     */
    private var hasUploadError = false
    private var storeId =""
    /**
     * True while a photo is still owed for the current submit. It is cleared when the price is
     * within the limit, when the risk is acceptable or after an upload, and set again on a risky
     * verdict.
     */
    private var photoPending = true
    private lateinit var order: Order
    private var photoPath: String? = null
    /**
     * Local reduced image; isPhotoReady requires it to be non-null even after the upload has
     * succeeded.
     */
    private var photoFile: File? = null

    /**
     * Drops the verdict back to LOOKS_OK and forgets the uploaded path; photoFile and photoPending
     * are left unchanged.
     */
    private fun resetPhotoState() {
        priceRisk = "LOOKS_OK"
        photoPath = null
    }

    /**
     * Both the direct path and the network path end here, posting ACTIVITY_RESULT with the map
     * built in submitPriceReport.
     */
    private fun finishWithPriceResult(extraData: Map<String, Any?>) {
        finishActivitySource.postValue(
            FinishActivityModel(
                ACTIVITY_RESULT,
                extraData
            )
        )
    }

    /**
     * Uses the stored secondaryRegistryKey string, the same preference that names the upload
     * folder.
     */
    fun createMoneyWatcher(editText: EditText): MoneyTextWatcher {
        val key = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        return MoneyTextWatcher(editText, key)
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        orderId = savedInstanceState.getString(KEY_ORDER_ID, "")
        priceText.value = savedInstanceState.getString(KEY_PRICE_DIFFERENCE)
        // getBoolean defaults to false, so a bundle without this key restores the input as
        // disabled.
        inputEnabled.value = savedInstanceState.getBoolean(KEY_INPUT_ENABLED)
        savedInstanceState.getString(KEY_STORE_ID)?.let { storeId = it }
        savedInstanceState.getParcelable<ProductModel>(KEY_PRODUCT_MODEL)?.let {
            product = it
        }
        // A missing text falls back to "0", giving priceDifference 0.0 and priceValid false; any
        // text that parses above zero posts true.
        val differenceStr = priceText.value ?: DEFAULT_PRICE
        priceDifference = formatForCountry(differenceStr).toDouble()
        priceValid.postValue(priceDifference > 0)
        // A missing key restores as NEEDS_VALIDATION, unlike the LOOKS_OK initial value.
        priceRisk = savedInstanceState.getString(
            KEY_PRICE_DIFFERENCE_RISK,
            "NEEDS_VALIDATION"
        )
        super.onRestoreState(savedInstanceState)
    }

    /**
     * Saves the state of the viewModel.
     */
    override fun createSavedState(): Bundle {
        // A null price text is written as an empty string.
        val bundle = super.createSavedState()
        bundle.putString(KEY_ORDER_ID, orderId)
        bundle.putString(KEY_PRICE_DIFFERENCE, priceText.value ?: "")
        bundle.putBoolean(KEY_INPUT_ENABLED, inputEnabled.value.booleanOrFalse())
        bundle.putString(KEY_STORE_ID, storeId)
        bundle.putString(KEY_PRICE_DIFFERENCE_RISK, priceRisk)
        // product is lateinit, so it is saved only once it has been loaded or restored.
        if (::product.isInitialized) {
            bundle.putParcelable(KEY_PRODUCT_MODEL, product)
        }
        return bundle
    }

    /**
     * Returns the mutable instance, so callers can write the text directly.
     */
    fun getPriceText() = priceText

    fun getPriceValid() = priceValid

    fun getInputEnabled(): LiveData<Boolean> = inputEnabled

    /**
     * Checks the counter before incrementing it, so the check sees only earlier calls. It returns
     * true while hasReached(..., 1) is false, and every call advances the counter even when it
     * returns false.
     */
    fun consumeTutorialFlag(): Boolean {
        val shouldBringTutorial =
            tutorialsManager.hasReached(UserPreferenceKeys.startCountPriceDifferenceKey.key, 1)
        tutorialsManager.incrementCount(UserPreferenceKeys.startCountPriceDifferenceKey.key)
        return !shouldBringTutorial
    }

    fun getStatus(): LiveData<BaseStatus> = statusData

    /**
     * isDigitsOnly is true for empty or pure-digit text, and then priceValid keeps its previous
     * value. Any other character triggers a parse, and a parse failure keeps DEFAULT_VALUE, so
     * priceValid becomes false.
     */
    fun onPriceTextChanged(text: Editable) {
        if (!TextUtils.isDigitsOnly(text)) {
            var parsedPrice = DEFAULT_VALUE
            try {
                parsedPrice = formatForCountry(text.toString()).toDouble()
            } catch (ignored: Throwable) {
            }
            priceValid.postValue(parsedPrice > DEFAULT_VALUE)
        }
        // After a failed report, any edit discards the verdict and the uploaded path, so the next
        // submit recomputes them.
        if (hasUploadError) {
            resetPhotoState()
        }
    }

    /**
     * Logs the tutorial-opened event, then launches the help screen; the step-two text is filled
     * from three string resources.
     */
    fun showHelpInfo() {
        trackTutorialOpened()
        val data =
            PhotoTutorialExampleData(rightImage = R.drawable.ic_priceitem_bad, leftImage = R.drawable.img_price_difference)

        val data2 = PriceDifferenceHelpInformationData(
            titleView = R.string.Price_difference,
            firstTitle = R.string.price_difference_what_is,
            firstTitleMessage = R.string.price_difference_when_unit,
            secondTitle = R.string.price_difference_what_should,
            stepOneMessage = resourceProvider.getString(R.string.price_difference_message_step_one),
            stepTwoMessage = resourceProvider.getStringWithArgs(
                R.string.price_difference_message_step_two,
                resourceProvider.getString(R.string.copy_name_product),
                resourceProvider.getString(R.string.price_difference_size_weight),
                resourceProvider.getString(R.string.price_difference_visible_price)
            ),
            exampleData = data
        )
        startActivityState.postValue(priceDifferenceTutorialModel(data2))
    }

    /**
     * Must run before submit or dialog calls; order and product are only set when the subscription
     * started here emits.
     */
    fun initialize(dataModel: PriceDifferenceModel) {
        orderId = dataModel.orderId
        productFromData = dataModel.productModel
        productId = dataModel.orderProductId
        needsPhoto = dataModel.isPhotoRequired
        tutorialShown = dataModel.isFromReviewChanges
        showTutorialIfNeeded(dataModel.orderId)
        observeOrders()
    }

    private fun observeOrders() {
        // Runs for every emitted order, replacing order, storeId and product each time.
        observeOrderChangesUseCase.observeOrderChanges(this, orderId) {
            loadOrder(it)
        }
    }

    private fun loadOrder(order: Order) {
        this.order = order
        storeId = order.currentStoreId.toString()
        // A product supplied by the caller takes precedence over the order's copy.
        productFromData?.let {
            applyLoadedProduct(orderId, it)
        } ?: run {
            loadProductFromOrder()
        }
    }

    /**
     * The numeric productId is rendered as a string for the lookup.
     */
    private fun findOrderProduct(): OrderProduct? {
        return order.findProduct(productId.toString())
    }

    private fun loadProductFromOrder() {
        val orderProduct = findOrderProduct()
        if (orderProduct != null) {
            val loadedProduct = ProductModel(orderProduct)
            applyLoadedProduct(orderId, loadedProduct)
        } else {
            // When the order lacks the product, an error is shown and product keeps whatever value
            // it had.
            showError()
        }
    }

    /**
     * quantity picks singular or plural wording, while units supplies the number shown. With units
     * 3 and quantity 1, the detail is 3 followed by the copy_unit string. The bold span is
     * anchored at the start and ends at the first newline, so text without a newline gets no bold.
     */
    private fun buildPhotoDialog(model: ProductModel): CustomImageDialog {
        val unitLabel = resourceProvider.getString(
            if (model.quantity > 1) R.string.copy_units else R.string.copy_unit
        )
        val detailText = resourceProvider.getStringWithArgs(
            R.string.format_two_words,
            model.units.toString(),
            unitLabel
        )
        val bodyTemplate = resourceProvider.getStringWithArgs(
            R.string.format_four_words,
            model.name,
            model.description,
            model.totalPriceValue.formatPrice(),
            detailText
        )
        // Bolds the first line of the text
        val boldedText =
            TextSpanUtils.highlightRegex(bodyTemplate, "^(.*?)\\n", StyleSpan(Typeface.BOLD))
        return CustomImageDialog()
            .withImageUrl(model.image)
            .withPlaceholderRes(R.drawable.placeholder_product_cart)
            .withSubTitle(boldedText)
            .withLayoutResId(R.layout.dialog_product_image)
    }

    /**
     * Requires product to be loaded.
     */
    fun showProductImageDialog() {
        val dialogFragment = buildPhotoDialog(product)
        dialogFragmentsSource.postValue(dialogFragment)
    }

    /**
     * Picks whichever file is newest in the pictures folder, not a path returned by the camera
     * screen, and reduces it to fit within the max width and height.
     */
    private fun createPhotoFile() = ImageFiles.reduceImage(
        file = FileUtils2.findNewestFile(
            folderPath = FileUtils2.getPicturesFolder(
                context = resourceProvider.getContext()
            )
        ),
        maxWidth = PRODUCT_PHOTO_MAX_WIDTH,
        maxHeight = PRODUCT_PHOTO_MAX_HEIGHT
    )

    /**
     * The entered price is a unit price, and storeTotalPrice multiplies it by the picked
     * quantity, e.g. 2.5 × 4 = 10.0. storeUnitPrice carries the price only when
     * SaleTypeRules.isByUnit is false and is 0.0 otherwise. realPrice and storeProductQuantity
     * are always zero.
     */
    private fun buildReportProduct(price: Double): ReportPriceDifferenceProduct {
        val isWeightType = SaleTypeRules.isUnitSaleType(product.saleType)
        return ReportPriceDifferenceProduct(
            productId = productId,
            currentPrice = product.totalPriceValue,
            realPrice = DEFAULT_VALUE,
            productPricePhoto = photoPath,
            saleType = product.saleType,
            quantity = product.quantity.toDouble(),
            storeProductQuantity = 0.0,
            storeTotalPrice = (price * product.quantity),
            storeUnitPrice = if (!isWeightType) price else 0.0,
            isTrustworthy = evaluatePriceDifferenceRiskUseCase.isRiskOk(priceRisk)
        )
    }

    private fun createRequestData(
        price: Double
    ): ReportPriceDifferenceBody {
        // storeId is whatever the last loaded order or restored state set; the profile id goes in
        // as storekeeperId.
        return ReportPriceDifferenceBody(
            orderId = orderId,
            storeId = storeId,
            storekeeperId = profileManager.id.toLong(),
            products = listOf(buildReportProduct(price))
        )
    }

    /**
     * Handles upload failures by showing the error and re-enabling input so the user can retry.
     */
    private fun handleError(throwable: Throwable) {
        showError(throwable)
        inputEnabled.postValue(true)
    }

    /**
     * Input is disabled before the risk check or report starts. A null text parses as "0", which
     * later fails price validation.
     */
    fun onPriceSubmit() {
        inputEnabled.postValue(false)
        priceDifference = formatForCountry(priceText.value ?: DEFAULT_PRICE).toDouble()
        trackPriceSubmit()
        submitPrice()
    }

    private fun trackPriceSubmit() {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.ConfirmPriceDifference(product, priceDifference.toString())
        )
    }

    /**
     * product and productPrice both refer to the request's single product. Example: a verdict of
     * "looks_bad" matches case-insensitively, giving is_blocklisted true.
     */
    private fun submitPriceReport(price: Double) {
        val requestData = createRequestData(price)
        val product = requestData.products.firstOrNull()
        val productPrice = requestData.products.firstOrNull()
        val extraData = mapOf(
            "new_price" to product?.storeUnitPrice,
            "evidence_photo" to productPrice?.productPricePhoto,
            "is_trustworthy" to evaluatePriceDifferenceRiskUseCase.isRiskOk(priceRisk),
            "is_blocklisted" to priceRisk.equals("LOOKS_BAD", true)
        )
        // Picking orders not opened from review changes return the data to the caller without any
        // network call.
        if (order.isPickingOrder && !tutorialShown) {
            finishWithPriceResult(extraData)
        } else {
            sendPriceReport(requestData, extraData)
        }
    }

    /**
     * The use case decides whether training is due; the callback launches it with every
     * PriceDifferenceTrainingModel value.
     */
    private fun showTutorialIfNeeded(orderId: String) {
        mustShowTutorialUseCase.showTutorialIfRequired(
            viewModel = this,
            orderId = orderId,
            eventKey = PRICE_DIFFERENCE_TRAINING,
            onShowTutorial = {
                startActivityState.postValue(
                    trainingTutorialActivity(
                        PriceDifferenceTrainingModel.values().toList(),
                        TutorialType.PRICE_DIFFERENCE,
                        orderId
                    )
                )
            }
        )
    }

    /**
     * The folder combines the lowercased preference string and the profile id. Loading is shown on
     * subscribe and hidden by doFinally on success, error or disposal.
     */
    private fun uploadPriceImage(imageFile: File): Disposable {
        val dataCountry = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
            .lowercase(Locale.getDefault())
        val path = resourceProvider.getStringWithArgs(
            R.string.path_folder_price_difference,
            dataCountry,
            profileManager.id
        )
        return storageManager.uploadPhoto(path, imageFile)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ photoPath ->
                onPhotoUploaded(photoPath)
            }, {
                handleError(it)
            })
    }

    /**
     * Clearing both flags leaves photoFile as the only input to isPhotoReady; the submit then
     * resumes with the photo check enabled.
     */
    private fun onPhotoUploaded(photoPath: String) {
        this.photoPath = photoPath
        statusData.postValue(BaseStatus(PHOTO_UPLOAD_SUCCESS))

        photoPending = false
        needsPhoto = false
        validateAndSubmit(fromPhoto = true)
    }

    /**
     * True when a local file exists and either no photo is owed or none is required; after
     * onPhotoUploaded, both flags are false.
     */
    private fun isPhotoReady(): Boolean {
        return photoFile != null && (!photoPending || !needsPhoto)
    }

    /**
     * Price is checked first, so a price of 0 with no photo yields SHOW_INVALID_PRICE, not
     * SHOW_INVALID_PHOTO.
     */
    private fun getValidationCode(validPrice: Boolean, validPhoto: Boolean): Int {
        return when {
            !validPrice -> SHOW_INVALID_PRICE
            !validPhoto -> SHOW_INVALID_PHOTO
            else -> NO_ERROR
        }
    }

    /**
     * Photo readiness counts only when validatePhoto is true, which happens only after an upload;
     * the within-limit and acceptable-risk paths pass on price alone. NO_PRICE_DIFFERENCE is 0, so
     * any strictly positive price passes.
     */
    private fun validatePrice(price: Double, validatePhoto: Boolean): FormStatus {
        val validPrice = price > NO_PRICE_DIFFERENCE
        val validPhoto = if (validatePhoto) isPhotoReady() else true
        return FormStatus(
            status = validPrice && validPhoto,
            errorCode = getValidationCode(validPrice, validPhoto)
        )
    }

    /**
     * An invalid price shows a message and an invalid photo reopens the camera screen; NO_ERROR
     * matches no branch. Input is not re-enabled here.
     */
    private fun showValidationError(errorCode: Int) {
        when (errorCode) {
            SHOW_INVALID_PRICE -> {
                val message = resourceProvider.getStringWithArgs(
                    R.string.price_difference_invalid_field_error,
                    resourceProvider.getString(R.string.copy_price_text)
                )
                showErrorMessage(message)
            }
            SHOW_INVALID_QUANTITY -> {
                val message = resourceProvider.getStringWithArgs(
                    R.string.price_difference_invalid_field_error,
                    HtmlUtils.toSpanned(resourceProvider.getString(R.string.copy_quantity))
                )
                showErrorMessage(message)
            }
            SHOW_INVALID_PHOTO -> showCameraConfirm()
        }
    }

    /**
     * Example: with a unit price of 3.0, entries of 2.5 or 3.0 are within the limit, while 3.5
     * goes to risk evaluation.
     */
    private fun isWithinLimit(price: Double): Boolean {
        return price <= product.unitPriceValue
    }

    /**
     * priceDifference is passed as differenceRatio. The verdict arrives later through
     * applyRiskResult, and a failure only re-enables input.
     */
    private fun evaluateRisk() {
        evaluatePriceDifferenceRiskUseCase.evaluatePriceDifference(
            viewModel = this,
            differenceRatio = priceDifference,
            order = order,
            productToEvaluate = product,
            onRiskEvaluated = { risk -> applyRiskResult(risk) },
            onErrorAction = { inputEnabled.postValue(true) }
        )
    }

    /**
     * An acceptable verdict submits without a photo check. Otherwise a photo becomes owed, the
     * camera screen opens, and the flow resumes only when startImageUpload is called.
     */
    private fun applyRiskResult(risk: String) {
        priceRisk = risk
        if (evaluatePriceDifferenceRiskUseCase.isRiskOk(risk)) {
            photoPending = false
            validateAndSubmit(fromPhoto = false)
        } else {
            photoPending = true
            showCameraConfirm()
        }
    }

    private fun submitPrice() {
        // Prices up to the unit price are submitted without a risk evaluation
        if (isWithinLimit(priceDifference)) {
            photoPending = false
            validateAndSubmit(fromPhoto = false)
        } else {
            evaluateRisk()
        }
    }

    private fun trackTutorialOpened() {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectViewTutorial(
                PickingAnalyticsEvents.TutorialNames.PRICE_DIFF_PHOTO,
                PickingAnalyticsEvents.TutorialSource.CONFIRM_PRICE_DIFF
            )
        )
    }

    /**
     * Public, so the view can reopen the camera; it needs product to be loaded.
     */
    fun showCameraConfirm() {
        val data = ConfirmCameraModel(
            orderId = orderId,
            productId = product.orderProductId,
            toolbarTitle = R.string.price_difference_camera_title,
            toolbarConfirmationTitle = R.string.price_difference_camera_title,
            productFlow = 7,
            windowCopy = resourceProvider.getString(R.string.price_difference_camera_copy),
            windowIconRes = R.drawable.ic_price_difference_camera
        )
        startActivityState.postValue(confirmCameraActivity(confirmCameraModel = data))
    }

    /**
     * Reassigns orderId with the value loadOrder passes in and signals ORDER_LOADED on every
     * emission.
     */
    private fun applyLoadedProduct(orderId: String, loadedProduct: ProductModel) {
        this.product = loadedProduct
        this.orderId = orderId
        statusData.postValue(BaseStatus(ORDER_LOADED))
    }

    /**
     * On success, finishes with the same extra data as the direct path. On failure, re-enables
     * input and sets hasUploadError.
     */
    private fun sendPriceReport(requestData: ReportPriceDifferenceBody, extraData: Map<String, Any?>) {
        disposables.add(
            orderManager.registerPriceDifference(requestData)
                .applyLoadingToSingle()
                .subscribe(
                    { finishWithPriceResult(extraData) },
                    {
                        inputEnabled.postValue(true)
                        hasUploadError = true
                        showError(it)
                    }
                )
        )
    }

    fun onPhotoLoadError() {
        inputEnabled.postValue(true)
        showErrorSnackBar(R.string.error_not_load_image)
    }

    /**
     * If createPhotoFile yields null, nothing is uploaded and no callback runs.
     */
    fun startImageUpload() {
        photoFile = createPhotoFile()
        photoFile?.let {
            disposables.add(uploadPriceImage(it))
        }
    }

    /**
     * Shared end of all three submit paths; fromPhoto turns on the photo check only after an
     * upload.
     */
    private fun validateAndSubmit(fromPhoto: Boolean) {
        val status = validatePrice(priceDifference, fromPhoto)
        if (status.status) {
            submitPriceReport(priceDifference)
        } else {
            showValidationError(status.errorCode)
        }
    }

    /**
     * The SHOW_INVALID codes are matched in showValidationError, and NO_ERROR matches none of
     * them.
     */
    private companion object {
        const val KEY_ORDER_ID = "order_id"
        const val KEY_PRICE_DIFFERENCE = "price_difference"
        const val KEY_INPUT_ENABLED = "enable_input_price"
        const val KEY_STORE_ID = "STORE_ID"
        const val KEY_PRODUCT_MODEL = "product"
        const val KEY_PRICE_DIFFERENCE_RISK = "PRICE_DIFFERENCE_RISK"

        const val SHOW_INVALID_PRICE = 0
        const val SHOW_INVALID_PHOTO = 2
        const val SHOW_INVALID_QUANTITY = 1

        const val ACTIVITY_RESULT = 10005
        const val NO_PRICE_DIFFERENCE = 0
        const val NO_ERROR = -1
        const val PRICE_DIFFERENCE_TRAINING = "price_difference_training"

        const val DEFAULT_PRICE = "0"
        const val DEFAULT_VALUE = 0.0

        const val ORDER_LOADED = "order_loaded"
        const val PHOTO_UPLOAD_SUCCESS = "photo_uploaded"

        const val PRODUCT_PHOTO_MAX_WIDTH = 1000
        const val PRODUCT_PHOTO_MAX_HEIGHT = 1000
    }
}
