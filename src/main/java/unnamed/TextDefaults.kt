package unnamed

import com.valvavan.storekeeper.R

/**
 * Defaults of a text widget; fontSize is a dimension resource id.
 */
object TextDefaults {
    val fontSize: Int = R.dimen.font_normal
}
