/*
 * Returns a zero-dp spacing value and ignores the given arrangement argument.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement

fun getNoSpacing(arrangement: Arrangement.d): Float {
    return DimensionDp.of(0f)
}
