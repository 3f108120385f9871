/*
 * Draws a copy of the current section's header over the top of a RecyclerView after the rows are
 * drawn. onDrawOver finds the header at or above the first visible row and asks headerView for a
 * bound, measured copy from the list's adapter. It then shifts that copy up when the next header
 * reaches its bottom edge. HeaderCallback decides which adapter positions are headers.
 */
package unnamed

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over it; the next header pushes it
 * up as it arrives. Header rows are built by the list's own adapter.
 */
class HeaderItemDecoration(private val callback: HeaderCallback) : RecyclerView.ItemDecoration() {

    interface HeaderCallback {
        fun isHeaderPosition(position: Int): Boolean
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // With no children, or a top child not yet bound to a position, nothing is drawn.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        // Scans back from the top row; if no position from there down to 0 is a header, no sticky
        // header is drawn.
        val headerPosition = (topPosition downTo 0).firstOrNull { callback.isHeaderPosition(it) } ?: return
        val header = headerView(parent, headerPosition) ?: return
        // The child under the header's bottom edge: a header there pushes the sticky one up.
        val contact = (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { it.bottom > header.height && it.top <= header.height }
        val contactPosition = contact?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        // Example: a 48 px header with the next header's top at 30 px gives an offset of 30 - 48 =
        // -18, so the copy spans -18 to 30 and meets the incoming header. With no other header
        // touching its bottom edge, the offset stays 0.
        val offset = if (contact != null && contactPosition != headerPosition && contactPosition != RecyclerView.NO_POSITION &&
            callback.isHeaderPosition(contactPosition)
        ) {
            (contact.top - header.height).toFloat()
        } else {
            0f
        }
        // Save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        c.save()
        c.translate(0f, offset)
        header.draw(c)
        c.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun headerView(parent: RecyclerView, position: Int): View? {
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return null
        // A new holder is created and bound on every draw, so the copy never shares a view with
        // the rows on screen.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        val view = holder.itemView
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Height is left unbounded so the header takes its wrapped height; width is fixed to the
        // list minus its horizontal padding when the header matches its parent.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, lp.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, lp.height)
        )
        // The copy is laid out at the origin; its place on screen comes only from the canvas
        // translation in onDrawOver.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
