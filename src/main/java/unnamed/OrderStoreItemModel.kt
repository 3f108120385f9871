package unnamed

/**
 * One numbered stop row of the auto-take dialog: its 1-based position, its text, and whether it
 * closes the list.
 */
data class OrderStoreItemModel(
    val position: Int,
    val title: String,
    val isLastItem: Boolean
)
