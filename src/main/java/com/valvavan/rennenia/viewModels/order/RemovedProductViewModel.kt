/*
 * Shows a product removed from an order and decides which screen should handle it. The base class
 * loads the order, and loadProduct keeps the removed product in sync with the incoming orders
 * stream. dispatchProductAction reads the loaded order and removed product and picks one path in
 * priority order: weighing, whim re-add, scanner, or plain confirmation. Navigation is requested
 * by posting a model to startActivityState. The build methods return those models for the screen
 * to launch itself.
 */
package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.picking.ConfirmProductDataModel
import unnamed.ValvavanAnalyticsManager
import unnamed.BaseRemovalViewModel
import unnamed.NotifyNewOrderUseCase
import unnamed.SaleTypeRules
import unnamed.booleanOrFalse
import unnamed.confirmProductModel
import unnamed.confirmWeightProductActivity
import unnamed.productActivityModel

class RemovedProductViewModel(
    private val orderManager: OrderManager,
    private val profileManager: ProfileManager,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : BaseRemovalViewModel(analyticsManager, notifyNewOrderUseCase) {

    /**
     * The weigh flow runs only for produce sale types, and only while the "weigh_produce_flow_off"
     * beta flag is not enabled.
     */
    private fun needsWeighFlow(product: ProductModel): Boolean {
        return SaleTypeRules.isProduceSaleType(product.saleType)
                && !profileManager.isBetaEnabled("weigh_produce_flow_off")
    }

    private fun openRemovedProductView(order: Order, product: ProductModel) {
        startActivityState.setValue(confirmProductModel(
            ConfirmProductDataModel(
                orderId = order.id,
                productToConfirm = product,
                origin = PickingAnalyticsEvents.PickingEvent.VIEW_REMOVED_PRODUCT
            )
        ))
    }

    /**
     * The order and line ids are taken from the product itself, not from the loaded order.
     * isRemovedProduct marks this screen as handling a removed item.
     */
    private fun openWeightConfirmation(product: ProductModel) {
        startActivityState.setValue(confirmWeightProductActivity(
            ConfirmWeightProductModel(
                orderId = product.orderId,
                productId = product.orderProductId,
                productToConfirm = product,
                viewType = "add_product",
                mustAutoCompleteBalancePrice = profileManager.isBetaEnabled("automated_balance_price_on"),
                isRemovedProduct = true
            )
        ))
    }


    override fun onOrderLoaded() {
        // When no order is loaded, order?. yields null, and that value is passed to
        // booleanOrFalse.
        getRemovedFlag().setValue(order?.hasExecuteReviewChanges.booleanOrFalse())
    }

    override fun loadProduct() {
        // Error notifications are dropped before subscribe, so stream failures never reach
        // updateFromIncomingOrders. Notifications without a payload are skipped.
        disposables.add(orderManager.getIncomingOrdersStream().filter { it.isOnError().not() }
            .subscribe { it.`object`?.let(::updateFromIncomingOrders) })
    }

    private fun addWhim(order: Order, product: ProductModel) {
        // Uses the order id data, or an empty string if it is unset. Success closes the screen and
        // failure shows the service error.
        disposables.add(applyLoadingToSingle(orderManager.addWhim(
            getOrderIdData().value.orEmpty(),
            product.totalPriceValue,
            product.name,
            false,
            product.image,
            null,
            quantity = product.quantity
        ))
            .subscribe(
                { finish() },
                { showServiceError(it) })
        )
    }

    private fun canUseScanner(order: Order, currentProduct: ProductModel): Boolean {
        return order.isScannerAvailable && currentProduct.isScannable.booleanOrFalse()
    }

    /**
     * Unlike buildScannerManualFind, this does not check for a removed product, so
     * productToConfirm may be null.
     */
    fun buildScannerSuccess(newPrice: Double, evidencePhoto: String): StartActivityModel {
        return confirmProductModel(
            ConfirmProductDataModel(
                orderId = getOrderId(),
                productToConfirm = getRemovedProduct(),
                newPrice = newPrice,
                priceDifferencePhoto = evidencePhoto,
                origin = PickingAnalyticsEvents.PickingEvent.SCANNER_SUCCESS
            )
        )
    }

    /**
     * Returns null when no removed product is known, and the caller must handle that.
     */
    fun buildScannerManualFind(): StartActivityModel? {
        return if (getRemovedProduct() != null) {
            confirmProductModel(
                ConfirmProductDataModel(
                    orderId = getOrderId(),
                    productToConfirm = getRemovedProduct(),
                    origin = PickingAnalyticsEvents.PickingEvent.SELECT_SCANNER_FIND_MANUALLY
                )
            )
        } else null
    }

    fun buildProductFlow(): StartActivityModel {
        return productActivityModel(getOrderId(), getOrderProductId(), getRemovedProduct())
    }

    val removedProductLiveData: LiveData<ProductModel>
        get() = getRemovedProductData()

    val currentProductLiveData: LiveData<ProductModel>
        get() = getCurrentProductData()

    fun dispatchProductAction() {
        // Both values are read once, so every branch below uses the same snapshot. If either is
        // missing, nothing happens.
        val (order, removedProduct) = Pair(order, getRemovedProductData().value)
        if (order != null && removedProduct != null) {
            // Branch order decides the path. For example, a scannable produce item in a
            // scanner-enabled order still goes to weighing unless the beta flag disables it. A
            // produce whim also goes to weighing rather than being re-added.
            when {
                needsWeighFlow(removedProduct) -> openWeightConfirmation(removedProduct)
                removedProduct.isWhim -> addWhim(order, removedProduct)
                canUseScanner(order, removedProduct) -> openScanner(order, removedProduct)
                else -> openRemovedProductView(order, removedProduct)
            }
        }
    }
}
