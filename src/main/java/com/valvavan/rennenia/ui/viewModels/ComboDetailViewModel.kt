/*
 * Shows one combo product of an order with its toppings and offers actions on it. initialize
 * records the order and combo product ids and subscribes to order changes. Each change refreshes
 * the customer name, rebuilds the combo model with topping quantities scaled by the combo
 * quantity, and recomputes whether all toppings are valid, or finishes the screen when the combo
 * is gone from the order. The latest order is cached for addComboToOrder and openContactScreen,
 * and both do nothing before the first order arrives. Only the two ids survive in the saved
 * bundle.
 */
package com.valvavan.rennenia.ui.viewModels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.models.ProductDetailOrigin
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.CheckProductModel
import unnamed.NotifyNewOrderUseCase
import unnamed.ProductDetailActivityModel
import unnamed.SaleTypeRules
import unnamed.SupportIntents
import unnamed.booleanOrFalse
import unnamed.comboOrProductDetailModel
import unnamed.refundActivity

class ComboDetailViewModel(
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val checkProductService: CheckProductServiceUseCase,
    notificationManager: CustomNotificationsManager,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private var orderProductId: String = ""
    private var order: Order? = null
    private var orderId: String = ""

    private val customerName: MutableLiveData<String> = MutableLiveData("")
    private val productModel = MutableLiveData<ProductModel>()

    private val childrenValidState = MutableLiveData<Boolean>()

    val childrenValid: LiveData<Boolean> get() = childrenValidState

    val customerNameData: LiveData<String> = customerName
    val productModelData: LiveData<ProductModel> = productModel

    init {
        addCustomNotificationListener(notificationManager)
    }

    // True when every topping of the combo is found and carries neither flag
    private fun checkChildrenValid(productModel: ProductModel?): Boolean {
        // find looks for a failing topping, so a null model or an empty topping list counts as
        // valid.
        return productModel?.childProducts?.find {
            !(it.isFound() && !it.isRemoved() && !it.isPendingPicking())
        } == null
    }

    private fun getOrderInfo(newOrder: Order) {
        order = newOrder
        customerName.postValue(newOrder.user.firstName)
        // When the combo product is no longer in the order, the screen closes instead of showing
        // stale data.
        val product = newOrder.findProduct(orderProductId)
        if (product != null) {
            val model = buildProductModel(product)
            productModel.postValue(model)
            childrenValidState.postValue(checkChildrenValid(model))
        } else {
            finishActivity()
        }
    }

    private fun buildProductModel(product: OrderProduct): ProductModel {
        val model = ProductModel(product, orderId = orderId)
        // Topping quantities are per combo unit: with a combo quantity of 2 and a topping quantity
        // of 3, the topping shows 6 and is marked as a sub-product.
        val sizeToppings = model.childProducts.map {
            val quantity = it.quantity * model.quantity
            it.copy(_quantity = quantity, isSubProduct = true)
        }
        return model.copy(childProducts = sizeToppings)
    }

    private fun openProductDetail(productModel: ProductModel) {
        val data = with(productModel) {
            ProductDetailActivityModel(
                productId = orderProductId,
                orderId = this@ComboDetailViewModel.orderId,
                isProductWeigher = SaleTypeRules.isWeightSaleType(saleType),
                productDetailOrigin = ProductDetailOrigin.OPEN_FROM_ADD_PRODUCT_FLOW,
            )
        }

        startActivityState.value = comboOrProductDetailModel(data)
    }

    private fun subscribeOrderChange() {
        observeOrderChanges.observeOrderChanges(this, orderId, ::getOrderInfo)
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        // Only keys that are present overwrite the ids; nothing is subscribed here, so initialize
        // still has to run.
        savedInstanceState.getString(KEY_ORDER_ID)?.let { orderId = it }
        savedInstanceState.getString(KEY_ORDER_PRODUCT_ID)?.let { orderProductId = it }
    }

    override fun createSavedState(): Bundle {
        val savedState = super.createSavedState()
        savedState.putString(KEY_ORDER_ID, orderId)
        savedState.putString(KEY_ORDER_PRODUCT_ID, orderProductId)
        return savedState
    }

    fun addComboToOrder() {
        productModel.value?.let { value ->
            val currentOrder = order ?: return
            // Sends the whole combo with its own quantity and weight units to the check-product
            // use case, which also receives this view model.
            val checkProductBody = CheckProductModel(currentOrder, value, value.quantity, weightPerUnit = value.weightUnits)
            checkProductService.checkProduct(this, checkProductBody)
        }
    }

    fun initialize(orderId: String, orderProductId: String) {
        this.orderId = orderId
        this.orderProductId = orderProductId

        subscribeOrderChange()
    }

    fun onProductClicked(productModel: ProductModel) {
        // The test is on the combo held in productModel, not on the clicked item: detail opens
        // only while the combo is not found.
        val isFound = this.productModel.value?.isFound().booleanOrFalse()
        if (!isFound) {
            openProductDetail(productModel)
        }
    }

    fun openProductList() {
        startActivityState.value = refundActivity(
            orderId = orderId,
            orderProductId = orderProductId,
        )
    }

    fun openContactScreen() {
        val currentOrder = order ?: return
        startActivityState.value = SupportIntents.startChat(
            orderId = currentOrder.id,
            typeChat = CLIENT_KEY,
        )
    }

    private companion object {
        const val KEY_ORDER_ID = "order_id"
        const val KEY_ORDER_PRODUCT_ID = "order_product_id"
        const val CLIENT_KEY = "client_storekeeper"
    }
}
