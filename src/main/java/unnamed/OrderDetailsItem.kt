/*
 * Holds an order's id, its store, a cash flag and the product total.
 */
package unnamed

data class OrderDetailsItem(
    val orderId: String,
    val storeName: String?,
    val isValvavanCash: Boolean,
    val orderTotalProducts: Double
)
