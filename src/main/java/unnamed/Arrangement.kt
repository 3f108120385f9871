/*
 * Extension on Arrangement.l that always returns a spacing of zero dp.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Arrangement.l.defaultSpacing(): Dp {
    return 0.dp
}
