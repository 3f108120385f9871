/*
 * Drives the product substitution screen, where a picker replaces, searches for, refunds or
 * releases an order product, or sends the customer a photo of a possible substitute. onInitialize
 * must run first: it sets the order ids and subscribes to order changes, and when the product
 * loads, suggestions are fetched from OrderManager. Each user choice builds a StartActivityModel,
 * AddFragmentModel or dialog and posts it to the base class's state sources, which the screen
 * observes. The selected product, the scanned EAN and the try-manually flag are shared state that
 * later steps read, so they are set before the screen they feed is built.
 */
package com.valvavan.rennenia.viewModels.product

import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteBody
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteParams
import com.valvavan.rennenia.network.models.orders.request.ProductSubstitutionBody
import com.valvavan.rennenia.ui.dialogs.CustomImageDialog
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.ProductSubstitutionModel
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.SeekerModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.viewModels.orders.BaseProductSubstitutionViewModel
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.storekeeper.R
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.LocalNotificationManager
import unnamed.NotifyNewOrderUseCase
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.SaleTypeRules
import unnamed.UserPreferenceKeys
import unnamed.addManuallyProductActivity
import unnamed.confirmWeightProductActivity
import unnamed.orderReleaseDialogModel
import unnamed.flowProductActivity
import unnamed.productSubstituteModel
import unnamed.newBottomConfirmationDialog
import unnamed.orFalse
import unnamed.orZero
import unnamed.priceDifferenceModel
import unnamed.refundActivity
import unnamed.scanProductActivity
import unnamed.seekerModel
import java.io.File

class ProductSubstitutionViewModel(
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val orderManager: OrderManager,
    private val profileManager: ProfileManager,
    private val resourceProvider: ResourceProvider,
    private val storageManager: PhotoUploader,
    private val prefsManager: PrefsManager,
    analyticsManager: CourierAnalyticsManager,
    notificationManager: CustomNotificationsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    localNotificationManager: LocalNotificationManager,
    getReasonsByFlowUseCase: GetReasonsByFlowUseCase
) : BaseProductSubstitutionViewModel(resourceProvider, notifyNewOrderUseCase, analyticsManager, localNotificationManager, getReasonsByFlowUseCase) {

    /**
     * Written by prepareAndUploadPhoto and read by uploadPhoto, so the reduce step must run before
     * the upload.
     */
    private var photoFile: File? = null
    /**
     * Kept across recreation through the instance-state map, and set by setTryManually and
     * openFlowProductActivity.
     */
    private var flowTryManually = false
    /**
     * Copied from the init model in onInitialize and passed on to the price-difference screen.
     */
    private var isFromReviewChange = false

    init {
        // Registers this screen for custom notifications under its own screen tag.
        addCustomNotificationListener(notificationManager, "product_substitution_screen")
    }
    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        super.onRestoreInstanceState(instanceState)
        // Restores the flag written by createInstanceState under the same key.
        flowTryManually = instanceState[IS_FLOW_TRY_manually_KEY] as Boolean
    }
    override fun createInstanceState(): MutableMap<String, Any?> {
        val model = super.createInstanceState()
        model[IS_FLOW_TRY_manually_KEY] = flowTryManually
        return model
    }


    /**
     * The result is passed to the confirm-weight screen as mustAutoCompleteBalancePrice.
     */
    fun isAutomatedBalancePriceOn(): Boolean = profileManager.isBetaEnabled("automated_balance_price_on")


    /**
     * The weigh flow is on by default and turns off only when the beta flag
     * "weigh_produce_flow_off" is enabled, so the check is negated.
     */
    fun isWeighProduceFlowEnabled(): Boolean = !profileManager.isBetaEnabled("weigh_produce_flow_off")

    fun onProductSubstitutionRequested() {
        // Checks run in order: a vendor subscription blocks removal even if last-product release
        // is allowed, and the refund screen opens only when neither applies.
        when {
            order?.hasVendorsWithSubscription == true -> showCannotRemoveDialog()
            order?.allowLastProductOrderRelease == true -> { showOneProductReleaseOrderDialog() }
            else -> startActivityState.value = refundActivity(getOrderId(), getOrderProductId())
        }
    }

    // The loaded product is posted to the main thread, so the suggestions are asked for after it arrives.
    override fun onProductLoaded() {
        disposables.add(AndroidSchedulers.mainThread().scheduleDirect { getSubstituteProducts() })
    }

    /**
     * Asks for suggestions for the original product in the current order's store; results go to
     * setSuggestedProducts and failures to handleSuggestionsError.
     */
    fun getSubstituteProducts() {
        disposables.add(
            orderManager.fetchProductSubstitution(
                ProductSubstitutionBody(
                    orderId = getOrderId(),
                    productId = getOriginalProduct()?.productId.orZero().toString(),
                    storeId = order?.currentStoreId.orZero().toString(),
                    userId = order?.user?.id.orZero()
                )
            )
                .applyLoadingToSingle()
                .subscribe(this::setSuggestedProducts, this::handleSuggestionsError)
        )
    }

    override fun openConfirmWeightProduct(
        product: ProductModel,
        isAutomatedBalancePriceOn: Boolean,
        isTryManuallyEnabled: Boolean
    ): StartActivityModel {
        // The weight-confirmation screen is opened as a substitution with the scanned EAN
        // attached, under request code 10021.
        return confirmWeightProductActivity(
            ConfirmWeightProductModel(
                orderId = product.orderId,
                originalProduct = getOriginalProduct(),
                productToConfirm = product,
                viewType = "replace_product",
                mustAutoCompleteBalancePrice = isAutomatedBalancePriceOn,
                isSubstitution = true,
                isTryManuallyEnabled = isTryManuallyEnabled,
                eanFromScan = eanScanned
            ),
            10021
        )
    }

    fun onProductReplaceRequested(replacedProduct: ProductModel?, eanScanned: String?) {
        // Destructuring into locals lets both be smart-cast to non-null; nothing happens when
        // either is missing.
        val (original, replaced) = Pair(getOriginalProduct(), replacedProduct)
        if (original != null && replaced != null) {
            // Stored first because every branch below builds its screen from eanScanned.
            this.eanScanned = eanScanned.orEmpty()
            // Weighted items go to weight confirmation when the weigh flow is on, and to the
            // flow-product screen when it is off; all other items go through openSubstitution.
            if (SaleTypeRules.isWeightedSaleType(replaced.saleType) && isWeighProduceFlowEnabled()) {
                openConfirmWeightProduct(replaced)
            } else if (SaleTypeRules.isWeightedSaleType(replaced.saleType)) {
                openReplaceFlowProduct(replaced, original)
            } else {
                openSubstitution(replacedProduct)
            }
        }
    }

    /**
     * The view type follows the original product: a whim original gives "replace_whim", any other
     * gives "replace_product".
     */
    private fun openReplaceFlowProduct(replacedProduct: ProductModel, originalProduct: ProductModel) {
        startActivityState.value = flowProductActivity(
            FlowProductModelView(
                productToConfirm = replacedProduct,
                viewType = if (originalProduct.isWhim) {
                    "replace_whim"
                } else {
                    "replace_product"
                },
                ean = eanScanned,
                orderProduct = originalProduct
            )
        )
    }

    private fun openSubstitution(replacedProduct: ProductModel?) {
        // When price difference is required the substitute goes to the units-selector fragment;
        // otherwise the flow-product screen opens with the try-manually flag cleared.
        if (isSubstitutionEnabled()) {
            openAddFragment(replacedProduct)
        } else {
            openFlowProductActivity(replacedProduct, isWeighProducePriceFlow = false)
        }
    }

    // region Search Flow
    fun openSearchFragment(eanScanned: String?) {
        // The EAN is saved before the fragment model is built, because that model carries it into
        // the substitute view.
        this.eanScanned = eanScanned.orEmpty()
        getFragmentModelUnitsSelector(selectedProduct, eanScanned)?.let {
            addFragmentRequestSource.value = it
        }
    }

    fun buildSearchActivity(nameSearched: String): StartActivityModel =
        addManuallyProductActivity(getOrderId(), storeId, getOrderProductId(), 24000, nameSearched = nameSearched)

    /**
     * Returns null when there is no original product; otherwise saves the EAN and builds a seeker
     * screen with request code 10016, the same code openSubstituteActivity uses.
     */
    fun buildReplaceActivity(eanScanned: String?): StartActivityModel? =
        getOriginalProduct()?.let {
            this.eanScanned = eanScanned.orEmpty()
            seekerModel(buildSeekerModel(it)).also { model ->
                model.code = 10016
            }
        }

    /**
     * The seeker searches the current store with the product's unit price. It excludes the
     * original product unless that product is a whim, so a whim original may itself show up in
     * results.
     */
    private fun buildSeekerModel(product: ProductModel) = SeekerModel(
        getOrderId(),
        storeId,
        getStoreType(),
        getStoreGroup(),
        getOrderProductId(),
        product.unitPriceValue.toString(),
        productIdToExclude = product.productId.toString(),
        mustExcludeOriginalProduct = getOriginalProduct()?.isWhim.orFalse().not(),
        eanScanned = eanScanned
    )

    /**
     * Substitution through the add fragment is allowed exactly when the base class requires a
     * price difference.
     */
    fun isSubstitutionEnabled(): Boolean = isRequirePriceDifference()

    override fun getFragmentModelUnitsSelector(
        product: ProductModel?,
        eanScanned: String?,
        unitPrice: Double?,
        measuringUnitId: String?,
        selectedUnitId: String?
    ): AddFragmentModel? {
        // Both the original and the substitute are needed; if either is null, no fragment is
        // requested.
        val (original, substitute) = Pair(getOriginalProduct(), product)
        return if (original != null && substitute != null) {
            productSubstituteModel(
                FlowProductModelView(
                    productToConfirm = substitute,
                    viewType = "replace_product",
                    ean = eanScanned,
                    orderProduct = original,
                    orderId = getOrderId(),
                    newPrice = unitPrice,
                    measuringUnitId = measuringUnitId,
                    selectedUnitId = selectedUnitId.orEmpty()
                )
            )
        } else {
            null
        }
    }
    // endregion

    // region Substitution Flow
    fun buildStartActivityModel(isFromReportedProducts: Boolean): StartActivityModel? =
        selectedProduct?.let {
            // Returns null until a product has been selected; the review-change flag from init and
            // the caller's reported-products flag both go to the price-difference screen.
            priceDifferenceModel(
                getOrderId(),
                it.orderProductId,
                it,
                isFromReviewChange,
                isFromReportedProducts
            )
        }

    fun setTryManually(isFromReportedProducts: Boolean) {
        // The flag is stored before the screen is built so that it survives recreation even if no
        // product is selected and nothing opens.
        flowTryManually = isFromReportedProducts
        buildStartActivityModel(flowTryManually)?.let {
            startActivityState.value = it
        }
    }

    fun openSubstituteFlow() {
        val (orderModel, product) = Pair(order, getOriginalProduct())
        // Analytics are logged before navigation; the scanner opens when the order supports
        // scanning, otherwise the seeker search opens.
        if (orderModel != null && product != null) {
            onProductSubstitutionRequestedFor(product)
            if (orderModel.isScannerAvailable) openScanner(orderModel, product.productId.toString())
            else openSubstituteActivity(product)
        }
    }

    private fun openScanner(order: Order, productId: String) {
        // The scanner is told to exclude the original product id so it cannot be scanned as its
        // own substitute.
        startActivityState.value = scanProductActivity(
            ScannerIntentData.createAddProduct(order.id, order.currentStoreId.toString(), productIdToExclude = productId),
            10014
        )
    }

    private fun openSubstituteActivity(originalProduct: ProductModel) {
        startActivityState.value = seekerModel(buildSeekerModel(originalProduct)).also {
            it.code = 10016
        }
    }
    // endregion

    // region Replace
    fun onSubstituteSelected(productSubstitute: ProductModel) {
        // Does nothing without a loaded order. selectedProduct is assigned before the branches
        // because isScannerRequired reads it.
        order?.let {
            selectedProduct = productSubstitute
            when {
                // Branch order matters: a weighted product with the weigh flow on goes to weight
                // confirmation even when scanning is available.
                requiresWeighFlow(productSubstitute) -> {
                    startActivityState.value =
                        openConfirmWeightProduct(productSubstitute, isAutomatedBalancePriceOn())
                }
                isScannerRequired() -> openScanner(it, productSubstitute)
                else -> openAddFragment(productSubstitute)
            }
        }
    }

    private fun requiresWeighFlow(productSubstitute: ProductModel) =
        SaleTypeRules.isWeightedSaleType(productSubstitute.saleType) && isWeighProduceFlowEnabled()

    /**
     * True only when the order allows scanning and the selected product is scannable; with no
     * order or no selection it is false.
     */
    private fun isScannerRequired() = order?.isScannerAvailable.orFalse() && selectedProduct?.isScannable.orFalse()

    private fun openAddFragment(product: ProductModel?) {
        // Posts nothing when getFragmentModelUnitsSelector returns null, i.e. when the original or
        // the product is missing.
        getFragmentModelUnitsSelector(product, eanScanned)?.let {
            addFragmentRequestSource.value = it
        }
    }

    // endregion

    // region Release Flow
    private fun showOneProductReleaseOrderDialog() {
        // Only the primary button gets a handler here, and it releases the order by id; the
        // secondary button is shown without an action of its own.
        order?.let { currentOrder ->
            val view = newBottomConfirmationDialog {
                layoutRes = R.layout.dialog_vertical_confirmation_picking
                imageDrawableResource = R.drawable.ic_single_product_released
                titleRes = R.string.copy_release_one_product_order_dialog_title
                subTitleRes = R.string.copy_release_one_product_order_dialog_subtitle
                primaryButtonTextRes = R.string.copy_release_one_product_order_dialog_positive_cta
                secondaryButtonTextRes = R.string.copy_release_one_product_order_dialog_negative_cta
                isSecondaryButtonVisible = true
                onPrimaryButtonClicked = { onReleaseOrderConfirmed(currentOrder.id) }
            }
            dialogFragmentsSource.value = view
        }
    }

    private fun onReleaseOrderConfirmed(orderId: String) {
        // Results are observed on the main thread. On success the release-result screen is opened
        // and this screen is finished, in that order; errors go to showServiceError.
        disposables.add(
            orderManager.closeQueueOrderFlow(orderId)
                .applyLoadingToCompletable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    startActivityState.value = orderReleaseDialogModel("release_dialog_liberation_flow")
                    finishActivitySource.value = FinishActivityModel(0)
                },
                    this::showServiceError
                )
        )
    }

    private fun showCannotRemoveDialog() {
        // Shows the subscription notice with an info icon in the generic icon layout.
        dialogFragmentsSource.value = CustomImageDialog().apply {
            setTitleResId(R.string.cannot_remove_item_subsription_order_title)
            setLayoutResId(R.layout.dialog_generic_icon)
            setImageResId(R.drawable.ic_info)
        }
    }

    // endregion

    // region Photo Upload

    fun prepareAndUploadPhoto() {
        // Takes the newest picture and shrinks it before uploading
        photoFile = ImageFiles.reduceImage(FileUtils2.findNewestFile(FileUtils2.getPicturesFolder(resourceProvider.context)), 1000, 1000)
        // Uploads the photoFile just assigned above.
        uploadPhoto()
    }

    private fun uploadPhoto() {
        // The storage path comes from a string resource filled with the lowercased registry
        // preference and the profile id.
        disposables.add(
            storageManager.uploadPhoto(
                resourceProvider.getStringWithArgs(
                    R.string.path_folder_bill,
                    prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(),
                    profileManager.id
                ),
                photoFile
            )
                .doOnSubscribe { showLoading() }
                .flatMapCompletable {
                    showLocalNotification(order?.customerName.orEmpty(), it, order?.orderColor.orEmpty())
                    buildOfferPossibleSubstitute(it)
                }
                .doFinally { hideLoading() }
                .subscribe({
                    closeView()
                },
                    this::showServiceError
                )
        )
    }
    // endregion

    // region Offer Possible subs
    private fun buildOfferPossibleSubstitute(fileName: String) =
        orderManager.offerPossibleSubstitute(
            OfferPossibleSubstituteBody(
                orderId = getOrderId(),
                productId = getOriginalProduct()?.productId.orZero(),
                params = OfferPossibleSubstituteParams(
                    userId = order?.customerId.orZero(),
                    userName = order?.customerName.orEmpty(),
                    urlPhoto = fileName,
                    productName = getOriginalProduct()?.name.orEmpty(),
                    storekeeperName = profileManager.userName.toUpperCase()
                )
            )
        )
    // endregion

    // region Analytics
    private fun onProductSubstitutionRequestedFor(originalProduct: ProductModel) {
        // Logs the recommendation with the order, store, order product, the original unit price
        // and the order bundle from OrderManager.
        courierAnalyticsManager.trackRecommendOtherProduct(
            getOrderId(),
            storeId.toString(),
            getOrderProductId(),
            originalProduct.unitPriceValue.toString(),
            orderManager.getOrderBundle(getOrderId())
        )
    }

    /**
     * Re-reads the base class's analytics manager as the courier type each time it is accessed.
     */
    private val courierAnalyticsManager: CourierAnalyticsManager
        get() = analyticsManager as CourierAnalyticsManager

    // endregion

    // region Helpers
    fun onInitialize(dataModel: ProductSubstitutionModel) {
        // setOrderIdentifiers runs first so that orderId is set before the order subscription starts.
        super.setOrderIdentifiers(dataModel.orderId, dataModel.orderProductId)
        // Kept for buildStartActivityModel, which forwards it to the price-difference screen.
        isFromReviewChange = dataModel.isFromReviewChange
        subscribeOrdersChange()
    }

    private fun subscribeOrdersChange() {
        // Observes changes to this order with this view model as owner; each update goes to
        // onOrderLoaded.
        observeOrderChanges.observeOrderChanges(this, getOrderId(), this::onOrderLoaded)
    }

    companion object {
        private const val IS_FLOW_TRY_manually_KEY = "IS_FLOW_TRY_ MANUALLY"
    }

    override fun openFlowProductActivity(
        selectedProduct: ProductModel?,
        weight: Double?,
        measuringUnit: String?,
        isAutomatedBalancePriceOn: Boolean?,
        isWeighProducePriceFlow: Boolean
    ) {
        // A null argument keeps the current selection, so callers can reopen the screen for an
        // already selected product.
        this.selectedProduct = selectedProduct ?: this.selectedProduct
        val (productOn, original) = Pair(this.selectedProduct, this.getOriginalProduct())
        if (productOn != null && original != null) {
            // The try-manually flag follows isWeighProducePriceFlow; openSubstitution passes
            // false, which clears it.
            flowTryManually = isWeighProducePriceFlow

            // The weight argument is sent as the new price, together with the chosen measuring
            // unit.
            startActivityState.value = flowProductActivity(
                FlowProductModelView(
                    productToConfirm = productOn,
                    viewType = if (original.isWhim) "replace_whim" else "replace_product",
                    ean = eanScanned,
                    isFlowTryManually = isWeighProducePriceFlow,
                    orderProduct = original,
                    newPrice = weight,
                    measuringUnitId = measuringUnit,
                    isAutomatedBalancePriceOn = isAutomatedBalancePriceOn
                )
            )
        }
    }

    /**
     * This path always enables try-manually on the confirm-weight screen and uses the beta
     * balance-price setting.
     */
    private fun openConfirmWeightProduct(product: ProductModel) {
        startActivityState.value =
            openConfirmWeightProduct(product, isAutomatedBalancePriceOn(), true)
    }
    // endregion

}
