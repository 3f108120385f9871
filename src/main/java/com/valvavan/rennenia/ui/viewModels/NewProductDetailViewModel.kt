package com.valvavan.rennenia.ui.viewModels

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.NotificationsTrainingModel
import com.valvavan.rennenia.flows.training.uimodels.ReplacementTrainingModel
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.models.AnalyticsDataModel
import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.network.models.RecentlyFoundProduct
import com.valvavan.rennenia.network.models.ReportBadQualityParams
import com.valvavan.rennenia.network.models.ReportBadQualityRequest
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.resolver.getReviewUserPreferencesDialog
import com.valvavan.rennenia.ui.dialogs.CustomImageDialog
import com.valvavan.rennenia.ui.fragments.NewPriceProductDetailFragment
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ConfigProductView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView
import com.valvavan.rennenia.ui.genericModel.picking.ProductQualityStatus
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase
import com.valvavan.rennenia.usecases.CourierHighNewUserTutorialUseCase
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase
import com.valvavan.rennenia.usecases.ReportReasonByFlowUseCase
import com.valvavan.rennenia.usecases.TooltipUserProductSuggestedUseCase
import com.valvavan.storekeeper.R
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.BaseReplaceProductForWhimModel
import unnamed.CheckProductModel
import unnamed.FoundProductModel
import unnamed.LastProductFoundDialog
import unnamed.LocalNotificationEvent
import unnamed.LocalNotificationManager
import unnamed.NotifyNewOrderUseCase
import unnamed.PrefsManager
import unnamed.PriceFlowRules
import unnamed.ReplaceProductModel
import unnamed.ReplaceWhimUseCaseModel
import unnamed.ResourceProvider
import unnamed.SaleTypeRules
import unnamed.PhotoUploader
import unnamed.SupportParameters
import unnamed.TooltipData
import unnamed.UserPreferenceKeys
import unnamed.empty
import unnamed.confirmCameraActivity
import unnamed.confirmWeightProductActivity
import unnamed.flowProductActivity
import unnamed.frequentQuestionsActivity
import unnamed.productSubstitutionActivity
import unnamed.refundActivity
import unnamed.scanProductActivity
import unnamed.trainingTutorialActivity
import unnamed.SupportIntents
import retrofit2.HttpException
import unnamed.markProductChecked
import unnamed.newConfirmationDialog
import unnamed.orFalse
import unnamed.orTrue
import unnamed.orZero
import unnamed.productNoCashlessModel
import unnamed.addProductModel
import unnamed.logEvent
import unnamed.openSupportChat
import unnamed.unmarkProductChecked
import unnamed.update
import unnamed.wasProductChecked
import java.io.File

class NewProductDetailViewModel(
    private val getReasonsByFlowUseCase: GetReasonsByFlowUseCase,
    private val reportReasonByFlowUseCase: ReportReasonByFlowUseCase,
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    private val orderManager: OrderManager,
    private val chatCountersManager: ChatMessageCountersManager,
    private val highNewUserTutorialUseCase: CourierHighNewUserTutorialUseCase,
    private val prefsManager: PrefsManager,
    private val localNotificationManager: LocalNotificationManager,
    private val checkProductServiceUseCase: CheckProductServiceUseCase,
    private val replaceProductForWhimUseCase: ReplaceProductForWhimUseCase,
    private val replaceWhimUseCase: ReplaceWhimUseCase,
    private val valvavanAnalyticsManager: ValvavanAnalyticsManager,
    private val tooltipUserProductSuggestedUseCase: TooltipUserProductSuggestedUseCase,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase,
    private val productManager: ProductManager,
    private val storageManager: PhotoUploader,
    customNotificationsManager: CustomNotificationsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    analyticsManager: CourierAnalyticsManager
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    /**
     * The last tooltip shown, kept so hideTooltip can send it again with an empty description;
     * null until the suggestion use case has called back.
     */
    private var currentTooltip: TooltipData? = null
    /**
     * Replaced on every orders emission and set to null when the order is no longer among the
     * active orders; most actions do nothing while it is null.
     */
    private var selectedOrder: Order? = null
    /**
     * Recomputed by setupProduct before setupButtons, because mustCheckProduct reads it while the
     * button flags are worked out.
     */
    private var isCheckedProduct = false
    private var warningShown = false
    private var productNotesAvailable = false
    /**
     * This flag and the next are set only by onPriceConfirmed and are sent on as isTrustworthy and
     * isBlockListed to the flow screen and to the replace calls; the check call receives
     * priceDifferenceAccepted as mustCheckProduct.
     */
    private var priceConfirmedManually = false
    private var priceDifferenceAccepted = false
    /**
     * Set by openReplaceProductScreen and takePriceDifferencePhoto, saved in the instance state
     * and read only by openFlowProduct.
     */
    private var isFlowTryManuallyFlag = false
    /**
     * Copied from order.isPickingOrder on each emission; continueToPrice and onPriceRequired use
     * it to choose between the flow screen and the price fragment.
     */
    private var isPickingOrderFlag = false
    /**
     * Weight from onPriceConfirmed, sent as newPrice to the flow screen, as balancePrice to the
     * check and as realPrice to the replace calls; 0.0 until a price is confirmed.
     */
    private var weightInKg = 0.0
    private var eanScannedCode: String? = null
    /**
     * Both ids are set by startProductDetail or onRestoreInstanceState; reading either one before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String
    private lateinit var orderProductId: String
    /**
     * When it equals "PICKING_KEY_TODO_PRODUCTS", canEditProducts allows edits even on orders that
     * have executed review changes.
     */
    private var pickingSection: String? = null
    /**
     * Photo URL from onPriceConfirmed or onImageUploaded, sent as the photo of the check, replace
     * and flow requests.
     */
    private var imageUrl: String? = null

    /**
     * One-shot event fired by onBackFromPrice when the price screen has to close.
     */
    private val dismissPriceLiveData = PublishLiveData<Unit>()
    /**
     * Starts true. setupButtons posts !isPickingDone() and onPriceConfirmed sets false;
     * replaceProductIfEnabled starts the replace flow only while it is true.
     */
    private val ordersLiveData = MutableLiveData(true)
    private val orderLiveData = MutableLiveData<Order>()
    /**
     * Holds the last non-blank price difference message; a blank message leaves the earlier text
     * in place.
     */
    private val reasonsLiveData = MutableLiveData("")
    /**
     * Holds the canDeleteProduct result, and the next two hold canMarkNotFound and
     * canConfirmProduct; ConfigProductView receives them in the order price, productScan,
     * scanRequired.
     */
    private val scanRequiredLiveData = MutableLiveData(false)
    private val productScanLiveData = MutableLiveData(false)
    private val priceLiveData = MutableLiveData(false)
    private val balanceLiveData = MutableLiveData(false)
    /**
     * Unread client chat count, filled by the chat subscription and attached to each
     * ProductModelView built.
     */
    private val countLiveData = MutableLiveData(0)
    /**
     * Wraps the original order product; productLiveData below holds what getProductToConfirm picks
     * from it, which is either that product or its replacement.
     */
    private val productViewLiveData = MutableLiveData<ProductModelView>()
    private val finishLiveData = PublishLiveData<Unit>()
    /**
     * Price confirmed state, with no initial value, so it reads null until onPriceConfirmed,
     * onPriceRequired or onBackFromPrice sets it.
     */
    private val confirmedLiveData = MutableLiveData<Boolean>()
    private val productUpdatedLiveData = PublishLiveData<Unit>()
    val productUpdatedEvent: LiveData<Unit> get() = productUpdatedLiveData
    /**
     * Units entered by the user, 0 until changeQuantity runs; checkPickingProduct takes 0 as no
     * entry when the price flow can be skipped.
     */
    private val quantityLiveData = MutableLiveData(0)
    /**
     * Becomes true in validateUserPreference; once true the view shows the preferred product and
     * getProductToConfirm stops choosing the replacement.
     */
    private val preferenceLiveData = MutableLiveData<Boolean>()
    private val productLiveData = MutableLiveData<ProductModel>()
    private val reasonDetailsLiveData = MutableLiveData<List<ReasonDetail>>()
    private val tooltipLiveData = MutableLiveData<TooltipData>()
    private val pricePublish = PublishLiveData(false)
    /**
     * Defaults to true and takes order.requirePriceDifference, with null also read as true;
     * mustShowPriceScreen depends on it.
     */
    private var requirePriceDifferenceFlag = true
    /**
     * Origin passed to startProductDetail, attached to the not-found, checked, detail-viewed and
     * flow events.
     */
    private var originValue: String = String.empty()
    /**
     * Lazy, so the folder path is built once on the first upload from the lowercased registry key
     * and the user id; later changes to either are not picked up.
     */
    private val pathProductImage by lazy {
        resourceProvider.getStringWithArgs(
            R.string.path_folder_product,
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(),
            profileManager.userId
        )
    }

    init {
        // Registers under "product_detail_screen", the same screen name validateUserPreference
        // passes when it shows its local notification.
        addCustomNotificationListener(customNotificationsManager, "product_detail_screen")
    }

    /**
     * Records the product as checked with its toppings size; isProductChecked reads this record
     * back with the same arguments for orders that are not picking orders.
     */
    private fun confirmRestaurantProduct(model: ProductModel) {
        markProductChecked(orderId, orderProductId, model.sizeToppingsForCheckProduct)
    }

    /**
     * Temporary products never need a check. Any other product needs one when it is not checked
     * yet and the order requires checks, or when its substitution is approved.
     */
    private fun mustCheckProduct(model: ProductModel): Boolean {
        if (!model.isTemporary) {
            if (!isCheckedProduct && selectedOrder?.isCheckProductRequired() == true) {
                return true
            }
            if (model.isSubstitutionApproved()) {
                return true
            }
        }
        return false
    }

    /**
     * Products sold by grams that are neither a replacement nor user-suggested are checked at once
     * with their own quantity, skipping the price screen; all others log PRODUCT_FOUND and then
     * open the price screen or go to onConfirmProduct(true).
     */
    private fun confirmProduct() {
        val model = productLiveData.value
        if (model != null) {
            if (SaleTypeRules.isByGrams(model.saleType) && !model.isReplacedProduct && !model.isUserSuggested) {
                selectedOrder?.let { checkOrReplaceProduct(it, model, model.quantity) }
            } else {
                trackProductFoundEvent(selectedOrder, model)
                if (mustShowPriceScreen(model)) {
                    showPriceScreen(true)
                } else {
                    onConfirmProduct(true)
                }
            }
        }
    }

    /**
     * If the price flow can be skipped, an untouched quantity of 0 falls back to the model's
     * quantity: typed 0 with model quantity 3 checks 3, typed 2 checks 2. Otherwise a warning
     * alert and a partial-units event are logged against the expected quantity and the typed value
     * is sent as it is.
     */
    private fun checkPickingProduct(order: Order, view: ProductModelView, model: ProductModel) {
        val original = view.orderProduct
        val quantity = quantityLiveData.value.orZero()
        val expectedQuantity = getExpectedQuantity(original, model)
        if (PriceFlowRules.canSkipPriceFlow(prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey), selectedOrder, model)) {
            checkOrReplaceProduct(order, model, model.quantity.takeIf { quantity == 0 } ?: quantity)
        } else {
            trackWarningAlert(
                resourceProvider.getStringWithArgs(R.string.warning_text_confirm_unit, expectedQuantity),
                PickingAnalyticsEvents.WarningAlertActionTaken.CONFIRM
            )
            trackUnitsWarning(order, model, expectedQuantity, quantity)
            checkOrReplaceProduct(order, model, quantity)
        }
    }

    private fun onIncomingOrders(orders: IncomingOrders) {
        // Only active orders are searched; an order that has left this list ends the screen below.
        val order = orders.activeOrders.firstOrNull { it.id == orderId }
        selectedOrder = order
        // Lookup order is product, then sub product, then whim. result is null when the order is
        // missing or the id matches none of the three, and only then is the screen finished.
        val result = if (order != null) {
            // The flags are set before setupProduct because the button and price logic it triggers
            // reads them.
            isPickingOrderFlag = order.isPickingOrder.orFalse()
            requirePriceDifferenceFlag = order.requirePriceDifference.orTrue()
            orderLiveData.value = order
            // false when the order has no active group.
            val isSingle = orderManager.getActiveOrderGroup(orderId)?.isSingle().orFalse()
            val product = order.findProduct(orderProductId)
            if (product != null) {
                setupProduct(order, createProductModel(isSingle, order, product))
            } else {
                val subProduct = order.findSubProduct(orderProductId)
                if (subProduct != null) {
                    setupProduct(order, createProductModel(isSingle, order, subProduct, true))
                } else {
                    // Whims are built straight from the whim, without the order color passed to
                    // products and sub products.
                    order.findWhim(orderProductId)?.let { whim ->
                        setupProduct(
                            order,
                            ProductModel(
                                whim,
                                orderIsSingle = isSingle,
                                orderId = orderId,
                                userFirstName = order.user.firstName
                            )
                        )
                    }
                }
            }
        } else {
            null
        }
        if (result == null) {
            finish()
        }
    }

    private fun checkProductRestaurantsNoCashlessOrder(view: ProductModelView) {
        // quantityLiveData is 0 when untouched, so an untouched value also counts as fewer units
        // than ordered.
        val quantity = quantityLiveData.value.orZero()
        // Fewer units than ordered asks for confirmation, e.g. 1 of 3; confirming sends the new
        // quantity, marks the product and finishes, and cancelling does nothing. Equal or more
        // units mark the product and finish at once.
        if (quantity < view.orderProduct.quantity) {
            showDialogToConfirmQuantity(
                getWarningMessage(
                    quantity,
                    view.orderProduct.quantity,
                    getUnitsText(view.orderProduct, view.orderProduct.quantity)
                )
            ) {
                updateProductQuantity(orderId, quantity, view.orderProduct)
            }
        } else {
            confirmRestaurantProduct(view.orderProduct)
            finish()
        }
    }

    private fun setupProduct(order: Order, model: ProductModel) {
        // True only when the order requires scanning and the product has a non-blank EAN code.
        balanceLiveData.value = order.isProductScanRequired && !model.eanCode.isBlank()
        productNotesAvailable = !model.comments.isNullOrBlank()
        isCheckedProduct = isProductChecked(order, model)
        // The three flag LiveData are filled here and read synchronously by setupProductModelView,
        // so this call must stay before it.
        setupButtons(order, model)
        handleTutorials(order, model)
        setupProductModelView(order, model)
        trackProductSetup(model)
        // One-shot event sent after every setup, including re-runs caused by new order emissions
        // and preference validation.
        productUpdatedLiveData.value = Unit
    }

    /**
     * Runs action only when PriceFlowRules allows skipping the price flow; otherwise opens the
     * flow screen. Does nothing when no product is loaded.
     */
    private fun validatePriceFlow(action: () -> Unit) {
        val model = productLiveData.value
        if (model != null) {
            if (PriceFlowRules.canSkipPriceFlow(prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey), selectedOrder, model)) {
                action()
            } else {
                openFlowProduct()
            }
        }
    }

    /**
     * Picking orders use the model's own picked state; other orders use the locally stored check
     * mark, matched against getCheckedQuantity.
     */
    private fun isProductChecked(order: Order, model: ProductModel): Boolean =
        if (order.isPickingOrder) {
            model.isPicked()
        } else {
            wasProductChecked(order.id, model.orderProductId, getCheckedQuantity(order, model))
        }

    private fun setupProductModelView(order: Order, model: ProductModel) {
        // The preferred product is attached only after the user preference was validated; the
        // quality status needs a check only for unit products that are neither reported nor
        // replaced.
        val view = ProductModelView(
            model,
            ConfigProductView(
                priceLiveData.value.orFalse(),
                productScanLiveData.value.orFalse(),
                scanRequiredLiveData.value.orFalse()
            ),
            if (preferenceLiveData.value.orFalse()) model.preferredProduct else null,
            ProductQualityStatus(isQualityCheckRequired(model), model.isBadQualityReported())
        )
        view.quantityLiveData = countLiveData
        productViewLiveData.value = view
        // Must follow the line above, since getProductToConfirm reads preferenceLiveData and the
        // new view.
        productLiveData.value = getProductToConfirm(view)
        // The use case decides whether a suggestion tooltip applies and calls back with its type.
        tooltipUserProductSuggestedUseCase.onProductSuggested(
            view.orderProduct,
            order,
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        ) {
            showTooltip(model, it)
        }
        trackProductDetailViewed(model)
        // Restaurant products whose check status is already "confirmed" are marked and the screen
        // closes right away.
        if (order.isRestaurant) {
            checkConfirmedRestaurantProduct(model)
        }
    }

    private fun scanOrConfirmProduct() {
        // The scanner is used only when both the product is scannable and the order has a scanner
        // available.
        if (isScannerRequired()) {
            selectedOrder?.let { openScanner(it) }
        } else {
            confirmProduct()
        }
    }

    private fun replaceProductIfEnabled() {
        if (ordersLiveData.value == true) {
            startReplaceFlow()
        }
    }

    /**
     * Editing is allowed in the to-do section, or in any section while the order has no executed
     * review changes.
     */
    private fun canEditProducts(order: Order): Boolean =
        pickingSection == "PICKING_KEY_TODO_PRODUCTS" || !order.hasExecuteReviewChanges

    private fun hideTooltip() {
        // Hides by sending the same tooltip with an empty description instead of clearing the
        // LiveData.
        currentTooltip?.let {
            tooltipLiveData.value = it.copy(description = "")
        }
    }

    private fun openScanner(order: Order) {
        // Without a product to confirm, a snack bar is shown and the order is refreshed in the
        // background.
        productLiveData.value?.let { model ->
            val data = ScannerIntentData.createConfirmProduct(order.id, order.currentStoreId.toString(), model)
            startActivityState.value = scanProductActivity(data, 10013)
        } ?: showUnidentifiedProduct()
    }

    private fun showSubscriptionDialog() {
        val data = dialogFragmentsSource
        val dialog = CustomImageDialog()
        dialog.setTitleResId(R.string.cannot_remove_item_subsription_order_title)
        dialog.setLayoutResId(R.layout.dialog_generic_icon)
        dialog.setImageResId(R.drawable.ic_info)
        data.value = dialog
    }

    /**
     * True for products and sub products only; whims return false, which sends onDeleteProduct to
     * callServiceToDeleteWhim.
     */
    private fun isOrderProduct(productId: String): Boolean =
        selectedOrder?.findProduct(productId) != null || selectedOrder?.findSubProduct(productId) != null

    private fun continueAfterPrice() {
        val model = productLiveData.value
        if (model != null) {
            // Only products weighed by units or by kilograms whose price flow can be skipped go
            // straight to checkProduct; everything else marks the price confirmed and moves on to
            // the price step.
            if (SaleTypeRules.isWeightByUnits(model.saleType) || SaleTypeRules.isByKilograms(model.saleType)) {
                if (PriceFlowRules.canSkipPriceFlow(prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey), selectedOrder, model)) {
                    checkProduct()
                    return
                }
            }
        }
        confirmedLiveData.value = true
        continueToPrice()
    }

    private fun showConfirmationDeleteProductDialog(
        orderId: String,
        productId: String,
        isAddedProduct: Boolean,
        mustBeRemoved: Boolean
    ) {
        // The product is deleted only from the positive button; cancelling or dismissing leaves
        // it.
        dialogFragmentsSource.value = newConfirmationDialog {
            setMessageRes(R.string.delete_product_confirmation_message)
            setPositiveButtonText(R.string.copy_yes)
            negativeButton = R.string.copy_no
            cancelable = true
            onPositive = {
                callServiceToDeleteProduct(orderId, productId, isAddedProduct, mustBeRemoved)
            }
        }
    }

    private fun handleTutorials(order: Order, model: ProductModel) {
        // High-value users see the new-user tutorial first, and replacement training is chained
        // after it in that tutorial's callback.
        if (order.user.isHighValueUser) {
            handleHighNewUserTutorial(model, order)
        } else {
            showReplacementTrainingIfNeeded(model, order)
        }
    }

    /**
     * onCancel defaults to doing nothing, so callers that pass only onConfirm just close the
     * dialog on the negative button.
     */
    private fun showDialogToConfirmQuantity(message: String, onCancel: () -> Unit = {}, onConfirm: () -> Unit) {
        dialogFragmentsSource.value = getDialogToChangeQuantity(message, onCancel, onConfirm)
    }

    private fun getConfirmWeightModel(original: ProductModel?, model: ProductModel): ConfirmWeightProductModel {
        // A non-weighted or non-replaced model uses replace_product when the original holds a
        // weighted replacement, and check_product otherwise; a replaced product sold by grams or
        // kilograms uses replace_product with the original and this model.
        return if ((!SaleTypeRules.isByGrams(model.saleType) && !SaleTypeRules.isByKilograms(model.saleType)) || !model.isReplacedProduct) {
            val replacement = original?.replacedProduct
            if (original != null && original.isReplacedProduct && replacement != null && SaleTypeRules.isWeightedSaleType(replacement.saleType)) {
                createConfirmWeightModel("replace_product", original, replacement)
            } else {
                createConfirmWeightModel("check_product", model = model)
            }
        } else {
            createConfirmWeightModel("replace_product", original, model)
        }
    }

    private fun setupButtons(order: Order, model: ProductModel) {
        // These two use postValue and land later on the main thread, unlike the three flags below
        // that setupProductModelView reads immediately.
        ordersLiveData.postValue(!model.isPickingDone())
        if (model.priceDifferenceMessage.isNotBlank()) {
            reasonsLiveData.postValue(model.priceDifferenceMessage)
        }
        scanRequiredLiveData.value = canDeleteProduct(order, model)
        productScanLiveData.value = canMarkNotFound(order, model)
        priceLiveData.value = canConfirmProduct(order, model)
    }

    /**
     * The weight screen always opens as coming from the product detail, and reads the
     * "automated_balance_price_on" beta flag.
     */
    private fun createConfirmWeightModel(
        flow: String,
        original: ProductModel? = null,
        model: ProductModel
    ): ConfirmWeightProductModel =
        ConfirmWeightProductModel(
            orderId,
            model.orderProductId,
            original,
            model,
            flow,
            profileManager.isBetaEnabled("automated_balance_price_on"),
            fromProductDetail = true
        )

    private fun showTooltip(model: ProductModel, type: TooltipUserProductSuggestedUseCase.TooltipUserProductType) {
        // USER_CHOOSES gets the replacement icon and text; any other type gets the refund ones.
        // The text is filled with the customer's first name.
        val (icon, text) = if (type == TooltipUserProductSuggestedUseCase.TooltipUserProductType.USER_CHOOSES) {
            Pair(R.drawable.ic_tag_replacement, R.string.copy_tooltip_text_replace)
        } else {
            Pair(R.drawable.ic_tag_refund, R.string.copy_tooltip_text_refund)
        }
        val tooltip = TooltipData(icon, resourceProvider.getStringWithArgs(text, model.userFirstName))
        currentTooltip = tooltip
        tooltipLiveData.value = tooltip
    }

    private fun showUnidentifiedProduct() {
        // Also asks for a background refresh of the order, so a new emission can rebuild the
        // product.
        showSnackBarResource("type_info", R.string.scan_unidentified_product, 0)
        orderManager.updateOrderOnBackground(orderId)
    }

    private fun mustShowPriceScreen(model: ProductModel): Boolean =
        requirePriceDifferenceFlag && !SaleTypeRules.isUnitSaleType(model.saleType) && !model.isPickingDone()

    /**
     * Only products sold by grams or kilograms use weight confirmation, and only while the
     * "weigh_produce_flow_off" beta flag is off.
     */
    private fun isWeighProduceFlow(): Boolean {
        if (!SaleTypeRules.isByGrams(productLiveData.value?.saleType ?: "") &&
            !SaleTypeRules.isByKilograms(productLiveData.value?.saleType ?: "")
        ) {
            return false
        }
        return !profileManager.isBetaEnabled("weigh_produce_flow_off")
    }

    private fun showNotificationsTutorial(order: Order) {
        // The trailing lambda, which finishes the screen, is handed to the use case with the
        // tutorial check.
        mustShowTutorialUseCase.showTutorialIfRequired(this, order.id, "notifications_training", ::showTutorial) {
            finish()
        }
    }

    private fun isQualityCheckRequired(model: ProductModel): Boolean {
        // After preference validation the preferred product is checked instead; a missing
        // preferred product means no quality check.
        val product = if (preferenceLiveData.value.orFalse()) model.preferredProduct else model
        return product != null && SaleTypeRules.isUnitSaleType(product.saleType) && !product.isBadQualityReported() && !product.isReplacedProduct
    }

    private fun getWarningMessage(quantity: Int, expectedQuantity: Int, units: String): String =
        resourceProvider.getStringWithArgs(R.string.check_product_warning_to_change_quantity, quantity, expectedQuantity, units)

    private fun showLocalNotification(show: Boolean, screen: String) {
        // Nothing is shown when show is false or no product is loaded.
        if (show) {
            productLiveData.value?.let {
                localNotificationManager.show(LocalNotificationEvent.Product(it.userFirstName, it.image, it.name, screen))
            }
        }
    }

    /**
     * Callback for the reasons use case: logs that reasons were shown, then maps each response to
     * a ReasonDetail with id and description.
     */
    internal fun showReasons(reasons: List<ReasonResponse>) {
        trackReasonsShown()
        reasonDetailsLiveData.value = reasons.map { ReasonDetail(it.id, it.description) }
    }

    /**
     * The negative button calls onCancel and the positive one calls onConfirm.
     */
    private fun getDialogToChangeQuantity(message: String, onCancel: () -> Unit, onConfirm: () -> Unit) =
        newConfirmationDialog {
            setMessageText(message)
            onPositive = onConfirm
            onNegative = onCancel
        }

    private fun showOrderColorNotification(order: Order) {
        // Shown only when the order has a color.
        order.orderColor?.let {
            localNotificationManager.show(LocalNotificationEvent.OrderColor(it))
        }
    }

    private fun showReplacementTraining() {
        mustShowTutorialUseCase.showTutorialIfRequired(this, orderId, "replacement_training", ::showTutorial)
    }

    private fun showReviewUserPreferencesDialog(model: ProductModel) {
        // The first lambda logs the skip and runs the not-found handling with defaults; the second
        // logs and opens the client chat.
        dialogFragmentsSource.value = getReviewUserPreferencesDialog(
            {
                trackReviewPreferencesSkipped(model)
                handleProductNotFound()
            },
            {
                trackReviewPreferencesWithUser(model)
                openClientChat()
            }
        )
    }

    /**
     * Takes the newest file in the pictures folder, so a photo must have just been written there,
     * and reduces it with limits of 1000 and 1000.
     */
    private fun getResizedImage(): File =
        ImageFiles.reduceImage(FileUtils2.findNewestFile(FileUtils2.getPicturesFolder(resourceProvider.getContext())), 1000, 1000)

    private fun openClientChat() {
        // Uses the same "client_storekeeper" channel as the unread-message subscription.
        startActivityState.value = SupportIntents.startChat(orderId, "client_storekeeper")
    }

    /**
     * Emissions with a null object are dropped; every other one re-runs onIncomingOrders. Both
     * subscriptions live in disposables. The unread count goes to countLiveData, which the
     * product view is attached to.
     */
    private fun subscribeScreenInfo(orderId: String) {
        disposables.add(
            orderManager.getIncomingOrdersStream()
                .filter { it.`object` != null }
                .subscribe { onIncomingOrders(it.`object`!!) }
        )
        disposables.add(
            chatCountersManager.observeUnreadMessages(orderId, "client_storekeeper")
                .subscribe { chatMessagesCount().value = it.clientUnreadCount }
        )
    }

    private fun startReplaceFlow() {
        // Reads the order from OrderManager rather than selectedOrder; when OrderManager no longer
        // has it, a released-order snack bar is shown.
        val order = orderManager.getOrderById(orderId)
        if (order != null) {
            val model = productViewLiveData.value?.orderProduct
            // A replaced product reopens product addition with its own product id; any other
            // product goes through openReplaceFromOrder.
            if (model != null && model.isReplacedProduct) {
                startActivityState.value = addProductModel(orderId, productId = model.productId.toString())
            } else {
                openReplaceFromOrder(order)
            }
        } else {
            showSnackBarResource("type_info", R.string.release_order_released, 0)
        }
    }

    private fun getProductImageDialog(model: ProductModel): CustomImageDialog {
        val title = SpannableString(model.name)
        // Colors the whole name, from 0 to its length.
        title.setSpan(ForegroundColorSpan(resourceProvider.getColor(R.color.black)), 0, model.name.length, 33)
        return CustomImageDialog()
            .withImageUrl(model.image)
            .withPlaceholderRes(R.drawable.ic_product_placeholder)
            .withTitle(title)
            .withLayoutResId(R.layout.dialog_new_product_image)
    }

    private fun trackFrequentQuestions() {
        val order = selectedOrder
        if (order != null) {
            valvavanAnalyticsManager.trackEvent(
                PickingAnalyticsEvents.SelectFrequentQuestion(orderId, orderProductId, order.storeType, order.storeGroup)
            )
        }
    }

    private fun createProductModel(
        isSingle: Boolean,
        order: Order,
        product: OrderProduct,
        isSubProduct: Boolean = false
    ): ProductModel =
        ProductModel(
            product,
            orderIsSingle = isSingle,
            isSubProduct = isSubProduct,
            orderId = orderId,
            orderColor = order.orderColor,
            userFirstName = order.user.firstName
        )

    private fun trackTakePicture() {
        val order = selectedOrder
        if (order != null) {
            valvavanAnalyticsManager.trackEvent(
                PickingAnalyticsEvents.SelectReportBadQuality(orderId, orderProductId, order.storeType, order.storeGroup)
            )
        }
    }

    private fun trackReasonSelected(detail: ReasonDetail) {
        val model = productLiveData.value
        if (model != null) {
            valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.SelectUserPreferenceFrictionReason(orderId, model, detail.message))
        }
    }

    private fun getProductToConfirm(view: ProductModelView): ProductModel {
        // The replacement is confirmed while the preference is not validated and the substitution
        // is not approved; e.g. a product with an unapproved replacement returns that replacement,
        // and after approval the original again.
        val replacement = view.orderProduct.replacedProduct
        return if (!preferenceLiveData.value.orFalse() && replacement != null && !view.orderProduct.isSubstitutionApproved()) {
            replacement
        } else {
            view.orderProduct
        }
    }

    private fun trackReasonsShown() {
        val model = productLiveData.value
        if (model != null) {
            valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.ViewUserPreferenceFrictionReasons(orderId, model))
        }
    }

    private fun getExpectedQuantity(original: ProductModel, model: ProductModel): Int =
        if (model.isUserSuggested) model.quantity else original.quantity

    private fun trackProductFound() {
        val model = productLiveData.value
        if (model != null) {
            valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.ProductFoundEvent(PickingAnalyticsEvents.PickingEvent.SELECT_PRODUCT_FOUND, model))
        }
    }

    private fun getRecentlyFoundDialog(product: RecentlyFoundProduct, model: ProductModel): LastProductFoundDialog {
        // A missing first name becomes an empty string in the dialog model.
        val firstName = selectedOrder?.user?.firstName
        val dialogModel = FoundProductModel(
            model,
            firstName ?: "",
            product.alertLevel,
            product.type,
            product.units,
            product.foundAt
        )
        return LastProductFoundDialog.create(dialogModel)
            .setBackAction {
                trackRecentlyFoundEvent(PickingAnalyticsEvents.PickingEvent.SELECT_BACK)
            }
            .setFindProductAction {
                // Finding the item from this dialog goes back into onProductFound, as if the
                // picker pressed found.
                trackRecentlyFoundEvent(PickingAnalyticsEvents.PickingEvent.SELECT_FOUND_ITEM)
                onProductFound()
            }
    }

    private fun trackProductNotFound(model: ProductModel) {
        valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.SelectNotFoundProduct(model, originValue))
    }

    /**
     * Removes the product on the server and then clears its local checked mark, so a later view of
     * it does not read as checked.
     */
    private fun getRemoveProductDisposable(
        orderId: String,
        productId: String,
        isAddedProduct: Boolean,
        mustBeRemoved: Boolean
    ) = orderManager.removeProduct(
        orderId,
        productId,
        canSubstitute = isAddedProduct,
        isCustomPicking = selectedOrder?.isPickingOrder.orFalse()
    ).map { unmarkProductChecked(orderId, productId) }

    private fun trackWarningAlert(message: String, action: PickingAnalyticsEvents.WarningAlertActionTaken) {
        valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.SelectWarningAlert(message, action))
    }

    private fun trackViewPrescription() {
        val model = productLiveData.value
        if (model != null) {
            valvavanAnalyticsManager.trackEvent(
                PickingAnalyticsEvents.MedicalPrescriptionEvent(
                    PickingAnalyticsEvents.PickingEvent.SELECT_VIEW_PRESCRIPTION,
                    orderId,
                    model.productId.toString(),
                    model.name
                )
            )
        }
    }

    private fun showPriceScreen(show: Boolean) {
        if (show) {
            // Adds the price fragment on the back stack; show=false does nothing.
            addFragmentRequestSource.value = AddFragmentModel(NewPriceProductDetailFragment::class.java, addToBackStack = true)
        }
    }

    /**
     * The report carries the photo URL, the order product id and the storekeeper name.
     */
    private fun createReportBadQualityRequest(model: ProductModel, imageUrl: String): ReportBadQualityRequest {
        val productOrderId = model.orderId
        val params = ReportBadQualityParams(imageUrl, model.orderProductId, profileManager.userName)
        return ReportBadQualityRequest(productOrderId, params)
    }

    private fun openWeightConfirmation() {
        // If either value is missing the screen is finished instead of opening weight
        // confirmation.
        val (view, model) = Pair(productViewLiveData.value, productLiveData.value)
        if (view != null && model != null) {
            startActivityState.value = confirmWeightProductActivity(getConfirmWeightModel(view.orderProduct, model))
        } else {
            finish()
        }
    }

    private fun trackProductConfirmed(model: ProductModel) {
        valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.ProductFoundEvent(PickingAnalyticsEvents.PickingEvent.SELECT_CONFIRM_QUANTITY, model))
    }

    private fun trackProductFoundEvent(order: Order?, model: ProductModel?) {
        // Order and product keys are added only when present; TRIGGER is always CONFIRM_UNITS, and
        // bundle keys are added only for orders in a bundle.
        val params = HashMap<String, String>()
        if (order != null) {
            params["VERTICAL_SUB_GROUP"] = order.storeGroup
            params["ORDER_ID"] = order.id
            params["STORE_ID"] = order.currentStoreId.toString()
        }
        if (model != null) {
            params["PRODUCT_ID"] = model.productId.toString()
            params["PRICE"] = model.unitPriceValue.toString()
        }
        params["TRIGGER"] = "CONFIRM_UNITS"
        val bundle = orderManager.getOrderBundle(orderId)
        if (bundle != null) {
            params["BUNDLE_ID"] = bundle.id
            params["ORDERS_IDS"] = bundle.getOrderIds().toString()
        }
        analyticsManager.logEvent("PRODUCT_FOUND", params)
    }

    private fun openFlowProduct() {
        val model = productLiveData.value
        if (model != null) {
            // The flow type is derived from the product to confirm and the original order product,
            // as traced in getFlowType.
            val flow = getFlowType(model, productViewLiveData.value?.orderProduct)
            val original = productViewLiveData.value?.orderProduct
            // Carries all price state from onPriceConfirmed, the scanned EAN and the validated
            // preference, so the flow screen needs no other link back to this view model.
            val view = FlowProductModelView(
                model,
                flow,
                eanScannedCode,
                isFlowTryManually = isFlowTryManuallyFlag,
                orderProduct = original,
                newPrice = weightInKg,
                photo = imageUrl,
                isTrustworthy = priceConfirmedManually,
                isBlockListed = priceDifferenceAccepted,
                validatedUserPreference = preferenceLiveData.value,
                origin = originValue
            )
            startActivityState.value = flowProductActivity(view)
        }
    }

    private fun trackProductSetup(model: ProductModel) {
        valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.ViewProductDetailEvent(PickingAnalyticsEvents.PickingEvent.VIEW_PRODUCT_DETAIL, model, originValue))
    }

    // Weighted products are sent as steps over the minimum weight
    private fun getUnits(model: ProductModel, quantity: Int): Int =
        if (SaleTypeRules.isByGrams(model.saleType)) (quantity - model.getMinQuantityIfWeighted()) / model.safeStepQuantity + 1 else quantity

    internal fun onImageUploaded(url: String) {
        // Stores the URL first, because the check below reads imageUrl; the model's own quantity
        // is sent, not the typed one.
        imageUrl = url
        val (order, model) = Pair(selectedOrder, productLiveData.value)
        if (order != null && model != null) {
            callServiceToCheckProduct(order, model, model.quantity)
        }
    }

    private fun callReplaceProduct(model: ProductModel, original: ProductModel, order: Order, quantity: Int) {
        val detailProductOriginal = DetailProductOriginal(
            original.saleType,
            original.unitType,
            original.initialTotalQuantity.toString(),
            original.isWhim
        )
        // The units field goes through getUnits: a grams product with quantity 750, minimum 250
        // and step 250 sends (750 - 250) / 250 + 1 = 3, while unit products send the quantity as
        // is.
        val replaceModel = ReplaceProductModel(
            orderProductId,
            model.saleType,
            model.unitType,
            getUnits(model, quantity).toString(),
            model.name,
            imageUrl,
            substitutionProduct = model,
            originalProduct = original,
            storeId = order.currentStoreId,
            currentPrice = model.unitPriceValue,
            realPrice = weightInKg,
            isTrustworthy = priceConfirmedManually,
            isBlockListed = priceDifferenceAccepted,
            detailProductOriginal = detailProductOriginal
        )
        // The use case hands the order back on success, which is used to show the notifications
        // tutorial when required.
        replaceProductForWhimUseCase.executeReplace(
            this,
            orderId,
            BaseReplaceProductForWhimModel(false, order.requirePriceDifference, replaceModel, !original.description.isBlank())
        ) {
            showNotificationsTutorial(it)
        }
    }

    private fun getCheckedQuantity(order: Order, model: ProductModel): Int =
        if (order.isPickingOrder) 0 else model.sizeToppingsForCheckProduct

    private fun openNotificationsTutorial() {
        startActivityState.value = trainingTutorialActivity(
            NotificationsTrainingModel.values().toList(),
            TutorialType.NOTIFICATIONS,
            null
        )
    }

    private fun callReplaceWhim(model: ProductModel, order: Order, quantity: Int, original: ProductModel) {
        val detailProductOriginal = DetailProductOriginal(
            original.saleType,
            original.unitType,
            original.initialTotalQuantity.toString(),
            original.isWhim
        )
        // Whims are replaced through their own use case, with the same units conversion and price
        // state as callReplaceProduct.
        replaceWhimUseCase.replaceWhim(
            this,
            order.requirePriceDifference,
            ReplaceWhimUseCaseModel(
                orderId,
                orderProductId,
                model,
                getUnits(model, quantity).toString(),
                imageUrl,
                model.unitPriceValue,
                weightInKg,
                model.saleType,
                model.unitType,
                order.currentStoreId,
                priceConfirmedManually,
                priceDifferenceAccepted,
                detailProductOriginal = detailProductOriginal
            )
        )
    }

    private fun getUnitsText(model: ProductModel, quantity: Int): String =
        if (SaleTypeRules.isByGrams(model.saleType)) {
            resourceProvider.getString(R.string.price_difference_grams_description).lowercase()
        } else {
            resourceProvider.getResources().getQuantityString(R.plurals.units, quantity, quantity)
        }

    private fun callServiceToCheckProduct(order: Order, model: ProductModel, quantity: Int) {
        // On success the order color notification is shown and the check is logged with all order
        // products.
        checkProductServiceUseCase.checkProduct(
            this,
            CheckProductModel(
                order,
                model,
                quantity,
                balancePrice = weightInKg,
                isTrustworthy = priceConfirmedManually,
                photo = imageUrl,
                mustCheckProduct = priceDifferenceAccepted
            )
        ) {
            showOrderColorNotification(order)
            trackProductChecked(order, model)
        }
    }

    /**
     * replaced gives replace_product; user-suggested with a whim original gives replace_whim;
     * user-suggested otherwise keeps replace_product; anything else gives check_product.
     */
    private fun getFlowType(model: ProductModel, original: ProductModel?): String {
        var flow = "replace_product"
        if (!model.isReplacedProduct) {
            if (model.isUserSuggested) {
                if (original?.isWhim.orFalse()) {
                    flow = "replace_whim"
                }
            } else {
                flow = "check_product"
            }
        }
        return flow
    }

    private fun openReplacementTutorial(order: Order) {
        startActivityState.value = trainingTutorialActivity(
            ReplacementTrainingModel.values().toList(),
            TutorialType.REPLACEMENT,
            order.id
        )
    }

    private fun updateProductQuantity(orderId: String, quantity: Int, model: ProductModel) {
        // On success the product is marked checked and the screen closes; errors go to showError
        // with the loading state still applied.
        disposables.add(
            applyLoadingToSingle(productManager.updateProductQuantity(orderId, quantity, model.productId.toInt()))
                .subscribe({
                    confirmRestaurantProduct(model)
                    finish()
                }, ::showError)
        )
    }

    /**
     * Internal so the confirmation dialog and not-found handling can both reach it; the screen
     * finishes only after the removal succeeds.
     */
    internal fun callServiceToDeleteProduct(
        orderId: String,
        productId: String,
        isAddedProduct: Boolean,
        mustBeRemoved: Boolean
    ) {
        disposables.add(
            applyLoadingToSingle(getRemoveProductDisposable(orderId, productId, isAddedProduct, mustBeRemoved))
                .subscribe({ finish() }, ::showError)
        )
    }

    private fun canConfirmProduct(order: Order, model: ProductModel): Boolean =
        (if (order.isPickingOrder) canConfirmPickingProduct(model) else mustCheckProduct(model)) && canEditProducts(order)

    private fun canDeleteProduct(order: Order, model: ProductModel): Boolean {
        // Deletion needs editing rights plus either a picking order with delete shown or a
        // temporary product, or the product's own canByDelete.
        val canDelete = order.canShowDeleteProduct || model.isTemporary
        return ((order.isPickingOrder && canDelete) || model.canByDelete) && canEditProducts(order)
    }

    internal fun showTutorial(tutorial: String) {
        // Unknown tutorial names and a missing order do nothing.
        val order = selectedOrder
        if (order != null) {
            if (tutorial == "replacement_training") {
                openReplacementTutorial(order)
            } else if (tutorial == "notifications_training") {
                openNotificationsTutorial()
            }
        }
    }

    private fun callServiceToDeleteWhim(orderId: String, whimId: String) {
        // whimId is parsed as a Long before the call, and the screen finishes on success.
        disposables.add(
            applyLoadingToSingle(orderManager.removeWhim(orderId, whimId.toLong()))
                .subscribe({ finish() }, ::showError)
        )
    }

    private fun trackProductChecked(order: Order, model: ProductModel) {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.ProductChecked(model, order.products.map { ProductModel(it) }, originValue)
        )
    }

    private fun canMarkNotFound(order: Order, model: ProductModel): Boolean =
        (!order.isCcpNoAnswer || profileManager.isBetaEnabled("show_not_found_button_on_ccp_no_answer")) &&
            canShowNotFound(model) && model.isEditable() && canEditProducts(order)

    /**
     * analyticsManager must be a CourierAnalyticsManager here; the cast throws ClassCastException
     * otherwise.
     */
    private fun trackUnitsWarning(order: Order, model: ProductModel, expectedQuantity: Int, quantity: Int) {
        (analyticsManager as CourierAnalyticsManager).trackPartialUnits(order, model, expectedQuantity, quantity)
    }

    private fun showReplacementTrainingIfNeeded(model: ProductModel, order: Order) {
        if (order.isPickingOrder && !model.isReplacedProduct) {
            showReplacementTraining()
        }
    }

    private fun trackConfirmUnits(order: Order, model: ProductModel) {
        (analyticsManager as CourierAnalyticsManager).trackConfirmUnits(order, model, quantityLiveData.value.orZero(), orderManager.getOrderBundle(orderId))
    }

    private fun isScannerRequired(): Boolean =
        productLiveData.value?.isScannable.orFalse() && selectedOrder?.isScannerAvailable.orFalse()

    private fun checkOrReplaceProduct(order: Order, model: ProductModel, quantity: Int) {
        // Checks the product when the preference is not validated or it is not replaced, and there
        // is either no replacement or an approved one; every other case replaces it with the given
        // quantity.
        if (preferenceLiveData.value != true || !model.isReplacedProduct) {
            if (productViewLiveData.value?.orderProduct?.replacedProduct == null) {
                callServiceToCheckProduct(order, model, quantity)
                return
            }
            if (productViewLiveData.value?.orderProduct?.isSubstitutionApproved().orFalse()) {
                callServiceToCheckProduct(order, model, quantity)
                return
            }
        }
        replaceProduct(quantity)
    }

    private fun trackRecentlyFoundEvent(event: PickingAnalyticsEvents.PickingEvent) {
        val view = productViewLiveData.value
        if (view != null) {
            valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.RecentlyFoundProductEventModel(orderId, view.orderProduct, event))
        }
    }

    private fun continueToPrice() {
        // Picking orders go to the flow screen; all others get the price fragment.
        if (isPickingOrderFlag) {
            openFlowProduct()
        } else {
            showPriceScreen(true)
        }
    }

    private fun trackChatOpened() {
        valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.SelectChatUserEvent("PRODUCT_DETAIL"))
    }

    private fun uploadTryManuallyImage() {
        // Shows loading on subscribe; the upload result then runs onImageUploaded, which checks
        // the product.
        disposables.add(
            storageManager.uploadPhoto(pathProductImage, getResizedImage())
                .doOnSubscribe { showLoading() }
                .subscribe(::onImageUploaded, ::showError)
        )
    }

    private fun onPriceRequired(show: Boolean) {
        // Picking orders that need a price open the flow screen; all others store the flag as the
        // confirmed state.
        if (isPickingOrderFlag && show) {
            openFlowProduct()
        } else {
            confirmedLiveData.value = show
        }
    }

    private fun handleHighNewUserTutorial(model: ProductModel, order: Order) {
        // The title is the format string filled with the customer's first name.
        val title = String.format(resourceProvider.getString(R.string.copy_new_high_value_user_name), order.user.firstName)
        highNewUserTutorialUseCase.showNewUserTutorial(this, title, resourceProvider.getString(R.string.copy_understood), order.id) {
            showReplacementTrainingIfNeeded(model, order)
        }
    }

    private fun trackReviewPreferencesWithUser(model: ProductModel) {
        valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.SelectContinueChatUserAlertEvent(orderId, model))
    }

    private fun checkConfirmedRestaurantProduct(model: ProductModel) {
        if (model.checkStatus == "confirmed") {
            confirmRestaurantProduct(model)
            finish()
        }
    }

    private fun checkForLastFoundProducts(orderId: String, storeId: String, model: ProductModel) {
        // The not-found event is logged here once, which is why the error path below passes
        // trackNotFound = false.
        trackProductNotFound(model)
        disposables.add(
            applyLoadingToSingle(productManager.fetchRecentlyFoundProduct(orderId, storeId, model.productId.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ product ->
                    trackRecentlyFoundEvent(PickingAnalyticsEvents.PickingEvent.VIEW_KEEP_SEARCHING_SCREEN)
                    // Marks the dialog as shown, so onProductNotFound skips this lookup for the
                    // same order and product next time.
                    SaleTypeRules.setLastFoundDialogShown(orderId, model.productId.toString(), true)
                    dialogFragmentsSource.value = getRecentlyFoundDialog(product, model)
                }, { error ->
                    if ((error as? HttpException)?.code() != 404) {
                        showError(error)
                    }
                    handleProductNotFound(trackNotFound = false)
                })
        )
    }

    private fun trackReviewPreferencesSkipped(model: ProductModel) {
        valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.SelectUserPreferenceAlertEvent(orderId, model))
    }

    private fun canShowNotFound(model: ProductModel): Boolean {
        // On picking orders, not found needs a product that is not removed, a non-partner order
        // and the stockout flow enabled; other orders always allow it.
        if (selectedOrder?.isPickingOrder.orFalse()) {
            return !model.isRemoved() &&
                selectedOrder?.isCallCenterPartner == false &&
                selectedOrder?.isStockoutFlowEnabled == true
        }
        return true
    }

    private fun handleProductSubstituteFlow(showNotification: Boolean, model: ProductModel) {
        showLocalNotification(showNotification, "product_substitution_screen")
        // Replaced products first fetch replacement reasons through showReasons; others open the
        // substitution screen directly.
        if (model.isReplacedProduct) {
            getReasonsByFlowUseCase.fetchReasonsByFlow(this, "replacement", ::showReasons)
        } else {
            startActivityState.value = productSubstitutionActivity(orderId, orderProductId)
        }
    }

    private fun trackProductDetailViewed(model: ProductModel) {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.ViewProductDetailEvent(PickingAnalyticsEvents.PickingEvent.VIEW_PRODUCT_DETAIL, model, originValue)
        )
    }

    private fun canConfirmPickingProduct(model: ProductModel): Boolean {
        // Found products can always be confirmed, and temporary unapproved ones never. Products
        // with no, a rejected or a removed replacement need a validated preference when no check
        // is required; when a check is required, and neither the preference is validated nor the
        // product is REMOVED, they must be PICKING_TO_DO.
        var canConfirm = true
        if (!model.isFound()) {
            if (model.isTemporary && !model.isSubstitutionApproved()) {
                canConfirm = false
            } else if (model.replacedProduct == null || model.isSubstitutionRejected() || model.hasRemovedProduct()) {
                if (!mustCheckProduct(model)) {
                    canConfirm = preferenceLiveData.value == true
                } else if (preferenceLiveData.value != true &&
                    model.categoryType != ProductModel.PickingCategoryType.REMOVED.label
                ) {
                    canConfirm = model.pickingState == ProductModel.PickingState.PICKING_TO_DO.label
                }
            }
        }
        return canConfirm
    }

    private fun openReplaceFromOrder(order: Order) {
        // Products and whims both open product addition; an id that matches neither shows the
        // unidentified-product snack bar.
        if (order.findProduct(orderProductId) != null) {
            startActivityState.value = addProductModel(orderId, productId = orderProductId)
        } else {
            val whim = order.findWhim(orderProductId)
            if (whim != null) {
                startActivityState.value = addProductModel(orderId, productId = orderProductId)
            } else {
                showUnidentifiedProduct()
            }
        }
    }

    private fun openRefund(productId: String, showNotification: Boolean) {
        showLocalNotification(showNotification, "refund_screen")
        startActivityState.value = refundActivity(orderId, productId, true)
    }

    private fun trackReviewPreferencesShown(model: ProductModel) {
        valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.ViewUserPreferencesAlertEvent(orderId, model))
    }

    private fun validateUserPreference(order: Order, model: ProductModel, showNotification: Boolean) {
        // Setting the flag before setupProduct makes the rebuilt view and product to confirm use
        // the preferred product.
        preferenceLiveData.value = true
        setupProduct(order, model)
        showLocalNotification(showNotification, "product_detail_screen")
    }

    fun reportReasonForReplacement(reasonDetail: ReasonDetail) {
        val view = productViewLiveData.value
        if (view != null) {
            // The substitution screen opens only in the use case's success callback, after the
            // reason is logged.
            reportReasonByFlowUseCase.reportReason(this, reasonDetail, view.orderProduct, "replacement") {
                trackReasonSelected(reasonDetail)
                startActivityState.value = productSubstitutionActivity(orderId, orderProductId)
            }
        }
    }

    /**
     * Must be called before the other public methods; the subscription it starts fills the screen
     * once the orders stream emits.
     */
    fun startProductDetail(orderId: String, productId: String, origin: String, pickingSection: String? = null) {
        this.orderId = orderId
        this.originValue = origin
        this.orderProductId = productId
        this.pickingSection = pickingSection
        subscribeScreenInfo(orderId = orderId)
    }

    fun requiresPriceDifference(): Boolean = requirePriceDifferenceFlag

    /**
     * Uses the same rule as checkOrReplaceProduct: true when the product would be checked, false
     * when it would be replaced or no product is loaded.
     */
    fun shouldCheckProduct(): Boolean {
        val model = productLiveData.value
        if (model != null && (preferenceLiveData.value != true || !model.isReplacedProduct)) {
            if (productViewLiveData.value?.orderProduct?.replacedProduct != null) {
                return productViewLiveData.value?.orderProduct?.isSubstitutionApproved().orFalse()
            }
            return true
        }
        return false
    }

    /**
     * Expects the keys written by createInstanceState; the Boolean casts throw when a key is
     * missing. The products arrive later through postValue, and the background refresh leads to a
     * new orders emission that rebuilds them.
     */
    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        orderId = instanceState["order_id"].toString()
        requirePriceDifferenceFlag = instanceState["require_price_difference"] as Boolean
        orderProductId = instanceState["order_product_id"].toString()
        productLiveData.postValue(instanceState["product_to_confirm"] as ProductModel?)
        productViewLiveData.postValue(instanceState["product_model_view"] as ProductModelView?)
        confirmedLiveData.postValue(instanceState["price_confirmed"] as Boolean)
        preferenceLiveData.postValue(instanceState["validate_user_preference"] as Boolean)
        isPickingOrderFlag = instanceState["IS_PICKING_ORDER"] as Boolean
        isFlowTryManuallyFlag = instanceState["IS_FLOW_TRY_ MANUALLY"] as Boolean
        orderManager.updateOrderOnBackground(orderId)
        eanScannedCode = instanceState["ean_scanned"] as String?
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        // Adds this screen's keys to the base class map; onRestoreInstanceState reads back the
        // same key strings.
        val map = super.createInstanceState()
        map["IS_PICKING_ORDER"] = isPickingOrderFlag
        map["IS_FLOW_TRY_ MANUALLY"] = isFlowTryManuallyFlag
        map["require_price_difference"] = requirePriceDifferenceFlag
        map["order_id"] = orderId
        map["order_product_id"] = orderProductId
        map["price_confirmed"] = confirmedLiveData.value.orFalse()
        map["validate_user_preference"] = preferenceLiveData.value.orFalse()
        map["product_to_confirm"] = productLiveData.value
        map["product_model_view"] = productViewLiveData.value
        map["ean_scanned"] = eanScannedCode
        return map
    }

    /**
     * The first not-found for a product looks up recent finds; once that dialog was shown, it goes
     * straight to the not-found handling.
     */
    fun onProductNotFound() {
        val model = productViewLiveData.value?.orderProduct
        if (model != null) {
            val storeId = selectedOrder?.currentStoreId.toString()
            if (SaleTypeRules.isLastFoundDialogShown(orderId, model.productId.toString())) {
                handleProductNotFound()
            } else {
                checkForLastFoundProducts(orderId, storeId, model)
            }
        }
    }

    fun onConfirmProduct(showPrice: Boolean) {
        // Units confirmation is logged only when both the order and the original product are
        // known.
        val (order, original) = Pair(selectedOrder, productViewLiveData.value?.orderProduct)
        if (order != null && original != null) {
            trackConfirmUnits(order, original)
        }
        val model = productLiveData.value
        if (model != null) {
            trackProductConfirmed(model)
            // When the price flow can be skipped the product is checked at once; otherwise the
            // price step depends on showPrice and the order type.
            if (PriceFlowRules.canSkipPriceFlow(prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey), selectedOrder, model)) {
                checkProduct()
                return
            }
            onPriceRequired(showPrice)
        }
    }

    fun priceConfirmed(): LiveData<Boolean> = confirmedLiveData

    /** Sends the price state again, so its views bind the product as it is now. */
    fun refreshProduct() {
        confirmedLiveData.value?.let { confirmedLiveData.value = it }
    }

    fun getProductName(): String = productLiveData.value?.name.orEmpty()

    /**
     * False while no product or no order is loaded.
     */
    fun canEditUnits(): Boolean =
        productLiveData.value?.isEditable().orFalse() && selectedOrder?.let(::canEditProducts).orFalse()

    fun chatMessagesCount(): MutableLiveData<Int> = countLiveData

    /**
     * Shows the original order product's image even when a replacement is being confirmed.
     */
    fun showProductImage() = productViewLiveData.value?.orderProduct?.let {
        dialogFragmentsSource.value = getProductImageDialog(it)
    }

    fun scanRequired(): MutableLiveData<Boolean> = scanRequiredLiveData

    fun onProductFound() {
        // Hides the tooltip before routing: a replacement that is the same product as the original
        // gets a snack bar, weighed produce opens weight confirmation, and everything else scans
        // or confirms.
        trackProductFound()
        hideTooltip()
        val view = productViewLiveData.value
        if (view != null) {
            val model = getProductToConfirm(view)
            if (model.isReplacedProduct && model.productId == view.orderProduct.productId) {
                showSnackBarResource("type_info", R.string.replacement_product_already_grocery_list, 0)
            } else if (isWeighProduceFlow()) {
                openWeightConfirmation()
            } else {
                scanOrConfirmProduct()
            }
        }
    }

    fun onDeleteProduct() {
        val model = productViewLiveData.value?.orderProduct
        if (model != null) {
            // Order of checks: products with a user preference action outside picking orders open
            // the no-cashless screen, subscription orders show a dialog, order products ask for
            // confirmation, and whims are deleted directly.
            if (!model.userPreferenceAction.isNullOrEmpty() && !isPickingOrderFlag) {
                startActivityState.value = productNoCashlessModel(model.orderId, model.orderProductId)
            } else if (selectedOrder?.hasVendorsWithSubscription.orFalse()) {
                showSubscriptionDialog()
            } else if (isOrderProduct(orderProductId)) {
                showConfirmationDeleteProductDialog(
                    orderId,
                    orderProductId,
                    model.isTemporary.orFalse(),
                    model.isCancel()
                )
            } else {
                callServiceToDeleteWhim(orderId, orderProductId)
            }
        }
    }

    fun finishEvent(): PublishLiveData<Unit> = finishLiveData

    /**
     * Picks one branch: user_chooses with a preferred product validates the preference, refund
     * opens the refund screen, cancelled products are deleted, and everything else goes to
     * substitution. showNotification adds a local notification to the first, second and last
     * branches.
     */
    fun handleProductNotFound(showNotification: Boolean = false, trackNotFound: Boolean = true) {
        val (order, view) = Pair(selectedOrder, productViewLiveData.value)
        if (order != null && view != null) {
            val model = view.orderProduct
            hideTooltip()
            if (model.userPreferenceAction == "user_chooses" && model.hasPreferredProduct()) {
                validateUserPreference(order, model, showNotification)
            } else if (model.userPreferenceAction == "refund") {
                openRefund(model.orderProductId, showNotification)
            } else if (model.isCancel()) {
                callServiceToDeleteProduct(
                    orderId,
                    orderProductId,
                    model.isTemporary.orFalse(),
                    model.isCancel()
                )
            } else {
                handleProductSubstituteFlow(showNotification, model)
            }
            // Callers that already logged the not-found event pass false.
            if (trackNotFound) {
                trackProductNotFound(view.orderProduct)
            }
        }
    }

    fun onContactUser() {
        val model = productLiveData.value
        if (model != null) {
            trackChatOpened()
            // Products with a user preference show the review dialog first; the chat opens
            // directly only when there is none.
            if (model.hasUserPreference()) {
                trackReviewPreferencesShown(model)
                showReviewUserPreferencesDialog(model)
            } else {
                openClientChat()
            }
        }
    }

    fun reasons(): MutableLiveData<String> = reasonsLiveData

    fun onReplaceProduct() {
        replaceProductIfEnabled()
    }

    fun getQuantityText(): String {
        // Returns an empty string until the view exists; e.g. a grams product with quantity 500
        // and unit type "G" gives "500g".
        val view = productViewLiveData.value ?: return ""
        val model = getProductToConfirm(view)
        var text = if (model.isUserSuggested) {
            model.quantity.toString()
        } else {
            view.orderProduct.quantity.toString()
        }
        if (SaleTypeRules.isByGrams(model.saleType)) {
            text += model.unitType.lowercase()
        }
        return text
    }

    fun dismissPrice(): LiveData<Unit> = dismissPriceLiveData

    fun onTutorialFinished(tutorialType: String) {
        // Only PRICE_DIFFERENCE and NOTIFICATIONS are handled; any other type does nothing.
        if (tutorialType == "PRICE_DIFFERENCE") {
            scanOrConfirmProduct()
        } else if (tutorialType == "NOTIFICATIONS") {
            finish()
        }
    }

    fun checkProduct() {
        val (order, view, model) = Triple(selectedOrder, productViewLiveData.value, productLiveData.value)
        // Picking orders go through the units and price rules; all other orders go through the
        // restaurant quantity check.
        if (order != null && view != null && model != null) {
            if (order.isPickingOrder) {
                checkPickingProduct(order, view, model)
            } else {
                checkProductRestaurantsNoCashlessOrder(view)
            }
        }
    }

    fun quantity(): LiveData<Int> = quantityLiveData

    fun order(): LiveData<Order> = orderLiveData

    fun productView(): LiveData<ProductModelView> = productViewLiveData

    // False once picking is done or a price is confirmed.
    val actionsEnabled: LiveData<Boolean> get() = ordersLiveData

    // The expanded presentation covers the tooltip.
    fun onExpandedPresentationShown() = hideTooltip()

    fun product(): LiveData<ProductModel> = productLiveData

    fun reasonDetails(): LiveData<List<ReasonDetail>> = reasonDetailsLiveData

    fun tooltip(): LiveData<TooltipData> = tooltipLiveData

    fun userPreference(): LiveData<Boolean> = preferenceLiveData

    fun hasProductNotes(): Boolean = productNotesAvailable

    fun isWarningShown(): Boolean = warningShown

    fun openFrequentQuestions() {
        trackFrequentQuestions()
        val order = selectedOrder
        if (order != null) {
            // Opens the questions screen with the order and product details for analytics, after
            // the selection is logged.
            startActivityState.value = frequentQuestionsActivity(
                longArrayOf(2L),
                FrequentQuestionAnalyticsModel(orderId, orderProductId, order.storeType, order.storeGroup)
            )
        }
    }

    fun saveEanScanned(ean: String?) {
        // Stored for the flow screen and saved with the instance state.
        eanScannedCode = ean
    }

    fun openReplaceProductScreen(isTryManually: Boolean) {
        // The flag is stored for the flow screen that may open after product addition.
        isFlowTryManuallyFlag = isTryManually
        startActivityState.value = addProductModel(
            orderId,
            productId = orderProductId
        )
    }

    /**
     * Stores all price state before continuing, because continueAfterPrice and the later calls
     * read these fields; disabling actions stops a second replace flow.
     */
    fun onPriceConfirmed(weight: Double, priceConfirmedManually: Boolean, imageUrl: String?, priceDifferenceAccepted: Boolean) {
        weightInKg = weight
        this.imageUrl = imageUrl
        this.priceConfirmedManually = priceConfirmedManually
        this.priceDifferenceAccepted = priceDifferenceAccepted
        ordersLiveData.value = false
        continueAfterPrice()
    }

    fun price(): MutableLiveData<Boolean> = priceLiveData

    fun takeProductPicture() {
        // Logs the bad-quality selection, then opens the camera with the same title for taking and
        // confirming.
        trackTakePicture()
        startActivityState.value = confirmCameraActivity(
            10022,
            ConfirmCameraModel(
                orderId,
                orderProductId,
                R.string.camera_take_picture,
                R.string.camera_take_picture
            )
        )
    }

    fun takePriceDifferencePhoto(isTryManually: Boolean) {
        val model = productLiveData.value
        if (model != null) {
            isFlowTryManuallyFlag = isTryManually
            // Uses the product to confirm, so a replacement's ids are sent when one is being
            // confirmed.
            startActivityState.value = confirmCameraActivity(
                10019,
                ConfirmCameraModel(
                    model.orderId,
                    model.productId.toString(),
                    R.string.copy_take_photo_price_difference_toolbar_title,
                    R.string.copy_take_photo_price_difference_toolbar_title_confirm
                )
            )
        }
    }

    fun uploadBadQualityImage() {
        val productModel = productLiveData.value
        if (productModel != null) {
            // Upload and report run as one chain: loading shows on subscribe and hides when the
            // chain ends. On success the not-found handling runs with a local notification.
            disposables.add(
                storageManager.uploadPhoto(pathProductImage, getResizedImage())
                    .flatMap {
                        productManager.reportBadQuality(createReportBadQualityRequest(productModel, it)).toObservable()
                    }
                    .doOnSubscribe { showLoading() }
                    .doFinally(::hideLoading)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ handleProductNotFound(true) }, ::showError)
            )
        }
    }

    fun productScan(): MutableLiveData<Boolean> = productScanLiveData

    fun changeQuantity(quantity: Int) {
        val model = productLiveData.value
        if (model != null) {
            // Warns when the new quantity differs from the one the product is expected at.
            pricePublish.value = quantity != getExpectedQuantity(productViewLiveData.value?.orderProduct ?: model, model)
            // Stores the new quantity after the warning flag has been worked out.
            quantityLiveData.update { quantity }
        }
    }

    fun handleImageCaptureTryManually() {
        // Uploads the photo only when the price flow can be skipped; otherwise the flow screen
        // opens instead.
        validatePriceFlow { uploadTryManuallyImage() }
    }

    fun trackProductDescription() {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.SimpleEvent(PickingAnalyticsEvents.PickingEvent.SELECT_PRODUCT_DESCRIPTION)
        )
    }

    fun onBackFromPrice() {
        val model = productLiveData.value
        if (model != null) {
            // A non-unit product with a confirmed price only steps back by clearing the
            // confirmation; any other case dismisses the price screen and resets the quantity to
            // 0.
            if (!SaleTypeRules.isUnitSaleType(model.saleType) && confirmedLiveData.value.orFalse()) {
                confirmedLiveData.value = false
            } else {
                dismissPriceLiveData.value = Unit
                confirmedLiveData.value = false
                quantityLiveData.value = 0
            }
        }
    }

    fun openSupportChat() {
        // Logs a prescription view first; analytics data is attached only when the original
        // product is known.
        trackViewPrescription()
        val model = productViewLiveData.value?.orderProduct
        val analyticsData = if (model != null) {
            AnalyticsDataModel(
                "VIEW_CHAT_SUPPORT",
                mapOf(
                    "ORDER_ID" to orderId,
                    "PRODUCT_ID" to model.productId.toString(),
                    "PRODUCT_NAME" to model.name
                )
            )
        } else {
            null
        }
        startActivityState.value = openSupportChat(
            SupportParameters(
                "support_storekeeper",
                orderId,
                true,
                sourceEvent = analyticsData
            ),
            1005
        )
    }

    fun trackProductSuggestionViewed() {
        val view = productViewLiveData.value
        if (view != null) {
            valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.ViewUserPreferenceNudge(view.orderProduct))
        }
    }

    fun checkProductIfNeeded() {
        // Same gate as handleImageCaptureTryManually, with the check as the action.
        validatePriceFlow { checkProduct() }
    }

    fun replaceProduct(quantity: Int) {
        val (order, view) = Pair(selectedOrder, productViewLiveData.value)
        if (order != null && view != null) {
            // Uses the replacement when there is one, else the original; whims go through the whim
            // use case and everything else through the product replace use case.
            val model = view.orderProduct.replacedProduct ?: view.orderProduct
            if (view.orderProduct.isWhim) {
                callReplaceWhim(model, order, quantity, view.orderProduct)
            } else {
                callReplaceProduct(model, view.orderProduct, order, quantity)
            }
        }
    }
}
