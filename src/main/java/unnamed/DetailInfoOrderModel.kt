/*
 * Pairs a string-resource title id with plain description text.
 */
package unnamed

import androidx.annotation.StringRes

data class DetailInfoOrderModel(
    @StringRes val titleResource: Int,
    val description: String
)
