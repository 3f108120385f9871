/*
 * Holds the state for revising an order's products: it republishes a product list and a submit
 * flag on each order change, confirms new weights, reports price differences, records bag usage
 * and removes products. After startRevisionForOrder sets orderId and subscribes, each order
 * emission is stored as currentOrder and starts a bags-stock request, and that request's outcome
 * feeds publishOrderState. publishOrderState builds the ProductModel lists, writes revisionState
 * and recomputes canSubmit. Weight confirmations pass a limit check first and may go through a
 * soft-limit dialog before the request is sent. Bag confirmation either sends the bag count or,
 * after a confirmation dialog, skips it, and then completeRevision flags the order, advances
 * payless orders, pushes currentOrder to OrderManager and finishes the activity.
 */
package com.valvavan.rennenia.viewModels.product

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.models.SoftLimitDialogModel
import com.valvavan.rennenia.network.models.OrderBagsParamsParams
import com.valvavan.rennenia.network.models.OrderBagsParamsRequest
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.product.ConfirmProductWeightBody
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceBody
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceProduct
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.utils.ConfirmWeightUtils
import com.valvavan.rennenia.utils.WeightLimitCheck
import com.valvavan.rennenia.viewModels.order.ChangeOrderStateViewModel
import com.valvavan.storekeeper.R
import unnamed.AnalyticsViewModel
import unnamed.ValvavanBagsRepository
import unnamed.ConfirmWeightCallback
import unnamed.DataPriceDifference
import unnamed.NotifyNewOrderUseCase
import unnamed.PriceDifferenceRegistry
import unnamed.ProductsCache
import unnamed.ProductsRevisionModel
import unnamed.ValvavanAnalyticsManager
import unnamed.ResourceProvider
import unnamed.SaleTypeRules
import unnamed.WeightUnitConverter
import unnamed.booleanOrFalse
import unnamed.doubleOrZero
import unnamed.intOrZero
import unnamed.longOrZero
import unnamed.markPriceDifferenceRevised
import unnamed.InStoreStatus
import unnamed.newConfirmationDialog
import unnamed.orFalse
import unnamed.productsForRevision
import unnamed.productsWithPriceDifference
import androidx.lifecycle.MutableLiveData

class ProductsRevisionViewModel(
    private val orderManager: OrderManager,
    private val profileManager: ProfileManager,
    private val observeOrderChangesUseCase: ObserveOrderChangesUseCase,
    private val resourceProvider: ResourceProvider,
    private val priceDifferenceManager: PriceDifferenceRegistry,
    private val valvavanAnalyticsManager: ValvavanAnalyticsManager,
    private val bagsApi: ValvavanBagsRepository,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    customNotificationsManager: CustomNotificationsManager
) : AnalyticsViewModel(notifyNewOrderUseCase, valvavanAnalyticsManager) {
    /**
     * Must be assigned before completeRevision runs for a payless order that has an active order
     * group, because updatePaylessOrderState reads it only in that case.
     */
    lateinit var changeOrderStateViewModel: ChangeOrderStateViewModel

    /**
     * Holds the last model built by publishOrderState; buildPriceDifferenceReport reads its
     * productsToReportPriceDifference to match registry entries to products.
     */
    private val revisionState = MutableLiveData<ProductsRevisionModel>()
    /**
     * Stays false until the first publishOrderState, so nothing can be submitted before an order
     * and its bag stock have been loaded.
     */
    private val canSubmit = MutableLiveData(false)

    /**
     * Empty until startRevisionForOrder or onRestoreInstanceState sets it; it keys the price
     * difference registry, the snapshot flags, analytics events and every order request.
     */
    private var orderId: String = ""
    /**
     * Null until the first order emission; callers use ?. so bag reloads, payless state changes
     * and active order updates are skipped until then.
     */
    private var currentOrder: Order? = null
    /**
     * Written only through the lambda from getBagsQuantityUpdater; onBagsConfirmed treats 0 or
     * less as no bags.
     */
    private var bagsQuantity: Int = 0
    /**
     * Sent with the bag parameters in updateOrderBags, switched in loadBagsStock, and saved and
     * restored with the instance state.
     */
    private var bagsType: String = "bags_for_dispersion"

    init {
        addCustomNotificationListener(customNotificationsManager)
    }

    /**
     * The returned lambda writes straight into this view model, so the holder sets bagsQuantity
     * without another call.
     */
    fun getBagsQuantityUpdater(): (Int) -> Unit = { quantity -> bagsQuantity = quantity }
    fun getPriceDifferenceManager(): PriceDifferenceRegistry = priceDifferenceManager

    fun updatePriceDifference(dataPriceDifference: DataPriceDifference) {
        // Entries are stored under the current orderId, so this must run after
        // startRevisionForOrder for the report to find them.
        priceDifferenceManager.addPriceDifference(orderId, dataPriceDifference)
    }

    fun startRevisionForOrder(orderId: String) {
        // orderId has to be set first because subscribeToOrderChanges passes it to the use case.
        this.orderId = orderId
        subscribeToOrderChanges()
        trackPickingEvent(PickingAnalyticsEvents.PickingEvent.VIEW_TASKS_WEIGHTABLES_CASHIER)
    }

    fun getCanSubmitLiveData(): LiveData<Boolean> = canSubmit
    fun getRevisionStateLiveData(): LiveData<ProductsRevisionModel> = revisionState

    fun onWeightConfirmed(callback: ConfirmWeightCallback) {
        val confirmModel = callback.confirmModel
        val onSuccessAction = callback.onSuccessAction
        // The limit check and the request use the initially ordered quantity, not the product's
        // current quantity.
        val productWithNewWeight = callback.product.copy(_quantity = callback.product.initialTotalQuantity)
        val weightLimitCheck = ConfirmWeightUtils.checkWeightLimits(
            currentOrder?.pickingRules?.weighableProductsLimits,
            productWithNewWeight,
            confirmModel,
            "check_product"
        )
        when (weightLimitCheck) {
            // WeightLimitCheck.None sends the weight at once; any other result shows a soft-limit
            // dialog whose confirm action sends the same request and whose edit action goes back
            // to the caller's onEditAction.
            WeightLimitCheck.None -> confirmProductWeight(productWithNewWeight, confirmModel, onSuccessAction)
            else -> dialogFragmentsSource.setValue(
                ConfirmWeightUtils.getSoftLimitDialog(
                    SoftLimitDialogModel(
                        productWithNewWeight,
                        weightLimitCheck,
                        resourceProvider.getContext(),
                        confirmModel,
                        { confirmProductWeight(productWithNewWeight, confirmModel, onSuccessAction) },
                        { callback.onEditAction() }
                    )
                )
            )
        }
    }

    fun onBagsConfirmed() {
        // A positive count sends the bag parameters and completes on success; 0 or less asks
        // whether to continue without bags.
        if (bagsQuantity > 0) updateOrderBags()
        else showContinueWithoutBagsDialog()
    }

    fun reloadBagsStock() {
        currentOrder?.let { loadBagsStock(it) }
    }

    fun retryReportPriceDifference(product: ProductModel) {
        trackWeightableAction(product, "RETRY_REPORT_WEIGHTABLE_PRICE")
    }

    /**
     * Order of steps: mark the snapshots revised, advance the payless state, push currentOrder to
     * the active order, then close the screen.
     */
    private fun completeRevision() {
        clearWeightableSnapshots()
        updatePaylessOrderState()
        updateOrderAfterRevision()
        finishActivity()
    }

    private fun clearWeightableSnapshots() {
        // Both per-order flags are set to true for orderId.
        InStoreStatus.setWeighableProductsReported(orderId, true)
        markPriceDifferenceRevised(orderId, true)
    }

    private fun updatePaylessOrderState() {
        // Only payless orders with an active order group have their state changed; in all other
        // cases this does nothing.
        currentOrder?.takeIf { it.isPaylessFlow }?.let { order ->
            orderManager.getActiveOrderGroupForOrder(order.id)?.let { group ->
                changeOrderStateViewModel.changeOrderState(group, order.skPaymentMethod)
            }
        }
    }

    fun reportProductsPriceDifference() {
        val report = buildPriceDifferenceReport()
        // On success all registry entries for orderId are removed; on error they stay, so calling
        // this again sends the same report.
        disposables.add(
            orderManager
                .registerPriceDifference(report)
                .applyLoadingToSingle()
                .subscribe(
                    { priceDifferenceManager.removeOrder(orderId) },
                    ::showServiceError
                )
        )
        // Tracked as soon as the request is subscribed, before its result is known.
        trackPickingEvent(PickingAnalyticsEvents.PickingEvent.SELECT_REPORT_WEIGHTABLES)
    }

    private fun buildPriceDifferenceReport(): ReportPriceDifferenceBody {
        val storeId = currentOrder?.currentStoreId.toString()
        val cashierId = profileManager.userId.toLong()

        // Each registry entry is matched by orderProductId against
        // productsToReportPriceDifference; entries with no match are dropped, and a missing
        // registry order or revision state gives an empty product list.
        return ReportPriceDifferenceBody(
            orderId,
            storeId,
            cashierId,
            priceDifferenceManager.findOrder(orderId)
                ?.priceDifferences
                ?.map { price ->
                    revisionState.getValue()
                        ?.productsToReportPriceDifference
                        ?.firstOrNull { it.orderProductId == price.orderProductId }
                        ?.let { product ->
                            buildPriceDifferenceProduct(product, price.newPrice, price.isTrustworthy, price.evidencePhoto.orEmpty())
                        }
                }
                ?.filterNotNull() ?: emptyList()
        )
    }

    private fun mergeProductLists(
        cached: List<ProductModel>,
        priceDifference: List<ProductModel>,
        cancelableProducts: List<ProductModel>
    ): List<ProductModel> {
        // No de-duplication: a product in more than one list appears once per list, in the order
        // cached, price difference, whims.
        return cached + priceDifference + cancelableProducts
    }

    private fun buildPriceDifferenceProduct(
        product: ProductModel,
        oldPrice: Double,
        noReplacement: Boolean?,
        reason: String
    ): ReportPriceDifferenceProduct {
        // Weight and priceUnit both take the product quantity, so a quantity of 2 sends 2.0 for
        // each; the two 0.0 arguments are always fixed.
        val realPrice = product.totalPriceValue
        val priceType = product.saleType
        val weight = product.quantity.toDouble()
        val priceUnit = weight

        return ReportPriceDifferenceProduct(
            product.productId,
            realPrice,
            0.0,
            reason,
            priceType,
            weight,
            priceUnit,
            oldPrice,
            0.0,
            noReplacement
        )
    }

    private fun updateOrderAfterRevision() {
        // Does nothing before the first order emission; otherwise it hands over the latest order
        // snapshot received from the subscription.
        currentOrder?.let(orderManager::updateActiveOrder)
    }

    private fun trackPickingEvent(event: PickingAnalyticsEvents.PickingEvent) {
        // Every screen-level event is tagged with the view model's orderId.
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.WeighablesCashierEvent(
                event,
                orderId
            )
        )
    }

    private fun trackRemoveWeightable(product: ProductModel) =
        trackWeightableAction(product, "REMOVE_WEIGHTABLE")

    private fun trackWeightableAction(product: ProductModel, action: String) {
        // Uses the product's own orderId, which publishOrderState fills with the view model's
        // orderId.
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.WeighablesCashierEvent(
                PickingAnalyticsEvents.PickingEvent.SELECT_ACTION_WEIGHTABLES_CASHIER,
                product.orderId,
                product.productId.toString(),
                product.name,
                weightablesAtCashierAction = action
            )
        )
    }

    private fun updateCanSubmit(
        cached: List<ProductModel>,
        hasPriceDifference: Boolean,
        isPaylessFlow: Boolean
    ) {
        // Only products whose sale type is weighted take part in the submit rule.
        val cancelableProducts = cached.filter { SaleTypeRules.isWeightedSaleType(it.saleType) }

        // With a price difference, every weighted product must be pending or confirmed; without
        // one, a non-payless order needs weight units on every weighted product; with no weighted
        // products, or a payless order without a price difference, submitting is allowed.
        canSubmit.setValue(
            when {
                hasPriceDifference && cancelableProducts.isNotEmpty() ->
                    cancelableProducts.all { it.isPendingOrConfirmed() }
                !isPaylessFlow && cancelableProducts.isNotEmpty() ->
                    cancelableProducts.all { it.hasWeightUnits() }
                else -> true
            }
        )
    }

    private fun getOrderInfo(order: Order) {
        // Runs on each order emission; nothing is published until the bag request that follows
        // completes or fails.
        currentOrder = order
        loadBagsStock(order)
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        // The keys must match those written in createInstanceState; only these two values come
        // back, and the others keep their initial values.
        orderId = instanceState["order_id"].toString()
        bagsType = instanceState["bags_type"].toString()
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        return super.createInstanceState().apply {
            set("order_id", orderId)
            set("bags_type", bagsType)
        }
    }

    private fun loadBagsStock(order: Order) {
        // Stock strictly above minBagsForCheckout counts as bags available: stock 6 with a minimum
        // of 5 publishes true and 6, while stock 5 or a failed request publishes false and 0.
        disposables.addAll(
            bagsApi
                .fetchBagsInfo(false)
                .applyLoadingToSingle()
                .subscribe(
                    { response ->
                        if (response.stock > response.minBagsForCheckout) {
                            // bagsType is never set back here. After one good stock response it
                            // stays "valvavan_bags" for later reloads.
                            bagsType = "valvavan_bags"
                            publishOrderState(order, true, response.stock)
                        } else publishOrderState(order, false, 0)
                    },
                    { publishOrderState(order, false, 0) }
                )
        )
    }

    private fun subscribeToOrderChanges() {
        // getOrderInfo is invoked for each order the use case emits for orderId.
        observeOrderChangesUseCase.observeOrderChanges(this, orderId, ::getOrderInfo)
    }

    private fun publishOrderState(
        order: Order,
        hasValvavanBags: Boolean,
        stock: Int
    ) {
        // Only checked whims are kept, each wrapped with the view model's orderId.
        val proxyWhims = order.whims
            .filter { it.isChecked }
            .map {
                ProductModel(
                    whimModel = it,
                    orderId = orderId
                )
            }

        val proxyCachedProducts = order.products
            .map {
                ProductModel(
                    product = it,
                    orderId = orderId
                )
            }

        // The product-id cache is keyed by order.id, while the models carry the view model's
        // orderId.
        val proxyProductsToReportPriceDifference = proxyCachedProducts.filterProductsForRevision(
            orderId = order.id,
            hasPriceDifference = order.requirePriceDifference,
            isPaylessFlow = order.isPaylessFlow
        )

        revisionState.setValue(
            ProductsRevisionModel(
                proxyProductsToReportPriceDifference,
                mergeProductLists(
                    proxyCachedProducts,
                    proxyProductsToReportPriceDifference,
                    proxyWhims
                ),
                if (stock > 0) {
                    // Stock is above 0 only when bags are available, so the bag limit comes from
                    // maxOrderBags in that case and from maxMarketOrderBags otherwise; a missing
                    // value gives 0.
                    order.pickingRules?.maxOrderBags.intOrZero()
                } else {
                    order.pickingRules?.maxMarketOrderBags.intOrZero()
                },
                stock,
                hasValvavanBags,
                order.allowBags.orFalse(),
                order.requirePriceDifference,
                order.pickingRules?.weighableProductsLimits
            )
        )

        // The submit rule looks at every order product, not only the filtered revision list.
        updateCanSubmit(proxyCachedProducts, order.requirePriceDifference, order.isPaylessFlow)
    }

    private fun List<ProductModel>.filterProductsForRevision(
        orderId: String,
        hasPriceDifference: Boolean,
        isPaylessFlow: Boolean
    ): List<ProductModel> {
        val cachedProductIds = ProductsCache.getProductIds(orderId)

        // The branch order matters: a price difference wins over the payless flow, and a payless
        // order without one shows no revision products.
        return when {
            hasPriceDifference -> this.productsWithPriceDifference()

            isPaylessFlow -> emptyList()

            // First revision of the order: remember which products were selected
            cachedProductIds.isEmpty() -> this
                .productsForRevision()
                .also { ProductsCache.saveProductIds(orderId, it.map { product -> product.orderProductId }) }

            else -> this.filter { product -> cachedProductIds.contains(product.orderProductId) }
        }
    }

    private fun buildProductLabel(product: ProductModel): CharSequence {
        // Weight sale types show the quantity with its unit type; other types show only the name
        // and quantity.
        return if (SaleTypeRules.isWeightSaleType(product.saleType)) {
            DetailProductBinding.buildNameWithUnit(
                resourceProvider.getContext(),
                product.name,
                product.quantity.toString(),
                product.unitType
            )
        } else {
            DetailProductBinding.buildNameLine(
                resourceProvider.getContext(),
                product.name,
                product.quantity.toString()
            )
        }
    }

    private fun confirmProductWeight(
        product: ProductModel,
        newWeightModel: ConfirmWeightModel,
        onSuccessAction: () -> Unit
    ) {
        // The product passed in carries the initially ordered quantity, so that is the quantity
        // sent. A non-numeric orderProductId is sent as 0.
        disposables.add(orderManager
            .confirmProductWeight(
                orderId,
                ConfirmProductWeightBody(
                    product.isWhim,
                    calculateProductUnits(product, newWeightModel),
                    product.quantity.toLong(),
                    product.saleType,
                    calculateUnitWeight(product.units?.toIntOrNull().intOrZero(), newWeightModel),
                    product.unitPriceValue,
                    product.getStepQuantityIfWeighted().toDouble(),
                    "RT",
                    product.storeId.toLong(),
                    product.productId,
                    product.orderProductId.toLongOrNull().longOrZero()
                )
            )
            .applyLoadingToSingle()
            .subscribe(
                {
                    // Runs only on success and before the message; on error the caller's action is
                    // skipped and the error goes to showServiceError.
                    onSuccessAction()
                    showWeightUpdatedMessage()
                },
                ::showServiceError
            ))
    }

    private fun calculateProductUnits(
        product: ProductModel,
        newWeightModel: ConfirmWeightModel
    ): Long {
        // Units sent to the server are never below 1. A result of 0 becomes 1, for example an
        // unparsable unit quantity or a per-unit weight under one gram.
        return when {
            // For sale types weighed by units, the unit quantity text is used directly: "3" sends
            // 3, and null or unparsable text sends 1 after the final check.
            SaleTypeRules.isWeightByUnits(product.saleType) -> newWeightModel
                .unitQuantity
                ?.toIntOrNull()
                .intOrZero()

            else -> {
                val totalWeightInGrams = WeightUnitConverter.toGrams(newWeightModel.weight, newWeightModel.unit)
                // Integer division: total grams are truncated to Int and then split by units, so
                // 1000 g over 3 units gives 333. A missing or zero units value gives 0 here.
                val units = product.units?.toIntOrNull().intOrZero()
                if (units == 0) 0 else totalWeightInGrams.toInt() / units
            }
        }.toLong().let { if (it == 0L) 1L else it }
    }

    private fun calculateUnitWeight(
        units: Int,
        newWeightModel: ConfirmWeightModel
    ): Double {
        // Keeps fractions, unlike calculateProductUnits: if toGrams gives 1000.0 and units is 3,
        // the result is about 333.33.
        return WeightUnitConverter
            .toGrams(newWeightModel.weight.doubleOrZero(), newWeightModel.unit)
            .div(units)
    }

    private fun deleteProductFromOrder(
        orderId: String,
        productId: String
    ) {
        // The success handler is empty, so no local list or flag changes here.
        disposables.add(
            orderManager
                .removeProduct(
                    orderId,
                    productId,
                    isCustomPicking = currentOrder?.isPickingOrder.booleanOrFalse()
                )
                .applyLoadingToSingle()
                .subscribe(
                    {},
                    { showServiceError(it) }
                )
        )
    }

    private fun showContinueWithoutBagsDialog() {
        // The secondary button returns to the screen; the primary one completes the revision
        // without sending any bag parameters.
        dialogFragmentsSource.postValue(
            newConfirmationDialog {
                layoutRes = R.layout.dialog_want_continue_without_bags
                isSecondaryButtonVisible = true
                secondaryButtonTextRes = R.string.copy_go_back
                onPrimaryButtonClicked = { completeRevision() }
            }
        )
    }

    private fun updateOrderBags() {
        // The revision completes only after the server accepts the bag parameters; on error the
        // screen stays open. A non-numeric orderId is sent as 0.
        disposables.addAll(
            orderManager
                .sendOrderBagsParams(
                    OrderBagsParamsRequest(
                        orderId.toLongOrNull().longOrZero(),
                        OrderBagsParamsParams(
                            bagsQuantity,
                            bagsType
                        )
                    )
                )
                .applyLoadingToCompletable()
                .subscribe(
                    { completeRevision() },
                    ::showServiceError
                )
        )
    }

    fun onDeleteProductClicked(product: ProductModel) {
        // Tracked when the dialog opens, so the event is recorded even if the user cancels.
        trackRemoveWeightable(product)
        dialogFragmentsSource.setValue(buildDeleteProductDialog(product))
    }

    private fun buildDeleteProductDialog(product: ProductModel): DialogFragment {
        return newConfirmationDialog {
            layoutRes = R.layout.dialog_confirm_delete_product
            titleRes = R.string.price_difference_message_delete_product
            primaryButtonTextRes = R.string.dialog_confirm
            secondaryButtonTextRes = R.string.copy_cancel
            subTitle = buildProductLabel(product)
            // Uses the view model's orderId at click time together with the product's
            // orderProductId.
            onPrimaryButtonClicked = {
                deleteProductFromOrder(orderId, product.orderProductId)
            }
        }
    }

    private fun showWeightUpdatedMessage() {
        // Shown only after a weight confirmation succeeds.
        customViewsSource.setValue(
            CustomViewModel.BaseNotificationLocal(
                BaseNotificationLocalModel(
                    message = resourceProvider.getString(R.string.product_weight_updated_successfully),
                    icon = R.drawable.ic_icon_success
                )
            )
        )
    }
}
