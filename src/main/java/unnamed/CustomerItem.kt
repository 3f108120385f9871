package unnamed

/**
 * The customer block of an order detail: up to four text lines (blank ones are left out when
 * shown) and whether the block is hidden.
 */
data class CustomerItem(
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val details: String = "",
    val isHidden: Boolean = false
)
