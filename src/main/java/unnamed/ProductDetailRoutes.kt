package unnamed

import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.activities.picking.NewProductDetailActivity
import com.valvavan.rennenia.ui.activities.picking.NewProductDetailUnitActivity
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * Product detail screen of one order product, chosen by sale type as comboOrProductDetailModel
 * does: weighed products open NewProductDetailActivity, others NewProductDetailUnitActivity.
 */
fun productActivityModel(orderId: String, orderProductId: String, product: ProductModel?): StartActivityModel {
    val activityClass = if (product != null && SaleTypeRules.isWeightSaleType(product.saleType)) {
        NewProductDetailActivity::class.java
    } else {
        NewProductDetailUnitActivity::class.java
    }
    return StartActivityModel(activityClass, mapOf("order_id" to orderId, "order_product_id" to orderProductId), 1006)
}

/** The same screen opened from the picking summary; the detail screens take no extra for that. */
@Suppress("UNUSED_PARAMETER")
fun orderProductActivity(
    orderId: String,
    productId: String,
    productModel: ProductModel?,
    isFromPickingSummary: Boolean = false
): StartActivityModel = productActivityModel(orderId, productId, productModel)
