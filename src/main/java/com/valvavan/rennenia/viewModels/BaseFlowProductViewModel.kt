/*
 * Backs a product confirmation screen. bindFlowData copies a FlowProductModelView into LiveData
 * for the product being confirmed (current) and the order product it stands against (selected),
 * and starts observing the order so that `order` follows each update. Quantity changes come in
 * through changeQuantity. confirmQuantity then records analytics and branches on flowType to the
 * add, check, replace or replace-whim use case; all but add first pass through handleLoadImage,
 * which may upload the newest local photo. bindFlowData must run, and the order observer must
 * deliver at least once, before any service call, because `order` is lateinit.
 */
package com.valvavan.rennenia.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.NotificationsTrainingModel
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ChangeProductReasonInfo
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.AddProductUseCase
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase
import com.valvavan.storekeeper.R
import java.io.File
import unnamed.AddProductUseCaseModel
import unnamed.BaseReplaceProductForWhimModel
import unnamed.CheckProductModel
import unnamed.LocalNotificationEvent
import unnamed.EventNotificationFactory
import unnamed.LocalNotificationManager
import unnamed.PhotoUploader
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.UnitWarningRules
import unnamed.ValvavanAnalyticsManager
import unnamed.ReplaceProductModel
import unnamed.ReplaceWhimUseCaseModel
import unnamed.ResourceProvider
import unnamed.SaleTypeRules
import unnamed.orFalse
import unnamed.orZero
import unnamed.trainingTutorialActivity
import unnamed.update

/**
 * Holds the state of one product confirmation. The open methods let subclasses change how a
 * confirmation is dispatched, whether a photo is uploaded first, and what each service call sends.
 */
abstract class BaseFlowProductViewModel(
    private val notificationManager: CustomNotificationsManager,
    private val resourceProvider: ResourceProvider,
    private val prefsManager: PrefsManager,
    private val profileManager: ProfileManager,
    private val storageManager: PhotoUploader,
    protected val valvavanAnalyticsManager: ValvavanAnalyticsManager,
    private val localNotificationManager: LocalNotificationManager,
    private val checkProductServiceUseCase: CheckProductServiceUseCase,
    private val observeOrderChangesUseCase: ObserveOrderChangesUseCase,
    private val addProductUseCase: AddProductUseCase,
    private val replaceProductForWhimUseCase: ReplaceProductForWhimUseCase,
    private val replaceWhimUseCase: ReplaceWhimUseCase,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase,
) : AndroidViewModel() {
    /**
     * Set from isFlowTryManually. When true and no photo URL is known yet, handleLoadImage uploads
     * a photo before running its action.
     */
    private var hasImageRequirement = false
    private var flowOrigin: String? = null
    /**
     * Assigned only by getOrderInfo when the order observer delivers an order. Every service call
     * reads it, so a call made before the first delivery throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var order: Order

    /**
     * Holds newPrice as text and is parsed back by requestedQuantity. A null newPrice is stored as
     * "0.0", so resolveUnitPrice falls back to the product's unit price.
     */
    private val quantityText = MutableLiveData<String>()
    /**
     * Quantity in sale units. For composite products changeQuantity stores the raw amount divided
     * by childQuantity.
     */
    val quantity = MutableLiveData(0)

    /**
     * Copied from isTrustworthy and, on the next line, from isBlockListed. They stay null until
     * bindFlowData runs. Most calls turn null into false with orFalse, but replaceWhim passes the
     * raw nullable values.
     */
    private var isWhimEnabled: Boolean? = null
    private var isSubstituteEnabled: Boolean? = null

    /**
     * currentProductData is the product being confirmed. selectedProductData is the order product,
     * or its suggestion, that it is checked against or replaces.
     */
    private val currentProductData = MutableLiveData<ProductModel>()
    private val selectedProductData = MutableLiveData<ProductModel>()
    val currentProduct: LiveData<ProductModel> get() = currentProductData
    val selectedProduct: LiveData<ProductModel> get() = selectedProductData

    protected val flowType = MutableLiveData<String>()

    /**
     * Starts as the photo URL passed in the flow data and is overwritten by the URL returned from
     * a successful upload. It is sent as photo evidence in every service model.
     */
    private var productImageUrl: String? = null

    private var changeReasonInfo: ChangeProductReasonInfo? = null

    var subtitle: String? = null
        private set

    private var analyticsSource: String? = null

    private val decimalPlaces = MutableLiveData<Int>()

    /**
     * orderProductId of the selected product after substitution, used as the id of the line to
     * replace. It stays empty when the flow data carries no order product.
     */
    private var productCode = ""

    private val productNameLowercase = MutableLiveData<String>()

    private val productUnits = MutableLiveData<String>()

    /**
     * Recomputed by changeQuantity on each change. When it is true at confirmation,
     * showUnitWarning records that the unit warning was confirmed.
     */
    private val unitWarningShownData = MutableLiveData(false)
    val unitWarningShown: LiveData<Boolean> get() = unitWarningShownData

    private val hideErrorVisibilityData = MutableLiveData(true)

    private val requestedQuantity: Double get() = quantityText.value?.toDouble() ?: 0.0

    protected val currentQuantity: Int get() = quantity.value.orZero()

    /**
     * The upload path runs the action only from the success callback, after storing the URL. An
     * upload error goes to showServiceError and the action never runs. If no image file can be
     * built, the action runs without a photo.
     */
    open fun handleLoadImage(action: () -> Unit) {
        // A required photo that was not uploaded yet is uploaded before the action runs.
        if (hasImageRequirement && productImageUrl.isNullOrBlank()) {
            val file = buildImageFile()
            if (file != null) {
                // The upload folder is built from a string resource, the lowercased secondary
                // registry preference and the profile id.
                val folder = resourceProvider.getStringWithArgs(
                    R.string.path_folder_price_difference,
                    prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(),
                    profileManager.id,
                )
                disposables.add(
                    storageManager.uploadPhoto(folder, file)
                        .doOnSubscribe { showLoading() }
                        .subscribe({ url -> productImageUrl = url; action() }, this::showServiceError),
                )
                // Returning here keeps the action from also running synchronously below while the
                // upload is still pending.
                return
            }
        }
        action()
    }

    /**
     * Takes the newest file in the pictures folder and passes it, with 1000 and 1000, to
     * ImageFiles.reduceImage. A null result sends handleLoadImage straight to its action.
     */
    private fun buildImageFile(): File? {
        val folder = FileUtils2.getPicturesFolder(resourceProvider.getContext())
        return ImageFiles.reduceImage(FileUtils2.findNewestFile(folder), 1000, 1000)
    }

    /**
     * Order matters here: currentProductData must be set before subscribeOrderChange, because that
     * method falls back to the current product's orderId. quantityText uses postValue, so it is
     * applied later on the main thread, while the other fields change at once.
     */
    fun bindFlowData(data: FlowProductModelView) {
        changeReasonInfo = data.reasonInfo
        flowType.value = data.viewType
        flowOrigin = data.ean
        hasImageRequirement = data.isFlowTryManually
        isWhimEnabled = data.isTrustworthy
        isSubstituteEnabled = data.isBlockListed
        data.validatedUserPreference
        subtitle = data.origin
        quantityText.postValue((data.newPrice ?: 0.0).toString())
        currentProductData.value = data.productToConfirm
        // Weight sale types get 5 decimal places and all others get 3.
        decimalPlaces.value = if (SaleTypeRules.isWeightSaleType(data.productToConfirm.saleType)) 5 else 3
        // Selected-product state is filled only when the flow carries an order product. Otherwise
        // selectedProduct stays empty and productCode stays "".
        data.orderProduct?.let { selected -> updateProductState(selected, data.productToConfirm) }
        subscribeOrderChange(data.orderId)
        analyticsSource = data.eventAssigned
        productImageUrl = data.photo
    }

    private fun updateProductState(
        selected: ProductModel,
        current: ProductModel,
    ) {
        // Example: selected product A suggests B while the current product is C, so the stored
        // selection is built from B with A's orderProductId. If the current product is B, A is
        // kept unchanged.
        val finalSelected = substituteProduct(selected, current)
        selectedProductData.value = finalSelected
        productCode = finalSelected.orderProductId
        productNameLowercase.value = finalSelected.unitType.lowercase()
        productUnits.value = finalSelected.quantity.toString()
    }

    private fun substituteProduct(
        selected: ProductModel,
        current: ProductModel,
    ): ProductModel {
        val suggestion = selected.productSuggestion
        return if (suggestion != null && suggestion.productId != current.productId) {
            ProductModel(suggestion, selected.orderProductId)
        } else {
            selected
        }
    }

    /**
     * Does nothing when no current product has been bound.
     */
    fun confirmQuantity() {
        currentProductData.value?.let { current ->
            showUnitWarning(current)
            onQuantityConfirmed(current)
        }
    }

    /**
     * Only records an analytics event for the confirm unit warning, and only when the last
     * quantity change raised the warning flag.
     */
    private fun showUnitWarning(current: ProductModel) {
        if (unitWarningShownData.value.orFalse()) {
            trackWarningAction(
                resourceProvider.getStringWithArgs(R.string.warning_text_confirm_unit, current.quantity),
                PickingAnalyticsEvents.WarningAlertActionTaken.CONFIRM,
            )
        }
    }

    /**
     * A null or unknown flowType falls through to the check-product call. add_product skips
     * handleLoadImage, so that flow never uploads a photo.
     */
    open fun onQuantityConfirmed(productToConfirm: ProductModel) {
        trackProductConfirmed(productToConfirm)
        when (flowType.value) {
            "replace_product" -> handleLoadImage { callServiceToReplaceProduct(productToConfirm) }
            "add_product" -> callServiceToAddProduct(productToConfirm)
            "replace_whim" -> handleLoadImage { callServiceToReplaceProduct(productToConfirm, true) }
            else -> handleLoadImage { callServiceToCheckProduct(productToConfirm) }
        }
    }

    /**
     * The reported quantity is the product's own quantity field, not the chosen quantity, and the
     * unit is always "Units".
     */
    fun trackProductConfirmed(productToConfirm: ProductModel) {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectConfirmQuantity(
                product = productToConfirm,
                reportedQuantity = productToConfirm.quantity.toDouble(),
                quantityUnit = "Units",
                weighableTotalPriceReported = null,
                source = analyticsSource.orEmpty(),
            ),
        )
    }

    protected fun trackWarningAction(
        title: String,
        warningAlertActionTaken: PickingAnalyticsEvents.WarningAlertActionTaken,
    ) {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectWarningAlert(
                title = title,
                warningAlertActionTaken = warningAlertActionTaken,
            ),
        )
    }

    /**
     * Only the notifications tutorial closes the screen when it finishes.
     */
    fun onTutorialFinished(tutorialType: String) {
        if (tutorialType == "NOTIFICATIONS") finishActivity()
    }

    open fun callServiceToAddProduct(productToConfirm: ProductModel) {
        // Weighted example: min 500, step 250 and current 1000 give (1000 - 500) / 250 + 1 = 3
        // using integer division. A non-weighted product sends current unchanged. Any exception
        // while reading currentQuantity becomes 0.
        val withQuantity =
            computeQuantity(
                isWeight = SaleTypeRules.isWeightSaleType(productToConfirm.saleType),
                minQuantity = productToConfirm.getMinQuantityIfWeighted(),
                step = productToConfirm.getStepQuantityIfWeighted(),
                current = runCatching { currentQuantity }.getOrDefault(0),
            )
        // Sent as totalPrice, while the product's unit price is sent separately as currentPrice.
        val price = resolveUnitPrice(productToConfirm)
        val unitPrice = productToConfirm.unitPriceValue
        val unitType = productToConfirm.unitType
        addProductUseCase.addProduct(
            viewModel = this,
            useCaseModel =
                AddProductUseCaseModel(
                    productModel = productToConfirm,
                    quantity = withQuantity,
                    totalPrice = price,
                    currentPrice = unitPrice,
                    unitType = unitType,
                    eanScanned = flowOrigin,
                    storeId = order.currentStoreId,
                    isTrustworthy = isWhimEnabled.orFalse(),
                    isBlockListed = isSubstituteEnabled.orFalse(),
                    priceDifferencePhotoUrl = productImageUrl,
                    hasExecuteReviewChanges = order.hasExecuteReviewChanges,
                    name = productToConfirm.name,
                ),
            onSuccess = { finishActivity() },
        )
    }

    // Weighted products are counted in steps above their minimum quantity.
    private fun computeQuantity(
        isWeight: Boolean,
        minQuantity: Int,
        step: Int,
        current: Int,
    ): Int = if (isWeight) (current - minQuantity) / step + 1 else current

    /**
     * Example: a newPrice of 12.5 yields 12.5. A newPrice of 0 or null yields the product's
     * unitPriceValue.
     */
    private fun resolveUnitPrice(current: ProductModel) = if (requestedQuantity > 0) requestedQuantity else current.unitPriceValue

    /**
     * Sends the raw currentQuantity with no weighted step conversion. On success it shows a local
     * order-color notification and then finishes.
     */
    open fun callServiceToCheckProduct(product: ProductModel) {
        checkProductServiceUseCase.checkProduct(
            viewModel = this,
            model =
                CheckProductModel(
                    order = order,
                    product = product,
                    quantity = currentQuantity,
                    balancePrice = resolveUnitPrice(product),
                    isTrustworthy = isWhimEnabled.orFalse(),
                    photo = productImageUrl,
                    mustCheckProduct = isSubstituteEnabled.orFalse(),
                ),
            onSuccess = { resultOrder ->
                notifyOrderColor(resultOrder)
                finishActivity()
            },
        )
    }

    /**
     * Uses the same weighted step conversion as the add flow, then routes by isReplaceWhim. The
     * replace-whim branch is reached from the replace_whim flow type.
     */
    open fun callServiceToReplaceProduct(
        product: ProductModel,
        isReplaceWhim: Boolean = false,
    ) {
        computeQuantity(
            isWeight = SaleTypeRules.isWeightSaleType(product.saleType),
            minQuantity = product.getMinQuantityIfWeighted(),
            step = product.getStepQuantityIfWeighted(),
            current = runCatching { currentQuantity }.getOrDefault(0),
        ).let { quantity ->
            if (isReplaceWhim) {
                replaceWhim(product, quantity)
            } else {
                replaceProduct(product, quantity)
            }
        }
    }

    /**
     * Does nothing without a current product. The warning flag is posted, so it lands after
     * quantity, which update sets directly.
     */
    fun changeQuantity(amount: Int) {
        currentProductData.value?.let { product ->
            unitWarningShownData.postValue(
                UnitWarningRules.isUnitWarning(
                    selectedProductData.value,
                    product,
                    flowType.value.orEmpty(),
                    amount,
                ),
            )
            quantity.update { toUnits(product, amount) }
        }
    }

    /**
     * Example: a composite with childQuantity 6 and an amount of 13 gives 13 / 6 = 2 by integer
     * division. A non-composite product keeps 13.
     */
    private fun toUnits(
        product: ProductModel,
        amount: Int,
    ) = if (product.isComposite()) {
        amount / product.childQuantity
    } else {
        amount
    }

    /**
     * The last model argument is true when the original product has a non-blank approvalStatus.
     * reasonId is -1 when no change reason was given. On success it may show the color message and
     * then goes through the notifications tutorial check, which either opens the tutorial or
     * finishes.
     */
    private fun replaceProduct(
        current: ProductModel,
        withQuantity: Int,
    ) {
        replaceProductForWhimUseCase.executeReplace(
            viewModel = this,
            orderId = order.id,
            baseReplaceProduct =
                BaseReplaceProductForWhimModel(
                    false,
                    order.requirePriceDifference,
                    ReplaceProductModel(
                        orderProductIdToReplace = productCode,
                        saleType = current.saleType,
                        unitType = current.unitType,
                        quantity = withQuantity.toString(),
                        name = current.name,
                        photoEvidence = productImageUrl,
                        origin = flowOrigin,
                        substitutionProduct = current,
                        originalProduct = selectedProductData.value,
                        storeId = order.currentStoreId,
                        reasonId = changeReasonInfo?.reasonId ?: -1,
                        currentPrice = current.unitPriceValue,
                        realPrice = resolveUnitPrice(current),
                        isTrustworthy = isWhimEnabled.orFalse(),
                        isBlockListed = isSubstituteEnabled.orFalse(),
                        detailProductOriginal =
                            DetailProductOriginal(
                                saleType = selectedProductData.value?.saleType.orEmpty(),
                                unitType = selectedProductData.value?.unitType.orEmpty(),
                                quantity = selectedProductData.value?.quantity.toString(),
                                whim = selectedProductData.value?.isWhim.orFalse(),
                            ),
                    ),
                    !selectedProductData.value?.approvalStatus.isNullOrBlank(),
                ),
            onSuccess = { resultOrder ->
                notifyOrderColorIfWeighted(resultOrder)
                showNotificationsTutorial()
            },
        )
    }

    /**
     * Shows the color message only when the current product is user suggested. A null current
     * product counts as not suggested.
     */
    private fun notifyOrderColorIfWeighted(resultOrder: Order) {
        if (currentProductData.value?.isUserSuggested == true) {
            showOrderColorMessage(resultOrder)
        }
    }

    /**
     * No success callback is passed here, so this method neither finishes the screen nor shows the
     * tutorial. The action becomes "replace_elimination" only when the selected product is marked
     * deleted.
     */
    private fun replaceWhim(
        current: ProductModel,
        withQuantity: Int,
    ) {
        replaceWhimUseCase.replaceWhim(
            viewModel = this,
            requirePriceDifference = order.requirePriceDifference,
            replaceWhimUseCaseModel =
                ReplaceWhimUseCaseModel(
                    orderId = order.id,
                    originalProductId = productCode,
                    product = current,
                    quantity = withQuantity.toString(),
                    priceDifferenceImageUrl = productImageUrl,
                    currentPrice = current.unitPriceValue,
                    newPrice = resolveUnitPrice(current),
                    saleType = current.saleType,
                    unitType = current.unitType,
                    storeId = order.currentStoreId,
                    isTrustworthy = isWhimEnabled,
                    isBlockListed = isSubstituteEnabled,
                    action =
                        if (selectedProduct.value?.isDeleted.orFalse()) {
                            "replace_elimination"
                        } else {
                            null
                        },
                    detailProductOriginal =
                        DetailProductOriginal(
                            saleType = selectedProduct.value?.saleType.orEmpty(),
                            unitType = selectedProduct.value?.unitType.orEmpty(),
                            quantity = selectedProduct.value?.quantity.toString(),
                            whim = selectedProduct.value?.isWhim.orFalse(),
                        ),
                ),
        )
    }

    /**
     * The use case decides per order whether the notifications_training tutorial is due. It opens
     * the tutorial or finishes right away, and after the tutorial onTutorialFinished closes the
     * screen.
     */
    private fun showNotificationsTutorial() {
        mustShowTutorialUseCase.showTutorialIfRequired(
            viewModel = this,
            orderId = order.id,
            eventKey = "notifications_training",
            onShowTutorial = { openNotificationsTutorial() },
            onFinished = { finishActivity() },
        )
    }

    /**
     * Passes every NotificationsTrainingModel value, in declaration order, as the tutorial pages.
     */
    fun openNotificationsTutorial() {
        startActivityState.postValue(
            trainingTutorialActivity(NotificationsTrainingModel.values().toList(), TutorialType.NOTIFICATIONS, null),
        )
    }

    /**
     * A null or empty orderId falls back to the current product's orderId, or to "" if there is no
     * current product.
     */
    private fun subscribeOrderChange(orderId: String?) {
        observeOrderChangesUseCase.observeOrderChanges(
            viewModel = this,
            orderId = orderId.orEmpty().ifEmpty { currentProductData.value?.orderId.orEmpty() },
            onOrderChanges = this::getOrderInfo,
        )
    }

    /**
     * Each emission replaces the whole order, so later service calls use the latest store id and
     * price-difference flag.
     */
    private fun getOrderInfo(updatedOrder: Order) {
        order = updatedOrder
    }

    /**
     * Check-product success reports the color through the local notification manager. Replace
     * success uses showOrderColorMessage instead, which goes through the custom notifications
     * manager.
     */
    private fun notifyOrderColor(resultOrder: Order) {
        resultOrder.orderColor?.let {
            localNotificationManager.showNotification(LocalNotificationEvent.OrderColor(it))
        }
    }

    private fun showOrderColorMessage(resultOrder: Order) {
        // The color text tints the icon of the local event notification.
        resultOrder.orderColor?.let {
            val model =
                EventNotificationFactory.createLocalEventModel(
                    message = resourceProvider.getString(R.string.copy_found),
                    backgroundColorIcon = it,
                )
            notificationManager.addNotification(model)
        }
    }

    /**
     * Returns the confirmed product's quantity as text when the substitute label applies,
     * otherwise an empty string.
     */
    fun getProductLabelIfValid(data: FlowProductModelView): String = if (shouldShowSubstitute(data)) data.productToConfirm.quantity.toString() else ""

    /**
     * Because && binds tighter than ||, this is three alternatives: a check_product view, a
     * replace_whim view whose product is substitutable, or a valid order product whose suggestion
     * has the confirmed product's id.
     */
    private fun shouldShowSubstitute(data: FlowProductModelView) =
        data.viewType == "check_product" ||
            data.viewType == "replace_whim" && isSubstitutable(data.productToConfirm) ||
            (data.isOrderProductValid() && data.orderProduct?.productSuggestion?.productId == data.productToConfirm.productId)

    private fun isSubstitutable(product: ProductModel) = product.isReplacedProduct || product.isUserSuggested
}
