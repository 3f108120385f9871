/*
 * Pairs an order id with one product for a price-difference report event.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class ReportPriceDifferenceEventModel constructor(
  val orderId: String,
  val product: ProductModel
)
