package unnamed

/**
 * What opened the debt flow (the "type" extra, e.g. "order_finished") and for which order.
 */
data class ModelTypeFlowDebt(
    val type: String,
    val orderId: String
)
