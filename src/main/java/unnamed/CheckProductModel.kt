package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * What a check-product request carries. balancePrice is the price sent as checked; null sends the
 * product's own unit price. photo is the price-difference evidence (or the manually added photo
 * when the order needs no price difference).
 */
data class CheckProductModel(
    val order: Order,
    val product: ProductModel,
    val quantity: Int,
    val balancePrice: Double? = null,
    val mustCheckProduct: Boolean = false,
    val isTrustworthy: Boolean = false,
    val eanScanned: String? = null,
    val weightPerUnit: Double? = null,
    val weightInGrams: Double? = null,
    val unitPriceValueGrams: Double? = null,
    val quantityLabel: Double? = null,
    val unitMeasureLabel: String? = null,
    val priceLabel: Double? = null,
    val showPriceSelection: Boolean = false,
    val photo: String? = null,
)
