/*
 * Tooltip type with a string resource message id; both are nullable.
 */
package unnamed

import androidx.annotation.StringRes

data class ModelTooltip(val type: String? = "", @StringRes val message: Int? = 0)
