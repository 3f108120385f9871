package unnamed

/**
 * The customer block of an order detail: up to four text lines (blank ones are left out when
 * shown), whether the block is hidden, and its optional icon.
 */
data class CustomerItem(
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val details: String = "",
    val isHidden: Boolean = false,
    // Icon shown beside the lines (a circle tinted with iconUrl's colour, marked by iconLabel);
    // the view_customer_item binding reads them.
    val iconLabel: String? = null,
    val iconUrl: String? = null,
    val showImage: Boolean = false,
    val hasDescription: Boolean = false
)
