package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BottomSpacingItemDecoration(
    private val bottomSpacing: Int,
    private val skipLast: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // The item counts as last when its position equals state.itemCount minus one.
        val isLastItem = itemPosition == state.itemCount - 1

        // No spacing under the last item when skipLast is set
        if (skipLast && isLastItem) {
            return
        }

        // Only the bottom offset is set. The other sides keep whatever outRect already held.
        outRect.bottom = bottomSpacing
    }
}
