/*
 * Bundles the outcome of measuring a lazy list: the first visible item, the scroll state, the
 * visible items and the total item count. Every MeasureResult member is delegated to the wrapped
 * measureResult.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

class LazyListMeasureResult(
    val firstVisibleItem: MeasuredItem?,
    val firstVisibleItemScrollOffset: Int,
    val canScrollForward: Boolean,
    val consumedScroll: Float,
    measureResult: MeasureResult,
    private val visibleItems: List<LazyListItemInfo>,
    viewportStartOffset: Int,
    viewportEndOffset: Int,
    private val totalItemsCount: Int,
    reverseLayout: Boolean,
    orientation: Orientation,
    contentPadding: Int
) : ItemSection, MeasureResult by measureResult {
    override val items: List<LazyListItemInfo>
        get() = visibleItems

    override val itemCount: Int
        get() = totalItemsCount
}
