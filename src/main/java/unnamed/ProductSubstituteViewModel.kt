/*
 * Holds the state of a product-substitution screen: the order, the original line being replaced
 * and the proposed substitute. loadSubstitute must run first, because it resolves the original
 * line from the order and publishes the substitute that later calls read. The price step toggles
 * priceCorrectState. setSubstitutionData then stores the entered price and photo, publishes a
 * flow-product model and closes the view. State is saved in createSavedState and rebuilt in
 * onRestoreState by replaying loadSubstitute.
 */
package unnamed

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AndroidViewModel

class ProductSubstituteViewModel(
    private val orderManager: OrderManager,
    resourceProvider: ResourceProvider,
    private val analyticsManager: ValvavanAnalyticsManager
) : AndroidViewModel() {

    /**
     * Backs both getProductStream and getNewProductState, so both observers see the same
     * substitute.
     */
    private val productState: MutableLiveData<ProductModel> = MutableLiveData()
        get() = field

    private val priceCorrectState = MutableLiveData<Boolean>()
    private val navigationEvent = MutableLiveData<Unit>()

    private var order: Order? = null
    private var selectedProduct: ProductModel? = null

    /**
     * Stays 0.0 until setSubstitutionData runs, and publishFlowModel sends it as is.
     */
    private var newPrice = 0.0
    private var evidencePhoto: String? = null
    private var eanScanned: String? = null
    /**
     * Sent as isTrustworthy; isPriceChanged below is sent as isBlockListed.
     */
    private var isSubstitutionDone = false
    private var isPriceChanged = false

    fun getProductStream(): LiveData<ProductModel> = productState

    fun getPriceIsCorrectState(): MutableLiveData<Boolean> = priceCorrectState

    fun getCurrentOrder(): Order? = order

    fun getNewProductState(): MutableLiveData<ProductModel> = productState

    fun loadSubstitute(
        orderId: String,
        orderProductId: String,
        productSubstituteModelView: ProductModel,
        eanScanned: String?
    ) {
        // If the order is unknown, order and selectedProduct keep their old values, yet the
        // substitute is still posted below.
        orderManager.getOrderById(orderId)?.let { targetOrder ->
            order = targetOrder

            // Lookup order is regular product, then whim by id, then removed product flagged as
            // deleted. Whim and removal models also carry the order color, and if none match,
            // selectedProduct keeps its previous value.
            val orderProduct = targetOrder.findProduct(orderProductId)
            if (orderProduct != null) {
                selectedProduct = ProductModel(
                    orderProduct,
                    orderId = orderId
                )
            } else {
                val whim = targetOrder.whims.find { it.id == orderProductId }
                if (whim != null) {
                    selectedProduct = ProductModel(
                        whim,
                        orderId = orderId,
                        orderColor = targetOrder.orderColor
                    )
                } else {
                    targetOrder.findRemoval(orderProductId)?.let { removed ->
                        selectedProduct = ProductModel(
                            removed,
                            isDeleted = true,
                            orderId = orderId,
                            orderColor = targetOrder.orderColor
                        )
                    }
                }
            }
        }

        // postValue delivers later on the main thread, so productState.value can still be stale
        // right after this call, while priceCorrectState is set at once.
        productState.postValue(productSubstituteModelView)
        // Sale types without a variable price start as price-correct; variable-price types start
        // as false.
        priceCorrectState.value = !SaleTypeRules.hasVariablePrice(productSubstituteModelView.saleType)
        this.eanScanned = eanScanned
    }


    fun getNavigationEvents(): LiveData<Unit> = navigationEvent

    fun onReplaceClicked() {
        trackSubstituteShown()
        publishFlowModel()
    }

    /**
     * Example: for an item without a variable price whose state is false, the first click flips
     * the state to true and a second click navigates. A variable-price item, or one whose state is
     * true or null, navigates at once.
     */
    fun onContinueClicked() {
        val newProduct = productState.value ?: return

        // consultar si es necesario saber el nuevo precio
        if (!SaleTypeRules.hasVariablePrice(newProduct.saleType) && priceCorrectState.value == false) {
            priceCorrectState.value = true
        } else {
            navigationEvent.value = Unit
        }
    }

    /**
     * When no substitute is loaded, this only closes the view. The view type depends on whether
     * the original line is a whim, and a null or empty scanned EAN marks the flow as manual.
     */
    private fun publishFlowModel() {
        productState.value?.let { newProduct ->
            startActivityState.value = flowProductActivity(
                FlowProductModelView(
                    viewType = if (selectedProduct?.isWhim == true) {
                        "replace_whim"
                    } else {
                        "replace_product"
                    },
                    photo = evidencePhoto,
                    newPrice = newPrice,
                    productToConfirm = newProduct,
                    isFlowTryManually = eanScanned.isNullOrEmpty(),
                    ean = eanScanned,
                    orderId = order?.id.orEmpty(),
                    orderProduct = selectedProduct,
                    isTrustworthy = isSubstitutionDone,
                    isBlockListed = isPriceChanged
                )
            )
        }
        // closeView runs whether or not a model was published.
        closeView()
    }

    private fun trackSubstituteShown() {
        selectedProduct?.let { selected ->
            analyticsManager.trackEvent(PickingAnalyticsEvents.SelectConfirmPrice(selected))
        }
    }

    private fun trackProductShown() {
        productState.value?.let { substitutedProduct ->
            analyticsManager.trackEvent(
                PickingAnalyticsEvents.SelectReportPriceDiff(substitutedProduct)
            )
        }
    }

    /**
     * Tracking fires first if a substitute exists. The method then returns silently if no order
     * was found or no substitute value is set.
     */
    fun emitSubmitResult() {
        trackProductShown()
        val targetOrder = order
        val substitutedProduct = productState.value
        if (targetOrder == null || substitutedProduct == null) return
        startActivityState.value = priceDifferenceModel(
            orderId = targetOrder.id,
            productId = substitutedProduct.productId.toString(),
            substitutedProduct
        )
    }

    /**
     * Stores the confirmed price data and publishes the flow model right away, which also closes
     * the view.
     */
    fun setSubstitutionData(
        productPrice: Double,
        priceIsTrustworthy: Boolean,
        imageUrl: String?,
        isPriceChanged: Boolean
    ) {
        this.newPrice = productPrice
        this.isSubstitutionDone = priceIsTrustworthy
        this.isPriceChanged = isPriceChanged
        this.evidencePhoto = imageUrl

        publishFlowModel()
    }

    /**
     * For a whim that replaced another product, returns that replaced product; otherwise returns
     * the selected line, or null.
     */
    fun getEffectiveProduct(): ProductModel? {
        return when {
            selectedProduct?.isWhim == true && selectedProduct?.replacedProduct != null -> {
                selectedProduct?.replacedProduct
            }

            else -> selectedProduct
        }
    }


    /**
     * The order and the original line are saved only by id, and are found again through
     * orderManager on restore. The substitute itself is saved whole as a Parcelable.
     */
    override fun createSavedState(): Bundle {
        val bundle = super.createSavedState()
        order?.let { bundle.putString(KEY_ORDER_ID, it.id) }
        selectedProduct?.let { bundle.putString(KEY_PRODUCT_ID, it.orderProductId) }
        productState.value?.let { bundle.putParcelable(KEY_NEW_PRODUCT, it) }
        bundle.putBoolean(KEY_PRICE_IS_CORRECT, priceCorrectState.value.booleanOrFalse())
        bundle.putDouble(KEY_NEW_PRICE, newPrice)
        bundle.putString(KEY_EVIDENCE_PHOTO, evidencePhoto)
        bundle.putString(KEY_EAN_SCANNED, eanScanned)

        return bundle
    }

    /**
     * Restores nothing unless the order id, product id and substitute are all present. The
     * remaining state is then rebuilt by replaying loadSubstitute with the saved EAN.
     */
    override fun onRestoreState(data: Bundle) {
        val (orderId, productId, substitutedProduct) = Triple(
            data.getString(KEY_ORDER_ID),
            data.getString(KEY_PRODUCT_ID),
            data.getParcelable<ProductModel>(KEY_NEW_PRODUCT)
        )
        if (orderId == null || productId == null || substitutedProduct == null) {
            return
        }
        priceCorrectState.value = data.getBoolean(KEY_PRICE_IS_CORRECT)
        newPrice = data.getDouble(KEY_NEW_PRICE, 0.0)
        evidencePhoto = data.getString(KEY_EVIDENCE_PHOTO)
        loadSubstitute(
            orderId,
            productId,
            substitutedProduct,
            data.getString(KEY_EAN_SCANNED)
        )
    }

    /**
     * Bundle keys shared by createSavedState and onRestoreState; renaming one stops older saved
     * state from restoring.
     */
    companion object {

        private const val KEY_ORDER_ID = "KEY_ORDER_UNIT_SELECTOR_SUBSTITUTE"
        private const val KEY_PRODUCT_ID = "KEY_PRODUCT_UNIT_SELECTOR_SUBSTITUTE"
        private const val KEY_NEW_PRODUCT = "KEY_NEW_PRODUCT_UNIT_SELECTOR_SUBSTITUTE"
        private const val KEY_PRICE_IS_CORRECT = "price_is_correct"
        private const val KEY_EVIDENCE_PHOTO = "evidence_photo"
        private const val KEY_EAN_SCANNED = "ean_scanned"
        private const val KEY_NEW_PRICE = "new_price"
    }

}
