/*
 * Holds one order line's original product and a suggested substitute, and decides which screen
 * opens when a replacement is requested: weight confirmation, barcode scanner or units selector.
 * initViewModel must run first. It stores the original-product LiveData and the order id provider,
 * then subscribes to the incoming-orders stream, which resolves the order and builds the suggested
 * product. Replacement requests pass through executeIfValid, which either calls the whim or
 * product replacement use case or opens price validation. A try-manually photo is uploaded first
 * and its URL is sent as evidence. Navigation is emitted through startActivityState and
 * addFragmentRequestSource, and state is saved to and restored from an instance-state map.
 */
package com.valvavan.rennenia.ui.viewModels.productsubstitute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.ReplacementTrainingModel
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.fragments.productsubstitute.ProductSubstituteUnitsSelectorFragment
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.ProductSubstituteModelView
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R

import java.io.File
import java.util.Locale

import unnamed.BaseReplaceProductForWhimModel
import unnamed.PriceFlowRules
import unnamed.PhotoUploader
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.ReplaceProductModel
import unnamed.ReplaceWhimUseCaseModel
import unnamed.ResourceProvider
import unnamed.SaleTypeRules
import unnamed.StateLiveData
import unnamed.confirmCameraActivity
import unnamed.flowProductActivity
import com.valvavan.rennenia.models.ProductDetailOrigin
import unnamed.confirmWeightProductActivity
import unnamed.booleanOrFalse
import unnamed.ProductDetailActivityModel
import unnamed.comboOrProductDetailModel
import unnamed.productSubstitutionActivity
import unnamed.productSubstituteModel
import unnamed.scanProductActivity
import unnamed.booleanOrTrue
import unnamed.trainingTutorialActivity

/**
 * All collaborators come in through the constructor, but the original product and the order id
 * only arrive later through initViewModel.
 */
class ProductSubstituteDetailViewModel(
        private val orderManager: OrderManager,
        private val profileManager: ProfileManager,
        private val prefsManager: PrefsManager,
        private val resourceProvider: ResourceProvider,
        private val replaceProductForWhimUseCase: ReplaceProductForWhimUseCase,
        private val replaceWhimUseCase: ReplaceWhimUseCase,
        private val mustShowTutorialUseCase: MustShowTutorialUseCase,
        private val storageManager: PhotoUploader
) : AndroidViewModel() {

    // Data
    private var order: Order? = null
    /**
     * Set by setEanScanned and passed as the ean of both flow models; null when no barcode has
     * been recorded.
     */
    private var eanScanned: String? = null
    /**
     * Written only by openCameraForPriceDifference, read by buildProductModelView, and saved and
     * restored with the instance state.
     */
    private var isFlowTryManually = false
    /**
     * Photo evidence sent with either replacement call. It is set by openReplaceFragment from a
     * non-blank path or by a finished try-manually upload, and otherwise keeps its earlier value.
     */
    private var imageUrl: String? = null
    /**
     * Starts as true. onActiveOrdersLoaded overwrites it from the order through booleanOrTrue, and
     * the result is exposed through isRequirePriceDifference.
     */
    private var requirePriceDifference = true

    // LiveData
    private val suggestedProductHolder = StateLiveData<ProductModel>()
    /**
     * lateinit, so any access before initViewModel throws. onRestoreInstanceState posts into it,
     * so initViewModel must run before a restore too.
     */
    protected lateinit var originalProduct: MutableLiveData<ProductModel>
    protected lateinit var orderIdProvider: () -> String

    /**
     * Evaluated once on first use by the upload. The registry key is lowercased with Locale.ROOT
     * so the folder name does not change with the device locale.
     */
    private val pathProductImage by lazy {
        resourceProvider.getStringWithArgs(R.string.path_folder_product, prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(Locale.ROOT), profileManager.userId)
    }

    fun initViewModel(
            productSubstitute: MutableLiveData<ProductSubstituteModelView>,
            originalProduct: MutableLiveData<ProductModel>,
            orderIdProvider: () -> String
    ) {
        this.originalProduct = originalProduct
        this.orderIdProvider = orderIdProvider
        // Held in disposables. Empty emissions are dropped, and every non-empty one resolves the
        // order and rebuilds the suggested product again.
        disposables.add(orderManager.getIncomingOrdersStream()
                .filter { !it.isEmpty() }
                .subscribe {
                    onActiveOrdersLoaded(it.getValue(), productSubstitute)
                })
    }

    fun openProductImageCapture() {
        // Sends an empty orderProductId when no original product has been set.
        startActivityState.value = productSubstitutionActivity(
                orderId = orderIdProvider.invoke(),
                orderProductId = originalProductValue?.orderProductId.orEmpty()
        )
    }

    fun openProductDetail() {
        val currentOrder = order
        val suggestedProduct = suggestedProductHolder.value
        // Opens nothing until the orders stream has resolved an order and built the suggested
        // product.
        if (currentOrder != null && suggestedProduct != null) {
            startActivityState.value = comboOrProductDetailModel(ProductDetailActivityModel(
                    productId = suggestedProduct.orderProductId,
                    orderId = currentOrder.id,
                    isProductWeigher = SaleTypeRules.isWeightSaleType(suggestedProduct.saleType),
                    productDetailOrigin = ProductDetailOrigin.OPEN_FROM_SUBSTITUTION_FLOW
            ))
        }
    }

    fun onReplaceClicked() {
        // The checks run in order, so weighing wins over scanning. A weighted product on an order
        // with the scanner available goes to weight confirmation, and the units selector is the
        // fallback.
        when {
            showProductWeighingDialog() -> confirmWeightProduct()
            scannerEnabled() -> openScanner()
            else -> openUnitsSelector()
        }
    }

    /**
     * The flag is kept so that buildProductModelView passes it on to the price validation screen.
     * The photo is requested under request code 10019.
     */
    fun openCameraForPriceDifference(tryManually: Boolean) {
        // Before an order is resolved this is a no-op, and the try-manually flag stays unchanged.
        order?.let {
            isFlowTryManually = tryManually
            startActivityState.value = confirmCameraActivity(
                    10019,
                    ConfirmCameraModel(
                            orderId = it.id,
                            toolbarTitle = R.string.copy_take_photo_price_difference_toolbar_title,
                            toolbarConfirmationTitle = R.string.copy_take_photo_price_difference_toolbar_title_confirm
                    )
            )
        }
    }

    /**
     * Read-only views of the two product holders for observers.
     */
    val originalProductData: LiveData<ProductModel>
        get() = originalProduct
    val suggestedProductData: LiveData<ProductModel>
        get() = suggestedProductHolder

    private val originalProductValue: ProductModel?
        get() = originalProduct.value

    /**
     * Replaces directly only when PriceFlowRules allows skipping the price flow; otherwise opens
     * price validation.
     */
    fun replaceProductIfNeeded() {
        executeIfValid { replaceProductByType() }
    }

    val isRequirePriceDifference: Boolean
        get() = requirePriceDifference

    fun setEanScanned(eanScanned: String?) {
        this.eanScanned = eanScanned
    }

    /**
     * Silently does nothing unless both products are present. The default nulls leave the price,
     * unit and automated flag unset in the model.
     */
    fun openReplaceProductDetail(weight: Double? = null, isAutomatedWeight: Boolean? = null, weightUnit: String? = null) {
        val originalProduct = originalProductValue
        val suggestedProduct = suggestedProductHolder.value
        if (originalProduct != null && suggestedProduct != null) {
            addFragmentRequestSource.value = productSubstituteModel(
                    FlowProductModelView(
                            productToConfirm = suggestedProduct,
                            viewType = "replace_product",
                            ean = eanScanned,
                            orderProduct = originalProduct,
                            orderId = originalProduct.orderId,
                            newPrice = weight,
                            measuringUnitId = weightUnit,
                            isAutomatedBalancePriceOn = isAutomatedWeight
                    )
            )
        }
    }

    /**
     * After the price-difference step: its evidence photo (when any) goes with the replacement,
     * and a trustworthy price counts as read automatically.
     */
    fun openReplaceFragment(newPrice: Double?, isTrustworthy: Boolean, path: String) {
        // A blank path keeps any evidence URL set earlier.
        if (path.isNotBlank()) imageUrl = path
        openReplaceProductDetail(weight = newPrice, isAutomatedWeight = isTrustworthy)
    }

    /** Clears the loading state, e.g. when the scanner came back with the product found. */
    fun resetProgress() {
        hideLoading()
    }

    private fun onActiveOrdersLoaded(activeOrders: IncomingOrders, productHolder: MutableLiveData<ProductSubstituteModelView>) {
        // Picks the active order whose id equals the original product's orderId. No match leaves
        // order null, which makes most later actions return early.
        order = activeOrders.activeOrders.firstOrNull { it.id == originalProductValue?.orderId }
        requirePriceDifference = order?.requirePriceDifference.booleanOrTrue()
        // The suggested product is built only when both the original and the substitute model are
        // present. It carries the original's orderProductId and the order's color.
        originalProductValue?.also { originalProduct ->
            productHolder.value?.also {
                suggestedProductHolder.value = ProductModel(it, originalProduct.orderProductId, order?.orderColor)
            }
        }
    }

    private fun openUnitsSelector() {
        addFragmentRequestSource.value = AddFragmentModel(ProductSubstituteUnitsSelectorFragment::class.java)
    }

    /**
     * Sends productForWhim as false. isFromLiveChanges is true when the original has a non-blank
     * approvalStatus. Quantities go as strings, and the suggested unit price fills both
     * currentPrice and realPrice. On completion the use case hands back an Order, which triggers
     * the notifications tutorial.
     */
    private fun callReplaceProduct(order: Order, original: ProductModel, suggested: ProductModel) {
        replaceProductForWhimUseCase.executeReplace(
                viewModel = this,
                orderId = order.id,
                baseReplaceProduct = BaseReplaceProductForWhimModel(
                        productForWhim = false,
                        requirePriceDifference = order.requirePriceDifference,
                        isFromLiveChanges = original.approvalStatus.isNotBlank(),
                        replaceProductModel = ReplaceProductModel(
                                orderProductIdToReplace = original.orderProductId,
                                saleType = suggested.saleType,
                                unitType = suggested.unitType,
                                quantity = suggested.quantity.toString(),
                                photoEvidence = imageUrl,
                                substitutionProduct = suggested,
                                originalProduct = original,
                                storeId = order.currentStoreId,
                                currentPrice = suggested.unitPriceValue,
                                realPrice = suggested.unitPriceValue,
                                detailProductOriginal = DetailProductOriginal(
                                        saleType = original.saleType,
                                        unitType = original.unitType,
                                        quantity = original.quantity.toString(),
                                        whim = original.isWhim))
                )
        ) { showNotificationsTutorial(it) }
    }

    /**
     * Builds the same product data as callReplaceProduct but passes no completion callback, so no
     * notifications tutorial follows a whim replacement from here.
     */
    private fun replaceWhim(order: Order, originalProduct: ProductModel, newProduct: ProductModel) {
        replaceWhimUseCase.replaceWhim(
                viewModel = this,
                requirePriceDifference = order.requirePriceDifference,
                replaceWhimUseCaseModel =
                ReplaceWhimUseCaseModel(
                        orderId = order.id,
                        originalProductId = originalProduct.orderProductId,
                        product = newProduct,
                        quantity = newProduct.quantity.toString(),
                        priceDifferenceImageUrl = imageUrl,
                        newPrice = newProduct.unitPriceValue,
                        saleType = newProduct.saleType,
                        unitType = newProduct.unitType,
                        storeId = order.currentStoreId,
                        detailProductOriginal = DetailProductOriginal(originalProduct.saleType,
                                originalProduct.unitType,
                                originalProduct.quantity.toString(), originalProduct.isWhim)
                ))
    }

    private fun scannerEnabled(): Boolean {
        // The order and the suggested product must both allow scanning. A missing order or product
        // leaves the scanner off because of booleanOrFalse.
        return order?.isScannerAvailable.booleanOrFalse() && suggestedProductHolder.value?.isScannable.booleanOrFalse()
    }

    // Runs the action when the replacement is eligible, otherwise asks for a price validation photo
    private fun executeIfValid(action: () -> Unit) {
        // Returns without any action or navigation when the order or the suggested product is
        // still missing.
        val currentOrder = order ?: return
        val suggestedProduct = suggestedProductHolder.value ?: return
        // The decision depends on the stored secondary registry key, the order and the suggested
        // product.
        val eligibilityChecker = PriceFlowRules.canSkipPriceFlow(prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey), currentOrder, suggestedProduct)
        if (eligibilityChecker) {
            action.invoke()
        } else {
            // Not eligible, so the price validation flow opens instead of the action.
            productSubstitutionPriceValidation()
        }
    }

    /**
     * Needs both products; with either missing nothing opens.
     */
    private fun productSubstitutionPriceValidation() {
        originalProductValue?.also { originalProduct ->
            suggestedProductHolder.value?.also {
                startActivityState.value = flowProductActivity(buildProductModelView(originalProduct, it))
            }
        }
    }

    private fun buildProductModelView(originalProduct: ProductModel, suggestedProduct: ProductModel): FlowProductModelView {
        return FlowProductModelView(
                productToConfirm = suggestedProduct,
                viewType = if (originalProduct.isWhim) "replace_whim" else "replace_product",
                ean = eanScanned,
                isFlowTryManually = isFlowTryManually,
                orderProduct = originalProduct,
                orderId = originalProduct.orderId
        )
    }

    private fun showProductWeighingDialog(): Boolean {
        // Weighted sale types always need weighing. Produce needs weighing only while the beta
        // flag weigh_produce_flow_off is not enabled, so produce with that flag on falls through
        // to the scanner or the units selector.
        return SaleTypeRules.isWeightedSaleType(suggestedProductHolder.value?.saleType.orEmpty()) ||
                (SaleTypeRules.isProduceSaleType(suggestedProductHolder.value?.saleType.orEmpty()) &&
                        !profileManager.isBetaEnabled("weigh_produce_flow_off"))
    }

    private fun confirmWeightProduct() {
        // Missing order or product ids become empty strings. The price difference notice is always
        // requested, and automatic balance-price filling follows the automated_balance_price_on
        // beta flag.
        startActivityState.value = confirmWeightProductActivity(
                confirmWeightProductModel = ConfirmWeightProductModel(orderId = order?.id.orEmpty(),
                        productId = originalProductValue?.orderProductId.orEmpty(),
                        originalProduct = originalProductValue,
                        productToConfirm = suggestedProductHolder.value,
                        viewType = "replace_product",
                        mustAutoCompleteBalancePrice = profileManager.isBetaEnabled("automated_balance_price_on"),
                        shouldShowNotifyProductPriceDifference = true)
                )
    }

    private fun openScanner() {
        val currentOrder = order ?: return
        val suggestedProduct = suggestedProductHolder.value ?: return
        // The scanner result comes back under request code 10017.
        startActivityState.value = scanProductActivity(
                scannerIntentData = buildScannerIntentData(currentOrder, suggestedProduct),
                code = 10017
        )
    }

    private fun buildScannerIntentData(currentOrder: Order, suggestedProduct: ProductModel): ScannerIntentData {
        return ScannerIntentData.createConfirmProduct(
                orderId = currentOrder.id,
                storeId = currentOrder.currentStoreId.toString(),
                productToScan = suggestedProduct
        )
    }

    private fun replaceProductByType() {
        // Each guard returns silently, so a replacement needs the order and both products to be
        // loaded.
        val order = this.order ?: return
        val originalProduct = originalProductValue ?: return
        val suggestedProduct = suggestedProductHolder.value ?: return

        if (originalProduct.isWhim) {
            replaceWhim(order, originalProduct, suggestedProduct)
        } else {
            callReplaceProduct(order, originalProduct, suggestedProduct)
        }
    }

    private fun showNotificationsTutorial(currentOrder: Order) {
        // Passes openTutorial as the handler for the notifications_training key and closeView as
        // the other callback.
        mustShowTutorialUseCase.showTutorialIfRequired(this,
                currentOrder.id,
                "notifications_training",
                ::openTutorial
        ) { closeView() }
    }

    /**
     * Skips the eligibility check because uploads start only from inside executeIfValid.
     */
    private fun tryManuallyImageUploaded(url: String) {
        imageUrl = url
        replaceProductByType()
    }

    private fun uploadTryManuallyImage() {
        // Loading is shown when the upload subscribes. Success stores the URL and replaces the
        // product, and failure goes to showServiceError.
        disposables.add(storageManager.uploadPhoto(pathProductImage, resizeTakenPhoto())
                .doOnSubscribe { showLoading() }
                .subscribe(::tryManuallyImageUploaded, ::showServiceError))
    }

    // Newest captured photo, resized to at most 1000 x 1000
    private fun resizeTakenPhoto(): File {
        // Takes the newest file in the pictures folder as the photo just captured.
        return ImageFiles.reduceImage(FileUtils2.findNewestFile(FileUtils2.getPicturesFolder(resourceProvider.getContext())), 1000, 1000)
    }

    /**
     * Ineligible replacements open price validation and upload nothing.
     */
    fun handleImageCaptureTryManually() {
        executeIfValid { uploadTryManuallyImage() }
    }

    private fun openTutorial(key: String) {
        val currentOrder = order
        // Only the replacement_training key opens a screen, and only once an order has been
        // resolved; other keys are ignored.
        if (currentOrder != null && key == "replacement_training") {
            openReplacementTraining(currentOrder)
        }
    }

    private fun openReplacementTraining(currentOrder: Order) {
        startActivityState.value = trainingTutorialActivity(
                tutorialPages = ReplacementTrainingModel.values().toList(),
                tutorialType = TutorialType.REPLACEMENT,
                orderId = currentOrder.id
        )
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        // The key contains a space and must match createInstanceState exactly. The hard Boolean
        // and ProductModel casts need those entries to be present, while ean and order id may be
        // absent thanks to the safe casts.
        isFlowTryManually = instanceState["IS_FLOW_TRY_ MANUALLY"] as Boolean
        // postValue delivers on the main thread later, so observers and getters do not see the
        // restored products right away.
        originalProduct.postValue(instanceState["original_product"] as ProductModel)
        suggestedProductHolder.postValue(instanceState["suggested_product"] as ProductModel)
        eanScanned = instanceState["ean_scanned"] as? String
        requirePriceDifference = instanceState["require_price_difference"] as Boolean
        // Only the order id is saved. The order is fetched again from orderManager and stays null
        // when the id is missing or nothing is found.
        order = (instanceState["order_id"] as? String)?.let { orderManager.getOrderById(it) }
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        // These entries are added on top of the map returned by the superclass.
        val instanceState = super.createInstanceState()
        instanceState["IS_FLOW_TRY_ MANUALLY"] = isFlowTryManually
        instanceState["original_product"] = originalProductValue
        instanceState["suggested_product"] = suggestedProductHolder.value
        instanceState["ean_scanned"] = eanScanned
        instanceState["require_price_difference"] = requirePriceDifference
        instanceState["order_id"] = order?.id
        return instanceState
    }

}
