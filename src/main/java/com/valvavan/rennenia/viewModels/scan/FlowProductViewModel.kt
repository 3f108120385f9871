/*
 * Drives the product-confirmation step of a picking flow by extending BaseFlowProductViewModel and
 * adding analytics to its service calls. onQuantityConfirmed chooses to add, replace or check
 * based on flowType. Every path except adding goes through handleLoadImage, which runs the action
 * at once when the order requires a price difference and otherwise leaves it to the base
 * behaviour. Each overridden service call runs the base implementation first and then records an
 * event. Units-price confirmations go to valvavanAnalyticsManager, and product checks go to the
 * courier analytics manager.
 */
package com.valvavan.rennenia.viewModels.scan

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.AddProductUseCase
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase
import com.valvavan.rennenia.viewModels.BaseFlowProductViewModel
import unnamed.LocalNotificationManager
import unnamed.PrefsManager
import unnamed.ValvavanAnalyticsManager
import unnamed.ResourceProvider
import unnamed.PhotoUploader

class FlowProductViewModel(
    analyticsManager: CourierAnalyticsManager,
    notificationManager: CustomNotificationsManager,
    resourceProvider: ResourceProvider,
    prefsManager: PrefsManager,
    profileManager: ProfileManager,
    storageManager: PhotoUploader,
    valvavanAnalyticsManager: ValvavanAnalyticsManager,
    localNotificationManager: LocalNotificationManager,
    checkProductServiceUseCase: CheckProductServiceUseCase,
    observeOrderChangesUseCase: ObserveOrderChangesUseCase,
    addProductUseCase: AddProductUseCase,
    replaceProductForWhimUseCase: ReplaceProductForWhimUseCase,
    replaceWhimUseCase: ReplaceWhimUseCase,
    mustShowTutorialUseCase: MustShowTutorialUseCase,
) : BaseFlowProductViewModel(notificationManager, resourceProvider, prefsManager, profileManager, storageManager,valvavanAnalyticsManager,localNotificationManager, checkProductServiceUseCase, observeOrderChangesUseCase, addProductUseCase, replaceProductForWhimUseCase, replaceWhimUseCase, mustShowTutorialUseCase) {
    /**
     * Kept as its own field because this constructor parameter is not passed to the base class,
     * unlike valvavanAnalyticsManager.
     */
    private val courierAnalytics: CourierAnalyticsManager = analyticsManager
    /**
     * Getter with no backing field that returns true on every read.
     */
    val isPriceCheckEnabled: Boolean
        get() = true

    private fun trackOrderProducts(order: Order, productToConfirm: ProductModel) {
        // Rebuilds the whole order's product list as ProductModel values, so the event carries the
        // confirmed item together with every product in the order.
        val orderProducts = order.products.map { product ->
            ProductModel(product)
        }
        // A null subtitle is sent as an empty string.
        courierAnalytics.trackEvent(PickingAnalyticsEvents.ProductChecked(productToConfirm, orderProducts, subtitle?:""))
    }

    private fun trackUnitsPriceConfirm(productToConfirm: ProductModel) {
        // Records the confirmed quantity as a Double with the unit label "Units" and the source
        // "SELECT_CONFIRM_PRICE". The add path and both replace paths share this event.
        valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.SelectConfirmQuantity(
            productToConfirm,
            productToConfirm.quantity.toDouble(),
            "Units",
            source = "SELECT_CONFIRM_PRICE"
        ))
    }

    override fun handleLoadImage(block: () -> Unit) {
        // Example: when requirePriceDifference is true, a "replace_whim" confirmation calls
        // callServiceToReplaceProduct(product, true) straight away. When it is false, the base
        // class decides when block runs.
        if (order.requirePriceDifference) {
            block()
        } else {
            super.handleLoadImage(block)
        }
    }

    override fun onQuantityConfirmed(productToConfirm: ProductModel) {
        trackProductConfirmed(productToConfirm)
        // Only "add_product" skips the image wait. Every other value, including null, goes through
        // handleLoadImage, and any unknown type falls back to a service check of the product.
        when(flowType.value) {
            "add_product" -> callServiceToAddProduct(productToConfirm)
            "replace_whim" -> handleLoadImage { callServiceToReplaceProduct(productToConfirm, true) }
            "replace_product" -> handleLoadImage { callServiceToReplaceProduct(productToConfirm, false) }
            else -> handleLoadImage { callServiceToCheckProduct(productToConfirm) }
        }
    }

    override fun callServiceToAddProduct(productToConfirm: ProductModel) {
        // super runs first, so the event is tracked only after the base call returns. The check
        // and replace overrides below follow the same order.
        super.callServiceToAddProduct(productToConfirm)
        trackUnitsPriceConfirm(productToConfirm)
    }

    override fun callServiceToCheckProduct(product: ProductModel) {
        super.callServiceToCheckProduct(product)
        trackOrderProducts(order, product)
    }

    override fun callServiceToReplaceProduct(product: ProductModel, isReplaceWhim: Boolean) {
        super.callServiceToReplaceProduct(product, isReplaceWhim)
        trackUnitsPriceConfirm(product)
    }
}
