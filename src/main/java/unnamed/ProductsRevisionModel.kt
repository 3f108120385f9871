/*
 * Immutable holder that groups products reported for price difference with the remaining ones, bag
 * limits and flags, and optional weighable product limits.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.WeighableProductsLimits
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class ProductsRevisionModel(
    val productsToReportPriceDifference: List<ProductModel>,
    val remainingProducts: List<ProductModel>,
    val maxOrderBags: Int,
    val valvavanBagsStock: Int,
    val usesNewBagsFlow: Boolean,
    val allowBags: Boolean,
    val requirePriceDifference: Boolean,
    val weighableProductsLimits: WeighableProductsLimits?
)
