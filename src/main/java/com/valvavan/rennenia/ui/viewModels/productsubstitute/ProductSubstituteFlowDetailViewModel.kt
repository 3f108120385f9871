/*
 * Shows one product of an active order, along with the substitute proposed for it, by picking the
 * order and product out of the incoming-orders stream by their ids. initViewModel stores the
 * origin and subscribes, and each emission goes through showProductDetail. That method matches the
 * id first against the order's products and then against its whims, fills selectedProduct and
 * suggestedProduct, and signals navigationEvent, or closes the view when nothing matches. The
 * matched order and the user's first name are kept for openStorekeeperChat and getUserFirstName,
 * and the detail-view analytics event carries the stored origin.
 */
package com.valvavan.rennenia.ui.viewModels.productsubstitute

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import unnamed.ValvavanAnalyticsManager
import unnamed.DefaultHolder
import androidx.lifecycle.MutableLiveData
import unnamed.NotifyNewOrderUseCase
import unnamed.SubstituteProductViewModel
import unnamed.SupportIntents
import unnamed.emptyString

class ProductSubstituteFlowDetailViewModel(
    valvavanAnalyticsManager: ValvavanAnalyticsManager,
    orderManager: OrderManager,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : SubstituteProductViewModel(orderManager, notifyNewOrderUseCase, analyticsManager) {

    private val valvavanAnalytics = valvavanAnalyticsManager
    val navigationEvent = MutableLiveData<Unit>()

    /**
     * Written only by the two showSuggested methods and never cleared, so when a later emission
     * has no suggestion it keeps the value from an earlier one.
     */
    var suggestedProduct: ProductModel? = null
        private set
    private var origin: String = DefaultHolder.emptyString()

    fun getUserFirstName(): String {
        return this.userFirstName
    }

    /**
     * Stays empty until an order with the requested id arrives.
     */
    private var userFirstName: String = ""

    fun initViewModel(orderId: String, productId: String, origin: String) {
        substitutionPending = true
        this.origin = origin
        // Runs on every emission that holds orders, so the order is looked up again each time.
        // navigationEvent can fire more than once, and the screen closes once the order leaves
        // activeOrders.
        disposables.add(
            orderManager.getIncomingOrdersStream()
                .filter { !it.isEmpty() }
                .map { it.getValue().activeOrders }
                .subscribe { orders ->
                    showProductDetail(orderId, productId, orders)
                }
        )
    }

    private fun showProductDetail(orderId: String, productId: String, orders: List<Order>) {
        val order = orders.find { it.id == orderId }
        if (order != null) {
            this.order = order
            // Assigned before any ProductModel is built, because each one is given userFirstName.
            userFirstName = order.user.firstName
            val originalProduct = order.findProduct(productId)
            if (originalProduct != null) {
                selectedProduct = ProductModel(
                    originalProduct,
                    orderId = orderId,
                    userFirstName = userFirstName
                )
                showSuggestedProduct(originalProduct, order.id)
                navigationEvent.value = Unit
            } else {
                // A product id not found among the order's products is tried as a whim, whose
                // suggestion comes from productSuggestedByUser instead of productSuggested.
                val whimModel = order.findWhim(productId)
                if (whimModel != null) {
                    selectedProduct = ProductModel(
                        whimModel,
                        orderId = orderId,
                        userFirstName = userFirstName
                    )
                    showSuggestedProductByUser(whimModel, order.id)
                    navigationEvent.value = Unit
                } else {
                    closeView()
                }
            }
        } else {
            closeView()
        }

        // Sent after every lookup while suggestedProduct holds a value, including a value left
        // from an earlier emission.
        suggestedProduct?.let {
            val event = PickingAnalyticsEvents.ViewProductDetailEvent(
                PickingAnalyticsEvents.PickingEvent.VIEW_PRODUCT_DETAIL,
                it,
                origin
            )
            valvavanAnalytics.trackEvent(event)
        }
    }

    private fun showSuggestedProduct(product: OrderProduct, orderId: String) {
        val productSuggested = product.productSuggested
        if (productSuggested != null) {
            // orderProductId is the suggestion's own productId as text, e.g. 42 becomes "42".
            suggestedProduct = ProductModel(
                productSuggested,
                orderId = orderId,
                userFirstName = userFirstName,
                orderProductId = productSuggested.productId.toString()
            )
        }
        // showProductDetail assigned selectedProduct just before this call, so showProduct gets
        // the original product, not the suggestion.
        selectedProduct?.let { showProduct(it) }
    }

    private fun showSuggestedProductByUser(whimModel: WhimModel, orderId: String) {
        val productSuggestedByUser = whimModel.productSuggestedByUser
        if (productSuggestedByUser != null) {
            suggestedProduct = ProductModel(
                productSuggestedByUser,
                orderId = orderId,
                userFirstName = userFirstName,
                orderProductId = productSuggestedByUser.productId.toString()
            )
        }
        selectedProduct?.let { showProduct(it) }
    }

    fun openStorekeeperChat() {
        // Does nothing until showProductDetail has matched an order.
        order?.let {
            startActivityState.value = SupportIntents.startChat(it.id, "client_storekeeper")
        }
    }
}
