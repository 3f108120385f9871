package unnamed

/**
 * Remembers, per order, the ids of the products chosen for its first weighable revision, so later
 * revisions of the same order show the same products. Held in memory for the app's process.
 */
object ProductsCache {

    private val productIdsByOrder = mutableMapOf<String, List<String>>()

    fun getProductIds(orderId: String): List<String> = productIdsByOrder[orderId].orEmpty()

    fun saveProductIds(orderId: String, productIds: List<String>) {
        productIdsByOrder[orderId] = productIds
    }
}
