/*
 * Drives a barcode scanning screen: it takes the scan context from an intent, routes each scanned
 * EAN by one of four flow types, and closes the screen by posting a FinishActivityModel that
 * carries a ProductScannerResult under one key. The confirm and add flows may ask ScannerApi for
 * product info over RxJava, then finish, open a dialog, or switch the status LiveData between the
 * scan preview and try manually states. loadIntentData or onRestoreState must run before any scan
 * or manual entry call, because flowType and intentData are lateinit. attemptCount grows on failed
 * or rejected scans so the screen can check hasTooManyAttempts, and analytics events are tagged
 * with a source taken from the flow type.
 */
package com.valvavan.rennenia.viewModels.scan

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.scanner.ScannedProductInfoBody
import com.valvavan.rennenia.network.models.scanner.ScannedProductResponse
import com.valvavan.rennenia.network.models.scanner.ScannerProductModel
import com.valvavan.rennenia.ui.dialogs.ConfirmationScannedProductDialog
import com.valvavan.rennenia.ui.dialogs.ScannerAddProductDialog
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.rennenia.scanner.ValvavanScanner
import com.valvavan.storekeeper.R
import unnamed.ValvavanAnalyticsManager
import unnamed.ScannerApi
import unnamed.SupportIntents
import unnamed.eanMatches
import unnamed.ErrorMessageResolver

/**
 * Holds the state of one scanner screen. ScannerApi serves the remote lookups and event
 * registration, and the analytics manager receives every tracking event.
 */
class ScannerViewModel(
    private val scannerApi: ScannerApi,
    private val valvavanAnalyticsManager: ValvavanAnalyticsManager
) : AndroidViewModel() {

    /**
     * Set through setScanner and read only for the ViewScanner event; while it is null, the event
     * reports SCANDIT.
     */
    private var scanner: ValvavanScanner? = null
    private var orderId: String? = null
    private var cartId: String? = null
    /**
     * Filled from the intent's customerName and passed only to the add product dialog as
     * customerName.
     */
    private var sourceListId: String? = null
    private lateinit var intentData: ScannerIntentData
    private lateinit var flowType: String
    /**
     * Kept so that results from manual entry can carry the last scanned code; it stays null if
     * nothing has been scanned yet.
     */
    private var lastScannedEan: String? = null
    /**
     * Raised by local mismatches, dismissals of the add dialog, replacement prompts and manual
     * fallbacks, and never reset within this view model.
     */
    private var attemptCount = 0

    /**
     * The product the user is expected to scan; it stays empty in the add product flow, so
     * getCurrentProduct returns null there.
     */
    private val product = MutableLiveData<ProductModel>()
    fun getProduct(): LiveData<ProductModel> = product

    private val status = MutableLiveData<BaseStatus>()
    fun getStatus(): LiveData<BaseStatus> = status

    /**
     * Must be called before onEanScanned or onManualEntryRequested. flowType is assigned before
     * trackScannerUsed because getSelectOrderEvent reads it to build the event source.
     */
    fun loadIntentData(scannerIntentData: ScannerIntentData) {
        this.intentData = scannerIntentData
        flowType = scannerIntentData.typeFlow
        orderId = scannerIntentData.orderId
        cartId = scannerIntentData.storeId
        sourceListId = scannerIntentData.customerName

        trackScannerUsed(scannerIntentData.productToScan)
        updateProductFromIntent()
    }

    /**
     * Publishes the intent's product for every flow except add product, which scans unknown items.
     */
    private fun updateProductFromIntent() {
        when (flowType) {
            TYPE_CONFIRM_PRODUCT,
            TYPE_CONFIRM_PRODUCT_LOCALLY,
            TYPE_SCAN_PRODUCT -> product.value = intentData.productToScan
        }
    }

    /**
     * Becomes true once three attempts have been counted, for example after two mismatches and one
     * manual fallback.
     */
    fun hasTooManyAttempts(): Boolean = attemptCount > 2

    /**
     * Entry point for every decoded barcode. An unknown flow type is ignored, although the code is
     * still stored for later manual results.
     */
    fun onEanScanned(eanScanned: String) {
        lastScannedEan = eanScanned

        when (flowType) {
            TYPE_SCAN_PRODUCT -> handleScanProductFlow(eanScanned)
            TYPE_ADD_PRODUCT -> handleConfirmProductScan(eanScanned)
            TYPE_CONFIRM_PRODUCT -> handleConfirmProductScan(eanScanned)
            TYPE_CONFIRM_PRODUCT_LOCALLY -> handleLocalConfirm(eanScanned)
        }
    }

    /**
     * Lets the user leave the scanner and enter the product by hand. The tracking event depends on
     * whether anything was scanned first, and each handled flow finishes with a try manually
     * state.
     */
    fun onManualEntryRequested(hasScannedAnyProduct: Boolean) {
        trackScanEvent(hasScannedAnyProduct)

        when (flowType) {
            TYPE_SCAN_PRODUCT -> {
                finishWithResult(
                    ProductScannerResult.ScanResult(
                        scanState = EVENT_TRY_MANUALLY,
                        productToScanId = getCurrentProduct()?.productId.toString()
                    )
                )
            }
            TYPE_ADD_PRODUCT -> {
                finishWithResult(
                    ProductScannerResult.AddProductResult(
                        eanScanned = lastScannedEan,
                        scanState = EVENT_TRY_MANUALLY,
                        orderId = getOrderId(),
                        storeId = getCartId()
                    )
                )
            }
            TYPE_CONFIRM_PRODUCT -> finishWithManualResult()
        }
    }

    private fun getCurrentProduct(): ProductModel? = product.value

    private fun getOrderId(): String = orderId.orEmpty()

    private fun getCartId(): String = cartId.orEmpty()

    /**
     * Posts a chat intent for the storekeeper role. Nothing happens when orderId is null.
     */
    fun navigateToStorekeeper() {
        orderId?.let { activityReference ->
            startActivityState.value = SupportIntents.startChat(
                activityReference,
                ROLE_CLIENT_STOREKEEPER
            )
        }
    }

    /**
     * Sends nothing when there is no current product, so in the add flow no event is sent.
     * Otherwise it tells "find manually after a scan" apart from "not scannable".
     */
    private fun trackScanEvent(hasScannedEan: Boolean) {
        getCurrentProduct()?.let { product ->
            if (hasScannedEan) {
                valvavanAnalyticsManager.trackEvent(
                    PickingAnalyticsEvents.SelectScannerFindManually(
                        productModel = product,
                        source = getSelectOrderEvent()
                    )
                )
            } else {
                valvavanAnalyticsManager.trackEvent(
                    PickingAnalyticsEvents.ViewScannerNonScannable(
                        productModel = product,
                        source = getSelectOrderEvent()
                    )
                )
            }
        }
    }

    private fun handleScanProductFlow(scannedEan: String) {
        finishWithResult(
            ProductScannerResult.ScanResult(
                eanScanned = scannedEan,
                scanState = EVENT_FOUND_WITH_SCANNER,
                productToScanId = getCurrentProduct()?.productId.toString()
            )
        )
    }

    /**
     * Shared by the add and confirm flows. The first three branches require the confirm flow, so
     * an add product scan always reaches the server lookup in the else branch.
     */
    private fun handleConfirmProductScan(scannedEan: String) {
        val product = getCurrentProduct()

        when {
            // Products flagged as lacking a valid EAN are confirmed without any code check: the
            // scan is logged with productWithoutEan set to true, and the screen finishes.
            flowType == TYPE_CONFIRM_PRODUCT && !(product?.isValidEan ?: true) ->
                product?.let { product ->
                    registerScannerEventOffline(
                        ScannedProductInfoBody(
                            orderId = getOrderId(),
                            storeId = getCartId(),
                            productId = product.productId.toString(),
                            ean = scannedEan,
                            productWithoutEan = true,
                            productIdToExclude = intentData.productIdToExclude,
                            productScannedRetryNoZero = null
                        )
                    )
                    finishWithRemoteConfirm(scannedEan, product)
                }

            // Exact match on the main EAN or on the alternative list; it is registered as a normal
            // match with no retry flag.
            flowType == TYPE_CONFIRM_PRODUCT && isScanMatchingProduct(scannedEan, product) ->
                product?.let {
                    registerScannedProduct(it, scannedEan, isRetryMatch = false)
                }

            // Loose match against the main EAN or any of the alternative EANs
            flowType == TYPE_CONFIRM_PRODUCT && (
            eanMatches(scannedEan, product?.eanCode.orEmpty()) ||
            findMatchingEans(scannedEan)?.any { it } == true
            ) -> product?.let {
                // The loose match is registered with the retry flag set to true. A separate
                // analytics event then records that the scan only succeeded through eanMatches.
                registerScannedProduct(it, scannedEan, isRetryMatch = true)
                valvavanAnalyticsManager.trackEvent(
                    PickingAnalyticsEvents.ScanSuccessRetryNoZero(
                        orderId = it.orderId,
                        productId = it.productId,
                        eanScanned = scannedEan
                    )
                )
            }

            else -> {
                // No local match, so the server decides. productIdToExclude from the intent is
                // sent with the request.
                val info = ScannedProductInfoBody(
                    orderId = getOrderId(),
                    storeId = getCartId(),
                    productId = product?.productId.toString(),
                    ean = scannedEan,
                    productWithoutEan = false,
                    productIdToExclude = intentData.productIdToExclude,
                    productScannedRetryNoZero = null
                )

                fetchProductInfo(info, scannedEan)
            }
        }
    }

    /**
     * Confirms with no network call by comparing the main EAN with the scanned code, ignoring
     * case. If there is no current product, the scan is ignored.
     */
    private fun handleLocalConfirm(scannedEan: String) {
        getCurrentProduct()?.let { product ->
            when {
                product.eanCode.equals(scannedEan, true) ->
                    finishWithResult(
                        ProductScannerResult.ConfirmProductLocallyResult(
                            eanScanned = scannedEan,
                            orderProductIdToScan = product.orderProductId
                        )
                    )

                else -> {
                    // A mismatch counts an attempt, returns the screen to preview and shows an
                    // error snackbar, so scanning can go on.
                    incrementAttempts()
                    status.value = BaseStatus(SCAN_PREVIEW_STATE)
                    showErrorSnackBar(R.string.scan_scanned_product_not_match)
                }
            }
        }
    }

    /**
     * Every way of closing the screen goes through here. The result is always RESULT_OK, and the
     * outcome is told apart only by the ProductScannerResult subtype and its scanState.
     */
    private fun finishWithResult(result: ProductScannerResult) {
        finishActivitySource.value = FinishActivityModel(
            Activity.RESULT_OK,
            mapOf(KEY_PRODUCT_SCANNER_RESULT to result)
        )
    }

    /**
     * Used whenever the scanned code is accepted for the expected product, whether by local checks
     * or by the server.
     */
    private fun finishWithRemoteConfirm(scannedEan: String, product: ProductModel) {
        finishWithResult(
            ProductScannerResult.ConfirmProductRemotelyResult(
                eanScanned = scannedEan,
                scanState = EVENT_FOUND_WITH_SCANNER,
                orderId = getOrderId(),
                orderProductIdToScan = product.orderProductId
            )
        )
    }

    /**
     * Shows the product found by the server for the user to accept. Dismissing it counts an
     * attempt and resumes scanning, accepting it finishes with an AddProductResult, and the chat
     * action opens the storekeeper chat.
     */
    private fun handleAddProductFlow(
        scannedEan: String,
        scannerProduct: ScannerProductModel
    ) {
        val productModel = ProductModel(scannerProduct, getOrderId())
        dialogFragmentsSource.value = ScannerAddProductDialog.newInstance(
            productScanned = productModel,
            customerName = sourceListId
        )
            .setOnDismissListener {
                incrementAttempts()
                status.value = BaseStatus(SCAN_PREVIEW_STATE)
            }
            .setOnFoundProductListener {
                finishWithResult(
                    ProductScannerResult.AddProductResult(
                        eanScanned = scannedEan,
                        scanState = EVENT_FOUND_WITH_SCANNER,
                        orderId = getOrderId(),
                        storeId = getCartId(),
                        productScanned = productModel
                    )
                )
            }
            .setOnOpenChatListener { navigateToStorekeeper() }
    }

    /**
     * The order product id falls back to an empty string when no product is loaded, and the EAN is
     * whatever was scanned last, possibly null.
     */
    private fun finishWithManualResult() =
        finishWithResult(
            ProductScannerResult.ConfirmProductRemotelyResult(
                eanScanned = lastScannedEan,
                scanState = EVENT_TRY_MANUALLY,
                orderId = getOrderId(),
                orderProductIdToScan = getCurrentProduct()?.orderProductId.orEmpty()
            )
        )

    private fun incrementAttempts() {
        attemptCount++
    }

    /**
     * Runs when the server identifies a different product than the expected one. The mismatch is
     * tracked and counted as an attempt before the replacement dialog is posted.
     */
    private fun showScanConfirmationDialog(
        scannedProduct: ScannerProductModel,
        referenceProduct: ProductModel
    ) {
        val productModel = ProductModel(scannedProduct, getOrderId())
        trackProductReplaced(referenceProduct, productModel)
        incrementAttempts()
        dialogFragmentsSource.value = buildConfirmationDialog(
            currentProduct = referenceProduct,
            replacementProduct = productModel,
            resetStatus = BaseStatus(SCAN_PREVIEW_STATE)
        )
    }

    /**
     * Dismissing the dialog restores the given status, normally the scan preview; choosing to add
     * manually finishes with a try manually result.
     */
    private fun buildConfirmationDialog(
        currentProduct: ProductModel,
        replacementProduct: ProductModel,
        resetStatus: BaseStatus
    ) = ConfirmationScannedProductDialog.newInstance(currentProduct, replacementProduct)
        .setOnDismissListener { status.value = resetStatus }
        .setOnAddManuallyListener { finishWithManualResult() }

    /**
     * The event is registered without waiting for its outcome, and the screen finishes at once.
     * isRetryMatch tells the backend whether only the loose comparison matched.
     */
    private fun registerScannedProduct(
        product: ProductModel,
        scannedEan: String,
        isRetryMatch: Boolean
    ) {
        registerScannerEventOffline(
            ScannedProductInfoBody(
                orderId = getOrderId(),
                storeId = getCartId(),
                productId = product.productId.toString(),
                ean = scannedEan,
                productWithoutEan = false,
                productIdToExclude = intentData.productIdToExclude,
                productScannedRetryNoZero = isRetryMatch
            )
        )
        trackProductScan(product)
        finishWithRemoteConfirm(scannedEan, product)
    }

    /**
     * Yields one boolean for each alternative EAN, or null when there is no product or no list.
     * The caller reduces this with any.
     */
    private fun findMatchingEans(scannedEan: String) =
        getCurrentProduct()?.multiEanCodes?.map { ean ->
            eanMatches(scannedEan, ean)
        }

    /**
     * The product is nullable because the confirm branches call this before checking for null.
     */
    private fun isScanMatchingProduct(
        scannedEan: String,
        product: ProductModel?
    ) = product?.eanCode == scannedEan ||
        (product?.multiEanCodes?.contains(scannedEan) ?: true)

    /**
     * The first scan result takes priority, and return stops the fallback from being read. When
     * the response has neither results nor a fallback, status is left as it is.
     */
    private fun handleScanResponse(
        scannedEan: String,
        response: ScannedProductResponse
    ) {
        response.scanResults?.firstOrNull()?.let { scannerProduct ->
            handleScanResult(scannerProduct, scannedEan)
            return
        }

        response.scanFallback?.let { fallback ->
            when (fallback) {
                // "local_match" asks the client to compare the code itself; any other fallback
                // value leads to manual entry.
                LOCAL_MATCH_FALLBACK -> handleLocalMatch(scannedEan)
                else -> showManualFallback()
            }
        }
    }

    /**
     * Each product returned by the server is tracked as a scan success, even before it is
     * compared. Flows other than confirm and add do nothing further here.
     */
    private fun handleScanResult(
        scannerProduct: ScannerProductModel,
        scannedEan: String
    ) {
        val orderProduct = ProductModel(scannerProduct, getOrderId())
        trackProductScan(orderProduct)

        when (flowType) {
            TYPE_CONFIRM_PRODUCT -> handleSameProductMatch(scannerProduct, scannedEan)
            TYPE_ADD_PRODUCT -> handleAddProductFlow(scannedEan, scannerProduct)
        }
    }

    /**
     * Product ids are compared, so a server match on the expected product confirms it, and any
     * other product leads to the replacement prompt.
     */
    private fun handleSameProductMatch(
        scannerProduct: ScannerProductModel,
        scannedEan: String
    ) {
        val product = getCurrentProduct() ?: return

        when {
            scannerProduct.productId == product.productId -> {
                finishWithRemoteConfirm(scannedEan, product)
            }
            else -> showScanConfirmationDialog(scannerProduct, product)
        }
    }

    private fun handleLocalMatch(scannedEan: String) {
        val product = getCurrentProduct() ?: run {
            showManualFallback()
            return
        }

        when {
            flowType == TYPE_CONFIRM_PRODUCT && isScanMatchingProduct(scannedEan, product) -> {
                finishWithRemoteConfirm(scannedEan, product)
            }
            else -> showManualFallback()
        }
    }

    /**
     * The loading state is applied around the request. A success is routed to handleScanResponse
     * and a failure to handleScanError.
     */
    private fun fetchProductInfo(
        info: ScannedProductInfoBody,
        scannedEan: String
    ) {
        disposables.add(
            scannerApi.getScannedProductInfo(info).applyLoadingToSingle().subscribe({ response ->
                handleScanResponse(scannedEan, response)
            }, { err -> handleScanError(err) })
        )
    }

    /**
     * The outcome is discarded on success and on error; only the subscription is kept in
     * disposables.
     */
    private fun registerScannerEventOffline(info: ScannedProductInfoBody) {
        disposables.add(
            scannerApi.registerScannerEvent(info)
                .subscribe({
                    // Do nothing
                }, {
                    // Ignore error
                })
        )
    }

    /**
     * When there is no error, the code becomes the string "null", which never matches and so leads
     * to the manual fallback. Only the "already exists" code keeps the user scanning and shows the
     * server's message.
     */
    private fun handleScanError(throwable: Throwable) {
        val error = ErrorMessageResolver.getDefaultError(throwable)
        val errorResponse = error?.errorCode.toString()
        if (errorResponse == ERROR_SCANNED_PRODUCT_ALREADY_EXISTS) {
            loadingState.value = false
            status.value = BaseStatus(SCAN_PREVIEW_STATE)
            val message = error?.message.orEmpty()
            showErrorMessage(message)
        } else {
            showManualFallback()
        }
    }

    /**
     * Counts an attempt, clears loading and moves the screen to the try manually state.
     */
    private fun showManualFallback() {
        incrementAttempts()
        loadingState.value = false
        status.value = BaseStatus(TRY_MANUALLY_STATE)
    }

    /**
     * Restores only intentData and flowType. orderId, cartId, sourceListId, lastScannedEan and
     * attemptCount return to their defaults after recreation.
     */
    override fun onRestoreState(savedInstanceState: Bundle) {
        savedInstanceState.getParcelable<ScannerIntentData>(PARAM_SCANNER_INTENT_DATA)?.let {
            intentData = it
        }
        flowType = savedInstanceState.getString(KEY_TYPE_FLOW_SCAN, "")
        product.value = intentData.productToScan
    }

    /**
     * Writes the same two keys that onRestoreState reads back.
     */
    override fun createSavedState(): Bundle = super.createSavedState().apply {
        putParcelable(PARAM_SCANNER_INTENT_DATA, intentData)
        putString(KEY_TYPE_FLOW_SCAN, flowType)
    }

    /**
     * Converts the flow into the analytics source. The scan product flow and any unknown flow both
     * map to the scan product event.
     */
    private fun getSelectOrderEvent() = when (flowType) {
        TYPE_ADD_PRODUCT -> EVENT_ADD_PRODUCT
        TYPE_CONFIRM_PRODUCT -> EVENT_CONFIRM_PRODUCT
        TYPE_CONFIRM_PRODUCT_LOCALLY -> EVENT_CONFIRM_LOCALLY_PRODUCT
        else -> EVENT_SCAN_PRODUCT
    }

    private fun trackProductScan(product: ProductModel) {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.ScannerSuccess(
                productModel = product,
                source = getSelectOrderEvent()
            )
        )
    }

    /**
     * Sends nothing when the intent has no product to scan.
     */
    private fun trackScannerUsed(productToCheck: ProductModel?) {
        productToCheck?.let {
            valvavanAnalyticsManager.trackEvent(
                PickingAnalyticsEvents.ViewScanner(
                    productModel = it,
                    source = getSelectOrderEvent(),
                    scanner = (scanner ?: ValvavanScanner.SCANDIT).name
                )
            )
        }
    }

    private fun trackProductReplaced(currentProduct: ProductModel, selectedProduct: ProductModel) {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.ViewScannerNotMatch(
                productModel = currentProduct,
                scannedProductModel = selectedProduct
            )
        )
    }

    fun setScanner(scanner: ValvavanScanner?) {
        this.scanner = scanner
    }

    companion object {
        /**
         * These four values are compared against typeFlow from the intent and against the restored
         * flow key, so they must match what callers send.
         */
        private const val TYPE_CONFIRM_PRODUCT = "confirm_product"
        private const val TYPE_CONFIRM_PRODUCT_LOCALLY = "confirm_product_locally"
        private const val TYPE_SCAN_PRODUCT = "scan_product"
        private const val TYPE_ADD_PRODUCT = "add_product"

        private const val EVENT_TRY_MANUALLY = "try_manually"
        private const val EVENT_FOUND_WITH_SCANNER = "found_with_scanner"

        private const val EVENT_ADD_PRODUCT = "SELECT_ORDER_ADD_PRODUCT"
        private const val EVENT_CONFIRM_PRODUCT = "SELECT_ORDER_CONFIRM_PRODUCT"
        private const val EVENT_CONFIRM_LOCALLY_PRODUCT = "SELECT_ORDER_CONFIRM_LOCALLY_PRODUCT"
        private const val EVENT_SCAN_PRODUCT = "SELECT_ORDER_SCAN_PRODUCT"

        /**
         * Values posted in BaseStatus to switch the screen between live scanning and manual entry.
         */
        private const val SCAN_PREVIEW_STATE = "scan_preview"
        private const val TRY_MANUALLY_STATE = "try_manually"

        private const val ROLE_CLIENT_STOREKEEPER = "client_storekeeper"
        /**
         * The single key under which every ProductScannerResult is returned to the caller.
         */
        private const val KEY_PRODUCT_SCANNER_RESULT = "EXTRA_KEY_PRODUCT_SCANNER_RESULT"
        private const val LOCAL_MATCH_FALLBACK = "local_match"
        private const val ERROR_SCANNED_PRODUCT_ALREADY_EXISTS = "scanned_product_already_exists_in_grocery_list"

        private const val PARAM_SCANNER_INTENT_DATA = "scanner_intent_data"
        private const val KEY_TYPE_FLOW_SCAN = "flow_scan"
    }
}
