/*
 * Immutable data for replacing a product in an order: order id, original product id, new product
 * and quantity are required, while optional price, weight, label, scan and store details default
 * to null.
 */
package unnamed

import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class ReplaceWhimUseCaseModel(
    val orderId: String,
    val originalProductId: String,
    val product: ProductModel,
    val quantity: String,
    val priceDifferenceImageUrl: String? = null,
    val currentPrice: Double? = null,
    val newPrice: Double? = null,
    val saleType: String? = null,
    val unitType: String? = null,
    val storeId: Int? = null,
    val isTrustworthy: Boolean? = null,
    val isBlockListed: Boolean? = null,
    val action: String? = null,
    val eanScanned: String? = null,
    val weightUnits: Double? = null,
    val pricePerKilogram: Double? = null,
    val stepQuantity: Double? = null,
    val weightLabel: Double? = null,
    val unitLabel: String? = null,
    val priceLabel: Double? = null,
    val detailProductOriginal: DetailProductOriginal? = null
)
