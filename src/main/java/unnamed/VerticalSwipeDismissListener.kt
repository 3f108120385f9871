/*
 * Drags a view vertically with the finger. On release it throws the view off screen, treats a tiny
 * movement as a click, or returns the view to its place. The offset stored at touch down keeps the
 * view from jumping to the finger.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.valvavan.storekeeper.R
import kotlin.math.abs
import kotlin.math.sign

/**
 * The vertical form of SwipeDismissListener: the item is dismissed when swiped up or down farther
 * than the minimum distance.
 */
class VerticalSwipeDismissListener : SwipeTouchListener() {

    override fun onDown(view: View, event: MotionEvent) {
        // For example, a finger at 500 over a view already at 40 gives an offset of 460, so moving
        // the finger to 520 puts the view at 60.
        setTouchOffset(event.rawY - view.translationY)
    }

    override fun onMove(view: View, event: MotionEvent) {
        view.translationY = event.rawY - getTouchOffset()
    }

    override fun onRelease(view: View, event: MotionEvent) {
        val distance: Float = event.rawY - getTouchOffset()
        val minimumSwipeSize = view.context.resources.getDimensionPixelSize(R.dimen.minimum_swipe_distance)

        when {
            abs(distance) > minimumSwipeSize -> {
                // Targets the last value of getSortedScreenSize with the sign of the swipe. If
                // that value is 2400, a distance of -300 sends the view to -2400.
                val fadeOutPosition = DeviceUtils.getSortedScreenSize(view.context).last() * sign(distance)
                runDismissAnimation(view.animate().translationY(fadeOutPosition))
            }
            // Checked only after the dismiss case. Distances between the click threshold and the
            // minimum swipe distance spring back.
            abs(distance) < getClickThreshold(view) -> view.performClick()
            else -> animateBack(view)
        }
    }
}
