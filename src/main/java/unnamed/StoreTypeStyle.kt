package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * How the store-type chip looks: background colour, icon and label.
 */
data class StoreTypeStyle(
    @ColorRes val colorRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int
)
