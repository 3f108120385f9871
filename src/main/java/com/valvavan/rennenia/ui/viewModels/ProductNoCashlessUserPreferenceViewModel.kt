/*
 * Shows one product of an order and carries out the action its user preference names.
 * initViewModel must run first: it stores the order and order-product ids and subscribes to order
 * changes. Each change looks up the product, publishes it to selectedProduct and logs a view
 * event. The screen observes that product and whether actions are enabled, then calls
 * onActionClicked. That either opens a client chat, a support chat or a product-picking screen
 * through startActivityState, or removes the product from the order, shows a notification and
 * finishes.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.ValvavanAnalyticsManager
import unnamed.ChatParameters
import unnamed.LocalNotificationEvent
import unnamed.LocalNotificationManager
import unnamed.ResourceProvider
import unnamed.SupportIntents
import unnamed.SupportParameters
import unnamed.addProductModel

class ProductNoCashlessUserPreferenceViewModel(
    private val orderManager: OrderManager,
    private val resourceProvider: ResourceProvider,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val localNotificationManager: LocalNotificationManager,
    private val valvavanAnalyticsManager: ValvavanAnalyticsManager
) : AndroidViewModel() {

    /**
     * The latest product found for orderProductId; it is empty until the first order update
     * arrives, and every action reads it.
     */
    private val selectedProduct = MutableLiveData<ProductModel>()
    /**
     * Both ids stay empty until initViewModel sets them.
     */
    private var orderProductId: String = ""
    private var orderId: String = ""

    /**
     * Removes the product from the order through a single wrapped with the loading state. The
     * subscription is added to disposables so it ends with the view model. On failure the error is
     * shown and the screen stays open.
     */
    private fun refundProduct() {

        val day = applyLoadingToSingle(
            orderManager.removeProduct(
                selectedProduct.value?.orderId.toString(),
                selectedProduct.value?.orderProductId.toString()
            )
        )

        disposables.add(
            day.subscribe(
                {
                    // This runs before finish so the notification is built from the product that
                    // was just removed.
                    showOrderDetailNotification()
                    finish()
                },
                {
                    showError(it)
                }
            )
        )
    }

    /**
     * The order id comes from the field, not the product, and a missing preference action is sent
     * as an empty string.
     */
    private fun trackContactMeEvent(productModel: ProductModel) {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectContactClient(
                orderId = orderId, productId = productModel.productId.toString(),
                userPreferenceType = productModel.userPreferenceAction ?: ""
            )
        )
    }

    /**
     * The cancel action opens the support chat, so it is logged as a support-contact event.
     */
    private fun trackCancelEvent(productModel: ProductModel) {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectContactSupport(
                orderId = orderId, productId = productModel.productId.toString(),
                userPreferenceType = productModel.userPreferenceAction ?: ""
            )
        )
    }


    /**
     * Called on every order update that still contains the product and again when the
     * recommendation action is clicked.
     */
    private fun trackMerchantsRecommendationEvent(productModel: ProductModel) {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.ViewUserPreferenceCcp(
                orderId = orderId, productId = productModel.productId.toString(),
                userPreferenceType = productModel.userPreferenceAction ?: ""
            )
        )
    }


    /**
     * Fills the default chat text with the customer's first name and the product name, in that
     * order.
     */
    private fun buildChatMessage() =
        resourceProvider.getStringWithArgs(
            R.string.order_no_cashless_preference_default_chat_message,
            selectedProduct.value?.userFirstName.toString(),
            selectedProduct.value?.name.toString()
        )

    private fun buildSupportChatConfig() =
        SupportParameters(chatType = "support_storekeeper", orderId = orderId)


    /**
     * Called for each order change. If the product is no longer in the order, for example after it
     * was removed, the screen finishes instead of showing stale data.
     */
    private fun getOrderInfo(order: Order) {

        order.products.find { it.id == orderProductId }?.let {
            ProductModel(
                product = it,
                orderId = orderId,
                userFirstName = order.user.firstName
            ).also { productModel ->
                selectedProduct.value = productModel
                trackMerchantsRecommendationEvent(productModel)
            }

        } ?: run { finish() }

    }

    /**
     * Does nothing when no product has been loaded.
     */
    private fun showOrderDetailNotification() {
        selectedProduct.value?.let {
            localNotificationManager.show(
                LocalNotificationEvent.ShowNotification(
                    image = it.image,
                    tag = "no_cashless_order_detail"
                )
            )
        }
    }

    /**
     * Passes the product's orderProductId, not its productId. Request code 1005 is the same one
     * openSupportChat uses.
     */
    private fun openMerchantsRecommendation(productModel: ProductModel) {
        startActivityState.value = addProductModel(
            orderId = orderId,
            productId = productModel.orderProductId,
            requestCode = 1005,
            substituteOn = true
        )
    }

    /**
     * The order id here is taken from the selected product rather than from the orderId field.
     */
    private fun openContactMeChat() {
        val chatConfig = unnamed.ChatParameters(
            chatType = "client_storekeeper",
            orderId = selectedProduct.value?.orderId.toString(),
            isInformative = false,
            standAlone = false,
            defaultMessage = buildChatMessage()
        )
        startActivityState.value = SupportIntents.startChatWithParameters(chatConfig)


    }

    private fun openSupportChat() {
        startActivityState.value = unnamed.openSupportChat(buildSupportChatConfig(), 1005)
    }

    /**
     * The ids are stored before subscribing, so getOrderInfo can match the product on the first
     * callback.
     */
    fun initViewModel(orderId: String, orderProductId: String) {
        this.orderProductId = orderProductId
        this.orderId = orderId
        observeOrderChanges.observeOrderChanges(this, orderId, ::getOrderInfo)
    }


    /**
     * Emits true only for the three known actions and nothing until a product is loaded. For
     * example, an action of "cancel" gives true and any other value gives false.
     */
    fun observeActionsEnabled(): LiveData<Boolean> =
        selectedProduct.map { productModel ->
            val actions = listOf("contact_me", "cancel", "merchants_recommendation")
            actions.contains(productModel.userPreferenceAction)
        }

    fun onActionClicked() {
        selectedProduct.value?.let {
            // Any other action value, including null, falls through to removing the product.
            when (it.userPreferenceAction) {
                "contact_me" -> {
                    trackContactMeEvent(it)
                    openContactMeChat()
                }
                "cancel" -> {
                    trackCancelEvent(it)
                    openSupportChat()
                }
                "merchants_recommendation" -> {
                    trackMerchantsRecommendationEvent(it)
                    openMerchantsRecommendation(it)
                }
                else -> refundProduct()
            }
        }
    }

    fun getSelectedProduct(): LiveData<ProductModel> = selectedProduct


    /**
     * Removes the product only when its action is one of the three known values. Nothing happens
     * when no product is loaded or the action is unknown.
     */
    fun refundIfActionSupported() {
        val supportedActions = listOf("cancel", "contact_me", "merchants_recommendation")
        if (supportedActions.contains(selectedProduct.value?.userPreferenceAction)) {
            refundProduct()
        }
    }

}
