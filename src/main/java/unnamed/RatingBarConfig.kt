package unnamed

import androidx.compose.ui.graphics.Color

/**
 * How the rating bar draws its stars: levels icons, empty or filled drawables, sizes in dp. Filled
 * stars take filledStarColor from startGoodLevel on and emptyStarColor below it.
 */
class RatingBarConfig(
    val emptyStar: Int,
    val filledStar: Int,
    val startGoodLevel: Int,
    val emptyStarColor: Color,
    val filledStarColor: Color,
    val levels: Int,
    val ratingFontSize: Int,
    val reasonFontSize: Int,
    spacing: Int? = null
) {
    /**
     * Space in dp after each star; 8 when none is given.
     */
    val spacing: Int = spacing ?: 8

    fun colorForLevel(rating: Int): Color = if (rating >= startGoodLevel) filledStarColor else emptyStarColor
}
