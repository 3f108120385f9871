package unnamed

/**
 * A custom row of the order detail: its label, and the action its button reports through
 * DetailOrderListener.onItemAction (null runs the order's own next action).
 */
data class DetailOrderItem(
    val label: String?,
    val action: String?
)
