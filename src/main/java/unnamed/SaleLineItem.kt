package unnamed

/**
 * A whim (an item typed in by the courier) to add to an order: its name, price, quantity in
 * saleType/unitType, and the store it is bought in.
 */
class SaleLineItem(
  val orderId: String,
  val quantity: Int,
  val name: String,
  val saleType: String,
  val storeId: Int? = null,
  val unitType: String,
  val price: Double = 0.0,
  val imageUrl: String = "",
  val barcode: String? = null
)
