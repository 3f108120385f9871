package unnamed

import com.valvavan.rennenia.network.models.orders.Order

/**
 * A single order becomes its bare transformed value; any other size, including empty, becomes a
 * list string such as "[a, b]".
 */
private fun formatOrderList(list: List<Order>, transform: (Order) -> String): String =
    if (list.size == 1) transform(list.first()) else list.map(transform).toString()

/**
 * When get() or getValue() yields null, the value falls back to "", 0.0, 0 or false, so every key is always
 * sent.
 */
private fun buildBundleParams(bundle: OrderBundleViewModel): Map<String, String> = mapOf(
    "BUNDLE_ID" to (bundle.orderId.get() ?: ""),
    "BUNDLE_ORDER_NUMBER" to "${bundle.orderIds.size}",
    "ORDERS_IDS" to "${bundle.orderIds}",
    "BUNDLE_ORDERS_TO_TAKE" to "${bundle.orderIdsToBeTaken}",
    "ITEMS_NUMBER" to "${bundle.currentOrders.map { it.products.size }}",
    "FIFO" to "${bundle.isFifoNotification}",
    "CASHLESS" to "${bundle.currentOrders.map { it.isCashLess }}",
    "STORE_TYPE" to "${bundle.currentOrders.map { it.storeType }}",
    "DISTANCE" to "${bundle.totalDistance.get() ?: 0.0}",
    "TIME" to "${bundle.totalTime.get() ?: 0}",
    "EARNING" to (bundle.totalEarningsText.get() ?: ""),
    "HAS_SHOPPER" to "${bundle.hasShopper}",
    "EARNINGS_ORIGIN" to (bundle.earningsOrigin ?: ""),
    "MIN_EARNINGS" to "${bundle.fifoMinEarnings}",
    "MAX_EARNINGS" to "${bundle.fifoMaxEarnings}",
    "BATCHING" to "${bundle.batching.getValue() ?: false}",
)

/**
 * Each value is sent as a String; numeric fields are converted through string templates.
 */
private fun buildOrderParams(order: Order): Map<String, String> = mapOf(
    "ORDER_ID" to order.id,
    "VERTICAL_GROUP" to order.storeGroup,
    "VERTICAL_SUB_GROUP" to order.storeGroup,
    "STORE_TYPE" to order.storeType,
    "STORE_ID" to "${order.currentStoreId}",
    "STORE_NAME" to order.storeName,
    "DISTANCE" to "${order.totalDistance}",
    "TIME" to "${order.eta}",
    "ORDER_STATE" to order.state,
)
