/*
 * Pairs a drawable resource id with a description string, comparing instances by value.
 */
package unnamed

import androidx.annotation.DrawableRes

data class TooltipData(@DrawableRes val icon: Int, val description: String)
