package com.valvavan.components.list.items.helpers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the same pixel spacing around every item of a list. When lastElementMargin is given, the
 * last item's trailing side (bottom in a vertical list, end in a horizontal one) takes that value
 * instead, provided its view type is in lastElementByItemViewType or that list is empty.
 */
class MarginItemDecoration(
    private val sizeDecoration: SizeDecoration = SizeDecoration(),
    private val orientation: Int = RecyclerView.VERTICAL,
    private val lastElementMargin: Int? = null,
    private val lastElementByItemViewType: List<Int> = emptyList()
) : RecyclerView.ItemDecoration() {

    /**
     * Pixel sizes for each side of an item.
     */
    data class SizeDecoration(
        val top: Int = 0,
        val bottom: Int = 0,
        val start: Int = 0,
        val end: Int = 0
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        var bottom = sizeDecoration.bottom
        var end = sizeDecoration.end
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        if (lastElementMargin != null && adapter != null && position != RecyclerView.NO_POSITION &&
            position == adapter.itemCount - 1 &&
            (lastElementByItemViewType.isEmpty() || adapter.getItemViewType(position) in lastElementByItemViewType)
        ) {
            if (orientation == RecyclerView.HORIZONTAL) end = lastElementMargin else bottom = lastElementMargin
        }
        outRect.set(
            if (rtl) end else sizeDecoration.start,
            sizeDecoration.top,
            if (rtl) sizeDecoration.start else end,
            bottom
        )
    }
}
