/*
 * Turns orders and order bundles into string values and string-keyed parameter maps for analytics
 * events. describeOrders gives the bare transformed value for a one-order list and a bracketed
 * list string otherwise, and the JvmName overload only forwards to the extension. Both parameter
 * builders return a new mutable map on each call, so callers can add keys before sending it.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order

/**
 * An empty list takes the list branch and yields "[]"; transforming by id, orders a and b give
 * "[a, b]", while a single order a gives just "a".
 */
fun List<Order>.describeOrders(transform: (Order) -> String): String =
    if (size == 1) transform(first()) else map(transform).toString()

/**
 * The JvmName keeps this overload apart from the extension, which compiles to the same static JVM
 * signature and would otherwise clash.
 */
@JvmName("describeOrderList")
fun describeOrders(list: List<Order>, transform: (Order) -> String): String = list.describeOrders(transform)

/**
 * One value per order, as a list string such as "[a, b]", whatever the size.
 */
fun List<Order>.mapToString(transform: (Order) -> Any?): String = map(transform).toString()

/**
 * When get() or getValue() yields null, the value falls back to "", 0.0, 0 or false, so every key is always
 * sent.
 */
fun bundleAnalyticsParams(bundle: OrderBundleViewModel): MutableMap<String, String> = mutableMapOf(
    "BUNDLE_ID" to (bundle.getOrderId().get() ?: ""),
    "BUNDLE_ORDER_NUMBER" to "${bundle.getOrderIds().size}",
    "ORDERS_IDS" to "${bundle.getOrderIds()}",
    "BUNDLE_ORDERS_TO_TAKE" to "${bundle.getOrderIdsToBeTaken()}",
    "ITEMS_NUMBER" to "${bundle.getCurrentOrders().map { it.products.size }}",
    "FIFO" to "${bundle.isFifoNotification()}",
    "CASHLESS" to "${bundle.getCurrentOrders().map { it.isCashLess }}",
    "STORE_TYPE" to "${bundle.getCurrentOrders().map { it.storeType }}",
    "DISTANCE" to "${bundle.getTotalDistance().get() ?: 0.0}",
    "TIME" to "${bundle.getTotalTime().get() ?: 0}",
    "EARNING" to (bundle.getTotalEarningsText().get() ?: ""),
    "HAS_SHOPPER" to "${bundle.hasShopper()}",
    "EARNINGS_ORIGIN" to (bundle.getEarningsOrigin() ?: ""),
    "MIN_EARNINGS" to "${bundle.getFifoMinEarnings()}",
    "MAX_EARNINGS" to "${bundle.getFifoMaxEarnings()}",
    "BATCHING" to "${bundle.getBatching().getValue() ?: false}",
)

/**
 * Non-string fields such as the store id, distance and eta go through string templates, so the map
 * stays String to String.
 */
fun orderAnalyticsParams(order: Order): MutableMap<String, String> = mutableMapOf(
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
