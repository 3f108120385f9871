package unnamed

/** The change amount typed for an order and the most the wallet may return for it. */
data class ValvavanPayChangeModelView(val amount: Double, val limit: Double)
