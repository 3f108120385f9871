package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * Weighable products (the sale types Order counts for a price-difference report) whose difference
 * is not confirmed yet, as Order.hasWeighableProductsToReportPriceDifference counts them.
 */
fun List<ProductModel>.productsWithPriceDifference(): List<ProductModel> =
    filter { SaleTypeRules.isWeightedSaleType(it.saleType) && !it.isPriceDifferenceConfirmed }

/** Weighable products whose weight the courier confirms on the revision screen. */
fun List<ProductModel>.productsForRevision(): List<ProductModel> =
    filter { SaleTypeRules.isWeightedSaleType(it.saleType) }

/**
 * Once the order's revision is done its first-revision snapshot in ProductsCache is dropped, so a
 * later revision picks its products afresh.
 */
fun markPriceDifferenceRevised(orderId: String, revised: Boolean) {
    if (revised) ProductsCache.saveProductIds(orderId, emptyList())
}
