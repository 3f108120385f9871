package unnamed

/**
 * What FinanceViewBinder.setItemStatus shows: the count line when counted (with the live period
 * title under it when highlighted), else the plain label.
 */
data class ItemStatus(
    val isCounted: Boolean,
    val count: Int,
    val isHighlighted: Boolean,
    val label: CharSequence
)
