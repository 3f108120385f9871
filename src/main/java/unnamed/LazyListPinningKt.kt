/*
 * Appends a list item pinning modifier that is remembered, so it is rebuilt only when the list
 * state or the tracker changes.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun Modifier2.lazyListPinningModifier(
    state: LazyListState,
    beyondBoundsInfo: IntervalTracker
): Modifier2 {
    return this.then(
        remember(state, beyondBoundsInfo) {
            ListItemPinningModifier(state, beyondBoundsInfo)
        }
    )
}
