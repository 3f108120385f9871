package unnamed

/**
 * Body of the release step of the rescue flow: the block type and its time (or the permanent block
 * text), the earnings per hour lost, the release debt with its detail, and the footer message.
 * All fields are non-null and have no defaults, so every caller must supply each value.
 */
data class ModelUiBodyReleaseFlow(
    val footer: String,
    val typeBlock: String,
    val title: String,
    val penaltyHours: String,
    val price: String,
    val detailPenalty: String,
    val isLast: Boolean,
    val showPenalty: Boolean,
    val linkImage: Int
)
