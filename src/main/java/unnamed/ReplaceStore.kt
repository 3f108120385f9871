package unnamed

/**
 * Records, per order, the ids of products that were replaced.
 */
object ReplaceStore {
    private val replaced = mutableMapOf<String, MutableSet<String>>()

    @Synchronized
    fun save(orderId: String, productId: String) {
        replaced.getOrPut(orderId) { mutableSetOf() }.add(productId)
    }
}
