package unnamed

/**
 * Counts shown with the review-changes timer: removed products, products that are not temporary,
 * and temporary (added) products.
 */
data class ReviewTimerInfo(
    val removals: Int,
    val nonTemporalItems: Int,
    val temporalProducts: Int
)
