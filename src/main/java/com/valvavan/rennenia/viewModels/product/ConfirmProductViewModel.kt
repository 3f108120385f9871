/*
 * Runs a price-confirmation step for one product of an active order. initViewModel subscribes to
 * the order manager's incoming-orders stream, finds the order by id, takes the product from the
 * passed model or looks it up in that order, decides whether the price counts as correct, and logs
 * a view event. The screen then calls confirmAddProduct, validatePrice or confirmWithPrice. The
 * two confirm paths post a flow-product activity with the product, note and price data and then
 * finish. Fields are saved to and restored from the instance-state map under fixed string keys.
 */
package com.valvavan.rennenia.viewModels.product

import androidx.lifecycle.LiveData

import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.picking.ConfirmProductDataModel
import com.valvavan.rennenia.viewModels.AndroidViewModel

import unnamed.ValvavanAnalyticsManager
import unnamed.SaleTypeRules
import unnamed.StateLiveData
import unnamed.booleanOrFalse
import unnamed.doubleOrZero
import unnamed.flowProductActivity
import unnamed.orderProductActivity

class ConfirmProductViewModel(private val orderManager: OrderManager, private val valvavanAnalyticsManager: ValvavanAnalyticsManager): AndroidViewModel() {

    private var order: Order? = null
    private val product: StateLiveData<ProductModel> = StateLiveData()
    private val priceIsCorrect: StateLiveData<Boolean> = StateLiveData()
    private var requirePriceDifference: Boolean = true
    private var newPrice: Double? = null
    private var evidencePhoto: String? = null
    private var isPriceIncreased= false
    private var hasPriceChange = false
    private var note: String = ""
    /**
     * Assigned at the start of initViewModel, before the subscription that ends in
     * trackAddProduct, which reads origin.name; reading it any earlier throws.
     */
    private lateinit var origin: PickingAnalyticsEvents.PickingEvent

    fun getProduct(): LiveData<ProductModel> = product
    fun getPriceIsCorrect(): StateLiveData<Boolean> = priceIsCorrect

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        // Each cast relies on createInstanceState having written the matching key; new_price is
        // cast to a non-null Double, so newPrice is never null after a restore.
        requirePriceDifference = instanceState["require_price_difference"] as Boolean
        product.value = instanceState["product"] as ProductModel?
        priceIsCorrect.value = instanceState["price_is_correct"] as Boolean
        newPrice = instanceState["new_price"] as Double
        evidencePhoto = instanceState["evidence_photo"] as String?
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        return super.createInstanceState().also {
            it["require_price_difference"] = requirePriceDifference
            // The product key is written only when a product exists, and the restore reads it as
            // nullable, so a missing key restores null.
            product.value?.let { product ->
                it["product"] = product
            }
            it["price_is_correct"] = priceIsCorrect.value.booleanOrFalse()
            it["new_price"] = newPrice.doubleOrZero()
            it["evidence_photo"] = evidencePhoto
        }
    }

    fun initViewModel(confirmProductDataModel: ConfirmProductDataModel) {
        origin = confirmProductDataModel.origin
        // Every emission that passes the filter runs the lookup again, so product and
        // priceIsCorrect are reset and a view event is tracked each time a matching order arrives.
        // Empty results are dropped before orThrow is called.
        disposables.add(orderManager
            .getIncomingOrdersStream()
            .filter { it.isEmpty().not() }
            .map { it.orThrow().activeOrders }
            .subscribe { orderList: List<Order> ->
                val order = orderList.firstOrNull { it?.id == confirmProductDataModel.orderId }

                if (order != null) {
                    this.order = order
                    requirePriceDifference = order.requirePriceDifference

                    // A product passed in by the caller takes precedence over a lookup by
                    // orderProductId inside the order.
                    confirmProductDataModel.productToConfirm?.let {
                        product.value = confirmProductDataModel.productToConfirm
                    } ?: run {
                        val orderProduct = order!!.findProduct(confirmProductDataModel.orderProductId.orEmpty())
                        if (orderProduct != null) {
                            this.product.value = ProductModel(orderProduct, orderId = order.id, orderColor = order.orderColor)
                        } else {
                            finish()
                        }
                    }

                    // The price is taken as correct only for ordinary sale types without a price-difference photo
                    priceIsCorrect.value =
                        !SaleTypeRules.isSpecialSaleType(product.value?.saleType.orEmpty())
                            && confirmProductDataModel.priceDifferencePhoto
                                .isNullOrBlank()

                    // The scanned EAN becomes the note; postAddProduct marks the product
                    // trustworthy only when this note is empty.
                    note = confirmProductDataModel.eanScanned
                    trackAddProduct()
                } else {
                    finish()
                }
            }
        )
    }

    /**
     * Logs the select-confirm-price event, then posts using whatever newPrice, photo and flags are
     * currently held.
     */
    fun confirmAddProduct() {
        this.trackProductShown()
        this.postAddProduct()
    }


    /**
     * For an ordinary sale type whose price is marked incorrect, the flag is flipped to true and
     * the screen stays open. Any other case closes it, for example a special sale type, or a price
     * that is already correct. postValue delivers the change to observers asynchronously.
     */
    fun validatePrice() {
        product.value?.let {
            if (!SaleTypeRules.isSpecialSaleType(it.saleType) && priceIsCorrect.value == false) {
                priceIsCorrect.postValue(true)
            } else {
                finish()
            }
        }
    }

    fun confirmWithPrice(
        newPriceParam: Double,
        isPriceIncreasedParam: Boolean,
        evidencePhotoParam: String?,
        hasPriceChangeParam: Boolean
    ) {
        this.newPrice = newPriceParam
        // A null photo is stored as an empty string, so evidencePhoto is non-null after this call.
        this.evidencePhoto = evidencePhotoParam ?: ""
        this.isPriceIncreased = isPriceIncreasedParam
        this.hasPriceChange = hasPriceChangeParam
        this.postAddProduct()
    }

    /**
     * If there is no product, nothing is posted, but finish still runs, so the screen always
     * closes.
     */
    private fun postAddProduct() {
        product.value?.let { product ->
            startActivityState.postValue(
                flowProductActivity(
                    FlowProductModelView(
                        productToConfirm = product,
                        viewType = "add_product",
                        note = this@ConfirmProductViewModel.note,
                        isPriceIncreased = isPriceIncreased,
                        isTrustworthy = note.isEmpty(),
                        newPrice = newPrice,
                        photo = evidencePhoto,
                        isBlockListed = hasPriceChange
                    )
                )
            )
        }

        finish()
    }

    private fun trackAddProduct() {
        product.value?.let {
            valvavanAnalyticsManager.trackEvent(
                PickingAnalyticsEvents.ViewPriceConfirmation(
                    it,
                    origin.name
                )
            )
        }
    }

    private fun trackProductShown() {
        product.value?.let {
            valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.SelectConfirmPrice(it))
        }
    }

    /**
     * Opens the product detail only once both the order and the product are known, passing the
     * product id as a string.
     */
    fun openOrderProduct() {
        Pair(order, product.value).let { (order, product) ->

            if (order != null && product != null) {
                startActivityState.postValue(
                    orderProductActivity(
                        orderId = order.id,
                        productId = product.productId.toString(),
                        productModel = product,
                        isFromPickingSummary = true
                    )
                )
            }
        }
    }
}
