/*
 * Shared base for product-substitution screens. It holds the current order and the selected
 * product, publishes a product and its suggested substitute through LiveData, reports a
 * SELECT_PRODUCT analytics event and signals selection resets. showProduct posts its values and so
 * may be called from any thread. resetSelection sets its value directly and so must run on the
 * main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ProductSubstituteModelView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

abstract class SubstituteProductViewModel(
    protected val orderManager: OrderManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    analyticsManager: CourierAnalyticsManager,
): AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    var order: Order? = null
    var selectedProduct: ProductModel? = null
    val productLiveData = MutableLiveData<ProductModel>()
    val substituteLiveData = MutableLiveData<ProductSubstituteModelView>()
    var substitutionPending: Boolean = false
    private val resetLiveData = MutableLiveData<Unit>()
    val eventLiveData  = PublishLiveData<Unit>()

    /**
     * Both values are posted, so observers receive them on a later main-thread pass rather than
     * during this call.
     */
    fun showProduct(product: ProductModel) {
        productLiveData.postValue(product)
        substituteLiveData.postValue(product.productSuggestion)
    }

    /**
     * Does nothing while order is null; if no product is selected, an empty product id is sent.
     */
    fun sendSelectProductEvent() {
        order?.let {
            getAnalyticsManager().addEventProductModification(
                "SELECT_PRODUCT",
                it.storeGroup,
                it.id,
                it.currentStoreId,
                true,
                selectedProduct?.orderProductId ?: "",
                orderManager.getOrderBundle(it.id)
            )
        }
    }

    /**
     * Exposes the reset signal read-only, so only resetSelection can fire it.
     */
    fun getResetLiveData(): LiveData<Unit> {
        return resetLiveData
    }

    fun resetSelection() {
        resetLiveData.value = Unit
    }

}
