/*
 * Chip display data: background and tint colors, an icon and text, each with a default.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valvavan.storekeeper.R

data class ModelPropertiesChip(
    @ColorRes val colorBackground: Int = R.color.catskill_white,
    @DrawableRes val icon: Int = R.drawable.ic_icon_check_notify,
    val text: String = "",
    @ColorRes val colorTint: Int = R.color.black,
)
