/*
 * Drives a screen where a picker confirms the weight, unit count and label price of a weighable
 * product in four flows chosen by flowType: checking, adding, replacing a product and replacing a
 * whim. initWithModel must run first. It subscribes to order changes, and each order delivered to
 * getOrderInfo refreshes the limits and the product before any submit reads order. Input handlers
 * write into the shared weightModel, then recompute the over-limit flag, the out-of-range message,
 * the total price and the confirm state, publishing each through LiveData. Confirming sends the
 * data to the check, add or replace use case, and onClickFound applies soft limit checks before
 * the subclass's continueConfirmWeightFlow.
 */
package com.valvavan.rennenia.viewModels.product

import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.NotificationsTrainingModel
import com.valvavan.rennenia.flows.training.uimodels.WeightByUnitTrainingModel
import com.valvavan.rennenia.flows.training.uimodels.WeightByWeightTrainingModel
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.models.SoftLimitDialogModel
import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightModel
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.ScreenConfigurationModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.AddProductUseCase
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase
import com.valvavan.rennenia.utils.ConfirmWeightUtils
import com.valvavan.rennenia.utils.WeightLimitCheck
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.AddProductUseCaseModel
import unnamed.ValvavanAnalyticsManager
import unnamed.BaseReplaceProductForWhimModel
import unnamed.CheckProductModel
import unnamed.ItemInfo
import unnamed.LocalNotificationEvent
import unnamed.LocalNotificationManager
import unnamed.PhotoUploader
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.ReplaceProductModel
import unnamed.ReplaceWhimUseCaseModel
import unnamed.ResourceProvider
import unnamed.SaleTypeRules
import unnamed.UnitWarningRules
import unnamed.WeightUnitConverter
import unnamed.formatPrice
import unnamed.newConfirmationDialog
import unnamed.orFalse
import unnamed.orTrue
import unnamed.orZero
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import unnamed.trainingTutorialActivity
import unnamed.PriceFormatter

/**
 * Subclasses supply continueConfirmWeightFlow, which runs after the weight passes the limit check
 * or the picker accepts the soft limit dialog. They call checkProduct, addProduct, replaceProduct
 * and trackWeightConfirmed with the entered data.
 */
abstract class BaseConfirmWeightProductViewModel(
    protected val resourceProvider: ResourceProvider,
    private val prefsManager: PrefsManager,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val checkProductServiceUseCase: CheckProductServiceUseCase,
    private val replaceProductForWhimUseCase: ReplaceProductForWhimUseCase,
    private val replaceWhimUseCase: ReplaceWhimUseCase,
    private val addProductUseCase: AddProductUseCase,
    private val profileManager: ProfileManager,
    protected val storageManager: PhotoUploader,
    protected val analyticsManager: ValvavanAnalyticsManager,
    private val localNotificationManager: LocalNotificationManager,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase
) : AndroidViewModel() {

    /**
     * All three are lateinit. confirmWeightProductModel and orderId are set by initWithModel (the
     * model also by onRestoreState), and order is set by getOrderInfo. Reading any of them earlier
     * throws UninitializedPropertyAccessException, so submitting, onClickFound and
     * createSavedState depend on that order of calls.
     */
    protected lateinit var confirmWeightProductModel: ConfirmWeightProductModel
    protected lateinit var order: Order
    protected lateinit var orderId: String

    /**
     * The product being weighed. initProduct sets it from the order in the check_product flow, or
     * from the screen model otherwise. It is null until the first order arrives, which is why the
     * limit and price helpers treat null as zero.
     */
    private var currentProduct: ProductModel? = null
    /**
     * Single mutable holder of everything the picker typed: weight and unit, unit count, and the
     * label weight, unit and price. The handlers change its fields in place and republish the same
     * instance through weightModelData.
     */
    protected var weightModel = ConfirmWeightModel()
        private set
    /**
     * Values of showCompleteScreen and showUnits already present here, for example from
     * onRestoreState, survive the setup methods because those only fill null fields.
     */
    private var screenConfiguration = ScreenConfigurationModel()

    private val overLimitData = MutableLiveData<Boolean>(false)
    private val warningText = PublishLiveData<String>("")
    private val confirmationMessage = MutableLiveData<String>("")
    private val weightOptions = MutableLiveData<List<String>>()
    private val fromSeekerData = MutableLiveData<Boolean>(false)
    private val weightableUnitVisible = PublishLiveData<Boolean>(true)
    private val priceHintVisible = MutableLiveData<Boolean>(true)
    private val weightableWeightVisible = PublishLiveData<Boolean>(true)
    private val weightModelData = MutableLiveData<ConfirmWeightModel>()
    protected val selectedProduct = MutableLiveData<ProductModel>()
    private val targetProduct = MutableLiveData<ProductModel>()
    private val titleText = MutableLiveData<String>()
    private val confirmEnabled = MutableLiveData<Boolean>(false)
    private val screenConfigData = MutableLiveData<ScreenConfigurationModel>()

    /**
     * Raw flow key from the screen model; any value other than check_product, add_product,
     * replace_product or replace_whim matches none of the flow-specific branches below.
     */
    var flowType: String = "check_product"
        private set
    /**
     * isOverLimit, showConfirmMessage and unitsEmpty each block confirmation through
     * canConfirmWeight.
     */
    private var isOverLimit = false
    /**
     * 35, 1.0 and 1.0 are also the fallbacks updateLimits uses when the order's picking rules omit
     * a value.
     */
    private var weightInferiorLimitPercentage = 35
    private var priceFactor = 1.0
    private var weightFactor = 1.0
    private var showConfirmMessage = false
    private var unitsEmpty = false
    protected var isBlocklisted = false
    /**
     * When false, the label price steps are not required and getUnitWeightGrams uses the product's
     * balancePrice instead of the typed label.
     */
    var requirePriceDifference: Boolean = true
        private set

    /**
     * Returns a price per 1000 grams. With a price difference required it is derived from the
     * typed label: if the converter gives 2000 grams for a 2 kg label priced at 30, the price per
     * gram is 0.015 and the result is 15. Without it, the product's balancePrice is taken as is,
     * and a missing product gives 0. The value feeds the pricePerKilogram fields, calculatePrice
     * and the over-limit check.
     */
    private fun getUnitWeightGrams(): Double {
        val weight: Double
        if (!requirePriceDifference) {
            weight = currentProduct?.balancePrice.orZero()
        } else {
            val pricePerUnit =
                getPricePerUnitGrams(weightModel.weightLabel, weightModel.unitLabel, weightModel.priceLabel)
            weight = (pricePerUnit * 1000)
        }
        return weight
    }

    private fun getPricePerUnitGrams(weight: Double?, unit: String?, price: Double?): Double {
        val weightInGrams = WeightUnitConverter.toGrams(weight, unit)
        // A non-positive weight, including a missing one, yields 0 instead of dividing by zero.
        return if (weightInGrams > 0.0) price.orZero() / weightInGrams else 0.0
    }

    /**
     * Ceiling for the per-1000-gram label price. A balancePrice of 10 with a priceFactor of 1.5
     * gives 15, so a label giving 16 marks the product over the limit in updateOverLimit.
     */
    private fun getMaxWeight(): Double {
        var weight: Double = 0.0;

        if (currentProduct != null) {
            weight = (currentProduct?.balancePrice ?: 0.0)
            weight *= priceFactor;
        }

        return weight;
    }

    /**
     * Step quantity stretched by the order's weight factor, for example 500 with a factor of 1.2
     * gives 600; it is 0 without a product.
     */
    private fun getScaledQuantity(): Double {
        var quantity: Double = 0.0;

        if (currentProduct != null) {
            quantity = (currentProduct?.safeStepQuantity ?: 0).toDouble()
            quantity *= weightFactor;
        }

        return quantity;
    }

    /**
     * Undoes the weight factor so the confirmation message shows the unstretched limit: with the
     * figures in getWeightUpperLimit, 1200 / 1.2 gives 1000.
     */
    private fun getUpperLimitConverted(): Double {
        return getWeightUpperLimit() / weightFactor
    }

    /**
     * Upper bound in grams for the out-of-range check: the scaled step times the expected count.
     * That count is unitsPerStep for double weight, and the entered units or weight steps
     * otherwise. A step of 500, a factor of 1.2 and two units per step give 600 × 2 = 1200.
     */
    private fun getWeightUpperLimit(): Double {
        var weightLimit = 0.0;

        currentProduct?.let {
            val scaledQuantity = getScaledQuantity()
            val quantity = getQuantity(it)
            weightLimit = (scaledQuantity * quantity)
        }

        return weightLimit;
    }

    /**
     * Lower bound in grams, a percentage of the expected weight. By units, a step of 200, three
     * entered units and 35 percent give 200 × 3 × 35 / 100.0 = 210; no entered units gives 0. For
     * double weight it is that percentage of the product quantity. Other sale types and a missing
     * product give 0.
     */
    private fun getWeightLowerLimit(): Double {
        return currentProduct?.let {
            if (SaleTypeRules.isWeightByUnits(it.saleType)) {
                it.safeStepQuantity * weightModel.unitQuantity?.toInt().orZero() * weightInferiorLimitPercentage / 100.0
            } else if (SaleTypeRules.isDoubleWeight(it.saleType)) {
                it.quantity * weightInferiorLimitPercentage / 100.0
            } else {
                0.0
            }
        }.orZero()
    }

    // Expected quantity shown on the screen, or null when it does not apply to the flow
    private fun getDenominator(product: ProductModel): String? {
        return if (listOf("add_product", "replace_product", "replace_whim").contains(flowType)
            && !product.isReplacedProduct
            && !product.isChecked
        ) {
            null
        } else {
            product.quantity.toString()
        }
    }

    /**
     * Grams per step for the typed weight: 1.5 kg, if converted to 1500 grams, over a step of 500
     * gives 3.0. A missing weight counts as 0.
     */
    protected fun getWeightPerUnit(safeStepQuantity: Int): Double {
        return WeightUnitConverter.toGrams(weightModel.weight.orZero(), weightModel.unit) / safeStepQuantity
    }

    fun getWeightModelLive(): LiveData<ConfirmWeightModel> {
        return weightModelData
    }

    // The unit shown after the total weight, e.g. "kg"; it follows the weight model.
    private val labelData: LiveData<String> = weightModelData.map { it.unit.orEmpty() }

    fun getLabel(): LiveData<String> = labelData

    private fun subscribeOrderChange() {
        // getOrderInfo runs for each order the use case passes to it, so the product setup is
        // repeated every time.
        observeOrderChanges.observeOrderChanges(this, orderId, ::getOrderInfo)
    }

    /**
     * When the order no longer holds the product, the view is closed. currentProduct keeps its
     * previous value, and initProduct still continues.
     */
    private fun loadProductFromOrder() {
        val product = order.findProduct(confirmWeightProductModel.productId)
        if (product != null) {
            currentProduct = ProductModel(product, orderId = orderId)
        } else {
            closeView()
        }
    }

    /**
     * Order matters. selectedProduct is published first, and the tutorial check reads
     * currentProduct. The screen setup then decides visibility and may compute the message, and
     * the autocompleted label defaults are applied before the price hint.
     */
    private fun initProduct() {
        if (flowType == "check_product") {
            loadProductFromOrder()
        } else {
            currentProduct = confirmWeightProductModel.productToConfirm
        }

        selectedProduct.value = currentProduct

        showWeightProductTutorial()
        setupScreenBySaleType()
        initWeightModelDefaults()
        updatePriceHint(currentProduct)
    }

    /**
     * Sale types that are neither double weight nor by units skip both setups but still refresh
     * the screen state.
     */
    private fun setupScreenBySaleType() {
        if (SaleTypeRules.isDoubleWeight(currentProduct?.saleType ?: "")) {
            setupWeightByWeightScreen()
        } else if (SaleTypeRules.isWeightByUnits(currentProduct?.saleType ?: "")) {
            setupWeightByUnitsScreen()
        }
        updateScreenState()
    }

    private fun setupWeightByWeightScreen() {
        // Each ?: keeps a value already set, such as one restored from saved state. Double weight
        // starts with the full screen shown and the units entry hidden.
        screenConfiguration.showCompleteScreen = screenConfiguration.showCompleteScreen ?: true
        screenConfiguration.stepNumberWeight = resourceProvider.getString(R.string.copy_step_one)
        screenConfiguration.stepNumberPrice = resourceProvider.getString(R.string.copy_step_two)
        screenConfiguration.showUnits = screenConfiguration.showUnits ?: false
        screenConfiguration.showPriceDifferenceStep = requirePriceDifference
    }

    /**
     * By units, the full screen stays hidden until units are entered (see onUnitsChanged) and the
     * unit field is shown. The denominator shows the expected quantity where getDenominator allows
     * it.
     */
    private fun setupWeightByUnitsScreen() {
        currentProduct?.let {
            screenConfiguration.denominator = getDenominator(it)
            screenConfiguration.showCompleteScreen = screenConfiguration.showCompleteScreen ?: false
            screenConfiguration.stepNumberWeight = resourceProvider.getString(R.string.copy_step_two)
            screenConfiguration.stepNumberPrice = resourceProvider.getString(R.string.copy_step_three)
            screenConfiguration.showUnits = screenConfiguration.showUnits ?: true
            screenConfiguration.showPriceDifferenceStep = requirePriceDifference
        }
    }

    private fun updateScreenConfiguration() {
        // Called from initWithModel, possibly before an order has arrived, so updateScreenState
        // must cope with a null currentProduct.
        screenConfiguration.showButtonWeighingInCashier = confirmWeightProductModel.canWeighingInCashier
        updateScreenState()
    }

    private fun updateScreenState() {
        // A null showUnits counts as true here. Only one of the two visibility streams is written
        // per call, so the other keeps its last value.
        if (screenConfiguration.showUnits.orTrue()) {
            weightableUnitVisible.value = SaleTypeRules.isWeightByUnits(currentProduct?.saleType ?: "")
        } else {
            weightableWeightVisible.value = SaleTypeRules.isDoubleWeight(currentProduct?.saleType ?: "")
        }

        screenConfigData.value = screenConfiguration

        // While an out-of-range message is showing, only the enabled state is recomputed, and the
        // message itself is not re-evaluated here. Otherwise the message, price, enabled state and
        // hint are all refreshed. A hidden screen (showCompleteScreen false) only updates the
        // enabled state.
        if (screenConfiguration.showCompleteScreen.orTrue()) {
            if (showConfirmMessage) {
                updateConfirmEnabled()
            } else {
                updateConfirmMessage()
                updateConfirmState()
                updatePriceHint(currentProduct)
            }
        } else {
            updateConfirmEnabled()
        }
    }

    /**
     * Quantity sent when checking with the price selection. A double-weight product in the
     * check_product flow with no typed weight is sent as its unitsPerStep; anything else goes
     * through getQuantityFor.
     */
    private fun getPriceSaleTypeFlag(currentProduct: ProductModel): Int {
        return if (SaleTypeRules.isDoubleWeight(currentProduct.saleType)
            && flowType == "check_product"
            && !(weightModel.weight.orZero() > 0.0)
        ) {
            currentProduct.unitsPerStep
        } else {
            getQuantityFor(currentProduct.saleType, currentProduct.safeStepQuantity)
        }
    }

    /**
     * Stores the order, its price-difference flag and its limits before initProduct, because the
     * screen setup and limit checks read them. It is open so subclasses can react to each order.
     */
    open fun getOrderInfo(order: Order) {
        this.order = order
        requirePriceDifference = order.requirePriceDifference
        updateLimits(order)
        initProduct()
    }

    /**
     * Every value falls back to its default when the picking rules, the limits or the field are
     * null.
     */
    private fun updateLimits(order: Order) {
        priceFactor = order.pickingRules?.weighableProductsLimits?.decimalWeighablePriceFactor ?: 1.0

        weightInferiorLimitPercentage = order.pickingRules?.weighableProductsLimits
            ?.weighableWeightInferiorLimitPercentage
            ?: 35

        weightFactor = order.pickingRules?.weighableProductsLimits?.decimalWeighableWeightFactor ?: 1.0
    }

    protected fun getFlowTypeRaw(): String = flowType

    /**
     * Runs only with mustAutoCompleteBalancePrice, and only for label fields still null. The label
     * becomes 1.0 kg at the product's balancePrice, so getUnitWeightGrams returns that balance
     * price if the converter treats kg as 1000 grams. updateOverLimit is not called here.
     */
    private fun initWeightModelDefaults() {
        if (confirmWeightProductModel.mustAutoCompleteBalancePrice) {
            currentProduct?.let {
                weightModel.priceLabel = weightModel.priceLabel ?: it.balancePrice
                weightModel.unitLabel = weightModel.unitLabel ?: "kg"
                weightModel.weightLabel = weightModel.weightLabel ?: 1.0
                updateConfirmState()
            }
        }
    }

    /**
     * The per-unit weight and pricePerKilogram are sent only when the price selection is not
     * shown. With the selection, the total is the product's unit price; otherwise it is
     * calculatePrice on the step. Label fields go through getWeightModelForPricing. After the use
     * case answers with the order, analytics is tracked and the view closes.
     */
    protected fun addProduct(
        productModel: ProductModel,
        isDeleted: Boolean = false,
        eanScanned: String? = null,
        showPriceSelection: Boolean = false,
        mustCheckProduct: Boolean = false,
        isTrustworthy: Boolean = false,
        photo: String? = null
    ) {
        addProductUseCase.addProduct(this, AddProductUseCaseModel(
            productModel = productModel,
            weightUnits = if (!showPriceSelection) getWeightPerUnit(productModel.safeStepQuantity) else null,
            stepQuantity = productModel.safeStepQuantity.toDouble(),
            pricePerKilogram = if (!showPriceSelection) getUnitWeightGrams() else null,
            currentPrice = productModel.unitPriceValue,
            totalPrice = if (showPriceSelection) productModel.unitPriceValue
            else getPriceForQuantity(productModel.safeStepQuantity),
            quantity = getQuantityFor(productModel.saleType, productModel.safeStepQuantity),
            unitType = weightModel.unit,
            storeId = order.currentStoreId,
            isDeleted = isDeleted,
            isBlockListed = mustCheckProduct,
            isTrustworthy = isTrustworthy,
            priceDifferencePhotoUrl = photo,
            eanScanned = eanScanned,
            weightLabel = getWeightModelForPricing(showPriceSelection)?.weightLabel,
            unitLabel = getWeightModelForPricing(showPriceSelection)?.unitLabel,
            priceLabel = getWeightModelForPricing(showPriceSelection)?.priceLabel,
            hasExecuteReviewChanges = order.hasExecuteReviewChanges,
            name = productModel.name,
        )) {
                trackProductsAnalytics(it, productModel)
                closeView()
            }
    }

    /**
     * Expected count for the upper limit. Double weight uses unitsPerStep regardless of input;
     * other sale types use getQuantityFor, which turns a result of 0 into 1.
     */
    private fun getQuantity(currentProduct: ProductModel): Int {
        return if (SaleTypeRules.isDoubleWeight(currentProduct.saleType)) {
            currentProduct.unitsPerStep
        } else {
            getQuantityFor(currentProduct.saleType, currentProduct.safeStepQuantity)
        }
    }

    private fun getPriceForQuantity(productQuantity: Int): Double {
        return calculatePrice(productQuantity)
    }

    /**
     * Every product of the returned order is mapped to a ProductModel and sent along with the
     * confirmed one and the screen's origin.
     */
    private fun trackProductsAnalytics(order: Order, currentProduct: ProductModel) {
        val mappedProducts = order.products.map {
            ProductModel(
                it
            )
        }

        analyticsManager.trackEvent(
            PickingAnalyticsEvents.ProductChecked(
                currentProduct,
                mappedProducts,
                confirmWeightProductModel.fromOrigin
            )
        )
    }

    protected fun trackWeightConfirmed(productModel: ProductModel) {
        analyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectConfirmQuantity(
                productModel,
                weightModel.weight.orZero(),
                weightModel.unit ?: "",
                weightModel.totalPrice.orZero()
            )
        )
    }

    /**
     * Needs the original product in targetProduct and returns without doing anything when it is
     * missing. A whim original goes to replaceWhimProduct, any other to replaceWithWhimProduct.
     */
    protected fun replaceProduct(
        productToConfirm: ProductModel,
        requiresCheckProduct: Boolean = false,
        showPriceSelection: Boolean = false,
        mustCheckProduct: Boolean = false,
        eanScanned: String? = null,
        photo: String? = null
    ) {
        val currentProduct = targetProduct.value ?: return

        if (currentProduct.isWhim) {
            replaceWhimProduct(
                currentProduct,
                productToConfirm,
                requiresCheckProduct,
                showPriceSelection,
                eanScanned,
                mustCheckProduct,
                photo,
            )
        } else {
            replaceWithWhimProduct(
                currentProduct,
                productToConfirm,
                requiresCheckProduct,
                showPriceSelection,
                eanScanned,
                mustCheckProduct,
                photo,
            )
        }
    }

    private fun replaceWhimProduct(
        currentProduct: ProductModel,
        productToConfirm: ProductModel,
        requiresCheckProduct: Boolean,
        showPriceSelection: Boolean,
        eanScanned: String?,
        mustCheckProduct: Boolean,
        photo: String?,
    ) {
        // A deleted original is sent with the replace_elimination action; otherwise no action is
        // sent.
        val replaceType = if (currentProduct.isDeleted) {
            "replace_elimination"
        } else {
            null
        }
        val quantity = getQuantityFor(productToConfirm.saleType, productToConfirm.safeStepQuantity)

        // Unlike addProduct and checkProduct, the label fields here depend only on
        // requirePriceDifference, and isTrustworthy takes showPriceSelection. Weight per unit and
        // price per 1000 grams are left null when requiresCheckProduct is true, as it is from
        // onConfirmClicked. A missing eanScanned falls back to the scanned EAN in the screen
        // model.
        replaceWhimUseCase.replaceWhim(
            this,
            order.requirePriceDifference,
            ReplaceWhimUseCaseModel(
            orderId = orderId,
            originalProductId = currentProduct.orderProductId,
            product = productToConfirm,
            quantity = quantity.toString(),
            priceDifferenceImageUrl = photo,
            eanScanned = eanScanned ?: confirmWeightProductModel.eanFromScan,
                currentPrice = productToConfirm.unitPriceValue,
                newPrice = getPriceForQuantity(productToConfirm.safeStepQuantity),
                saleType = productToConfirm.saleType,
                unitType = productToConfirm.unitType,
                storeId = order.currentStoreId,
                isTrustworthy = showPriceSelection,
                isBlockListed = mustCheckProduct,
                action = replaceType,
                weightUnits = if (!requiresCheckProduct) getWeightPerUnit(productToConfirm.safeStepQuantity) else null,
                stepQuantity = productToConfirm.safeStepQuantity.toDouble(),
                pricePerKilogram = if (!requiresCheckProduct) getUnitWeightGrams() else null,
                weightLabel = if (requirePriceDifference) weightModel.weightLabel else null,
                unitLabel = if (requirePriceDifference) weightModel.unitLabel else null,
                priceLabel = if (requirePriceDifference) weightModel.priceLabel else null,
                detailProductOriginal = DetailProductOriginal(
                    currentProduct.saleType,
                    currentProduct.unitType,
                    currentProduct.quantity.toString(),
                    currentProduct.isWhim
                )
        ))
    }

    private fun replaceWithWhimProduct(
        currentWhimProduct: ProductModel,
        productToConfirm: ProductModel,
        requiresCheckProduct: Boolean,
        showPriceSelection: Boolean,
        eanScanned: String?,
        mustCheckProduct: Boolean,
        photo: String?,
    ) {
        // The quantity is the entered unit count by units, or whole weight steps otherwise, with 0
        // replaced by 1.
        val quantity = getQuantityFor(productToConfirm.saleType, productToConfirm.safeStepQuantity)

        // Same field rules as replaceWhimProduct. The replace is marked as coming from live
        // changes when the original has a non-blank approval status. On completion, the
        // notifications tutorial is offered for the returned order.
        replaceProductForWhimUseCase.executeReplace(this,
            orderId,
            BaseReplaceProductForWhimModel(
                productForWhim = false,
                requirePriceDifference = order.requirePriceDifference,
                replaceProductModel = ReplaceProductModel(
                    orderProductIdToReplace = currentWhimProduct.orderProductId,
                    saleType = productToConfirm.saleType,
                    unitType = productToConfirm.unitType,
                    quantity = quantity.toString(),
                    name = productToConfirm.name,
                    photoEvidence = photo,
                    eanScanned = eanScanned ?: confirmWeightProductModel.eanFromScan,
                    substitutionProduct = productToConfirm,
                    originalProduct = currentWhimProduct,
                    storeId = order.currentStoreId,
                    currentPrice = productToConfirm.unitPriceValue,
                    realPrice = getPriceForQuantity(productToConfirm.safeStepQuantity),
                    isTrustworthy = showPriceSelection,
                    isBlockListed = mustCheckProduct,
                    weightUnits = if (!requiresCheckProduct) getWeightPerUnit(productToConfirm.safeStepQuantity) else null,
                    stepQuantity = productToConfirm.safeStepQuantity.toDouble(),
                    pricePerKilogram = if (!requiresCheckProduct) getUnitWeightGrams() else null,
                    weightLabel = if (requirePriceDifference) weightModel.weightLabel else null,
                    unitLabel = if (requirePriceDifference) weightModel.unitLabel else null,
                    priceLabel = if (requirePriceDifference) weightModel.priceLabel else null,
                    detailProductOriginal = DetailProductOriginal(
                        currentWhimProduct.saleType,
                        currentWhimProduct.unitType,
                        currentWhimProduct.quantity.toString(),
                        currentWhimProduct.isWhim,
                    )
                ),
                isFromLiveChanges = currentWhimProduct.approvalStatus.isNotBlank(),
                )
        ) { showNotificationsTutorial(it) }
    }

    /**
     * Both weight keys open the same weight tutorial, whose pages are chosen by sale type; unknown
     * keys are ignored. Also used as the callback for the tutorial use case.
     */
    fun openTutorial(eventKey: String) {
        when (eventKey) {
            "weightables_weight_by_units_training",
            "weightables_weight_by_weight_training" -> showWeightTutorial()
            "notifications_training" -> showNotificationsTraining()
        }
    }

    private fun showNotificationsTraining() {
        startActivityState.value =
            trainingTutorialActivity(NotificationsTrainingModel.values().toList(), TutorialType.NOTIFICATIONS, null)
    }

    /**
     * Finishing the notifications tutorial ends the screen; other tutorial types leave it open.
     */
    fun onTutorialCompleted(tutorialType: String) {
        if (tutorialType == "NOTIFICATIONS") {
            closeView()
        }
    }

    /**
     * By-units products get the unit training pages, and every other sale type gets the
     * weight-by-weight pages; nothing happens without a product.
     */
    fun showWeightTutorial() {
        currentProduct?.let {
            val trainingModels: Array<out ItemInfo> = if (SaleTypeRules.isWeightByUnits(it.saleType)) {
                WeightByUnitTrainingModel.values()
            } else {
                WeightByWeightTrainingModel.values()
            }
            startActivityState.value = trainingTutorialActivity(trainingModels.toList(), TutorialType.WEIGHT, null)
        }
    }

    /**
     * Picks the tutorial key by sale type and lets the use case decide, for this order, whether to
     * open it through openTutorial.
     */
    private fun showWeightProductTutorial() {
        currentProduct?.let {
            val tutorialEvent = when {
                SaleTypeRules.isWeightByUnits(it.saleType) -> "weightables_weight_by_units_training"
                else -> "weightables_weight_by_weight_training"
            }
            mustShowTutorialUseCase.showTutorialIfRequired(
                this,
                orderId,
                tutorialEvent,
                ::openTutorial
            )
        }
    }

    /**
     * Entry point that must run before anything else. The title stream gets the raw flow key.
     * Options are loaded after subscribing, and the screen state is published with whatever
     * product is known at that moment.
     */
    fun initWithModel(confirmWeightModel: ConfirmWeightProductModel) {
        confirmWeightProductModel = confirmWeightModel
        orderId = confirmWeightModel.orderId
        flowType = confirmWeightModel.viewType
        titleText.value = flowType
        targetProduct.value = confirmWeightModel.originalProduct
        fromSeekerData.value = confirmWeightModel.fromSeeker
        subscribeOrderChange()
        loadWeightOptions()
        updateScreenConfiguration()
    }

    // The weight labels are only sent when a price difference is required and the price selection is not shown
    private fun getWeightModelForPricing(showPriceSelection: Boolean) =
        if (!showPriceSelection && requirePriceDifference) weightModel else null

    /**
     * Missing parcelables keep the current values. Missing booleans read as false, so
     * requirePriceDifference drops from its default of true when its key is absent. orderId,
     * flowType and order are not in the bundle.
     */
    override fun onRestoreState(savedInstanceState: Bundle) {
        (savedInstanceState.getParcelable<ConfirmWeightProductModel>("KEY_CONFIRM_WEIGHT_PRODUCT_MODEL") as ConfirmWeightProductModel?)?.also {
            confirmWeightProductModel = it
        }

        (savedInstanceState.getParcelable<ConfirmWeightModel>("KEY_WEIGHT_MODEL") as ConfirmWeightModel?)?.also {
            weightModel = it
        }

        (savedInstanceState.getParcelable<ScreenConfigurationModel>("KEY_SCREEN_CONFIGURATION_MODEL") as ScreenConfigurationModel?)?.also {
            screenConfiguration = it
        }

        requirePriceDifference = savedInstanceState.getBoolean("KEY_REQUIRE_PRICE_DIFFERENCE")
        isBlocklisted = savedInstanceState.getBoolean("KEY_IS_BLOCKLISTED")
    }

    /**
     * Keys must match onRestoreState. confirmWeightProductModel is lateinit, so saving before
     * initWithModel or a restore throws.
     */
    override fun createSavedState(): Bundle {
        return super.createSavedState().also { outState ->
            outState.putParcelable("KEY_CONFIRM_WEIGHT_PRODUCT_MODEL", confirmWeightProductModel)
            outState.putParcelable("KEY_WEIGHT_MODEL", weightModel)
            outState.putParcelable("KEY_SCREEN_CONFIGURATION_MODEL", screenConfiguration)
            outState.putBoolean("KEY_REQUIRE_PRICE_DIFFERENCE", requirePriceDifference)
            outState.putBoolean("KEY_IS_BLOCKLISTED", isBlocklisted)
        }
    }

    /**
     * The formatted text is first reduced to a plain number. Only a changed value updates the
     * label price and recomputes the over-limit and confirm state.
     */
    fun onPriceTextChanged(s: Editable?) {
        val currentPrice = s.toString()
        val formattedValue = PriceFormatter.toPlainNumber(currentPrice).toDouble()

        if (weightModel.priceLabel != formattedValue) {
            weightModel.priceLabel = formattedValue
            updateOverLimit()
            updateConfirmState()
        }
    }

    /**
     * Confirming here always takes the price-selection path. Check and add send the unit price and
     * no per-unit weight, and replace sets requiresCheckProduct. Unknown flows and a missing
     * selected product do nothing.
     */
    fun onConfirmClicked() {
        selectedProduct.value?.let { currentProduct ->
            when (flowType) {
                "check_product" -> checkProduct(
                    productModel = currentProduct,
                    showPriceSelection = true,
                )
                "replace_product",
                "replace_whim" -> replaceProduct(
                    productToConfirm = currentProduct,
                    requiresCheckProduct = true,
                )
                "add_product" -> addProduct(
                    productModel = currentProduct,
                    showPriceSelection = true,
                )
            }
        }
    }

    /**
     * Shows the upper limit in the chosen unit, with the unit text appended directly after the
     * number.
     */
    private fun getFormattedWeight(): String {
        return ConfirmWeightUtils.formatWeight(getUpperLimitInUnit(weightModel.unit)) + weightModel.unit
    }

    /**
     * Converts the unscaled upper limit from grams to kilograms or pounds when the weight unit
     * equals the matching option string; any other unit leaves it in grams. Without a product it
     * is 0.
     */
    private fun getUpperLimitInUnit(unit: String?): Double {
        val upperLimit: Double? = if (currentProduct != null) {
            var limit = getUpperLimitConverted()
            if (unit == resourceProvider.getString(R.string.copy_weight_option_kg)) {
                limit = WeightUnitConverter.toKilograms(limit, "gr")
            } else if (unit == resourceProvider.getString(R.string.copy_weight_option_lb)) {
                limit = WeightUnitConverter.toPounds(limit, "gr")
            }
            limit
        } else {
            null
        }
        return upperLimit.orZero()
    }

    /**
     * The full screen opens once units are typed, or always when units are not shown. Clearing the
     * field hides it again on screens that show units.
     */
    fun onUnitsChanged(value: String) {
        weightModel.unitQuantity = value
        screenConfiguration.showCompleteScreen = !screenConfiguration.showUnits.orFalse() || value.isNotEmpty()

        checkUnitWarning(value)
        updateScreenState()
        updateConfirmMessage()
        updatePriceHint(currentProduct)
    }

    /**
     * Text that is not an integer counts as 0 units. The warning rule compares the current product
     * against the original product and the flow. Zero units sets unitsEmpty, which disables
     * confirmation.
     */
    private fun checkUnitWarning(units: String) {
        val productUnits = try {
            units.toInt()
        } catch (e: Throwable) {
            0
        }

        currentProduct?.let {
            if (UnitWarningRules.isUnitWarning(targetProduct.value, it, flowType, productUnits)) {
                val formattedWarningText =
                    resourceProvider.getStringWithArgs(R.string.warning_text_confirm_unit, it.quantity)
                warningText.value = formattedWarningText
            } else {
                warningText.value = ""
            }
            unitsEmpty = productUnits == 0
        }
    }

    /**
     * Only checked products, replaced products and the check_product flow are range-checked. The
     * bounds are asymmetric: with a lower limit of 210 and an upper limit of 1200, 210 grams is
     * out, 1200 is in and 1201 is out.
     */
    private fun isWeightOutOfRange(): Boolean {
        return if (selectedProduct.value?.isChecked.orFalse()
            || flowType == "check_product"
            || selectedProduct.value?.isReplacedProduct.orFalse()
        ) {
            val weightInGrams = WeightUnitConverter.toGrams(weightModel.weight, weightModel.unit).orZero()
            if (weightInGrams <= getWeightLowerLimit()) true else weightInGrams > getWeightUpperLimit()
        } else {
            false
        }
    }


    private fun canConfirmWeight(): Boolean {
        // Requires a weight model valid for the price-difference mode, no label price over the
        // limit, no out-of-range message and a non-zero unit count.
        return weightModel.isValidWeight(requirePriceDifference) && !isOverLimit && !showConfirmMessage && !unitsEmpty
    }

    /**
     * By units it is the typed unit count; otherwise it is the gram weight truncated to whole
     * steps, so 1250 grams with a step of 500 gives 2. A result of 0, such as for 300 grams,
     * becomes 1.
     */
    protected fun getQuantityFor(saleType: String, safeStepQuantity: Int): Int {
        val quantity =
            if (SaleTypeRules.isWeightByUnits(saleType)) weightModel.unitQuantity?.toInt().orZero()
            else {
                WeightUnitConverter.toGrams(weightModel.weight.orZero(), weightModel.unit).toInt() / safeStepQuantity
            }
        return if (quantity == 0) 1 else quantity
    }

    /**
     * The price is computed before the enabled flag from the same check, and the model is
     * republished last so observers see the new total.
     */
    private fun updateConfirmState() {
        updateWeightPrice()
        updateConfirmEnabled()
        weightModelData.value = weightModel
    }

    private fun updateConfirmEnabled() {
        confirmEnabled.value = canConfirmWeight()
    }

    private fun updateWeightPrice() {
        // Any blocked state publishes a total of 0.
        weightModel.totalPrice = if (canConfirmWeight()) {
            getPriceForQuantity(currentProduct?.safeStepQuantity.orZero())
        } else {
            0.0
        }
    }

    private fun updateOverLimit() {
        // Checked only once a label unit is chosen; see getMaxWeight for the figures.
        isOverLimit = (weightModel.unitLabel != null && getUnitWeightGrams() > getMaxWeight());
        overLimitData.value = isOverLimit;
    }

    /**
     * A unit of "?" counts as none. Setting showConfirmMessage disables confirming and freezes the
     * message in updateScreenState until another input handler calls this method again.
     */
    private fun updateConfirmMessage() {
        if (weightModel.unit != null
            && weightModel.unit != "?"
            && hasValidWeightInput()
            && isWeightOutOfRange()
        ) {
            showConfirmMessage = true
            confirmationMessage.value = getFormattedWeight()
        } else {
            showConfirmMessage = false
            confirmationMessage.value = ""
        }
    }

    /**
     * By units, in any of the four flows, the hint needs a positive unit count. Double weight
     * shows it always in check_product, and only after a positive weight in the other three flows.
     * Other combinations leave the hint unchanged.
     */
    fun updatePriceHint(productModel: ProductModel?) {
        productModel?.let { product ->
            when {
                flowType in arrayOf(
                    "add_product",
                    "check_product",
                    "replace_product",
                    "replace_whim"
                ) && SaleTypeRules.isWeightByUnits(product.saleType) ->
                    priceHintVisible.value = !weightModel.unitQuantity.isNullOrBlank() &&
                            weightModel.unitQuantity?.toInt().orZero() > 0
                flowType == "check_product" && SaleTypeRules.isDoubleWeight(product.saleType) ->
                    priceHintVisible.value = true
                flowType in arrayOf("add_product", "replace_product", "replace_whim") &&
                        SaleTypeRules.isDoubleWeight(product.saleType) ->
                    priceHintVisible.value = weightModel.weight.orZero() > 0.0
            }
        }
    }

    /**
     * Reads the sale type from selectedProduct rather than currentProduct. Sale types other than
     * the two weighable kinds never count as valid, so no confirmation message shows for them.
     */
    private fun hasValidWeightInput(): Boolean {
        val saleType = selectedProduct.value?.saleType ?: ""
        return when {
            SaleTypeRules.isWeightByUnits(saleType) -> {
                !weightModel.unitQuantity.isNullOrBlank() &&
                        weightModel.unitQuantity?.toInt().orZero() > 0 &&
                        weightModel.weight.orZero() > 0.0
            }

            SaleTypeRules.isDoubleWeight(saleType) -> {
                weightModel.weight.orZero() > 0.0
            }

            else -> false
        }
    }

    fun getFormattedZeroWeight(): String = formatPrice(0.0)

    /**
     * Weight per step times the step count gives back the typed gram weight, which is then priced
     * per 1000 grams: 1500 grams at 12 gives 18. Callers pass the safe step quantity.
     */
    protected fun calculatePrice(productQuantity: Int): Double {
        return getWeightPerUnit(productQuantity) *
                productQuantity *
                (getUnitWeightGrams() * 1 / 1000)
    }

    fun getScreenConfigLive(): LiveData<ScreenConfigurationModel> {
        return screenConfigData
    }

    fun getPriceHint(): LiveData<Boolean> {
        return priceHintVisible
    }

    fun getTitleText(): LiveData<String> {
        return titleText
    }

    fun getWeightableVisible(): LiveData<Boolean> {
        return weightableWeightVisible
    }

    fun getWeightableUnitVisible(): LiveData<Boolean> {
        return weightableUnitVisible
    }

    fun getConfirmEnabled(): LiveData<Boolean> {
        return confirmEnabled
    }

    fun getWeightOptions(): LiveData<List<String>> {
        return weightOptions
    }

    fun getFromSeekerData(): LiveData<Boolean> {
        return fromSeekerData
    }

    fun getWarningText(): LiveData<String> {
        return warningText
    }

    fun getConfirmationMessage(): LiveData<String> {
        return confirmationMessage
    }

    fun getOverLimitData(): LiveData<Boolean> {
        return overLimitData
    }

    fun getTargetProductData(): LiveData<ProductModel> {
        return targetProduct
    }

    fun getSelectedProductLive(): LiveData<ProductModel> {
        return selectedProduct
    }

    fun isReplaceProduct(): Boolean {
        return flowType == "replace_product"
    }

    // The found-units field enforces its max input only for left-to-right locales.
    fun isRtl(): Boolean =
        android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault()) == android.view.View.LAYOUT_DIRECTION_RTL

    fun isProfileFlagEnabled(): Boolean {
        return profileManager.isBetaEnabled("automated_balance_price_on")
    }

    /**
     * Needs both a selected product and a received order. Any limit result other than None shows
     * the soft limit dialog, whose confirmation still continues the flow.
     */
    fun onClickFound() {
        val product = selectedProduct.value ?: return

        val currentRules = order.pickingRules;
        val limitCheck = ConfirmWeightUtils.checkWeightLimits(currentRules?.weighableProductsLimits, product, weightModel, flowType)
        when (limitCheck) {
            WeightLimitCheck.None -> continueConfirmWeightFlow()

            else -> showSoftLimitDialog(product, limitCheck, ::continueConfirmWeightFlow)
        }
    }

    private fun showSoftLimitDialog(product: ProductModel, limitCheck: WeightLimitCheck, confirm: () -> Unit) {
        dialogFragmentsSource.value = ConfirmWeightUtils.getSoftLimitDialog(SoftLimitDialogModel(
            product = product,
            limitCheck = limitCheck,
            context = resourceProvider.getContext(),
            confirmModel = weightModel,
            onConfirmedAction = { confirm() }
        ))
    }

    /**
     * Runs once the weight is within limits or the picker has confirmed the soft limit dialog.
     */
    abstract fun continueConfirmWeightFlow()

    /**
     * Sets the unit of the printed label from the shared options list. An index outside the list
     * throws, and options that were never loaded leave the unit null.
     */
    fun onUnitSelected(index: Int) {
        weightModel.unitLabel = weightOptions.value?.get(index)
        updateOverLimit()
        updateConfirmState()
    }

    /**
     * Both unit pickers index into this one list.
     */
    private fun loadWeightOptions() {
        val weightOptions = resourceProvider.getStringArray(R.array.weight_options).toList()
        this.weightOptions.value = weightOptions
    }

    /**
     * Sets the unit of the weighed amount, unlike onUnitSelected, which sets the label unit.
     */
    fun onWeightUnitSelected(index: Int) {
        weightModel.unit = weightOptions.value?.get(index)
        updateConfirmMessage()
        updateConfirmState()
    }

    fun onWeightInput(value: String) {
        // Text that is not a number clears the weight, which the checks then treat as 0.
        weightModel.weight = value.toDoubleOrNull()
        updateConfirmMessage()
        updateConfirmState()
        updatePriceHint(currentProduct)
    }

    /**
     * The label weight feeds the price per 1000 grams, so the over-limit flag is refreshed.
     */
    fun onWeightLabelInput(value: String) {
        weightModel.weightLabel = value.toDoubleOrNull()
        updateOverLimit()
        updateConfirmState()
    }

    fun createMoneyTextWatcher(editText: EditText): MoneyTextWatcher {
        // The watcher is configured with the country code stored in preferences.
        val countryCode = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        return MoneyTextWatcher(editText, countryCode)
    }

    /**
     * With the price selection, the quantity comes from getPriceSaleTypeFlag and the price is the
     * unit price. Without it, the typed quantity and calculatePrice are sent along with the
     * per-unit weight and the price per 1000 grams. The model's showPriceSelection field takes
     * showPriceHint, not showPriceSelection.
     */
    protected fun checkProduct(
        productModel: ProductModel,
        mustCheckProduct: Boolean = false,
        eanScanned: String? = null,
        showPriceSelection: Boolean = false,
        showPriceHint: Boolean = false,
        isTrustworthy: Boolean = false,
        photo: String? = null,
    ) {
        checkProductServiceUseCase.checkProduct(
            viewModel = this,
            CheckProductModel(
                order = order,
                product = productModel,
                quantity = when {
                    showPriceSelection -> getPriceSaleTypeFlag(productModel)
                    else -> getQuantityFor(productModel.saleType, productModel.safeStepQuantity)
                },
                balancePrice = when {
                    showPriceSelection -> productModel.unitPriceValue
                    else -> getPriceForQuantity(productModel.safeStepQuantity)
                },
                mustCheckProduct = mustCheckProduct,
                eanScanned = eanScanned,
                weightPerUnit = if (!showPriceSelection) getWeightPerUnit(productModel.safeStepQuantity) else null,
                weightInGrams = productModel.safeStepQuantity.toDouble(),
                unitPriceValueGrams = if (!showPriceSelection) getUnitWeightGrams() else null,
                quantityLabel = getWeightModelForPricing(showPriceSelection)?.weightLabel,
                unitMeasureLabel = getWeightModelForPricing(showPriceSelection)?.unitLabel,
                priceLabel = getWeightModelForPricing(showPriceSelection)?.priceLabel,
                showPriceSelection = showPriceHint,
                isTrustworthy = isTrustworthy,
                photo = photo,
                )
        ) {
            notifyOrderColor(it)
        }
    }

    /**
     * Shows a local notification only when the order carries a color.
     */
    private fun notifyOrderColor(res: Order) {
        res.orderColor?.let {
            localNotificationManager.show(LocalNotificationEvent.OrderColor(it))
        }
    }

    /**
     * closeView is passed as the final callback to the tutorial use case.
     */
    private fun showNotificationsTutorial(res: Order) {
        mustShowTutorialUseCase.showTutorialIfRequired(this, res.id, "notifications_training", ::openTutorial) {
            closeView()
        }
    }

    /**
     * Shows a static help dialog with a title, a layout and a single button.
     */
    fun showExample() {
        dialogFragmentsSource.value = newConfirmationDialog {
            title = resourceProvider.getString(R.string.copy_example)
            layoutResource = R.layout.dialog_help_confirm_weight_product
            primaryButtonText = resourceProvider.getString(R.string.copy_understood)
        }
    }
}
