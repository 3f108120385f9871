/*
 * RecyclerView asks getItemOffsets for each child's insets. This decoration adds the gap on the
 * right in a horizontal LinearLayoutManager and at the bottom in every other case.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space pixels after every item of a list but the last.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // For 5 items last is 4, so positions 0 to 3 get the gap; with no adapter last is -1 and
        // no item gets one.
        if (position == RecyclerView.NO_POSITION || position >= last) return
        // A layout manager that is not a LinearLayoutManager, or a null one, counts as vertical.
        val horizontal = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)
            ?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.right = space else outRect.bottom = space
    }
}
