/*
 * A ViewDragHelper moves the surface. Touches go through it, and it clamps the surface's left edge
 * between the two edge widths. On release it settles the surface at an open edge or back at 0, and
 * computeScroll advances that settle frame by frame. Listeners get every slide offset, but only
 * transitions between Open and Close through dispatchStatus, with lastStatus holding the last one
 * reported. onLayout keeps the surface's current offset, so an open row stays open across
 * relayouts.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * A row whose top child (the surface) slides sideways to uncover the action view added for that
 * side with addDrag: sliding right uncovers the Left view, sliding left the Right view. A release
 * past half the view's width, or a fling, opens it; anything less closes it again.
 */
class CustomSwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class DragEdge { Left, Right }

    enum class Status { Middle, Open, Close }

    interface SwipeListener {
        fun onSlide(swipeLayout: CustomSwipeLayout, slideOffset: Float, distance: Float)
        fun onStartOpen(swipeLayout: CustomSwipeLayout, x: Int, y: Int)
        fun onStartClose(swipeLayout: CustomSwipeLayout)
        fun onOpen(swipeLayout: CustomSwipeLayout)
        fun onClose(swipeLayout: CustomSwipeLayout)
    }

    /**
     * Action views by edge; an edge with no view has width 0, so the surface cannot slide that
     * way.
     */
    private val dragViews = mutableMapOf<DragEdge, View>()
    /**
     * A disabled edge counts as width 0 in edgeWidth, which blocks sliding and opening toward it.
     */
    private val swipeEnabled = mutableMapOf(DragEdge.Left to true, DragEdge.Right to true)
    private val listeners = mutableListOf<SwipeListener>()
    /**
     * Last status reported to listeners; Middle is never stored here.
     */
    private var lastStatus = Status.Close

    /**
     * The last child is the surface, drawn above the action views added before it.
     */
    private val surfaceView: View?
        get() = if (childCount == 0) null else getChildAt(childCount - 1)

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        // Only the surface is captured; the action views underneath never move.
        override fun tryCaptureView(child: View, pointerId: Int) = child == surfaceView

        override fun getViewHorizontalDragRange(child: View) = width

        // Example: a Left view 120 wide and a Right view 80 wide keep left within -80..120.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(-edgeWidth(DragEdge.Right), edgeWidth(DragEdge.Left))

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = 0

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            // onStartOpen fires only when a drag starts from the closed state, and always with (0,
            // 0), not the touch point.
            if (lastStatus == Status.Close) listeners.forEach { it.onStartOpen(this@CustomSwipeLayout, 0, 0) }
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            showEdgeFor(left)
            val edgeWidth = if (left >= 0) edgeWidth(DragEdge.Left) else edgeWidth(DragEdge.Right)
            // Fraction of the open edge; left = 60 on a 120-wide Left view gives 0.5, and a
            // zero-width edge reports 0 instead of dividing by zero.
            val offset = if (edgeWidth == 0) 0f else abs(left).toFloat() / edgeWidth
            listeners.forEach { it.onSlide(this@CustomSwipeLayout, offset, left.toFloat()) }
            dispatchStatus()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val left = releasedChild.left
            val target = when {
                // Example: Left width 120, released at 70 with no velocity: 70 > 60, so it opens
                // to 120; at 50 it opens only if xvel > 0, otherwise it closes.
                left > 0 && (xvel > 0 || left > edgeWidth(DragEdge.Left) / 2) -> edgeWidth(DragEdge.Left)
                left < 0 && (xvel < 0 || -left > edgeWidth(DragEdge.Right) / 2) -> -edgeWidth(DragEdge.Right)
                else -> 0
            }
            if (target == 0) listeners.forEach { it.onStartClose(this@CustomSwipeLayout) }
            // This only starts the settle; computeScroll moves the surface on later frames.
            dragHelper.settleCapturedViewAt(target, 0)
            postInvalidateOnAnimation()
        }
    })

    /** Open when the surface rests fully aside, Close when it is back in place. */
    val openStatus: Status
        get() {
            val left = surfaceView?.left ?: 0
            return when {
                left == 0 -> Status.Close
                left == edgeWidth(DragEdge.Left) || left == -edgeWidth(DragEdge.Right) -> Status.Open
                else -> Status.Middle
            }
        }

    fun addDrag(edge: DragEdge, view: View?) {
        // Null removes the edge's view, and its width then counts as 0.
        if (view == null) dragViews.remove(edge) else dragViews[edge] = view
        requestLayout()
    }

    fun setLeftSwipeEnabled(enabled: Boolean) {
        swipeEnabled[DragEdge.Left] = enabled
    }

    fun setRightSwipeEnabled(enabled: Boolean) {
        swipeEnabled[DragEdge.Right] = enabled
    }

    fun addSwipeListener(listener: SwipeListener) {
        listeners.add(listener)
    }

    fun removeSwipeListener(listener: SwipeListener) {
        listeners.remove(listener)
    }

    fun open(edge: DragEdge) {
        val surface = surfaceView ?: return
        listeners.forEach { it.onStartOpen(this, 0, 0) }
        val target = if (edge == DragEdge.Left) edgeWidth(DragEdge.Left) else -edgeWidth(DragEdge.Right)
        if (dragHelper.smoothSlideViewTo(surface, target, 0)) postInvalidateOnAnimation()
    }

    fun close() {
        val surface = surfaceView ?: return
        listeners.forEach { it.onStartClose(this) }
        if (dragHelper.smoothSlideViewTo(surface, 0, 0)) postInvalidateOnAnimation()
    }

    /** The width an edge opens to; 0 when it has no view or is disabled. */
    private fun edgeWidth(edge: DragEdge): Int =
        if (swipeEnabled[edge] == true) dragViews[edge]?.width ?: 0 else 0

    private fun showEdgeFor(surfaceLeft: Int) {
        dragViews[DragEdge.Left]?.visibility = if (surfaceLeft > 0) View.VISIBLE else View.INVISIBLE
        dragViews[DragEdge.Right]?.visibility = if (surfaceLeft < 0) View.VISIBLE else View.INVISIBLE
    }

    private fun dispatchStatus() {
        val status = openStatus
        // Reports each change once, so onOpen and onClose do not repeat while the surface rests.
        if (status == lastStatus || status == Status.Middle) return
        lastStatus = status
        listeners.forEach { if (status == Status.Open) it.onOpen(this) else it.onClose(this) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Read before super.onLayout, which would otherwise put the surface back at its laid-out
        // position.
        val surfaceLeft = surfaceView?.left ?: 0
        super.onLayout(changed, left, top, right, bottom)
        // The action views sit at their own side, under the surface, which keeps its offset.
        dragViews[DragEdge.Left]?.let { it.layout(0, 0, it.measuredWidth, height) }
        dragViews[DragEdge.Right]?.let { it.layout(width - it.measuredWidth, 0, width, height) }
        surfaceView?.offsetLeftAndRight(surfaceLeft)
        showEdgeFor(surfaceLeft)
    }

    override fun computeScroll() {
        // Each call moves the settling surface one step; once it stops, the final status is
        // reported.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        } else {
            dispatchStatus()
        }
    }

    /**
     * Intercepting lets a drag that starts on a clickable child still move the surface.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Taps that did not turn into a drag still reach the click listener.
        if (dragHelper.viewDragState != ViewDragHelper.STATE_DRAGGING) super.onTouchEvent(event)
        // The gesture is always consumed, so the helper receives its remaining events.
        return true
    }
}
