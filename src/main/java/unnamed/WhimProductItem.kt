package unnamed

/**
 * One whim line of a favor order, as its row shows it and as a tap reports it.
 */
data class WhimProductItem(
    val id: String,
    val name: String,
    val price: String,
    val description: String?
) {
    val title: String get() = name
}
