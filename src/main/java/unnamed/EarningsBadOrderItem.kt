package unnamed

/**
 * One earnings row of a bad order: its label and the preformatted amount.
 */
data class EarningsBadOrderItem(
    val label: String,
    val amount: String
)
