/*
 * Tracks one product line of an order for a removal screen. Ids arrive through setIds or saved
 * state, and a subclass's loadProduct fetches data. updateFromIncomingOrders then picks the
 * matching active order and resolves the product as a removal, a whim removal or a whim, in that
 * order. The resolved model feeds the removed and current product LiveData, while the order id
 * also drives scanner and storekeeper chat navigation. Order id, product id and removed product
 * are kept across process death through createSavedState and onRestoreState; current product and
 * isRemoved are set only by postProduct and showDefault.
 */
package unnamed

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

abstract class BaseRemovalViewModel(
    analyticsEvents: ValvavanAnalyticsManager, notifyNewOrdersUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrdersUseCase, analyticsEvents) {
    private val orderId = MutableLiveData<String>()
    private val orderProductId = MutableLiveData<String>()
    private val currentProduct = MutableLiveData<ProductModel>()
    private val removedProduct = MutableLiveData<ProductModel>()
    /**
     * Derived from the removed product's category; removedFlag below is separate, and this class
     * only exposes it without writing it after its initial false.
     */
    private val isRemoved = MutableLiveData(false)
    private val removedFlag = MutableLiveData<Boolean>(false)

    /**
     * Splits one model into two streams: the removed product is the model itself and the current
     * product is what replaced it; isRemoved is true only when the category label equals REMOVED's
     * label.
     */
    private fun postProduct(model: ProductModel) {
        removedProduct.postValue(model)
        currentProduct.postValue(model.replacedProduct)
        isRemoved.postValue(model.categoryType == ProductModel.PickingCategoryType.REMOVED.label)
    }

    /** No removal or whim matches the ids: nothing is shown as removed. */
    private fun showDefault() {
        removedProduct.postValue(null)
        currentProduct.postValue(null)
        isRemoved.postValue(false)
    }

    /**
     * Posts back the three saved values; currentProduct and isRemoved stay at their defaults until
     * an update posts a product.
     */
    public override fun onRestoreState(savedInstanceState: Bundle) {
        super.onRestoreState(savedInstanceState)
        orderId.postValue(savedInstanceState.getString(ORDER_ID))
        orderProductId.postValue(savedInstanceState.getString(ORDER_PRODUCT_ID))
        removedProduct.postValue(savedInstanceState.getParcelable(REMOVED_PRODUCT))
    }

    /**
     * Writes the same three keys that onRestoreState reads; currentProduct and isRemoved are not
     * saved.
     */
    override fun createSavedState(): Bundle {
        val bundle = super.createSavedState()
        bundle.putString(ORDER_ID, orderId.value)
        bundle.putString(ORDER_PRODUCT_ID, orderProductId.value)
        bundle.putParcelable(REMOVED_PRODUCT, removedProduct.value)
        return bundle
    }

    /**
     * Set only by updateFromIncomingOrders; null before the first update or when no active order
     * has the current id.
     */
    protected var order: Order? = null
        private set

    fun getRemovedFlag(): MutableLiveData<Boolean> {
        return removedFlag
    }

    protected fun getOrderIdData(): MutableLiveData<String> {
        return orderId
    }

    /**
     * Returns an empty string while no order id has been set, so callers always get a non-null
     * value.
     */
    fun getOrderId(): String {
        return orderId.value ?: ""
    }
    fun getOrderProductId(): String {
        return orderProductId.value ?: ""
    }

    protected fun getRemovedProductData(): MutableLiveData<ProductModel> {
        return removedProduct
    }

    fun getRemovedProduct(): ProductModel? {
        return removedProduct.value
    }

    protected fun getCurrentProductData(): MutableLiveData<ProductModel> {
        return currentProduct
    }

    fun observeRemovedFlag(): LiveData<Boolean> {
        return removedFlag
    }

    abstract fun loadProduct()
    open fun onOrderLoaded() {}
    /**
     * Entry point for a screen: records both ids, then asks the subclass to load its data.
     */
    fun setIds(orderId: String, productId: String) {
        this.orderId.postValue(orderId)
        orderProductId.postValue(productId)
        loadProduct()
    }

    /**
     * Builds confirm-product scanner data from the order id, the order's store id as a string and
     * the product, then launches it through startActivityState with request code 10013.
     */
    protected fun openScanner(order: Order, currentProduct: ProductModel) {
        val data = ScannerIntentData.createConfirmProduct(
            order.id,
            java.lang.String.valueOf(order.currentStoreId),
            currentProduct
        )
        startActivityState.value = scanProductActivity(data, 10013)
    }

    fun navigateToStorekeeper() {
        // Opens the client-storekeeper support chat for the current order, passing an empty id if
        // none is set.
        startActivityState.value = SupportIntents.startChat(orderId.value ?: "", "client_storekeeper")
    }

    /**
     * Resolution order matters: a regular removal wins over a whim removal, which wins over a
     * plain whim. Each branch posts and returns, so showDefault runs only when nothing matches or
     * no active order has the id. For example, if an order has both a removal and a whim under the
     * product id, only the removal is shown.
     */
    protected fun updateFromIncomingOrders(incomingOrders: IncomingOrders) {
        order = incomingOrders.activeOrders.find { it.id == orderId.value }
        // Runs before the product lookup, so subclasses see the new order even when no product
        // matches, and also when the order is null.
        onOrderLoaded()
        val notNullOrder = order
        notNullOrder?.findRemoval(getOrderProductId())?.let { product ->
            val orderStoreType = notNullOrder.storeType
            val orderColor = notNullOrder.orderColor
            val orderUid = notNullOrder.id
            val firstName = notNullOrder.user.firstName
            // Built from the removed order line plus the order's id, color, client first name and
            // store type.
            val productModel: ProductModel = ProductModel(
                product,
                false,
                false,
                false,
                false,
                true,
                false,
                false,
                false,
                orderUid,
                orderColor,
                firstName,
                orderStoreType,
                null
            )
            postProduct(productModel)
            return
        } ?: notNullOrder?.findWhimRemoval(getOrderProductId())?.let { whim ->
            // do a whatever (whim) update
            val productModel: ProductModel = ProductModel(
                whim,
                false,
                false,
                notNullOrder.id,
                notNullOrder.orderColor,
                "",
                notNullOrder.storeType,
                notNullOrder.user.firstName,
                null,
                true
            )
            postProduct(productModel)
            return
        } ?: notNullOrder?.findWhim(getOrderProductId())?.let { whim ->
            // do a whatever (whim) update
            val productModel: ProductModel = ProductModel(
                whim,
                false,
                false,
                notNullOrder.id,
                notNullOrder.orderColor,
                "",
                notNullOrder.storeType,
                notNullOrder.user.firstName,
                null,
                null
            )
            postProduct(productModel)
            return
        } // if nothing, let the showDefault below execute
        showDefault()
    }

    companion object {
        private const val ORDER_ID = "order_id"
        private const val ORDER_PRODUCT_ID = "order_product_id"
        private const val REMOVED_PRODUCT = "removed_product"
    }
}
