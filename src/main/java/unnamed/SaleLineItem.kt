package unnamed

/**
 * reserved is a plain parameter, not a property, so it is never stored.
 */
class SaleLineItem(
  val orderId: String,
  val quantity: Double,
  val name: String,
  val saleType: String,
  val storeId: Int? = null,
  val unitType: String,
  val barcode: String? = null,
  val comment: String? = null,
  reserved: Int? = null
)
