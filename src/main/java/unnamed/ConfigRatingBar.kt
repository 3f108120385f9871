/*
 * Rating bar settings: images, level count, sizes and the two level colors.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class ConfigRatingBar constructor(
    @DrawableRes val emtyImage: Int,
    @DrawableRes val fillImage: Int,
    val startGoodLevel: Int,
    val goodLevelColor: Color,
    val badLevelColor: Color,
    val levels: Int,
    val sizeIcon: Int,
    val spacing: Int
)
{
    /**
     * With startGoodLevel 3, level 3 gets goodLevelColor and level 2 gets badLevelColor.
     */
    fun colorForLevel(level: Int): Color =
        if (level >= startGoodLevel)
            goodLevelColor
        else
            badLevelColor

}
