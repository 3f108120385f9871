package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The earnings screen of a bad order: the message, one row per earning, the total with its label
 * on a colorTint box, and a footer. Amounts come preformatted.
 */
data class EarningBadOrderUiModel(
    val message: String,
    val itemsEarnings: List<EarningsBadOrderItem>,
    val earningsLabel: String,
    val colorTint: Color,
    val amountEarnings: String,
    val footerLabel: String
)
