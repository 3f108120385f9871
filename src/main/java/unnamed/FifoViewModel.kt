package unnamed

/**
 * The FIFO queue block of an order in store: one row per entry of bundles, here the order's queue
 * position as the server sends it.
 */
class FifoViewModel(val queuePosition: String) {
    val bundles: List<String> get() = listOf(queuePosition)
}
