package unnamed

/**
 * All fields are non-null and have no defaults, so every caller must supply each value.
 */
data class ModelUiBodyReleaseFlow(
    val message: String,
    val prefixTime: String,
    val timeText: String,
    val messageBlock: String,
    val amountPenalty: String,
    val textPenalty: String,
    val isHtml: Boolean,
    val isAfter: Boolean,
    val icon: Int
)
