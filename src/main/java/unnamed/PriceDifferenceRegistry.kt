/*
 * Keeps price differences in memory per order id, each order holding product-level differences
 * matched by order product id. Adding a difference updates an existing product entry in place or
 * appends a new one, and an order without a list gets a new entry.
 */
package unnamed

class PriceDifferenceRegistry {

    private val orders = mutableListOf<OrderPriceDifferences>()

    /**
     * Uses the first entry with the same orderProductId and updates it in place, so a product
     * added only through this path keeps a single entry.
     */
    private fun MutableList<DataPriceDifference>.mergeIntoList(
        itemPriceDifferences: DataPriceDifference
    ) {
        val existingPriceDifference = find {
            it.orderProductId == itemPriceDifferences.orderProductId
        }

        if (existingPriceDifference != null) {
            existingPriceDifference.updateFrom(itemPriceDifferences)
        } else {
            add(itemPriceDifferences)
        }
    }

    fun removeOrder(orderId: String) {
        // first throws NoSuchElementException when no order has this id, whereas findOrder returns
        // null.
        val order = orders.first { it.orderId == orderId }

        orders.remove(order)
    }

    fun findOrder(orderId: String): OrderPriceDifferences? {
        return orders.find { it.orderId == orderId }
    }

    fun findOrderProduct(orderId: String, orderProductId: String): DataPriceDifference? {
        val order = findOrder(orderId) ?: return null

        // Returns null when the order is missing, when it has no list, or when the product is not
        // in it.
        return order.priceDifferences?.find { it.orderProductId == orderProductId }
    }

    fun addPriceDifference(
        orderId: String,
        dataPriceDifference: DataPriceDifference
    ) {
        val order = orders.find { it.orderId == orderId }
        val priceDifferences = order?.priceDifferences

        // Merge into the order's existing list when it has one
        if (priceDifferences != null) {
            priceDifferences.mergeIntoList(dataPriceDifference)
        } else {
            orders.add(OrderPriceDifferences(orderId, mutableListOf(dataPriceDifference)))
        }
    }
}
