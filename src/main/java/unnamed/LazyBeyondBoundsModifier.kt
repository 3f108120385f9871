/*
 * Provides itself under ModifierLocalBeyondBoundsLayout so that children can ask a lazy list to
 * lay out items past its visible window. layout registers the visible index range in
 * BeyondBoundsInfo, then widens it by one item at a time toward the requested direction. After
 * each step it forces a remeasure and calls the block, until the block returns non-null or no
 * items remain. Each direction resolves to lower or higher indices from orientation, reverseLayout
 * and layoutDirection. When layout returns normally, every interval it added has been removed
 * again.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.ModifierLocalBeyondBoundsLayout
import androidx.compose.ui.unit.LayoutDirection
import unnamed.BeyondBoundsLayout.BeyondBoundsDirection

internal class LazyBeyondBoundsModifier(
    private val lazyListState: LazyListState,
    private val beyondBoundsInfo: BeyondBoundsInfo,
    private val reverseLayout: Boolean,
    private val layoutDirection: LayoutDirection,
    private val orientation: Orientation,
) : ModifierLocalProvider<BeyondBoundsLayout>, BeyondBoundsLayout {

    override val key get() = ModifierLocalBeyondBoundsLayout

    override val value: BeyondBoundsLayout
        get() = this

    override fun <T> layout(
        direction: BeyondBoundsDirection,
        block: BeyondBoundsLayout.BeyondBoundsScope.() -> T?,
    ): T? {
        // visibleItemsInfo.last() throws when no item is visible; otherwise the starting interval
        // spans the first to the last visible index, e.g. 3..7.
        var layoutIntervalRequired = beyondBoundsInfo.addInterval(
            lazyListState.firstVisibleItemIndex,
            lazyListState.layoutInfo.visibleItemsInfo.last().index
        )
        var result: T? = null

        // The block runs only after at least one widening step; if the edge is already reached
        // (start 0 going Up), the block never runs and null is returned.
        while (result == null && layoutIntervalRequired.canScrollBeyond(direction)) {
            // Grow the interval by one item and release the previous one.
            val nextInterval = layoutIntervalRequired.nextItemInDirection(direction)
            // The next interval is added before the old one is removed, so BeyondBoundsInfo never
            // goes empty during the swap.
            beyondBoundsInfo.removeInterval(layoutIntervalRequired)
            layoutIntervalRequired = nextInterval
            // The remeasure lets the widened interval be composed and placed before the block
            // inspects the layout.
            lazyListState.remeasurement?.forceRemeasure()

            result = block(
                object : BeyondBoundsLayout.BeyondBoundsScope {
                    // This reads the captured var, so it reflects the interval current at the time
                    // of the call.
                    override val hasMoreContent: Boolean
                        get() = layoutIntervalRequired.canScrollBeyond(direction)
                }
            )
        }

        // clean up before exit
        beyondBoundsInfo.removeInterval(layoutIntervalRequired)
        lazyListState.remeasurement?.forceRemeasure()

        return result
    }

    /**
     * "Before" means lower indices and "after" means higher ones. For Left in Rtl without
     * reverseLayout, the end grows, so 3..7 becomes 3..8.
     */
    private fun BeyondBoundsInfo.BeyondBoundsItem.nextItemInDirection(
        direction: BeyondBoundsDirection
    ): BeyondBoundsInfo.BeyondBoundsItem {
        var newStart = start
        var newEnd = end
        when {
            direction.isUp() -> newStart--
            direction.isDown() -> newEnd++
            direction.isStart() -> if (reverseLayout) newEnd++ else newStart--
            direction.isEnd() -> if (reverseLayout) newStart-- else newEnd++
            direction.isLeft() -> when (layoutDirection) {
                LayoutDirection.Ltr -> if (reverseLayout) newEnd++ else newStart--
                LayoutDirection.Rtl -> if (reverseLayout) newStart-- else newEnd++
            }

            direction.isRight() -> when (layoutDirection) {
                LayoutDirection.Ltr -> if (reverseLayout) newStart-- else newEnd++
                LayoutDirection.Rtl -> if (reverseLayout) newEnd++ else newStart--
            }

            else -> unsupportedDirection()
        }
        return beyondBoundsInfo.addInterval(newStart, newEnd)
    }

    private fun BeyondBoundsInfo.BeyondBoundsItem.canScrollBeyond(direction: BeyondBoundsDirection): Boolean {
        // Cross-axis directions report false, so layout adds and removes only the visible interval
        // and never calls the block.
        if (direction.isForbidden) {
            return false
        }
        return when {
            direction.isUp() -> hasMoreBefore
            direction.isDown() -> hasMoreAfter
            direction.isStart() -> if (reverseLayout) hasMoreAfter else hasMoreBefore
            direction.isEnd() -> if (reverseLayout) hasMoreBefore else hasMoreAfter
            direction.isLeft() -> when (layoutDirection) {
                LayoutDirection.Ltr -> if (reverseLayout) hasMoreAfter else hasMoreBefore
                LayoutDirection.Rtl -> if (reverseLayout) hasMoreBefore else hasMoreAfter
            }

            direction.isRight() -> when (layoutDirection) {
                LayoutDirection.Ltr -> if (reverseLayout) hasMoreBefore else hasMoreAfter
                LayoutDirection.Rtl -> if (reverseLayout) hasMoreAfter else hasMoreBefore
            }

            else -> unsupportedDirection()
        }
    }

    // Directions across the list's orientation cannot be laid out beyond bounds.
    private val BeyondBoundsDirection.isForbidden: Boolean
        get() = when {
            isStart() || isEnd() -> orientation == Orientation.Horizontal
            isLeft() || isRight() -> orientation == Orientation.Vertical
            isUp() || isDown() -> false
            else -> unsupportedDirection()
        }

    private val BeyondBoundsInfo.BeyondBoundsItem.hasMoreBefore
        get() = start > 0
    /**
     * Indices are zero-based: with 10 items, hasMoreAfter stays true until end reaches 9.
     */
    private val BeyondBoundsInfo.BeyondBoundsItem.hasMoreAfter
        get() = end < lazyListState.layoutInfo.totalItemsCount - 1

    private fun BeyondBoundsDirection.isStart() = this == BeyondBoundsDirection.Start
    private fun BeyondBoundsDirection.isEnd() = this == BeyondBoundsDirection.End
    private fun BeyondBoundsDirection.isLeft() = this == BeyondBoundsDirection.Left
    private fun BeyondBoundsDirection.isRight() = this == BeyondBoundsDirection.Right
    private fun BeyondBoundsDirection.isUp() = this == BeyondBoundsDirection.Up
    private fun BeyondBoundsDirection.isDown() = this == BeyondBoundsDirection.Down
}
