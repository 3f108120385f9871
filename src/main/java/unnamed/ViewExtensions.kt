/*
 * Small View and Context helpers that resolve a color, change only the given margins, toggle
 * between visible and gone, run a centered circular reveal and read window and screen positions.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.ViewAnimationUtils

fun Context.resolveColor(resId: Int): Int = ContextCompat.getColor(this, resId)

fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Requires MarginLayoutParams; null params or params of another type throw here.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Reassigning layoutParams makes the view request a new layout, so the new margins take
    // effect.
    layoutParams = params
}

fun View.setVisibleOrGone(visibleOrGone: Boolean) {
    visibility = if (visibleOrGone) View.VISIBLE else View.GONE
}

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun View.circularRevealDelayed(animationDuration: Long) {
    visibility = View.INVISIBLE
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // post defers the reveal to the view's message queue, so width and height are read later
        // rather than now.
        post { circularReveal(animationDuration) }
    }
}

private fun View.circularReveal(animationDuration: Long) {
    // A detached view gets no reveal and stays invisible.
    if (isAttachedToWindow) {
        visibility = View.VISIBLE

        val centerX = width / 2
        val centerY = height / 2

        val startRadius = 0f
        // The radius is the longer side. For a 200x100 view it is 200, more than the roughly 112
        // from the center to a corner, so the circle covers the whole view.
        val finalRadius = maxOf(width, height).toFloat()

        val circularRevealIn = ViewAnimationUtils.createCircularReveal(
            this, centerX, centerY, startRadius, finalRadius
        ).apply {
            duration = animationDuration
        }
        circularRevealIn.start()
    }
}

fun View.getVisibleTopOffset(useWindowVisibleLayout: Boolean): Int {
    var visibleTopOffset = 0
    // Returns the top of the window's visible frame only when asked for and when the context is an
    // Activity; otherwise it returns 0.
    if (this.context is Activity && useWindowVisibleLayout) {
        val rect = Rect()
        (this.context as Activity).window.decorView.getWindowVisibleDisplayFrame(rect)
        visibleTopOffset = rect.top
    }
    return visibleTopOffset
}

fun View.getLocationOnScreenPoint(): Point {
    // getLocationOnScreen writes x and then y, in screen pixels, into this two-element array.
    val location = intArrayOf(0, 0)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}
