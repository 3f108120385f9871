/*
 * Applies the divider's item offsets only to adapter positions from spanIndex up to, but not
 * including, spanCount, or the last index when spanCount is null; other items get no divider
 * offset. With the defaults and 5 items, positions 0 to 3 are spaced and the last one is not.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    context: Context,
    orientation: Int,
    private val spanIndex: Int = -1,
    private val spanCount: Int? = null
) : DividerItemDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val maxIndex = spanCount ?: (state.itemCount - 1)
        val condition1 = position >= spanIndex
        val condition2 = position < maxIndex

        if (condition1 && condition2) {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
