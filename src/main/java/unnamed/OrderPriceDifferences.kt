package unnamed

/**
 * One order's reported price differences, as kept by PriceDifferenceRegistry (at most one entry
 * per orderProductId).
 */
class OrderPriceDifferences(
    val orderId: String,
    val priceDifferences: MutableList<DataPriceDifference>
)
