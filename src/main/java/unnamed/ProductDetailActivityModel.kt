/*
 * Inputs for opening a product detail screen: product id, order id and origin must be given, and
 * every flag defaults to false.
 */
package unnamed

import com.valvavan.rennenia.models.ProductDetailOrigin

data class ProductDetailActivityModel(
    val productId: String,
    val orderId: String,
    val isProductWeigher: Boolean = false,
    val isMarketOrder: Boolean = false,
    val existPreferredProduct: Boolean = false,
    val mustOpenComboDetail: Boolean = false,
    val productDetailOrigin: ProductDetailOrigin,
    val tabOrigin: String = String.emptyString(),
)
