package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Resource IDs for one info row; only title is required, and the rest may be null.
 */
interface ProductInfoItem {
    @get:StringRes val title: Int
    @get:StringRes val description: Int?
    @get:DrawableRes val icon: Int?
    @get:DrawableRes val badge: Int?
}
