package unnamed

import com.valvavan.storekeeper.R

/**
 * Font sizes (dimension resource ids) for text widgets.
 */
object TextSize {
    val SMALL: Int = R.dimen.font_caption1
    val MICRO: Int = R.dimen.font_xsmall
}
